package dalmeFen;

/**
 * Holds the keys used for stored attribution values
 */
public class AdjustKeys {
    public static final String NO_ORGANIC_NETWORK_KEY = JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");

    public static final String NETWORK_KEY = JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");

    public static final String ATTRIBUTION_TIME_KEY = JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");
}
