/*
 * Wraps a rewarded-video SDK and an on-screen interactive ad view behind one shared instance. The
 * host calls initialize with the Application first, then init with the current Activity before
 * showing interactive ads. When SDK initialization finishes, sdkInitialized is set and the first
 * rewarded load starts on the main thread. Rewarded loads are gated by the loading and showing
 * flags, an 8-second timeout and a network check, and each close starts the next load. Interactive
 * ads sit in a full-screen transparent FrameLayout added over the activity content, either as one
 * shared view or as one view per unit id.
 */
package syveRia;

import JalreVia.JalreVia_2;
import DorneVex.EventTracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.fenreria.sdk.core.AdError;
import com.fenreria.sdk.core.FenreRiaSdk;
import com.fenreria.sdk.core.FenreriaAd;
import com.fenreria.sdk.core.SdkConfiguration;
import com.fenreria.sdk.core.SdkInitializationListener;
import com.fenreria.sdk.interactive.InteractiveAdView;
import com.fenreria.sdk.rewardedvideo.RewardedVideoAd;
import com.fenreria.sdk.rewardedvideo.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {

    /**
     * Set only by the SDK initialization listener; showAd, hideAd and loadAd do nothing until it
     * is true.
     */
    private boolean sdkInitialized = false;
    private static RewardedAdManager instance = null;
    /**
     * Log tag for every message from this class; its text comes from JalreVia_2.AldeLio.
     */
    private static String TAG = JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Application context stored by initialize and used for network checks and dp conversion, so
     * initialize must run before setMultipleViewMode or loadAd.
     */
    private Context mContext;
    /**
     * Holds the result of isDebug; when false, logDebug drops its messages, while the direct Log.v
     * calls still log.
     */
    private boolean debug = false;
    private InteractiveAdView interactiveAdView = null;
    /**
     * In multi-view mode this map holds one view per unit id; it is null until the first
     * showMultiAd and is reset when init receives a different activity.
     */
    private Map<String, InteractiveAdView> interactiveAdViews = null;
    private boolean useMultipleViews = false;
    /**
     * Full-screen transparent overlay that holds the interactive views, created lazily on the
     * first show for the current activity.
     */
    private FrameLayout adContainer = null;
    private int marginPx = 15;
    /**
     * Set by init; showAd does nothing while this is null.
     */
    private Activity mActivity = null;
    private String rewardedUnitId = null;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * True from the start of a load until load success, load failure, show, show error, close or
     * the timeout; loadAd returns early while it is true.
     */
    private boolean loading = false;
    /**
     * True between onRewardedAdShowed and either close or show error; loadAd refuses to start a
     * new load during that span.
     */
    private boolean showing = false;
    /**
     * Bound to the main looper, so the load timeout and the post-initialization load run on the
     * main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional listener; each SDK event is forwarded to it only when it is non-null.
     */
    private RewardedVideoCallback rewardedVideoCallback;
    // Clears the loading flag if a load request does not answer in time.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loading = false;
        }
    };

    /**
     * Returns true only when an active network exists and reports itself available, and some
     * network is also connected. On API 21 and up that must be a non-VPN network in the CONNECTED
     * state; on older APIs any connected entry counts. A null manager, missing info or any
     * exception yields false. The service name comes from JalreVia_2.AldeLio.
     */
    @TargetApi(21)
    private static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    JalreVia_2.AldeLio(new byte[]{}, ""));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (!activeNetworkInfo.isAvailable()) {
                return false;
            }
            // On newer APIs, VPN entries are skipped, so a VPN alone does not count as
            // connectivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo == null) {
                        continue;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        continue;
                    }
                    if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] networkInfoArr = connectivityManager.getAllNetworkInfo();
                if (networkInfoArr == null) {
                    return false;
                }
                for (NetworkInfo networkInfo : networkInfoArr) {
                    if (networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
        }

        return instance;
    }

    /**
     * Verbose logging gated by debug, which is set only during initialize.
     */
    private void logDebug(String tag, String message) {
        if (this.debug) {
            Log.v(tag, message);
        }
    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating. For example,
     * 10dp at density 1.5 gives 15.5, truncated to 15; at density 2.0 it gives 20.5, truncated to
     * 20.
     */
    private int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * density + 0.5F);
    }

    /**
     * Tests the bit with value 2 in the application's flags; a nonzero result turns on logDebug
     * output.
     */
    private boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private RewardedAdManager() {
    }

    private void setRewardedUnitId(String unitId) {
        this.rewardedUnitId = unitId;
    }

    /**
     * Called from the load-result and show-error callbacks. It clears loading and also removes the
     * pending timeout, so a leftover runnable cannot later clear the flag during a newer load.
     */
    private void cancelLoadTimeout() {
        try {
            this.loading = false;
            this.mHandler.removeCallbacks(this.runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False until the first loadAd creates the ad object; after that it reports whatever the SDK's
     * isReady returns.
     */
    private boolean isAdReady() {
        return this.rewardedVideoAd != null && this.rewardedVideoAd.isReady();
    }

    public void setRewardedVideoCallback(RewardedVideoCallback callback) {
        this.rewardedVideoCallback = callback;
    }

    /**
     * When no ad is ready, this starts a load (subject to loadAd's checks) and returns false, so
     * polling this method also drives loading.
     */
    public boolean canShowRewardedAd() {

        if (isAdReady()) {
            return true;
        } else {
            loadAd();
            return false;
        }
    }

    /**
     * Does nothing when no ad is ready; the outcome of a show arrives through the listener set in
     * loadAd.
     */
    public void showRewardedAd() {
        if (isAdReady()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Also recomputes marginPx from 10dp, which reads mContext, so initialize must have stored the
     * context first.
     */
    private void setMultipleViewMode(boolean multiple) {
        this.useMultipleViews = multiple;
        this.marginPx = this.dip2px(this.mContext, 10.0f);
    }

    /**
     * The first call for an activity builds the overlay and the single view and always calls
     * showAd. On later calls, reset true only moves the view, unless hideAd had hidden the
     * container; then the container is made visible and the ad is shown again. With reset false
     * the ad is shown again every time. The unitId goes to the view, but this one view serves
     * every unit.
     */
    private void showSingleAd(String unitId, int width, int height, int x, int y, boolean reset) {
        boolean addAd = !reset;
        if (this.adContainer == null) {
            this.adContainer = new FrameLayout(this.mActivity);
            this.adContainer.setBackgroundColor(0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.FILL_PARENT);
            // addContentView layers the container over the activity's existing content instead of
            // replacing it.
            this.mActivity.addContentView(this.adContainer, params);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            this.interactiveAdView = new InteractiveAdView(this.mActivity);
            this.adContainer.addView(this.interactiveAdView, frameParams);
            addAd = true;
        }
        if (this.adContainer.getVisibility() != View.VISIBLE) {
            this.adContainer.setVisibility(View.VISIBLE);
            addAd = true;
        }
        this.interactiveAdView.setX(x);
        this.interactiveAdView.setY(y);
        if (addAd) {
            this.interactiveAdView.showAd(width, height, false, unitId);
        }
    }

    /**
     * Follows the same rules as showSingleAd, applied per unit id. A view is created and
     * registered the first time an id is used, and visibility and reset are judged for that view
     * alone. This lets several units be placed independently in the shared container.
     */
    private void showMultiAd(String unitId, int width, int height, int x, int y, boolean reset) {
        InteractiveAdView existView = null;
        if (this.interactiveAdViews == null) {
            this.interactiveAdViews = new HashMap();
        }
        if (this.adContainer == null) {
            this.adContainer = new FrameLayout(this.mActivity);
            this.adContainer.setBackgroundColor(0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.FILL_PARENT);
            this.mActivity.addContentView(this.adContainer, params);
        }
        if (this.interactiveAdViews.containsKey(unitId)) {
            existView = this.interactiveAdViews.get(unitId);
        }
        boolean addAd = !reset;
        if (null == existView) {
            existView = new InteractiveAdView(this.mActivity);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            this.adContainer.addView(existView, frameParams);
            this.interactiveAdViews.put(unitId, existView);
            addAd = true;
        }
        if (existView.getVisibility() != View.VISIBLE) {
            existView.setVisibility(View.VISIBLE);
            addAd = true;
        }
        existView.setX(x);
        existView.setY(y);
        if (addAd) {
            existView.showAd(width, height, false, unitId);
        }
    }

    /**
     * Passes every field unchanged to EventTracker.logEvent.
     */
    private void reportEvent(String orderId, String platform, String adUnitId, String eventType, String price,
                             double amount, String currency, String location, String num, String packageName) {
        EventTracker.logEvent(orderId, platform, adUnitId, eventType, price, amount, currency, location, num, packageName);
    }

    /**
     * Does nothing further when appKey is empty or equals the string JalreVia_2.AldeLio returns.
     * Otherwise it stores the unit id, picks single-view mode and starts SDK initialization.
     * mContext and debug are set even on the early return.
     */
    public void initialize(Application application, String appKey, String appSecret, String unitId) {
        // Must come before setMultipleViewMode, which converts dp using this context.
        this.mContext = application;
        this.debug = this.isDebug(application);
        if (!TextUtils.isEmpty(appKey)) {
            if (!TextUtils.equals(appKey, JalreVia_2.AldeLio(new byte[]{}, ""))) {
                this.setRewardedUnitId(unitId);
                this.setMultipleViewMode(false);
                FenreRiaSdk.initialize(application, (new SdkConfiguration.Builder())
                        .appKey(appKey).appSecret(appSecret).build(),
                        new SdkInitializationListener() {
                            @Override
                            public void onInitializationFinished() {
                                Log.v(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                sdkInitialized = true;
                                // loadAd is posted to the main-looper handler rather than called
                                // directly, so the load and its timeout start on the main thread.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadAd();
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * Must be called with the current activity before showAd. A different activity drops the
     * references to the old container and views, so the next show builds new ones in the new
     * activity; passing the same activity keeps them.
     */
    public void init(Activity activity) {
        if (this.mActivity != activity) {//a new activity: its views go on a new container.
            this.adContainer = null;
            this.interactiveAdViews = null;
        }
        this.mActivity = activity;
    }

    private Activity getActivity() {
        return this.mActivity;
    }

    /**
     * Does nothing without an activity from init or before SDK initialization. Exceptions from the
     * view work are caught and printed, so the caller gets no failure signal.
     */
    public void showAd(String unitId, int width, int height, int x, int y, boolean reset) {
        Activity activity = this.getActivity();
        if (activity != null) {
            Log.v(TAG, JalreVia_2.AldeLio(new byte[]{}, "") + unitId);
            try {
                if (this.sdkInitialized) {
                    if (this.useMultipleViews) {
                        this.showMultiAd(unitId, width, height, x, y, reset);
                    } else {
                        this.showSingleAd(unitId, width, height, x, y, reset);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * In multi-view mode only the view for unitId is hidden. In single-view mode unitId is ignored
     * and the whole container is hidden, so the next showSingleAd shows the ad again even with
     * reset true.
     */
    public void hideAd(String unitId) {
        Log.v(TAG, JalreVia_2.AldeLio(new byte[]{}, "") + unitId);
        try {
            if (this.sdkInitialized) {
                if (this.useMultipleViews) {
                    if (null != this.interactiveAdViews && this.interactiveAdViews.containsKey(unitId)) {
                        InteractiveAdView adView = this.interactiveAdViews.get(unitId);
                        adView.setVisibility(View.GONE);
                    }
                } else if (null != this.adContainer) {
                    this.adContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Starts a rewarded load only when the SDK is initialized, a unit id is set, no load is
     * pending, a network is connected and no ad is on screen. If any check fails, it returns
     * without notice.
     */
    private void loadAd() {
        if (this.sdkInitialized) {
            if (!TextUtils.isEmpty(this.rewardedUnitId)) {
                if (!this.loading) {
                    if (isNetworkAvailable(this.mContext)) {
                        if (!this.showing) {
                            // The ad object and its listener are created once, on the first load
                            // that passes the checks, and every later load reuses them.
                            if (this.rewardedVideoAd == null) {
                                this.rewardedVideoAd = RewardedVideoAd.getInstance(this.rewardedUnitId);
                                this.rewardedVideoAd.setRewardedVideoListener(new RewardedVideoListener() {
                                    @Override
                                    public void onRewardedAdLoadSuccess(FenreriaAd fenreriaAd) {
                                        Log.v(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                        cancelLoadTimeout();
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdLoadSuccess(fenreriaAd);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdLoadFailure(FenreriaAd fenreriaAd, AdError error) {
                                        Log.v(TAG, JalreVia_2.AldeLio(new byte[]{}, "") + error.toString());
                                        cancelLoadTimeout();
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdLoadFailure(fenreriaAd, error);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdShowed(FenreriaAd fenreriaAd) {
                                        logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                        // Marks the ad as on screen, so loadAd refuses new loads
                                        // until close or show error.
                                        showing = true;
                                        loading = false;
                                        String orderId = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String platform = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String id = fenreriaAd.getUnitId();
                                        String eventType = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String price = JalreVia_2.AldeLio(new byte[]{}, "");
                                        // The string "0.0" is parsed to 0.0f and widened to double
                                        // for reportEvent; currency and location are sent empty.
                                        String amount = "0.0";
                                        String currency = "";
                                        String location = "";
                                        String num = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String packageName = fenreriaAd.getUnitId();
                                        reportEvent(orderId, platform, id, eventType, price, Float.parseFloat(amount),
                                                currency, location, num, packageName);
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdShowed(fenreriaAd);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdShowError(FenreriaAd fenreriaAd, AdError error) {
                                        logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, "") + error);
                                        cancelLoadTimeout();
                                        showing = false;

                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdShowError(fenreriaAd, error);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdCompleted(FenreriaAd fenreriaAd) {
                                        logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdCompleted(fenreriaAd);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdClosed(FenreriaAd fenreriaAd) {
                                        logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                        // Clearing showing and loading before the call to loadAd
                                        // lets the next ad start loading right after this one
                                        // closes, subject to loadAd's other checks.
                                        showing = false;
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdClosed(fenreriaAd);
                                        }

                                        loading = false;
                                        loadAd();
                                    }

                                    @Override
                                    public void onRewardedAdClick(FenreriaAd fenreriaAd) {
                                        logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                                        // Builds the same fields as the show event, with the ad's
                                        // unit id used for both the unit id and the package name.
                                        String orderId = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String platform = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String id = fenreriaAd.getUnitId();
                                        String eventType = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String price = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String amount = "0.0";
                                        String currency = "";
                                        String location = "";
                                        String num = JalreVia_2.AldeLio(new byte[]{}, "");
                                        String packageName = fenreriaAd.getUnitId();
                                        reportEvent(orderId, platform, id, eventType, price, Float.parseFloat(amount),
                                                currency, location, num, packageName);
                                        if (rewardedVideoCallback != null) {
                                            rewardedVideoCallback.onRewardedAdClick(fenreriaAd);
                                        }
                                    }
                                });
                            }

                            // loading is raised before the SDK call, and the 8000 ms timeout is
                            // posted after it. If no load callback arrives within 8 seconds, the
                            // runnable clears loading so a later loadAd can try again.
                            this.showing = false;
                            this.loading = true;
                            this.rewardedVideoAd.loadAd();
                            this.mHandler.postDelayed(this.runnable, 8000L);
                            this.logDebug(TAG, JalreVia_2.AldeLio(new byte[]{}, ""));
                        }
                    }
                }
            }
        }
    }
}
