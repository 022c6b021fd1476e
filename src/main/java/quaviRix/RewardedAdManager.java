/*
 * Keeps one process-wide rewarded ad, using the same flow as the interstitial manager. init
 * creates the ad, attaches a listener and starts loading. Events go to the optional AdCallback,
 * tagged with the static adPlacement that showRewardedVideo sets. A failed load or display
 * triggers a delayed reload with exponential backoff, while success resets the delay and closing
 * an ad preloads the next one. The manager also remembers when the current ad was displayed. If an
 * ad is still not ready 45 seconds after a display that never reported a close, a readiness check
 * forces one reload.
 */
package quaviRix;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * 激励广告控制器
 * <p>
 * 通过init方法初始化激励广告，详细看init函数说明
 */
public class RewardedAdManager {
    private static final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    public static String adPlacement = "";

    /**
     * Null until init passes its checks. Readiness checks and reloads all skip a null ad.
     */
    private AldeLio.MaxRewarded rewardedAd; // 激励视频
    private String adUnitId = "";

    /**
     * Exponent for the next retry delay. It is 0 after any successful load, display or close.
     */
    private int retryAttempt = 0;

    /**
     * Epoch milliseconds when the current ad was displayed. A value of 0 means no display is in
     * progress or the stale check has already fired.
     */
    private long displayTimeMillis = 0;

    private AdCallback listener = null;

    private RewardedAdManager() {}

    /**
     * 创建激励广告对象并开始加载
     * <p>
     * 需要先通过setAdUnitId设置广告位ID
     *
     * @param activity           用于创建激励广告的Activity
     */
    public RewardedAdManager init(Activity activity) {
        // With no unit ID the ad is never created, so hasRewardedVideo keeps returning false.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return this;
        }

        // A unit ID equal to the constant from JalreVia.JalreVia_2.AldeLio is also refused.
        if (TextUtils.equals(adUnitId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return this;
        }

        // 创建激励广告
        rewardedAd = AldeLio.MaxRewarded.create(adUnitId, activity);
        // 设置激励广告的监听器
        rewardedAd.setListener(new MaxRewardedAdListener() {
            // The reward event is forwarded with the current placement. The MaxReward amount and
            // label are not passed on.
            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                if (listener != null) {
                    listener.onAdRewarded(adPlacement);
                }
            }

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
                // Each consecutive failure doubles the delay before the next load attempt.
                scheduleRetry();
            }

            // Stamping the display time arms the 45-second check in hasRewardedVideo until
            // onAdHidden clears it.
            @Override
            public void onAdDisplayed(final MaxAd ad) {
                // Start counting show time
                displayTimeMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdDisplayed(adPlacement);
                }
                resetRetry();
            }

            // Clearing displayTimeMillis first disarms the stale check. The listener is told
            // before the next ad starts loading.
            @Override
            public void onAdHidden(final MaxAd ad) {
                // Reset show time
                displayTimeMillis = 0;
                if (listener != null) {
                    listener.onAdHidden(adPlacement);
                }
                resetRetry();

                // Rewarded ads are pre-loaded at the end of the display
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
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
                // A failed display retries with the same backoff as a failed load, without
                // notifying the listener.
                scheduleRetry();
            }

            // Video start and completion need no handling here, because the reward is reported
            // through onUserRewarded.
            @Override
            public void onRewardedVideoStarted(final MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd ad) {

            }
        });

        // 默认加载激励广告
        rewardedAd.loadAd();

        return this;
    }


    /**
     * 激励广告是否可以显示
     *
     * @return 广告已就绪时返回true
     */
    public boolean hasRewardedVideo(final String position) {
        // Returns false before init. Otherwise readiness comes from isReady, with a possible
        // reload as a side effect when the ad is not ready.
        if (rewardedAd == null) {
            return false;
        }

        if (rewardedAd.isReady()) {
            return true;
        }

        // 展示开始后超过45秒仍未就绪时重新加载
        if (displayTimeMillis > 0 && System.currentTimeMillis() - displayTimeMillis > 45*1000) {
            // Clearing the stamp first means one forced reload per stuck display. For example, an
            // ad displayed at 10000 ms and checked at 56000 ms gives 46000 > 45000, so it reloads,
            // and later checks skip this branch.
            displayTimeMillis = 0;
            rewardedAd.loadAd();
        }
        return false;
    }

    /**
     * 显示激励广告视频
     */
    public void showRewardedVideo(final String position){
        // The placement is recorded only when an ad is ready, so callbacks from this show report
        // this position.
        if (hasRewardedVideo(position)){
            adPlacement = position;
            rewardedAd.showAd(position);
        }
    }

    /**
     * 设置激励广告的监听器 (可选)
     *
     * @param listener    监听器
     * @return 当前对象
     */
    public RewardedAdManager setListener(final AdCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only init reads this value, so set it before calling init.
     */
    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Delays grow as 1, 2, 4 and so on up to 512 ms for consecutive failures. The exponent is
     * clamped to 9 before the delay is computed, so from the tenth failure on each retry waits 512
     * ms.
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
     * A single Runnable reused for every retry. It reads rewardedAd at run time, and a new post
     * does not cancel an earlier one still pending.
     */
    private final Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

    /**
     * Called after a successful load, display or close, so the next failure starts again at 1 ms.
     */
    private void resetRetry() {
        retryAttempt = 0;
    }
}
