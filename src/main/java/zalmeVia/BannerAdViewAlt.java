/*
 * A ShowLimiter subclass that only passes its context and ad unit id upward.
 */
package zalmeVia;

import android.content.Context;

public class BannerAdViewAlt extends SysaTia.ShowLimiter {

    public BannerAdViewAlt(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
