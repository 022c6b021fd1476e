package RenlaVel;

import android.content.Context;

import quaviRix.RewardedAdManager;

public class JalreVia_2 extends ZenmeLix.JalreVia_2 {

    public JalreVia_2(Context context, String ad_unit_id) {
        super(context, ad_unit_id);
        RewardedAdManager.getInstance().setListener(new quaviRix.AdCallback() {
            @Override
            public void onAdDisplayed(String ad_unit_id) {
                JalreVia_2.this.C57UvNB_rewatermelon();
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().JalreVia(JalreVia_2.this);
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
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().AldeLio(JalreVia_2.this);
                }
            }

            @Override
            public void onAdHidden(String ad_unit_id) {
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().lorbeTix(JalreVia_2.this);
                }
            }

            @Override
            public void onAdClicked(String ad_unit_id) {
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().quaviRix(JalreVia_2.this);
                }
            }
        });
    }

    @Override
    public boolean BrvXyWm_rewatermelon() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void IxviVik(String adKey) {
        TelneFen(adKey);
        RewardedAdManager.getInstance().showRewardedVideo(adKey);
    }
}
