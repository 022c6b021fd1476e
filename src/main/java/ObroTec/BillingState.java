package ObroTec;

import android.app.Activity;

/**
 * 全局状态管理
 */
public class BillingState {
    public static Activity oapwiGF_rewatermelon;
    public static BillingListener Q1YJeNE_rewatermelon;
    public static String N3fYBcd_rewatermelon = "";
}
