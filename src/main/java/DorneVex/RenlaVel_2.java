package DorneVex;

/**
 * 参数配置
 */

public class RenlaVel_2 {

    public static long rN9Yfzd_rewatermelon() {
        return drabetia_2.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), -1L);
    }

    public static String iYyyV0P_rewatermelon() {
        return drabetia_2.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

    public static String getUid() {
        return drabetia_2.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

}
