package RenlaVel;

import android.content.Context;

public class AldeLio_2 extends ZenmeLix.JalreVia_2 {

    public AldeLio_2(Context context, String ad_unit_id) {
        super(context, ad_unit_id);
        lorbeTix.JalreVia_2.AldeLio(new ZenmeLix.AldeLio_2() {
            @Override
            public void JalreVia(ZenmeLix.JalreVia_2 ad) {
                AldeLio_2.this.C57UvNB_rewatermelon();
                if (AldeLio_2.this.NIWBlUY_rewatermelon() != null) {
                    AldeLio_2.this.NIWBlUY_rewatermelon().JalreVia(AldeLio_2.this);
                }
            }

            @Override
            public void AldeLio(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.NIWBlUY_rewatermelon() != null) {
                    AldeLio_2.this.NIWBlUY_rewatermelon().AldeLio(AldeLio_2.this);
                }
            }

            @Override
            public void quaviRix(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.NIWBlUY_rewatermelon() != null) {
                    AldeLio_2.this.NIWBlUY_rewatermelon().quaviRix(AldeLio_2.this);
                }
            }

            @Override
            public void lorbeTix(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.NIWBlUY_rewatermelon() != null) {
                    AldeLio_2.this.NIWBlUY_rewatermelon().lorbeTix(AldeLio_2.this);
                }
            }
        });
    }

    @Override
    public boolean BrvXyWm_rewatermelon() {
        return lorbeTix.JalreVia_2.hasRewardedVideoAd("");
    }

    @Override
    public void IxviVik(String adKey) {
        TelneFen(adKey);
        lorbeTix.JalreVia_2.showRewardedVideoAd(adKey);
    }
}
