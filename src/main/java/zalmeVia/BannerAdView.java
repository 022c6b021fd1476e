package zalmeVia;

import android.content.Context;

public class BannerAdView extends SysaTia.JalreVia_2 {

    public BannerAdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
