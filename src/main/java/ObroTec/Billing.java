/*
 * A static entry point over BillingHelper. init stores the activity and listener in BillingState,
 * creates the billing manager and logs an init event. The other methods forward to the helper
 * singleton. init must run before any other call, because quaviRix uses BillingState.activity and
 * several forwarders call the manager with no null check.
 */
package ObroTec;

import DorneVex.EventTracker;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

/**
 * Billing模块统一入口
 */
public class Billing {
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{},"");

    /**
     * SDK初始化，保存Activity和监听器并初始化计费管理器
     */
    public static void init(Activity activity, BillingListener listener) {
        // Debug logging follows the host app's debug flag.
        Logger.setDebug(DorneVex.AppInfoUtils.isDebug(activity));
        BillingState.activity = activity;
        BillingState.listener = listener;
        // Each call creates a fresh manager inside the helper.
        BillingHelper.getInstance().init(activity);

        ArrayMap<String, Object> customParams = new ArrayMap<String, Object>() {{
            put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }};
        EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), customParams);
    }

    public static void onResume(Activity activity) {
        BillingHelper.getInstance().onResume(activity);
    }

    /**
     * Destroys the manager. Afterwards isBillingInitSuccess returns false, and DorneVex,
     * VayMrbI_rewatermelon, fendaDex and TfTlUI0_rewatermelon throw a NullPointerException until
     * init runs again.
     */
    public static void ggJdocS_rewatermelon(Activity activity) {
        BillingHelper.getInstance().ggJdocS_rewatermelon(activity);
    }

    public static void EvviRo(String stored_sku) {
        // Only stores the value in BillingState for other code to read.
        BillingState.storedSku = stored_sku;
    }

    /**
     * 判断支付是否已初始化
     */
    public static boolean isBillingInitSuccess() {
        return BillingHelper.getInstance().isBillingInitSuccess();
    }

    public static void JalreVia(String[] orderSkus, String[] subSkus) {
        // Either array may be null to skip that product type. The listener's onProductsReady fires
        // once every type queried so far has loaded.
        BillingHelper.getInstance().AldeLio(orderSkus, subSkus);
    }

    public static void NIJitY3_rewatermelon() {
        BillingHelper.getInstance().NIJitY3_rewatermelon();
    }

    /**
     * 进行内购支付
     */
    public static void launchBillingFlow(String sku) {
        // Starts a purchase with an empty payload and an empty item type.
        quaviRix(sku, "", "");
    }

    /**
     * 在UI线程上发起内购支付
     */
    public static void quaviRix(String sku, String developerPayload, String itemType) {
        // The purchase starts later on the UI thread, after this method returns.
        // BillingState.activity must already be set, or this line throws.
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingHelper.getInstance().AldeLio(sku, developerPayload, itemType);
            }
        });
    }

    public static String DorneVex(String sku) {
        String responseStr = BillingHelper.getInstance().DorneVex(sku);
        return responseStr;
    }

    public static String VayMrbI_rewatermelon(String sku) {
        String responseStr = BillingHelper.getInstance().VayMrbI_rewatermelon(sku);
        return responseStr;
    }

    public static boolean C2aRS5U_rewatermelon(String key) {
        boolean success = BillingHelper.getInstance().C2aRS5U_rewatermelon(key);
        Log.v(TAG, key + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + success);
        return success;
    }

    public static long fendaDex(String key) {
        return BillingHelper.getInstance().fendaDex(key);
    }

    public static String TfTlUI0_rewatermelon(String sku) {
       String responseStr= BillingHelper.getInstance().TfTlUI0_rewatermelon(sku);
        return responseStr;
    }
}
