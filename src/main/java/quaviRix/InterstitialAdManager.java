/*
 * Keeps one process-wide interstitial ad. init builds the ad object for the configured unit ID,
 * attaches a listener and starts the first load. The listener forwards each ad event to the
 * optional AdCallback, tagged with the static adPlacement that showInterstitialAd sets just before
 * showing. A failed load or display posts a reload with an exponentially growing delay, and a
 * successful load or display resets that delay. Closing an ad starts the next preload. Callers
 * call setAdUnitId, then init, then check readiness or call showInterstitialAd, which does nothing
 * while no ad is ready.
 */
package quaviRix;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

/**
 * 插屏广告控制器
 * <p>
 * 通过init方法初始化插屏广告，详细看init函数说明
 */
public class InterstitialAdManager {
    private static final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    //广告显示位置
    public static String adPlacement = "";

    /**
     * Null until init passes its unit-ID checks. Every use checks for null first, so calls made
     * before init do nothing or report no ad.
     */
    private AldeLio.MaxInterstitial interstitialAd;
    /**
     * Epoch milliseconds of the latest display or hide event. It stays 0 until an ad has been
     * shown.
     */
    private long lastDisplayTime = 0;
    private AdCallback listener = null;
    private String adUnitId = "";
    /**
     * Exponent for the next retry delay. scheduleRetry raises it, and any successful load or
     * display sets it back to 0.
     */
    private int retryAttempt = 0;

    private InterstitialAdManager() {}

    /**
     * 创建插屏广告对象并开始加载
     * <p>
     * 需要先通过setAdUnitId设置广告位ID
     *
     * @param context           用于创建插屏广告的Activity
     */
    public InterstitialAdManager init(Activity context) {
        // Without a unit ID nothing is created, interstitialAd stays null and later readiness
        // checks return false.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return this;
        }

        // A unit ID equal to the constant from JalreVia.JalreVia_2.AldeLio is refused the same
        // way.
        if (TextUtils.equals(adUnitId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return this;
        }

        // 创建
        interstitialAd = new AldeLio.MaxInterstitial(adUnitId, context);
        // Callbacks read listener and adPlacement when they fire, so setListener may be called
        // before or after init.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(adPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(adPlacement);
                }
                // Each consecutive failure doubles the wait before the next loadAd.
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(adPlacement);
                }
                // Record time
                recordDisplayTime();

                resetRetry();
            }

            // Runs on close. It clears the backoff so a later failure starts again at 1 ms,
            // preloads the next ad and notifies the listener. It then stamps lastDisplayTime
            // again, so the stored time is the close time rather than the display time.
            @Override
            public void onAdHidden(final MaxAd ad) {
                resetRetry();
                // Interstitial ads are pre-loaded at the end of the display
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(adPlacement);
                }
                // Record time
                recordDisplayTime();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(adPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A failed display also schedules a reload through the same backoff as a failed
                // load, without notifying the listener.
                scheduleRetry();
            }
        });

        // 加载
        interstitialAd.loadAd();

        return this;
    }

    /**
     * 插屏广告是否可以显示
     *
     * @return 广告已就绪时返回true
     */
    public boolean hasInterstitialAd(final String position) {
        // Readiness comes only from the ad object's isReady, so before a successful init this is
        // always false.
        if (interstitialAd == null) {
            return false;
        }

        if (interstitialAd.isReady()) {
            return true;
        }

        return false;
    }

    /**
     * 显示插屏广告
     */
    public void showInterstitialAd(final String position) {
        // Setting adPlacement before showAd makes the display, click and hide callbacks report
        // this position. It stays set for later load callbacks too.
        if (hasInterstitialAd(position)) {
            adPlacement = position;
            interstitialAd.showAd(position);
        }
    }

    /**
     * Epoch milliseconds, 0 until an ad has been displayed or the time has been recorded.
     */
    public long getLastDisplayTime() {
        return lastDisplayTime;
    }

    /**
     * Public, so callers can also stamp the time. The listener calls it on both display and hide.
     */
    public void recordDisplayTime() {
        // 记录最后显示时间
        lastDisplayTime = new Date().getTime();
    }

    /**
     * 设置插屏广告的监听器 (可选)
     *
     * @param listener    监听器
     * @return 当前对象
     */
    public InterstitialAdManager setListener(final AdCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only init reads this value, so a change takes effect at the next init call.
     */
    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Posts one delayed reload on the shared handler and raises the exponent. Consecutive failures
     * wait 1, 2, 4, 8 ms and so on. From the tenth failure onward, the exponent is clamped back to
     * 9 before use, so every later retry waits 512 ms.
     */
    private void scheduleRetry() {
        // Cap the exponent at 9 (delay at most 512 ms)
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }

        int retryDelay = (int) Math.pow(2, retryAttempt);
        com.appsflyer.AppGlobals.getHandler().postDelayed(loadAdRunnable, retryDelay);
        retryAttempt++;
    }

    /**
     * One shared Runnable that reads interstitialAd when it runs, so it loads whatever object init
     * last created. Posting it again does not cancel an earlier pending post.
     */
    private final Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };

    /**
     * Called after any successful load, display or close.
     */
    private void resetRetry() {
        retryAttempt = 0;
    }
}
