/*
 * Three public static source-name strings. The static block overwrites their literal initial
 * values when the class loads.
 */
package SysaTia;

public class IconAdSources {

    public static String fenreria = "fenreria";

    public static String okspin = "okspin";

    public static String flatads = "flatads";

    static{
        fenreria = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        okspin = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        flatads = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
}
