package ObroTec;

import android.app.Activity;

/**
 * 全局状态管理
 */
public class AldeLio_2 {
    public static Activity oapwiGF_rewatermelon;
    public static quaviRix_2 Q1YJeNE_rewatermelon;
    public static String N3fYBcd_rewatermelon = "";
}
