package lorbeTix;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rqYNVaG_rewatermelon.AldeLio_2;

public class JalreVia_2 {
    private static String TAG = "";
    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    public static void JalreVia(Application app, Map<String, String> settings, boolean isTest) {
        AldeLio_2.JalreVia(app, isTest);

        drabetia.AldeLio_2.YlSdaz7_rewatermelon().init();
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().init();

        if (settings == null) {
            return;
        }

        String setting1 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting2 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting3 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting4 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting5 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting6 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        syveRia.RewardedAdManager.getInstance().initialize(app, setting1, setting2, setting3);
        mivaRel.SpinBridge.getInstance().init(app, setting4);
        BranoNex.FlatAdManager.getInstance().initialize(app, setting5, setting6);

        com.appsflyer.DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting1 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting2 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting4 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting5 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting6);
    }

    public static void init(Activity activity) {
        syveRia.RewardedAdManager.getInstance().init(activity);
        mivaRel.SpinBridge.getInstance().init(activity);
        BranoNex.FlatAdManager.getInstance().init(activity);
    }

    // video ad
    public static void JalreVia(JSONArray config) {
        drabetia.AldeLio_2.YlSdaz7_rewatermelon().JalreVia(config);
    }

    // icon ad
    public static void AldeLio(JSONArray config) {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().AldeLio(config);
    }

    @Deprecated
    public static void JalreVia(List<Map<String, Object>> config) {
        drabetia.AldeLio_2.YlSdaz7_rewatermelon().JalreVia(config);
    }

    public static boolean hasRewardedVideoAd(String tag) {
        return drabetia.AldeLio_2.YlSdaz7_rewatermelon().hasRewardedVideo(tag);
    }

    public static void showRewardedVideoAd(String tag) {
        drabetia.AldeLio_2.YlSdaz7_rewatermelon().showRewardedVideo(tag);
    }

    public static void AldeLio(ZenmeLix.AldeLio_2 listener) {
        drabetia.AldeLio_2.YlSdaz7_rewatermelon().JalreVia(listener);
    }

    //ad fly
    public static void fenreRiaShowIconAd(
            final String adsType,
            final int direct,
            final int num,
            final int ratio,
            final int gap,
            boolean isTest) {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().fenreRiaShowIconAd(adsType, direct, num, ratio, gap, isTest);
    }

    public static void fenreRiaHideIconAd(final String adsType) {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().fenreRiaHideIconAd(adsType);
    }

    //ok spin
    public static void okSpinLoadIconAd(String tag) {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinLoadIconAd(tag);
    }

    public static boolean okSpinIsIconReady(String tag) {
        return drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinIsIconReady(tag);
    }

    public static void okSpinShowIconAd(
            final String tag,
            final int direct,
            final int num,
            final int ratio,
            final int gap)
    {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinShowIconAd(tag,direct,num,ratio,gap);
    }

    public static void okSpinHideIconAd(final String tag)
    {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinHideIconAd(tag);
    }

    public static boolean okSpinIsInteractiveReady(String tag)
    {
        return drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinIsInteractiveReady(tag);
    }

    public static void okSpinOpenInteractive(String adsCode)
    {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().okSpinOpenInteractive(adsCode);
    }

    //flat ads
    public static void flatAdsShowIconAd(final String tag, int x, int y, int width, int height)
    {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().flatAdsShowIconAd(tag, x, y, width, height);
    }

    public static void flatAdsHideIconAd(final String tag)
    {
        drabetia.JalreVia_2.C2aRS5U_rewatermelon().flatAdsHideIconAd(tag);
    }
}
