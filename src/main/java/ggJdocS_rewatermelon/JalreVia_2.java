package ggJdocS_rewatermelon;

import android.content.Context;

import com.fenreria.sdk.core.AdError;
import com.fenreria.sdk.core.FenreriaAd;

import syveRia.RewardedAdManager;
import syveRia.RewardedVideoCallback;

/**
 * A rewarded ad of the FenreRia SDK under a frequency limit: the lorbeTix twin of RenlaVel.JalreVia_2.
 */
public class JalreVia_2 extends ZenmeLix.JalreVia_2 {

    public JalreVia_2(Context context, String placementId) {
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
                C57UvNB_rewatermelon();
                if (NIWBlUY_rewatermelon() != null) {
                    NIWBlUY_rewatermelon().JalreVia(JalreVia_2.this);
                }
            }

            @Override
            public void onRewardedAdShowError(FenreriaAd fenreriaAd, AdError error) {
            }

            @Override
            public void onRewardedAdCompleted(FenreriaAd fenreriaAd) {
                if (NIWBlUY_rewatermelon() != null) {
                    NIWBlUY_rewatermelon().AldeLio(JalreVia_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(FenreriaAd fenreriaAd) {
                if (NIWBlUY_rewatermelon() != null) {
                    NIWBlUY_rewatermelon().lorbeTix(JalreVia_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(FenreriaAd fenreriaAd) {
                if (NIWBlUY_rewatermelon() != null) {
                    NIWBlUY_rewatermelon().quaviRix(JalreVia_2.this);
                }
            }
        });
    }

    @Override
    public boolean BrvXyWm_rewatermelon() {
        return RewardedAdManager.getInstance().canShowRewardedAd();
    }

    @Override
    public void IxviVik(String adKey) {
        TelneFen(adKey);
        RewardedAdManager.getInstance().showRewardedAd();
    }
}
