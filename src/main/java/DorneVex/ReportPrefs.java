package DorneVex;

/**
 * 参数配置
 */

public class ReportPrefs {

    public static long getStoredLong() {
        return drabetia_2.getByKey(lorbeTix_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), -1L);
    }

    public static String getStoredString() {
        return drabetia_2.getByKey(lorbeTix_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

    public static String getUid() {
        return drabetia_2.getByKey(lorbeTix_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},
                ""), "");
    }

}
