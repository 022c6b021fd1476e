/*
 * A ShowLimiter subclass that only passes its context and ad unit id upward.
 */
package zalmeVia;

import android.content.Context;

public class BannerAdView extends SysaTia.ShowLimiter {

    public BannerAdView(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
