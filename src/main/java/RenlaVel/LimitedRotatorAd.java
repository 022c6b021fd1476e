/*
 * Adapts the static ad rotator to the frequency-limited ad type. The constructor registers a
 * listener of the same callback type on the rotator. The listener forwards display, reward, click
 * and hide to this object's callback, replacing the ad argument it receives with this wrapper.
 * Each display also records a show. isLoaded asks the rotator with an empty key, and show stores
 * the ad key as the extra before asking the rotator to show it.
 */
package RenlaVel;

import android.content.Context;

public class LimitedRotatorAd extends ZenmeLix.AdFrequencyLimiter {

    public LimitedRotatorAd(Context context, String ad_unit_id) {
        super(context, ad_unit_id);
        lorbeTix.AdManager.setRewardedVideoListener(new ZenmeLix.AdCallback() {
            @Override
            public void onDisplayed(ZenmeLix.AdFrequencyLimiter ad) {
                // Recording comes before the null check on the callback, so the limiter counts
                // displays even with nobody listening.
                LimitedRotatorAd.this.recordShow();
                if (LimitedRotatorAd.this.getCallback() != null) {
                    LimitedRotatorAd.this.getCallback().onDisplayed(LimitedRotatorAd.this);
                }
            }

            @Override
            public void onRewarded(ZenmeLix.AdFrequencyLimiter ad) {
                if (LimitedRotatorAd.this.getCallback() != null) {
                    LimitedRotatorAd.this.getCallback().onRewarded(LimitedRotatorAd.this);
                }
            }

            @Override
            public void onClicked(ZenmeLix.AdFrequencyLimiter ad) {
                if (LimitedRotatorAd.this.getCallback() != null) {
                    LimitedRotatorAd.this.getCallback().onClicked(LimitedRotatorAd.this);
                }
            }

            @Override
            public void onHidden(ZenmeLix.AdFrequencyLimiter ad) {
                if (LimitedRotatorAd.this.getCallback() != null) {
                    LimitedRotatorAd.this.getCallback().onHidden(LimitedRotatorAd.this);
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return lorbeTix.AdManager.hasRewardedVideoAd("");
    }

    @Override
    public void show(String adKey) {
        setExtra(adKey);
        // The extra is set first, so callbacks triggered by this show can read it.
        lorbeTix.AdManager.showRewardedVideoAd(adKey);
    }
}
