package ObroTec;

import DorneVex.EventTracker;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

/**
 * Billing模块统一入口
 */
public class SysaTia_2 {
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{},"");

    /**
     * SDK初始化，保存Activity和监听器并初始化计费管理器
     */
    public static void JalreVia(Activity activity, quaviRix_2 listener) {
        lorbeTix_2.setDebug(DorneVex.AppInfoUtils.isDebug(activity));
        AldeLio_2.oapwiGF_rewatermelon = activity;
        AldeLio_2.Q1YJeNE_rewatermelon = listener;
        zalmeVia_2.ElbeNix().init(activity);

        ArrayMap<String, Object> customParams = new ArrayMap<String, Object>() {{
            put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }};
        EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), customParams);
    }

    public static void onResume(Activity activity) {
        zalmeVia_2.ElbeNix().onResume(activity);
    }

    public static void ggJdocS_rewatermelon(Activity activity) {
        zalmeVia_2.ElbeNix().ggJdocS_rewatermelon(activity);
    }

    public static void EvviRo(String stored_sku) {
        AldeLio_2.N3fYBcd_rewatermelon = stored_sku;
    }

    /**
     * 判断支付是否已初始化
     */
    public static boolean isBillingInitSuccess() {
        return zalmeVia_2.ElbeNix().isBillingInitSuccess();
    }

    public static void JalreVia(String[] orderSkus, String[] subSkus) {
        zalmeVia_2.ElbeNix().AldeLio(orderSkus, subSkus);
    }

    public static void NIJitY3_rewatermelon() {
        zalmeVia_2.ElbeNix().NIJitY3_rewatermelon();
    }

    /**
     * 进行内购支付
     */
    public static void launchBillingFlow(String sku) {
        quaviRix(sku, "", "");
    }

    /**
     * 在UI线程上发起内购支付
     */
    public static void quaviRix(String sku, String developerPayload, String itemType) {
        AldeLio_2.oapwiGF_rewatermelon.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zalmeVia_2.ElbeNix().AldeLio(sku, developerPayload, itemType);
            }
        });
    }

    public static String DorneVex(String sku) {
        String responseStr = zalmeVia_2.ElbeNix().DorneVex(sku);
        return responseStr;
    }

    public static String VayMrbI_rewatermelon(String sku) {
        String responseStr = zalmeVia_2.ElbeNix().VayMrbI_rewatermelon(sku);
        return responseStr;
    }

    public static boolean C2aRS5U_rewatermelon(String key) {
        boolean success = zalmeVia_2.ElbeNix().C2aRS5U_rewatermelon(key);
        Log.v(TAG, key + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + success);
        return success;
    }

    public static long fendaDex(String key) {
        return zalmeVia_2.ElbeNix().fendaDex(key);
    }

    public static String TfTlUI0_rewatermelon(String sku) {
       String responseStr= zalmeVia_2.ElbeNix().TfTlUI0_rewatermelon(sku);
        return responseStr;
    }
}
