/*
 * Adapts the shared rewarded-ad manager singleton to the frequency-limited ad type. The
 * constructor registers one listener on the manager that forwards display, reward, hide and click
 * events to this object's callback, always passing this wrapper rather than the manager. Each
 * display also records a show, so the limiter's count advances. Load and load-failure events are
 * ignored. isLoaded and show delegate to the manager, and show stores the ad key as the extra
 * first.
 */
package RenlaVel;

import android.content.Context;

import quaviRix.RewardedAdManager;

public class LimitedMaxRewardedAd extends ZenmeLix.AdFrequencyLimiter {

    public LimitedMaxRewardedAd(Context context, String ad_unit_id) {
        super(context, ad_unit_id);
        RewardedAdManager.getInstance().setListener(new quaviRix.AdCallback() {
            @Override
            public void onAdDisplayed(String ad_unit_id) {
                // The show is recorded before the callback check, so it counts even when no
                // callback is attached.
                LimitedMaxRewardedAd.this.recordShow();
                if (LimitedMaxRewardedAd.this.getCallback() != null) {
                    LimitedMaxRewardedAd.this.getCallback().onDisplayed(LimitedMaxRewardedAd.this);
                }
            }

            @Override
            public void onAdLoaded(String ad_unit_id) {

            }
            @Override
            public void onAdLoadFailed(String ad_unit_id) {

            }

            @Override
            public void onAdRewarded(String ad_unit_id) {
                if (LimitedMaxRewardedAd.this.getCallback() != null) {
                    LimitedMaxRewardedAd.this.getCallback().onRewarded(LimitedMaxRewardedAd.this);
                }
            }

            @Override
            public void onAdHidden(String ad_unit_id) {
                if (LimitedMaxRewardedAd.this.getCallback() != null) {
                    LimitedMaxRewardedAd.this.getCallback().onHidden(LimitedMaxRewardedAd.this);
                }
            }

            @Override
            public void onAdClicked(String ad_unit_id) {
                if (LimitedMaxRewardedAd.this.getCallback() != null) {
                    LimitedMaxRewardedAd.this.getCallback().onClicked(LimitedMaxRewardedAd.this);
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // Readiness is asked with an empty key, not with the key later given to show.
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void show(String adKey) {
        // The key is stored before the manager is asked to show, so it is already set when any
        // callback from this show runs.
        setExtra(adKey);
        RewardedAdManager.getInstance().showRewardedVideo(adKey);
    }
}
