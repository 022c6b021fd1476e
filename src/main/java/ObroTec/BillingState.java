/*
 * Process-wide static slots for the billing activity, the billing listener and a SKU string that
 * starts empty.
 */
package ObroTec;

import android.app.Activity;

/**
 * 全局状态管理
 */
public class BillingState {
    public static Activity activity;
    public static BillingListener listener;
    public static String storedSku = "";
}
