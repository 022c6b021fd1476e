/*
 * Wraps the OkSpin SDK in one shared object. init(Application, appId) starts the SDK once and
 * registers a listener that logs each SDK event, reports icon clicks and interactive opens through
 * EventTracker, and forwards every event to the single SpinEventListener given to setListener.
 * init(Activity) selects the host activity. showIconAt lazily adds a full-screen transparent
 * FrameLayout to that activity and places icon views in it, caching them per placement in
 * iconViews until hideIcon removes them. loadIcon and showIconAt do nothing until the SDK reports
 * init success.
 */
package mivaRel;

import DorneVex.EventTracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spin.ok.gp.OkSpin;

import java.util.HashMap;
import java.util.Map;

public class SpinBridge {

    private static SpinBridge instance = null;
    /**
     * Log tag. Most callbacks call Log.v directly, so only the logDebug calls depend on
     * debugEnabled.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Set in init(Application) from the application's debuggable flag.
     */
    private boolean debugEnabled = false;
    /**
     * Stays false until the SDK calls onInitSuccess and is never reset afterwards; loadIcon and
     * showIconAt return early while it is false.
     */
    private boolean initialized = false;
    /**
     * May be null, so every SDK callback checks it before forwarding.
     */
    private SpinEventListener listener = null;
    /**
     * Null until init(Activity) is called; showIconAt returns early while it is null.
     */
    private Activity mActivity = null;
    /**
     * Created on the first showIconAt for the current activity and reset to null when
     * init(Activity) receives a different activity.
     */
    private FrameLayout container = null;
    /**
     * Holds the last placement id passed to loadIcon.
     */
    private String iconId = "";
    /**
     * Maps a placement id to the view from OkSpin.showIcon, so repeated showIconAt calls reuse and
     * move one view instead of asking the SDK again.
     */
    private Map<String, View> iconViews = new HashMap<String, View>();

    private SpinBridge() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SpinBridge getInstance() {
        if (instance == null) {
            instance = new SpinBridge();
        }
        return instance;
    }

    private void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.v(tag, message);
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel for positive values. For example, 11dp
     * at density 1.5 gives 16.5 + 0.5 = 17.0, which truncates to 17.
     */
    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the application's flags.
     */
    private boolean isDebug(Context ctx) {
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns true only when an active network exists, reports itself available, and at least one
     * network is found connected. Any exception makes it return false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            if (cm == null) {
                return false;
            }

            NetworkInfo net = cm.getActiveNetworkInfo();
            if (net == null) {
                return false;
            }
            if (!net.isAvailable()) {
                return false;
            }

            // On API 21 and above it scans every network and returns at the first CONNECTED one.
            if (Build.VERSION.SDK_INT >= 21) {
                Network[] networks = cm.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null) {
                        // Networks of type 17 are skipped and can never make the result true.
                        if (networkInfo.getType() == 17) {
                        } else {
                            if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                                return true;
                            }
                        }
                    }
                }
            } else {

                // Older APIs scan getAllNetworkInfo instead and accept the first entry for which
                // isConnected() is true.
                NetworkInfo[] infos = cm.getAllNetworkInfo();
                if (infos == null) {
                    return false;
                }
                for (NetworkInfo ni : infos) {
                    if (ni.isConnected()) {
                        return true;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private Activity getActivity() {
        return mActivity;
    }

    /**
     * Returns without doing anything when appId is null, empty, or equal to the AldeLio value.
     * Otherwise it records debug mode and, only if the SDK is not yet initialized, starts it and
     * installs the listener.
     */
    public void init(final Application application, String appId) {
        if (TextUtils.isEmpty(appId)
                || TextUtils.equals(appId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            return;
        }

        debugEnabled = isDebug(application);

        if (!OkSpin.isInit()) {
            OkSpin.initSDK(appId);
            // Each override logs, then forwards to the current listener. Because the listener
            // field is read at call time, a later setListener call takes effect for events that
            // arrive afterwards.
            OkSpin.setListener(new OkSpin.SpinListener() {
                @Override
                public void onInitSuccess() {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // The flag is set before the listener is told, so an onInitSuccess handler can
                    // call loadIcon and showIconAt straight away.
                    initialized = true;
                    if (listener != null) {
                        listener.onInitSuccess();
                    }
                }

                @Override
                public void onInitFailed(com.spin.ok.gp.utils.Error error) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getMsg());
                    if (listener != null) {
                        listener.onInitFailed(error);
                    }
                }

                @Override
                public void onIconReady(String placementId) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
                    if (listener != null) {
                        listener.onIconReady(placementId);
                    }
                }

                @Override
                public void onIconLoadFailed(String placementId, com.spin.ok.gp.utils.Error error) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getMsg() + placementId);
                    if (listener != null) {
                        listener.onIconLoadFailed(placementId, error);
                    }
                }

                @Override
                public void onIconShowFailed(String placementId, com.spin.ok.gp.utils.Error error) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getMsg() + placementId);
                    if (listener != null) {
                        listener.onIconShowFailed(placementId, error);
                    }
                }

                @Override
                public void onIconClick(String placementId) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // The event is reported before the listener is notified. placementId fills
                    // both the placement and ad-tag arguments, cpm is 0.0, and ecpm and currency
                    // are empty.
                    reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 0.0, "", "", JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placementId);
                    if (listener != null) {
                        listener.onIconClick(placementId);
                    }
                }

                @Override
                public void onInteractiveOpen(String placementId) {
                    logDebug(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // Reported the same way as an icon click, with the placement id in both the
                    // placement and ad-tag slots.
                    reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 0.0, "", "", JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), placementId);
                    if (listener != null) {
                        listener.onInteractiveOpen(placementId);
                    }
                }

                @Override
                public void onInteractiveOpenFailed(String placementId, com.spin.ok.gp.utils.Error error) {
                    logDebug(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (listener != null) {
                        listener.onInteractiveOpenFailed(placementId, error);
                    }
                }

                @Override
                public void onInteractiveClose(String placementId) {

                    if (listener != null) {
                        listener.onInteractiveClose(placementId);
                    }
                }

                @Override
                public void onOfferWallOpen(String placementId) {
                    if (listener != null) {
                        listener.onOfferWallOpen(placementId);
                    }
                }

                @Override
                public void onOfferWallOpenFailed(String placementId, com.spin.ok.gp.utils.Error error) {
                    if (listener != null) {
                        listener.onOfferWallOpenFailed(placementId, error);
                    }
                }

                @Override
                public void onOfferWallClose(String placementId) {
                    if (listener != null) {
                        listener.onOfferWallClose(placementId);
                    }
                }
            });
        }
    }

    public void init(Activity ctx) {
        if (mActivity != ctx) {//a new activity: its icons go on a new container.
            container = null;
            iconViews.clear();
        }
        // Assigned even when the activity is unchanged; only a different activity clears the
        // container and cache.
        mActivity = ctx;
    }

    public void setListener(SpinEventListener listener) {
        this.listener = listener;
    }

    public void loadIcon(String placementId) {
        // Calls made before init success are dropped and are not queued.
        if (!initialized) return;
        iconId = placementId;
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        OkSpin.loadIcon(placementId);
    }

    /**
     * Delegates straight to the SDK, with no check on initialized.
     */
    public boolean isIconReady(String placementId) {

        return OkSpin.isIconReady(placementId);
    }

    /**
     * Width and height apply only when the view is first attached; later calls only move it. For
     * example, (100, 100, 20, 40) adds a 100x100 view at 20,40, and a later (200, 200, 50, 60)
     * moves it to 50,60 while it stays 100x100.
     */
    public void showIconAt(String iconId, int width, int height, int x, int y) {
        if (!initialized) {
            return;
        }
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + iconId);
        try {
            Activity activity = getActivity();
            if (activity == null) return;

            if (container == null) {
                container = new FrameLayout(getActivity());
                container.setBackgroundColor(0x00000000);//透明背景
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // MATCH_PARENT makes the container cover the activity's whole content area, on top
                // of the views already there.
                mActivity.addContentView(container, params);
            }
            View iconView = iconViews.get(iconId);
            // A null view from the SDK is not cached, so the next call asks OkSpin.showIcon again.
            if (iconView == null) {
                iconView = OkSpin.showIcon(iconId);
                if (iconView != null) {
                    iconViews.put(iconId, iconView);
                }
            }

            if (iconView != null) {
                // A view that already has a parent only gets new x and y, in pixels relative to
                // its parent.
                if (iconView.getParent() != null) {
                    iconView.setX(x);
                    iconView.setY(y);
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    iconView.setX(x);
                    iconView.setY(y);
                    container.addView(iconView, params);
                }
            }
        } catch (Exception exception) {
            // Exceptions are printed and swallowed, so a failed show leaves the caller with no
            // error.
            exception.printStackTrace();

        }

    }

    /**
     * Removes the view from the cache and detaches it from its parent, so the next showIconAt for
     * this id requests a fresh view from the SDK. The container stays in place, and the method
     * works even before init.
     */
    public void hideIcon(String iconId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + iconId);
        try {
            View iconView = iconViews.remove(iconId);
            if (iconView != null) {
                if (iconView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) iconView.getParent();
                    parent.removeView(iconView);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Both interactive methods delegate to the SDK without checking initialized.
     */
    public boolean isInteractiveReady(String placementId) {

        return OkSpin.isInteractiveReady(placementId);
    }

    public void openInteractive(String placementId) {

        OkSpin.openInteractive(placementId);
    }

    /**
     * Passes all ten values to EventTracker.logEvent in the same order.
     */
    private void reportEvent(final String eid, final String evalue, final String placementId, final String status, final String iid, final double cpm, final String ecpm, final String currency, final String adNetwork, final String sdkAdTag) {
        EventTracker.logEvent(eid, evalue, placementId, status, iid, cpm, ecpm, currency, adNetwork, sdkAdTag);
    }

}
