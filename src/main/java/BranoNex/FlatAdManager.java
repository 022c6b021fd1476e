/*
 * Wraps the FlatAds SDK in a singleton that shows interactive ad views over a host activity.
 * initialize starts the SDK, and only its success callback sets initialized. init binds the
 * activity, and show and hide do nothing until both have happened. Each placement id maps to one
 * cached InteractiveView on a shared full-screen container, and SDK callbacks reach the registered
 * FlatAdListener with that id.
 */
package BranoNex;

import DorneVex.EventTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flatads.sdk.FlatAdSDK;
import com.flatads.sdk.callback.InitListener;
import com.flatads.sdk.callback.InteractiveAdListener;
import com.flatads.sdk.statics.ErrorCode;
import com.flatads.sdk.ui.view.InteractiveView;

import java.util.HashMap;
import java.util.Map;

public class FlatAdManager {

    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static FlatAdManager instance = null;
    private Context context;
    /**
     * Set true only inside the SDK success callback, not when initialize returns.
     */
    private boolean initialized = false;
    private boolean debug = false;
    private FlatAdListener listener;
    private Activity activity = null;
    /**
     * One view per placement id; created by initialize and cleared when init receives a different
     * activity.
     */
    private Map<String, InteractiveView> viewMap = null;
    /**
     * Overlay holding all ad views for the current activity; show creates it lazily and init drops
     * it on an activity change.
     */
    private FrameLayout container = null;

    private FlatAdManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FlatAdManager getInstance() {

        if (null == instance) {

            instance = new FlatAdManager();

        }

        return instance;

    }

    private void logDebug(String tag, String content) {
        if (this.debug) {
            Log.v(tag, content);
        }
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit, so this is true only for debuggable builds.
     */
    private boolean isDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private Activity getActivity() {
        return activity;
    }

    public void initialize(Application context, String app_id, String app_key) {

        // Context and debug flag are refreshed on every call, even when the early return below is
        // taken.
        this.context=context;
        this.debug = isDebug(context);

        if (this.initialized) {//initialized
            return;
        }

        // Skips the SDK start when either credential is null or empty, or when app_id equals the
        // value from JalreVia.JalreVia_2.AldeLio; viewMap then stays null, but show and hide never
        // reach it because initialized stays false.
        if (TextUtils.isEmpty(app_id) || TextUtils.isEmpty(app_key) || TextUtils.equals(app_id, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            return;
        }

        if (viewMap == null) {
            viewMap = new HashMap<>();
        }
        FlatAdSDK.initialize(context, app_id, app_key, new InitListener() {
            @Override
            public void onSuccess() {
                Log.v(TAG,JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                // Until this runs, show and hide return at once; on failure the flag stays false
                // and only a log line is written.
                initialized = true;
            }

            @Override
            public void onFailure(int i, String s) {
                Log.v(TAG,JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+ i + " " + s);
            }
        });
    }

    public void init(Activity activity) {
        // Passing the same activity again keeps the cached views; clearing the map makes show
        // build fresh ones for the new activity.
        if (this.activity != activity) {//a new activity: its views go on a new container.
            container = null;
            if (viewMap != null) {
                viewMap.clear();
            }
        }
        this.activity = activity;
    }

    public void setListener(FlatAdListener listener) {
        this.listener = listener;
    }

    /**
     * Needs an activity from init and a successful SDK start. For example,
     * show("p1",300,250,10,20) adds a 300x250 view at (10,20) and loads an ad;
     * show("p1",100,100,50,60) then only moves it to (50,60) and ignores the new size. Any
     * exception is printed and swallowed.
     */
    public void show(final String placement_id, int view_width, int view_height, int view_x, int view_y) {

        if (getActivity() == null) {
            return;
        }

        if (!this.initialized) {//no setting or no sdk init.
            return;
        }

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+placement_id);

        try {

            if (container == null) {
                container = new FrameLayout(getActivity());
                // The transparent, match-parent container covers the whole content area without
                // hiding it.
                container.setBackgroundColor(0x00000000);
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activity.addContentView(container, frameLayoutParams);
            }

            InteractiveView iv = viewMap.get(placement_id);
            if (iv == null) {

                iv = new InteractiveView(getActivity());
                viewMap.put(placement_id,iv);
                iv.setAdUnitId(placement_id);
                // Each callback logs, then forwards to the current listener with the captured
                // placement_id, or skips forwarding if no listener is set.
                iv.setAdListener(new InteractiveAdListener() {

                    @Override
                    public void onAdLoadSuc() {
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        //load success.
                        if (listener != null) {
                            listener.onAdLoadSuc(placement_id);
                        }
                    }

                    @Override
                    public void onAdLoadFail(ErrorCode errorCode) {
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+ errorCode.getMsg());
                        if (listener != null) {
                            listener.onAdLoadFail(errorCode, placement_id);
                        }
                    }

                    @Override
                    public void onAdExposure() {
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        //load exposure.
                        if (listener != null) {
                            listener.onAdExposure(placement_id);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        //load click.
                        //track click event.
                        trackEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placement_id, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 0.0, "", "", JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placement_id);
                        trackEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placement_id, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 0.0, "", "", JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placement_id);

                        if (listener != null) {
                            listener.onAdClick(placement_id);
                        }
                    }

                    @Override
                    public void onAdClose() {

                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        //load close.
                        if (listener != null) {
                            listener.onAdClose(placement_id);
                        }

                    }

                });
            }

            if (iv.getParent() != null) {//already have, no more init.
                iv.setX(view_x);
                iv.setY(view_y);
            } else {

                //init
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view_width, view_height);
                iv.setX(view_x);
                iv.setY(view_y);
                // Size is applied only on this branch, and loadAd follows only here, so a view
                // reloads only on its first show or after hide detached it.
                container.addView(iv, lp);

                //start to load ad data.
                iv.loadAd();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Detaches the placement's view but keeps it in viewMap, so a later show re-adds it at the new
     * size and loads a fresh ad. An unknown id does nothing, and the log line is written before
     * the initialized check.
     */
    public void hide(String placement_id) {

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+placement_id);
        if (!this.initialized) {//no setting or no sdk init.
            return;
        }

        try {
            InteractiveView iv = viewMap.get(placement_id);
            if(iv != null) {
                if (iv.getParent() != null) {
                    ((ViewGroup) iv.getParent()).removeView(iv);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Passes all ten values unchanged to EventTracker.logEvent; onAdClick is its only caller here.
     */
    private void trackEvent(String celltype, String cellorder, String cellid, String appid, String app_version, double impid,
                            String src_ip, String geo_info, String user_agent, String track_url) {
        EventTracker.logEvent(celltype, cellorder, cellid, appid, app_version, impid,
                src_ip, geo_info, user_agent, track_url);
    }

}
