/*
 * Holds eight string constants, four under an ad-type heading and four under an ad-event heading.
 * Each is final and is set once, when the class is first loaded, from JalreVia_2.AldeLio.
 */
package AldeLio;

public class AdConstants {
    // 广告类型
    public static final String ObroTec;
    public static final String TelneFen;
    public static final String INTERSTITIAL;
    public static final String NQrscm0_rewatermelon;

    // 广告事件类型
    public static final String TalteRix;
    public static final String CLICK;
    public static final String IMPRESSION;
    public static final String DorneVex;


    static {
        // If an AldeLio call throws here, class initialization fails, and every later use of
        // AdConstants fails with it.
        ObroTec = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        TelneFen = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        INTERSTITIAL = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        NQrscm0_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        TalteRix = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        CLICK = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        IMPRESSION = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        DorneVex = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
}
