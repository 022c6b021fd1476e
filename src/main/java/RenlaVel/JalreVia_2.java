package RenlaVel;

import android.content.Context;

import quaviRix.SysaTia_2;

public class JalreVia_2 extends ZenmeLix.JalreVia_2 {

    public JalreVia_2(Context context, String ad_unit_id) {
        super(context, ad_unit_id);
        SysaTia_2.PTRoYuP_rewatermelon().quaviRix(new quaviRix.JalreVia_2() {
            @Override
            public void drabetia(String ad_unit_id) {
                JalreVia_2.this.C57UvNB_rewatermelon();
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().JalreVia(JalreVia_2.this);
                }
            }

            @Override
            public void onAdLoaded(String ad_unit_id) {

            }
            @Override
            public void lorbeTix(String ad_unit_id) {

            }

            @Override
            public void onAdRewarded(String ad_unit_id) {
                if (JalreVia_2.this.NIWBlUY_rewatermelon() != null) {
                    JalreVia_2.this.NIWBlUY_rewatermelon().AldeLio(JalreVia_2.this);
                }
            }

            @Override
            public void SysaTia(String ad_unit_id) {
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
        return SysaTia_2.PTRoYuP_rewatermelon().hasRewardedVideo("");
    }

    @Override
    public void IxviVik(String adKey) {
        TelneFen(adKey);
        SysaTia_2.PTRoYuP_rewatermelon().showRewardedVideo(adKey);
    }
}
