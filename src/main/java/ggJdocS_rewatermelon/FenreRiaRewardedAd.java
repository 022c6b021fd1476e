/*
 * Adapts the rewarded ad run by the shared RewardedAdManager to the AdFrequencyLimiter base. The
 * constructor registers a RewardedVideoCallback that turns the SDK's showed, completed, closed and
 * click events into onDisplayed, onRewarded, onHidden and onClicked on this ad's own callback.
 * Load successes, load failures and show errors are ignored. isLoaded and show both go to the same
 * manager, and show stores the caller's key on this ad before the ad is shown.
 */
package ggJdocS_rewatermelon;

import android.content.Context;

import com.fenreria.sdk.core.AdError;
import com.fenreria.sdk.core.FenreriaAd;

import syveRia.RewardedAdManager;
import syveRia.RewardedVideoCallback;

/**
 * A rewarded ad of the FenreRia SDK under a frequency limit: the lorbeTix twin of RenlaVel.JalreVia_2.
 */
public class FenreRiaRewardedAd extends ZenmeLix.AdFrequencyLimiter {

    public FenreRiaRewardedAd(Context context, String placementId) {
        super(context, placementId);
        RewardedAdManager.getInstance().setRewardedVideoCallback(new RewardedVideoCallback() {
            @Override
            public void onRewardedAdLoadSuccess(FenreriaAd fenreriaAd) {
            }

            @Override
            public void onRewardedAdLoadFailure(FenreriaAd fenreriaAd, AdError error) {
            }

            @Override
            public void onRewardedAdShowed(FenreriaAd fenreriaAd) {
                // The base class records the show before any listener is told of it.
                recordShow();
                // No callback may be set yet, so every forwarded event checks for null first.
                if (getCallback() != null) {
                    getCallback().onDisplayed(FenreRiaRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdShowError(FenreriaAd fenreriaAd, AdError error) {
            }

            @Override
            public void onRewardedAdCompleted(FenreriaAd fenreriaAd) {
                if (getCallback() != null) {
                    getCallback().onRewarded(FenreRiaRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClosed(FenreriaAd fenreriaAd) {
                if (getCallback() != null) {
                    getCallback().onHidden(FenreRiaRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClick(FenreriaAd fenreriaAd) {
                if (getCallback() != null) {
                    getCallback().onClicked(FenreRiaRewardedAd.this);
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return RewardedAdManager.getInstance().canShowRewardedAd();
    }

    @Override
    public void show(String adKey) {
        // The key is stored first, so it is already on this ad when the show callbacks read it
        // back.
        setExtra(adKey);
        RewardedAdManager.getInstance().showRewardedAd();
    }
}
