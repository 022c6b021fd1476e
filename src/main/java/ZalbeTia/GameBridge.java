/*
 * Static entry points that the LayaAir JavaScript game calls on the native side, each forwarding
 * to an ad, analytics, billing, remote-config, network, locale, vibration or store helper. Calls
 * that show, hide, load or open ads, send Umeng events, vibrate or open the store page wrap their
 * work in a Runnable posted to AppGlobals.getHandler(), so they return at once and the work runs
 * later on that handler's thread. Queries and the EventTracker and billing calls run on the
 * caller's thread instead. Several queries come in pairs: the plain version returns the value, and
 * the call-prefixed version computes the same value and passes it to the JS callback object
 * through ExportJavaFunction.CallBackToJS. No state is kept here beyond TAG; all shared state
 * lives in the singletons the methods delegate to.
 */
package ZalbeTia;

import DorneVex.EventTracker;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.UmengHelper;
import com.appsflyer.AppLovinHelper;
import com.umeng.analytics.MobclickAgent;

import dorsaFen.VibrationHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameBridge {
    /**
     * Log tag used by every Log.v and Log.e call below; it is built once when the class loads.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Sets the ActivityTracker flag right away, on the caller's thread, and only afterwards queues
     * the cover hiding and the resending of pending ad events. The flag is therefore already set
     * when those queued steps run.
     */
    public static void init(String strGameInfo) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        ActivityTracker.getInstance().mI4cdZc_rewatermelon = true;
        // The 10 ms delay defers both steps past the current pass of the handler's queue, and they
        // always run together, in this order.
        AppGlobals.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dorsaFen.LaunchCover.getInstance().hide();
                AdEventManager.getInstance().resendPending();
            }
        }, 10L);
    }

    public static void onLoginSuccess(String platformType, String playerId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        EventTracker.onLoginSuccess(platformType, playerId);
    }

    /**
     * Runs on the caller's thread and returns the AdsManager answer directly, unlike the show
     * call, which is queued.
     */
    public static boolean hasRewardedVideoAd(String rewardVideoId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return quaviRix.AdsManager.getInstance().hasRewardedVideo(rewardVideoId);
    }

    /**
     * Same check as hasRewardedVideoAd, but the boolean goes to the JS function object
     * paramFunction instead of being returned. The check is made before the callback, on the
     * caller's thread.
     */
    public static void callHasRewardedVideoAd(Object paramFunction, final String rewardVideoId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        final boolean hasRewardedVideo = quaviRix.AdsManager.getInstance().hasRewardedVideo(rewardVideoId);
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), hasRewardedVideo);
    }

    /**
     * Returns before the ad is shown; rewardVideoId is captured by the Runnable and read only when
     * the handler runs it.
     */
    public static void showRewardedVideoAd(final String rewardVideoId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().showRewardedVideo(rewardVideoId);
            }
        });
    }

    public static boolean hasInterstitialAd(String interstitialId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return quaviRix.AdsManager.getInstance().hasInterstitialAd(interstitialId);
    }

    /**
     * Interstitial counterpart of callHasRewardedVideoAd: checks synchronously, then hands the
     * boolean to the JS callback.
     */
    public static void callHasInterstitialAd(Object paramFunction, final String interstitialId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        final boolean hasInterstitialAd = quaviRix.AdsManager.getInstance().hasInterstitialAd(interstitialId);
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), hasInterstitialAd);
    }

    public static void showInterstitialAd(final String interstitialId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().showInterstitialAd(interstitialId);
            }
        });
    }

    /**
     * position is passed unchanged to AdsManager.showBannerAd; any range check on it is left to
     * AdsManager.
     */
    public static void showBannerAd(final int position) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().showBannerAd(position);
            }
        });
    }

    /**
     * Queues AdsManager.reloadBannerAd on the handler; no separate hide call is made.
     */
    public static void dismissBannerAd() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().reloadBannerAd();
            }
        });
    }

    /**
     * Overloads without toDB default it to false.
     */
    public static void logEvent(String eventName) {
        logEvent(eventName, false);
    }

    /**
     * Returns early without tracking when eventName equals the AldeLio result. Otherwise the event
     * is recorded with a fixed count of 1.
     */
    public static void logEvent(String eventName, boolean toDB) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + toDB);
        if (JalreVia.JalreVia_2.AldeLio(new byte[]{}, "").equals(eventName)) {
            return;
        }
        EventTracker.logEvent(eventName, 1, toDB);
    }

    public static void logEventStatus(String eventName, String status) {
        logEventStatus(eventName, status, false);
    }

    /**
     * Same early-return rule as logEvent, but the status string is sent as the event's value
     * through EventTracker.logValue.
     */
    public static void logEventStatus(String eventName, String status, boolean toDB) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + status + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + toDB);
        if (JalreVia.JalreVia_2.AldeLio(new byte[]{}, "").equals(eventName)) {
            return;
        }
        EventTracker.logValue(eventName, status, toDB);
    }

    public static void logEventNormal(String eventName, String tagsStr) {
        logEventNormal(eventName, tagsStr, false);
    }

    /**
     * A null or empty tagsStr only writes an error log and sends nothing. Otherwise the JSON text
     * is parsed into a map and sent with logMap.
     */
    public static void logEventNormal(String eventName, String tagsStr, boolean toDB) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + toDB);
        if (TextUtils.isEmpty(tagsStr)) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        } else {
            try {
                // The anonymous TypeToken subclass keeps the generic HashMap<String, Object> type
                // at run time, which a plain HashMap.class would lose through erasure.
                Type stringStringMap = new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> tags = GsonHolder.gson().fromJson(tagsStr, stringStringMap);
                EventTracker.logMap(eventName, tags, toDB);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logEventNormal(String eventName, Map<String, Object> tags) {
        logEventNormal(eventName, tags, false);
    }

    /**
     * Unlike the string overload, tags is neither checked for null nor parsed; it goes straight to
     * EventTracker.logMap.
     */
    public static void logEventNormal(String eventName, Map<String, Object> tags, boolean toDB) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + toDB);
        EventTracker.logMap(eventName, tags, toDB);
    }

    public static void setLogDebug(boolean isPreUrl) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + isPreUrl);
    }

    /**
     * Passes errorInfo to UmengHelper.reportError synchronously, with no posting to the handler.
     */
    public static void reportError(String errorInfo) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        UmengHelper.reportError(errorInfo);
    }

    /**
     * The id is captured by the Runnable, so MobclickAgent.onEvent runs later with the application
     * context from AppGlobals.
     */
    public static void onEvent(String id) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppGlobals.getContext(), id);
            }
        });
    }

    public static void onEvent(String id, String lable) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppGlobals.getContext(), id, lable);
            }
        });
    }

    /**
     * The JSON text is parsed on the caller's thread. If parseJsonStrToMap returns null, nothing
     * is posted and the event is dropped.
     */
    public static void onEventMap(String id, String mapJsonString) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        final Map<String, String> valueMap = dorsaFen.PrefHelper.parseJsonStrToMap(mapJsonString);
        if (valueMap != null) {
            AppGlobals.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppGlobals.getContext(), id, valueMap);
                }
            });
        }
    }

    /**
     * A null map drops the event, matching the string overload.
     */
    public static void onEventMap(String id, Map<String, String> valueMap) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if (valueMap != null) {
            AppGlobals.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppGlobals.getContext(), id, valueMap);
                }
            });
        }
    }

    /**
     * Unlike onEventMap, a null parse result is replaced by an empty map. The event and its
     * numeric value are therefore still sent, for example with value 5 and no attributes.
     */
    public static void onEventValue(String id, String mapJsonString, int value) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        Map<String, String> valueMap = dorsaFen.PrefHelper.parseJsonStrToMap(mapJsonString);
        if (valueMap == null) {
            valueMap = new HashMap<String, String>();
        }
        onEventValue(id, valueMap, value);
    }

    /**
     * Copies valueMap into a final local so the Runnable can capture it. A null map from a direct
     * caller drops the event.
     */
    public static void onEventValue(String id, Map<String, String> valueMap, final int value) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        final Map<String, String> v = valueMap;
        if (v != null) {
            AppGlobals.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEventValue(AppGlobals.getContext(), id, v, value);
                }
            });
        }
    }

    /**
     * Writes the game's text to the verbose log under TAG and does nothing else.
     */
    public static void gameLog(String str) {
        Log.v(TAG, str);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return DralaNex.AnalyticsManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Same check as isBillingInitSuccess, passed to the JS callback instead of returned.
     */
    public static void callIsBillingInitSuccess(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        boolean isSuccess = DralaNex.AnalyticsManager.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), isSuccess);
    }

    /**
     * Starts the purchase flow synchronously on the caller's thread; skuId is logged and forwarded
     * as given.
     */
    public static void launchBillingFlow(String skuId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + skuId);
        DralaNex.AnalyticsManager.getInstance().launchBillingFlow(skuId);
    }

    /**
     * The purchase arrives as JSON text and is forwarded unparsed; any parsing happens inside
     * AnalyticsManager.
     */
    public static void consumeBillingIapPurchase(String iapPurchaseJsonStr) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + iapPurchaseJsonStr);
        DralaNex.AnalyticsManager.getInstance().consumeBillingIapPurchase(iapPurchaseJsonStr);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext());
    }

    public static void callIsNetworkAvailable(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        boolean isNetAva = dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext());
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), isNetAva);
    }

    /**
     * Builds the code from the app resources' configuration locale, which can differ from the JVM
     * default used by countryCode.
     */
    public static String countryLanguageCode() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String languageCode = AppGlobals.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + languageCode);
        // An empty locale string skips the rewriting and is returned as it is.
        if (!TextUtils.isEmpty(languageCode)) {
            languageCode = languageCode.replace(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // Splitting the rewritten string into pieces lets the code below drop everything after
            // the second piece.
            String[] strTemp = languageCode.split(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // keep only the first two parts of the locale
            if (strTemp.length > 2) {
                languageCode = strTemp[0] + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + strTemp[1];
            }
        }
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + languageCode);
        return languageCode;
    }

    public static void callCountryLanguageCode(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String countryLanguageCode = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), countryLanguageCode);
    }

    /**
     * Locale.getCountry returns an empty string when the default locale has no country, and that
     * empty string is returned unchanged.
     */
    public static String countryCode() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String country = Locale.getDefault().getCountry();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + country);
        return country;
    }

    public static void callCountryCode(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String countryCode = countryCode();
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), countryCode);
    }

    /**
     * Reads the code from AnalyticsManager.BoP3HQL_rewatermelon instead of from the device locale.
     */
    public static String ipCountryCode() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String ipCountry = DralaNex.AnalyticsManager.getInstance().BoP3HQL_rewatermelon();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + ipCountry);
        return ipCountry;
    }

    /**
     * Calls BoP3HQL_rewatermelon directly instead of ipCountryCode, so only one log line is
     * written before the callback.
     */
    public static void callIpCountryCode(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String ipCountryCode = DralaNex.AnalyticsManager.getInstance().BoP3HQL_rewatermelon();
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ipCountryCode);
    }

    /**
     * If getServerTime returns a long, the float return keeps only 24 significant bits. A value
     * such as 1,700,000,000,000 comes back rounded to a multiple of 131072, so exact values need
     * serverTimeMillisLong.
     */
    public static float serverTimeMillis() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return DralaNex.AnalyticsManager.getInstance().getServerTime();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return DralaNex.AnalyticsManager.getInstance().getServerTime();
    }

    /**
     * Passes the full long server time to the JS callback, without the float rounding of
     * serverTimeMillis.
     */
    public static void callServerTimeMillisLong(Object paramFunction) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        long serverTime = DralaNex.AnalyticsManager.getInstance().getServerTime();
        ExportJavaFunction.CallBackToJS(paramFunction, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), serverTime);
    }

    /**
     * Runs on the caller's thread, not the handler. Any exception from the debugger call is
     * printed and swallowed.
     */
    public static void showMediationDebugger() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            AppLovinHelper.showMediationDebugger(ActivityTracker.getInstance().activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The duration and amplitude go to VibrationHelper.vibrate unchanged, with the application
     * context from AppGlobals.
     */
    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.vibrate(AppGlobals.getContext(), milliseconds, amplitude);
            }
        });
    }

    /**
     * timings is JSON text and repeat is forwarded as given; VibrationHelper.vibrateFromJson
     * interprets both.
     */
    public static void vibrateWaveform(final String timings, final int repeat) {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.vibrateFromJson(AppGlobals.getContext(), timings, repeat);
            }
        });
    }

    /**
     * Queued on the same handler as the vibrate calls, so it runs after any vibrate request posted
     * before it.
     */
    public static void vibrateCancel() {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.cancelVibration(AppGlobals.getContext());
            }
        });
    }

    /**
     * Collects integers from one array inside the JSON config and always calls
     * AnalyticsManager.AldeLio, even when parsing fails.
     */
    public static void pMaxGetConfig(String jsonStr) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        List<Integer> list = new ArrayList<>();
        try {
            // Invalid or null jsonStr, or a missing key, throws before any element is read, so an
            // empty list is passed on.
            JSONObject json = new JSONObject(jsonStr);
            JSONArray jsonArray = json.getJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{81, 88, 90, 94, 57, 95, 86, 68}, ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                // The cast unboxes an Integer. A Double or Long element throws a
                // ClassCastException that ends the loop, so for [3, 5, 2.5] the list passed on is
                // [3, 5].
                int num = (int) jsonArray.get(i);
                list.add(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DralaNex.AnalyticsManager.getInstance().AldeLio(list);
    }

    /**
     * Exceptions from pMaxCreate are printed and swallowed, so the JS side gets no failure signal.
     */
    public static void pMaxCreate(int width, String x, String y) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            DralaNex.AnalyticsManager.getInstance().pMaxCreate(width, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to AnalyticsManager.trackEvent inside the same catch-and-print guard as pMaxCreate.
     */
    public static void stuffCreate(int width, String str) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            DralaNex.AnalyticsManager.getInstance().trackEvent(width, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the two create calls, this one has no try/catch, so an exception from lansaRex
     * reaches the caller.
     */
    public static void stuffDestroy() {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        DralaNex.AnalyticsManager.getInstance().lansaRex();
    }

    /**
     * Forwards sku to AnalyticsManager.melveVo with no exception guard.
     */
    public static void orderHistory(String sku) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        DralaNex.AnalyticsManager.getInstance().melveVo(sku);
    }

    /**
     * Forwards state to AnalyticsManager.BrvXyWm_rewatermelon with no exception guard.
     */
    public static void updateOrderState(String state) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        DralaNex.AnalyticsManager.getInstance().BrvXyWm_rewatermelon(state);
    }

    public static void openAppInPlay(final String packageName) {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The fallback is resolved when the Runnable runs: a null or empty packageName
                // opens the app's own package.
                String applicationId = TextUtils.isEmpty(packageName) ? DorneVex.AppInfoUtils.getPackageName(AppGlobals.getContext()) : packageName;
                // The current ActivityTracker activity and the A/B test id from AnalyticsManager
                // are also read at run time, not when openAppInPlay is called.
                dorsaFen.PrefHelper.openStorePage(ActivityTracker.getInstance().activity,
                        applicationId, DralaNex.AnalyticsManager.getInstance().getAbTestId());
            }
        });
    }

    /**
     * These remote-config reads log nothing and run synchronously. defaultValue is forwarded
     * unchanged, so AnalyticsManager decides when it applies.
     */
    public static boolean getEnableFunc(String funcName) {
        return DralaNex.AnalyticsManager.getInstance().getEnableFunc(funcName);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return DralaNex.AnalyticsManager.getInstance().getBooleanValue(key, defaultValue);
    }

    public static float getNumberValue(String key, float defaultValue) {
        return DralaNex.AnalyticsManager.getInstance().getNumberValue(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return DralaNex.AnalyticsManager.getInstance().getStringValue(key, defaultValue);
    }

    /**
     * All placement and layout values are final so the Runnable can use them; guideClick is passed
     * through to AdsManager unchanged.
     */
    public static void fenreRiaShowIconAd(final String placementId, final int width, final int height, final int left, final int top, final boolean guideClick) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().fenreRiaShowIconAd(placementId, width, height, left, top, guideClick);
            }
        });
    }

    public static void fenreRiaHideIconAd(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().fenreRiaHideIconAd(placementId);
            }
        });
    }

    public static void okSpinLoadIconAd(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().okSpinLoadIconAd(placementId);
            }
        });
    }

    /**
     * Synchronous readiness check that logs both the placement id and the result before returning
     * it.
     */
    public static boolean okSpinIsIconReady(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        boolean isReady = quaviRix.AdsManager.getInstance().okSpinIsIconReady(placementId);
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + isReady);
        return isReady;
    }

    /**
     * Same queued pattern as fenreRiaShowIconAd, but without the guideClick argument.
     */
    public static void okSpinShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().okSpinShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void okSpinHideIconAd(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().okSpinHideIconAd(placementId);
            }
        });
    }

    /**
     * Runs on the caller's thread and, unlike okSpinIsIconReady, does not log the result.
     */
    public static boolean okSpinIsInteractiveReady(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        return quaviRix.AdsManager.getInstance().okSpinIsInteractiveReady(placementId);
    }

    /**
     * Queues the open call. It does not check okSpinIsInteractiveReady first, so any check is left
     * to the caller or to AdsManager.
     */
    public static void okSpinOpenInteractive(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().okSpinOpenInteractive(placementId);
            }
        });
    }

    /**
     * Same queued show pattern as the other icon ads, routed to the flatAds methods of AdsManager.
     */
    public static void flatAdsShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().flatAdsShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void flatAdsHideIconAd(String placementId) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                quaviRix.AdsManager.getInstance().flatAdsHideIconAd(placementId);
            }
        });
    }

    /**
     * Runs synchronously and writes no log. The tags text and value go unparsed to
     * AppLovinHelper.put.
     */
    public static void reportEventObject(String eventName, String tagsStr, Object value) {
        AppLovinHelper.put(eventName, tagsStr, value);
    }
}
