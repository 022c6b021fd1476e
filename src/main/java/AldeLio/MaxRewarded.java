/*
 * Gives one MaxRewarded wrapper per ad unit id. Each wrapper holds the AppLovin MaxRewardedAd for
 * that unit. Its internal listeners forward every rewarded-ad event, including video start,
 * completion and user reward, to an optional outside listener. Display, click and paid revenue are
 * also logged through AdRevenueLogger. create is the only way to get an instance, because the
 * constructor is private.
 */
package AldeLio;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class MaxRewarded {
    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Keyed by ad unit id. Entries are never removed, so a wrapper lives as long as the class.
     */
    private static final Map<String, MaxRewarded> instances = new HashMap<>();

    /**
     * A repeated id returns the cached wrapper, and the activity passed in that call is not used.
     * Example: create("A", act1) then create("A", act2) both return the wrapper built with act1.
     */
    public static MaxRewarded create(String adUnitId, Activity activity) {
        MaxRewarded t = instances.get(adUnitId);
        if (t != null) {
            return t;
        }
        t = new MaxRewarded(adUnitId, activity);
        instances.put(adUnitId, t);
        return t;
    }

    private MaxRewarded(String adUnitId, Activity activity) {
        // MaxRewardedAd.getInstance is AppLovin's own per-unit lookup, so the wrapper's listeners
        // are set on the ad object that AppLovin keeps for that unit.
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                // Each forward checks the current listener at event time. Setting it to null
                // silences forwarding but not the revenue logging below.
                if (listener != null) listener.onRewardedVideoStarted(ad);
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoCompleted(ad);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) listener.onUserRewarded(ad, reward);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) listener.onAdLoadFailed(s, maxError);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);

                // Logging runs after the forward on display and click, independent of any
                // listener.
                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);

                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (listener != null) listener.onAdDisplayFailed(ad, maxError);
            }
        });

        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }

                // Paid revenue is logged even when no revenue listener is set.
                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Replaces any earlier listener. A cached wrapper has only one listener, shared by every
     * caller of create for that id.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;      // 设置广告监听器
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;      // 设置收益监听器
    }

    public boolean isReady() {
        return rewardedAd.isReady();      // 检查广告是否已经加载
    }

    public void showAd() {
        rewardedAd.showAd();      // 显示广告
    }

    public void showAd(String id) {
        rewardedAd.showAd(id);      // 显示广告
    }

    public void loadAd() {
        rewardedAd.loadAd();      // 加载广告
    }
}
