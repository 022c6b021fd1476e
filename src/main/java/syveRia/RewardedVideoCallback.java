/*
 * Receives the rewarded-video events that RewardedAdManager forwards from its SDK listener, one
 * method per event, each called only when this callback has been set.
 */
package syveRia;

import com.fenreria.sdk.core.AdError;
import com.fenreria.sdk.core.FenreriaAd;

public interface RewardedVideoCallback {
    void onRewardedAdLoadSuccess(FenreriaAd fenreriaAd);

    void onRewardedAdLoadFailure(FenreriaAd fenreriaAd, AdError error);

    void onRewardedAdShowed(FenreriaAd fenreriaAd);

    void onRewardedAdShowError(FenreriaAd fenreriaAd, AdError error);

    void onRewardedAdCompleted(FenreriaAd fenreriaAd);

    void onRewardedAdClosed(FenreriaAd fenreriaAd);

    void onRewardedAdClick(FenreriaAd fenreriaAd);
}
