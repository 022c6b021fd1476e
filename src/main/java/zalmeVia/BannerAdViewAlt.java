package zalmeVia;

import android.content.Context;

public class BannerAdViewAlt extends SysaTia.JalreVia_2 {

    public BannerAdViewAlt(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
