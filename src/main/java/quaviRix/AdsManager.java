/*
 * Routes the app's ad set-up and ad display through one shared instance. Config arrives either as
 * a JSON string or as parsed AppConfig lists. Rewarded placements go to RewardedVideoManager, and
 * the video and icon arrays go to lorbeTix.AdManager. init(Activity, ViewGroup) installs listeners
 * on the rewarded, interstitial and banner managers; these turn ad events into AdEventManager
 * calls and reportEvent logs. When no rewarded video is ready, an interstitial is shown instead
 * and interstitialShowingViaRewarded marks it, so its listener reports it as a reward.
 */
package quaviRix;

import DorneVex.EventTracker;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.AppLovinHelper;
import com.appsflyer.DebugLog;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that routes ad configuration and ad display calls to the ad managers.
 */
public class AdsManager {
    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static final AdsManager INSTANCE = new AdsManager();
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Set once rewarded placements reach RewardedVideoManager. After that, both
     * setRewardedVideoConfig and setRewardedVideoParams return early, so the first non-empty video
     * list wins.
     */
    private boolean rewardedVideoConfigLoaded = false;
    /**
     * Set only after a non-empty array reaches setIconConfig; it then blocks every later
     * setInterstitialConfig call.
     */
    private boolean interstitialConfigLoaded = false;
    /**
     * True while an interstitial is shown in place of a rewarded video. showRewardedVideo sets it,
     * showInterstitialAd clears it, and the interstitial listener reads it.
     */
    private boolean interstitialShowingViaRewarded = false;


    private AdsManager() {

    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    // report game event
    private void reportEvent(String action, String pos) {
        // Puts the action and, only when pos is non-empty, the position into an attribute object.
        // It nests that object in a params object beside a fixed entry and logs the result through
        // EventTracker.logJson. JSON errors are printed and swallowed, so a failed report never
        // stops the ad flow.
        try {
            JSONObject params = new JSONObject();
            JSONObject attr = new JSONObject();
            attr.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), action);
            if (!TextUtils.isEmpty(pos)) {
                attr.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), pos);
            }
            params.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            params.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), attr);

            EventTracker.logJson(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Process-level set-up. RewardedVideoManager is always initialised; the icon-ad manager is
     * initialised only when icon ads are switched on, and it gets the placements and the
     * debug-build flag.
     */
    public void init(Application application, Map<String, String> mPlacements) {
        RewardedVideoManager.getInstance().init();

        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.init(application, mPlacements, AppGlobals.isDebugBuild());
        }
    }

    // ************************ rewarded video **************************
    public void setRewardedVideoConfig(String config) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + config);

        // An empty config returns without touching the flag, so a later call can still load.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        // Once rewarded placements are loaded, later configs are skipped whole, including their
        // interstitial array.
        if (rewardedVideoConfigLoaded) {
            return;
        }

        try {
            JSONObject configJSON = new JSONObject(config);
            // Both keys must be present, but either array may still be empty. An empty video array
            // leaves the flag false, so the next call runs again and passes the interstitial array
            // to setVideoConfig once more.
            if (com.appsflyer.SdkSwitches.isIconAdsEnabled()
                && configJSON.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))
                && configJSON.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                JSONArray videoConfig = configJSON.optJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                JSONArray interstitialConfig = configJSON.optJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                if (videoConfig != null && videoConfig.length() > 0) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    RewardedVideoManager.getInstance().loadAds(videoConfig);
                    rewardedVideoConfigLoaded = true;
                }

                if (interstitialConfig != null && interstitialConfig.length() > 0) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    lorbeTix.AdManager.setVideoConfig(interstitialConfig);
                }
            }
        } catch (Exception e) {
            // Malformed JSON ends here and leaves the flag unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as setRewardedVideoConfig, but from AppConfig entries that are already parsed. It
     * shares rewardedVideoConfigLoaded, so whichever of the two methods first loads a non-empty
     * video list blocks the other.
     */
    public void setRewardedVideoParams(Map<String, List<EvnoLia.AppConfig.AldeLio_2>> adParams) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if (rewardedVideoConfigLoaded) {
            return;
        }

        try {
            if (adParams != null && !adParams.isEmpty()) {
                if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
                    List<EvnoLia.AppConfig.AldeLio_2> videoParams = adParams.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    List<EvnoLia.AppConfig.AldeLio_2> interstitialParams = adParams.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                    if (videoParams != null && videoParams.size() > 0) {
                        // Serialising with Gson and reading back as a list of maps turns each
                        // AldeLio_2 entry into a plain map of its fields, the form loadAds and
                        // setVideoConfig take here.
                        String videoParamsJson = GsonHolder.gson().toJson(videoParams);
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        com.appsflyer.DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + videoParamsJson);
                        List<Map<String, Object>> parsePlacements = GsonHolder.gson().fromJson(videoParamsJson, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
                        }.getType());
                        RewardedVideoManager.getInstance().loadAds(parsePlacements);
                        rewardedVideoConfigLoaded = true;
                    }

                    if (interstitialParams != null && interstitialParams.size() > 0) {
                        String interstitialParamsJson = GsonHolder.gson().toJson(interstitialParams);
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        com.appsflyer.DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + interstitialParamsJson);
                        lorbeTix.AdManager.setVideoConfig((List) GsonHolder.gson().fromJson(interstitialParamsJson, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
                        }.getType()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ************************** interstitial ***********************
    public void setInterstitialConfig(String config) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + config);

        if (TextUtils.isEmpty(config)) {
            return;
        }
        if (interstitialConfigLoaded) {
            return;
        }

        try {
            JSONObject configJSON = new JSONObject(config);
            if (com.appsflyer.SdkSwitches.isIconAdsEnabled()
                && configJSON.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                JSONArray interstitialConfig = configJSON.optJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                // Only this one array is read, and it goes to setIconConfig. The flag is set only
                // when the array is non-empty, so an empty array lets a later config try again.
                if (interstitialConfig != null && interstitialConfig.length() > 0) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    lorbeTix.AdManager.setIconConfig(interstitialConfig);
                    interstitialConfigLoaded = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ***************************** init ************************
    public void init(Activity activity, ViewGroup viewGroup) {
        // Activity-level set-up, run after AppLovinHelper.init. It wires and starts the rewarded,
        // interstitial and banner managers in that order, then the icon-ad manager only when icon
        // ads are switched on.
        AppLovinHelper.init(activity);

        // init ad SDK
        initRewardedVideo(activity);
        initInterstitial(activity);
        initBanner(activity, viewGroup);

        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.init(activity);
        }
    }

    // ****************************** show ads ******************
    // video
    public boolean hasRewardedVideo(String placement) {
        // An interstitial for the same placement also counts, matching showRewardedVideo's
        // fallback, so a true result may lead to an interstitial rather than a video.
        return RewardedVideoManager.getInstance().hasRewardedVideo(placement)
            || hasInterstitialAd(placement);
    }

    public void showRewardedVideo(String placement) {
        // The request is logged before it is known which kind of ad will play.
        reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null);

        if (RewardedVideoManager.getInstance().hasRewardedVideo(placement)) {
            RewardedVideoManager.getInstance().showRewardedVideo(placement);
        } else {
            // 没有视频广告时，尝试播放插屏广告
            interstitialShowingViaRewarded = true;
            // Goes straight to the manager, so the probability and interval checks of
            // showInterstitialAd do not apply. The flag set just above stays true until the next
            // showInterstitialAd call.
            InterstitialAdManager.getInstance().showInterstitialAd(placement);
        }


    }

    // interstitial
    public boolean hasInterstitialAd(String placement) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(placement);
    }

    public void showInterstitialAd(String placement) {
        // Cleared first, so this interstitial is never reported as a reward, even when a check
        // below returns early.
        interstitialShowingViaRewarded = false;

        // 概率检验
        if (!dorsaFen.PrefHelper.isHitProbability(DralaNex.AnalyticsManager.getInstance().getAbTestPriority())) {
            // The A/B test priority from AnalyticsManager is the chance given to isHitProbability;
            // a miss skips this show.
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }
        // 时间控制
        if (new Date().getTime() - InterstitialAdManager.getInstance().getLastDisplayTime() < DralaNex.AnalyticsManager.getInstance().getScaleFactor() * 1000.0F) {
            // getScaleFactor is read as seconds and turned into milliseconds. With a factor of 30,
            // a show 20,000 ms after the last display is refused because 20000 < 30000.
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }
        InterstitialAdManager.getInstance().showInterstitialAd(placement);
    }

    // banner
    public void showBannerAd(int pos) {
        // pos is passed to BannerAdManager unchecked.
        BannerAdManager.getInstance().showBannerAd(pos);
    }

    public void reloadBannerAd() {
        BannerAdManager.getInstance().reload();
    }

    // ************************* private **************************
    // video
    private void initRewardedVideo(Activity activity) {
        // RewardedAdManager gets the activity before RewardedVideoManager gets its listener. Each
        // event passes the extra stored on the ad to AdEventManager.
        RewardedAdManager.getInstance().init(activity);
        RewardedVideoManager.getInstance().setListener(new ZenmeLix.AdCallback() {
            @Override
            public void onDisplayed(ZenmeLix.AdFrequencyLimiter event) {
                // Display and reward are also logged through reportEvent; clicks and closes go
                // only to AdEventManager.
                reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                ZalbeTia.AdEventManager.getInstance()
                    .Q0PytGj_rewatermelon(event.getExtra());
            }

            @Override
            public void onRewarded(ZenmeLix.AdFrequencyLimiter event) {
                reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                ZalbeTia.AdEventManager.getInstance()
                    .Neu1qvU_rewatermelon(event.getExtra());
            }

            @Override
            public void onClicked(ZenmeLix.AdFrequencyLimiter event) {
                ZalbeTia.AdEventManager.getInstance()
                    .LYRrOyh_rewatermelon(event.getExtra());
            }

            @Override
            public void onHidden(ZenmeLix.AdFrequencyLimiter event) {
                ZalbeTia.AdEventManager.getInstance()
                    .onRewardedVideoAdClosed(event.getExtra());

                // Closing a rewarded video also resets the interstitial timer, so
                // showInterstitialAd waits the full interval after it too.
                InterstitialAdManager.getInstance().recordDisplayTime();
            }
        });
    }

    // interstitial
    private void initInterstitial(Activity activity) {
        // One listener serves both ordinary interstitials and those shown for showRewardedVideo;
        // interstitialShowingViaRewarded tells them apart. The listener is set before init.
        InterstitialAdManager.getInstance().setListener(new AdCallback() {
            @Override
            public void onAdHidden(String placement) {
                // onAdRewarded does nothing, so closing an interstitial shown for a rewarded
                // request is the point where the reward and the rewarded close are raised. The
                // interstitial close below is reported in every case.
                if (interstitialShowingViaRewarded) {
                    reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                    ZalbeTia.AdEventManager.getInstance().Neu1qvU_rewatermelon(placement);
                    ZalbeTia.AdEventManager.getInstance().onRewardedVideoAdClosed(placement);
                }

                ZalbeTia.AdEventManager.getInstance().AvY8ZYj_rewatermelon(placement);
            }

            // Load outcomes and reward events are not acted on for interstitials.
            @Override
            public void onAdLoadFailed(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                ZalbeTia.AdEventManager.getInstance().onInterstitialAdClicked(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdRewarded(String placement) {

            }

            @Override
            public void onAdDisplayed(String placement) {
                // Logged as a rewarded display only in the fallback case; the interstitial display
                // below is reported either way.
                if (interstitialShowingViaRewarded) {
                    // the interstitial stands in for a rewarded video
                    reportEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }

                ZalbeTia.AdEventManager.getInstance().F1GjZ5m_rewatermelon(placement);
            }
        }).init(activity);
    }

    // banner
    private void initBanner(Activity activity, ViewGroup viewGroup) {
        // Banner hide, click and display are passed to AdEventManager, and load outcomes are
        // ignored. init gets the same ViewGroup that was handed to init(Activity, ViewGroup).
        BannerAdManager.getInstance().setListener(new AdCallback() {
            @Override
            public void onAdHidden(String placement) {
                ZalbeTia.AdEventManager.getInstance()
                    .cdGiftw_rewatermelon(placement);
            }

            @Override
            public void onAdLoadFailed(String placement) {

            }

            @Override
            public void onAdClicked(String placement) {
                ZalbeTia.AdEventManager.getInstance()
                    .TfiQafs_rewatermelon(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdRewarded(String placement) {

            }

            @Override
            public void onAdDisplayed(String placement) {
                ZalbeTia.AdEventManager.getInstance()
                    .pVjIouz_rewatermelon(placement);
            }
        }).init(activity, viewGroup);
    }


    // FenreRia

    public void fenreRiaShowIconAd(String placement, int x, int y, int w, int h, boolean is_padding) {
        // Each icon-ad method from here on forwards to lorbeTix.AdManager only while icon ads are
        // switched on. Otherwise the call does nothing, and the readiness checks return false.
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            // Position, size and is_padding are passed on unchanged.
            lorbeTix.AdManager.fenreRiaShowIconAd(placement, x, y, w, h, is_padding);
        }
    }

    public void fenreRiaHideIconAd(String placement){
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.fenreRiaHideIconAd(placement);
        }
    }


    // OkSpin

    public void okSpinLoadIconAd(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.okSpinLoadIconAd(placement);
        }
    }

    public boolean okSpinIsIconReady(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            return lorbeTix.AdManager.okSpinIsIconReady(placement);
        }
        // When icon ads are off, this result is the same as an icon that is not ready.
        return false;
    }

    public void okSpinShowIconAd(String placement, int x, int y, int w, int h) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.okSpinShowIconAd(placement, x, y, w, h);
        }
    }

    public void okSpinHideIconAd(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.okSpinHideIconAd(placement);
        }
    }

    public boolean okSpinIsInteractiveReady(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            return lorbeTix.AdManager.okSpinIsInteractiveReady(placement);
        }

        // The same false is returned when icon ads are off as when the interactive ad is not
        // ready.
        return false;
    }

    public void okSpinOpenInteractive(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.okSpinOpenInteractive(placement);
        }
    }


    // FlatAds

    public void flatAdsShowIconAd(String placement, int x, int y, int w, int h) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            // Same forwarding as the other icon ads, with position and size but no padding flag.
            lorbeTix.AdManager.flatAdsShowIconAd(placement, x, y, w, h);
        }
    }

    public void flatAdsHideIconAd(String placement) {
        if (com.appsflyer.SdkSwitches.isIconAdsEnabled()) {
            lorbeTix.AdManager.flatAdsHideIconAd(placement);
        }
    }
}
