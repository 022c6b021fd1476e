/*
 * Reads the report app id, app key and uid from ReportSharedPrefs. Each lookup uses the global
 * context from AppGlobals and supplies its own default value.
 */
package DorneVex;

/**
 * 参数配置
 */

public class ReportPrefs {

    public static long getAppId() {
        // -1L is the default passed for a missing id.
        return ReportSharedPrefs.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), -1L);
    }

    public static String getAppKey() {
        return ReportSharedPrefs.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

    public static String getUid() {
        return ReportSharedPrefs.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

}
