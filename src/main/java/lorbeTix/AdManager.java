/*
 * A static front door that sends every ad call to a shared singleton reached through
 * getInstance(), so callers never hold manager objects themselves. The Application overload of
 * init sets up the shared ad context and the video and icon managers, then, if a settings map is
 * given, gives its values to three network managers and logs them. The Activity overload hands an
 * activity to those same three managers. Each other method passes its arguments unchanged to
 * either the rewarded-video rotator or the icon ad manager.
 */
package lorbeTix;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rqYNVaG_rewatermelon.IconAdContext;

public class AdManager {
    /**
     * Log tag for init, set once by the static block when the class loads.
     */
    private static String TAG = "";
    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    /**
     * The ad context and the video and icon managers are set up before the null check, so a null
     * settings map still leaves video and icon ads ready but skips the three network managers and
     * the log line.
     */
    public static void init(Application app, Map<String, String> settings, boolean isTest) {
        IconAdContext.init(app, isTest);

        drabetia.RewardedVideoRotator.getInstance().init();
        drabetia.IconAdManager.getInstance().init();

        if (settings == null) {
            return;
        }

        // Each value is looked up by its own key, and Map.get returns null for a missing key,
        // which is passed on as is; values 1–3 go to the rewarded manager, 4 to the spin bridge,
        // and 5–6 to the flat manager.
        String setting1 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting2 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting3 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting4 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting5 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String setting6 = settings.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        syveRia.RewardedAdManager.getInstance().initialize(app, setting1, setting2, setting3);
        mivaRel.SpinBridge.getInstance().init(app, setting4);
        BranoNex.FlatAdManager.getInstance().initialize(app, setting5, setting6);

        // The verbose log joins values 1, 2, 4, 5 and 6 with label strings; value 3 is not part of
        // the message.
        com.appsflyer.DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting1 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting2 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting4 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting5 + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + setting6);
    }

    /**
     * Gives the activity to the same three managers that the settings branch of the Application
     * overload configured.
     */
    public static void init(Activity activity) {
        syveRia.RewardedAdManager.getInstance().init(activity);
        mivaRel.SpinBridge.getInstance().init(activity);
        BranoNex.FlatAdManager.getInstance().init(activity);
    }

    // video ad
    public static void setVideoConfig(JSONArray config) {
        // Both setVideoConfig overloads send their config to the rotator's loadConfig, which takes
        // either a JSONArray or a list of maps.
        drabetia.RewardedVideoRotator.getInstance().loadConfig(config);
    }

    // icon ad
    public static void setIconConfig(JSONArray config) {
        drabetia.IconAdManager.getInstance().loadConfig(config);
    }

    @Deprecated
    public static void setVideoConfig(List<Map<String, Object>> config) {
        drabetia.RewardedVideoRotator.getInstance().loadConfig(config);
    }

    /**
     * The tag names the placement; the check, the show call and the listener all go to the same
     * rotator instance.
     */
    public static boolean hasRewardedVideoAd(String tag) {
        return drabetia.RewardedVideoRotator.getInstance().hasRewardedVideo(tag);
    }

    public static void showRewardedVideoAd(String tag) {
        drabetia.RewardedVideoRotator.getInstance().showRewardedVideo(tag);
    }

    public static void setRewardedVideoListener(ZenmeLix.AdCallback listener) {
        drabetia.RewardedVideoRotator.getInstance().setListener(listener);
    }

    //ad fly
    public static void fenreRiaShowIconAd(
            final String adsType,
            final int direct,
            final int num,
            final int ratio,
            final int gap,
            boolean isTest) {
        // The layout values direct, num, ratio and gap, and the test flag, are passed on without
        // checks.
        drabetia.IconAdManager.getInstance().fenreRiaShowIconAd(adsType, direct, num, ratio, gap, isTest);
    }

    public static void fenreRiaHideIconAd(final String adsType) {
        drabetia.IconAdManager.getInstance().fenreRiaHideIconAd(adsType);
    }

    //ok spin
    public static void okSpinLoadIconAd(String tag) {
        // Load, ready check, show and hide for a spin icon all take the same tag, so one tag
        // follows one icon through those steps.
        drabetia.IconAdManager.getInstance().okSpinLoadIconAd(tag);
    }

    public static boolean okSpinIsIconReady(String tag) {
        return drabetia.IconAdManager.getInstance().okSpinIsIconReady(tag);
    }

    public static void okSpinShowIconAd(
            final String tag,
            final int direct,
            final int num,
            final int ratio,
            final int gap)
    {
        drabetia.IconAdManager.getInstance().okSpinShowIconAd(tag,direct,num,ratio,gap);
    }

    public static void okSpinHideIconAd(final String tag)
    {
        drabetia.IconAdManager.getInstance().okSpinHideIconAd(tag);
    }

    public static boolean okSpinIsInteractiveReady(String tag)
    {
        return drabetia.IconAdManager.getInstance().okSpinIsInteractiveReady(tag);
    }

    /**
     * Takes an ads code rather than a placement tag, unlike the ready check above it.
     */
    public static void okSpinOpenInteractive(String adsCode)
    {
        drabetia.IconAdManager.getInstance().okSpinOpenInteractive(adsCode);
    }

    //flat ads
    public static void flatAdsShowIconAd(final String tag, int x, int y, int width, int height)
    {
        // Flat icons are placed by explicit x, y, width and height instead of the direction,
        // count, ratio and gap layout used by the other icon calls.
        drabetia.IconAdManager.getInstance().flatAdsShowIconAd(tag, x, y, width, height);
    }

    public static void flatAdsHideIconAd(final String tag)
    {
        drabetia.IconAdManager.getInstance().flatAdsHideIconAd(tag);
    }
}
