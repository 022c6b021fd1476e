/*
 * Holds ad unit identifiers and app credentials as string constants, each computed once when the
 * class loads by a call to JalreVia.JalreVia_2.AldeLio.
 */
package quaviRix;

public class AdUnitIds {

    /**
     * The MAX_ and TOPON_ groups each give one value per ad format: banner, interstitial and
     * reward.
     */
    public static final String MAX_UNIT_ID_BANNER = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String MAX_UNIT_ID_INTERSTITIAL = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String MAX_UNIT_ID_REWARD = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String TOPON_APP_ID = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String TOPON_APP_KEY = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String TOPON_UNIT_ID_BANNER = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String TOPON_UNIT_ID_INTERSTITIAL = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String TOPON_UNIT_ID_REWARD = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

}
