package com.fenreria.sdk.rewardedvideo;

import android.os.Handler;
import android.os.Looper;

import com.fenreria.sdk.core.AdError;
import com.fenreria.sdk.core.FenreriaAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the FenreRia ad SDK's rewarded video (not served): no network; a load calls back loaded, a show of a
 * loaded ad calls back showed, completed and closed, on the main thread.
 */
public class RewardedVideoAd {

    private static final Map<String, RewardedVideoAd> instances = new HashMap<>();

    public static synchronized RewardedVideoAd getInstance(String unitId) {
        RewardedVideoAd ad = instances.get(unitId);
        if (ad == null) {
            ad = new RewardedVideoAd(unitId);
            instances.put(unitId, ad);
        }
        return ad;
    }

    private final FenreriaAd ad;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoListener listener;
    private boolean ready;

    private RewardedVideoAd(String unitId) {
        ad = new FenreriaAd(unitId);
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onRewardedAdLoadSuccess(ad);
            }
        });
    }

    public void show() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onRewardedAdShowError(ad, new AdError("not ready"));
                    return;
                }
                ready = false;
                listener.onRewardedAdShowed(ad);
                listener.onRewardedAdCompleted(ad);
                listener.onRewardedAdClosed(ad);
            }
        });
    }
}
