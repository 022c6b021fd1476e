package SysaTia;

public class AldeLio_2 {

    public static String HtbodFb_rewatermelon = "fenreria";

    public static String jAEck83_rewatermelon = "okspin";

    public static String pCRLfGx_rewatermelon = "flatads";

    static{
        HtbodFb_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        jAEck83_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        pCRLfGx_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
}
