/*
 * Two category name constants, each built by JalreVia.JalreVia_2.AldeLio.
 */
package ZenmeLix;

public class AdCategories {

    public static final String CATEGORY_MEDIATION = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String CATEGORY_MISC = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

}
