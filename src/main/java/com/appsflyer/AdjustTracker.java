/*
 * Wraps the Adjust SDK for an Android app: init builds the Adjust config, registers an attribution
 * callback and then reports attribution data through DorneVex.EventTracker. The callback writes
 * the attributed network into preferences via dalmeFen.SharedPrefs, and records a first qualifying
 * network only once. It then passes the attribution to an optional app listener and logs a JSON
 * object of attribution fields plus the milliseconds since init. Event methods turn a caller key
 * into an Adjust event token through the map held by dalmeFen.AdjustContext, which
 * setCustomParameters replaces. Keys that are not in that map are not sent and return false.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class AdjustTracker {
    /**
     * Log tag shared by init, logEvent and the trackEvent/trackEventInfo miss messages.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
    /**
     * At most one app listener is kept; setting another replaces it, and null means none. It is
     * read when an attribution callback fires, so it can be set before or after init.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * Sends one Adjust event for an already resolved token and always returns true once the event
     * is handed to Adjust.trackEvent. A caller's true result therefore only means the key was
     * found in the parameter map.
     */
    private static boolean logEvent(String key, String token, double revenue, String currency, String strTransactionId) {
        AdjustEvent adjustEvent = new AdjustEvent(token);

        // Revenue is attached only with a non-empty currency and a price of zero or more. For
        // example, trackEvent(key) passes -1 and null, so no revenue is set, while 0.0 with a
        // currency is still sent as revenue.
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }

        if (!TextUtils.isEmpty(strTransactionId)) {
            adjustEvent.setOrderId(strTransactionId);
        }

        Adjust.trackEvent(adjustEvent);

        // The detailed event log is written only when the stored debug flag is on.
        if(dalmeFen.SharedPrefs.isDebug(dalmeFen.AdjustContext.getContext())) {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + key
                    + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + token
                    + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + revenue
                    + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") +  currency
                    + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + strTransactionId);
        }

        return true;
    }

    /**
     * Must run before the other methods, because it initialises dalmeFen.AdjustContext, whose
     * context they read.
     */
    public static void init(Application context, String token) {

        // Captured as final so the asynchronous attribution callback can measure how long
        // attribution took after init.
        final long startTime = System.currentTimeMillis();

        dalmeFen.AdjustContext.init(context);
        DorneVex.EventTracker.init(context);

        // With a null token Adjust is neither configured nor given the callback. The rest of init
        // still runs and queries Adjust.getAttribution.
        if(token != null) {

            boolean debug = dalmeFen.SharedPrefs.isDebug(context);
            // The Adjust environment string is picked by the same debug flag that turns on verbose
            // SDK logging below.
            String env = debug
                    ? JalreVia.JalreVia_2.AldeLio(new byte[]{},"")
                    : JalreVia.JalreVia_2.AldeLio(new byte[]{},"");

            AdjustConfig config = new AdjustConfig(context, token, env);

            if(debug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + attribution.network);

                    // Uses two separate try blocks so that an exception here, including one thrown
                    // by the app listener, does not stop the JSON report below.
                    try {
                        if(!TextUtils.isEmpty(attribution.network)) {

                            Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + attribution.network);

                            // The latest network overwrites the stored one on every non-empty
                            // attribution, so getStoredNetwork reflects the most recent callback.
                            dalmeFen.SharedPrefs.putAndCommitKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.network);

                            String strNetworkName = attribution.network.toLowerCase();
                            // The network is compared in lower case against one fixed string, and
                            // that value is never recorded as a first network.
                            if (!TextUtils.isEmpty(strNetworkName) && !TextUtils.equals(strNetworkName, JalreVia.JalreVia_2.AldeLio(new byte[]{},""))) {
                                String strFirstOrganicNetwork = dalmeFen.SharedPrefs.getByKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""),"");
                                // This write-once check means only the first qualifying network is
                                // stored and logged. Later callbacks find the key non-empty and
                                // skip it.
                                if (TextUtils.isEmpty(strFirstOrganicNetwork)) {
                                    dalmeFen.SharedPrefs.putAndCommitKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.network);
                                    DorneVex.EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.network, true);
                                }
                            }
                        }

                        // The app listener is called after the preference writes, and any
                        // exception it throws is caught and printed.
                        if(onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch(Exception e) { e.printStackTrace(); }

                    try {
                        JSONObject growthAttribution = new JSONObject();
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""),  attribution.trackerToken);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.trackerName);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.network);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.campaign);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.adgroup);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.creative);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.clickLabel);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.adid);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costType);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costAmount);
                        dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costCurrency);

                        // time from init until the attribution arrived
                        long timeSpent = System.currentTimeMillis() - startTime;
                        if(timeSpent > 0) {
                            dalmeFen.SharedPrefs.putAndCommitKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""), timeSpent);
                        }

                        // The report nests the attribution object beside the elapsed milliseconds.
                        // For example, a callback 1500 ms after init logs 1500 together with the
                        // fields collected above.
                        JSONObject growthInfo = new JSONObject();
                        dalmeFen.SharedPrefs.putValue(growthInfo, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), timeSpent);
                        dalmeFen.SharedPrefs.putValue(growthInfo, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), growthAttribution);

                        DorneVex.EventTracker.logJson(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), growthInfo, true);
                    } catch(Exception e) { e.printStackTrace(); }
                }
            });

            Adjust.onCreate(config);
        }

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{},""));

        // If a network was stored by an earlier callback it is re-logged. Otherwise the current
        // Adjust attribution is asked directly.
        String first = getStoredNetwork();
        if(!TextUtils.isEmpty(first)) {
            DorneVex.EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), first, true);
        } else {

            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                // A null attribution becomes an empty network, so nothing is logged.
                String network = attribution != null ? attribution.network : "";
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + network);
                if (!TextUtils.isEmpty(network)) {
                    if (!TextUtils.equals(network.toLowerCase(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""))) {
                        DorneVex.EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), network, true);
                    }
                }
            } catch(Exception e) { e.printStackTrace(); }
        }

        // Re-sends the attribution report using the elapsed time stored by an earlier callback. It
        // sends only when Adjust already has a non-empty network and that stored time is above
        // zero.
        try {
            AdjustAttribution attribution = Adjust.getAttribution();
            long timeSpent = dalmeFen.SharedPrefs.getByKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""), 0L);
            if(attribution != null && !TextUtils.isEmpty(attribution.network) && timeSpent > 0) {

                JSONObject growthAttribution = new JSONObject();
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.trackerToken);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.trackerName);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.network);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.campaign);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.adgroup);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.creative);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.clickLabel);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.adid);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costType);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costAmount);
                dalmeFen.SharedPrefs.putValue(growthAttribution, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), attribution.costCurrency);

                JSONObject growthInfo = new JSONObject();
                dalmeFen.SharedPrefs.putValue(growthInfo, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), timeSpent);
                dalmeFen.SharedPrefs.putValue(growthInfo, JalreVia.JalreVia_2.AldeLio(new byte[]{},""), growthAttribution);

                DorneVex.EventTracker.logJson(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), growthInfo, true);
            }
        } catch(Exception e) { e.printStackTrace(); }

        // Two fixed maps are logged on every init call, whether or not a token was given. The
        // double-brace form creates an anonymous HashMap subclass.
        DorneVex.EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[]{},""),
                new HashMap<String, Object>() {
                    {
                        put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
                        put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
                    }
                });

        DorneVex.EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[]{},""),
                new HashMap<String, Object>() {
                    {
                        put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
                        // Reports the Adjust SDK version string alongside a fixed key.
                        put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), Adjust.getSdkVersion());
                    }
                });
    }

    /**
     * Reads the network written by the callback, or an empty string if none has been stored.
     */
    public static String getStoredNetwork(){
        return dalmeFen.SharedPrefs.getByKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""),"");
    }
    /**
     * Reads another preference key, with an empty string as the default.
     */
    public static String getStoredAttribution(){
        return dalmeFen.SharedPrefs.getByKey(dalmeFen.AdjustContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{},""), "");
    }

    /**
     * Forwards the lifecycle event to Adjust; pair it with onPause from the app's activity
     * callbacks.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Takes effect for the next attribution callback; pass null to stop forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    /**
     * Looks the key up in the custom parameter map and casts the value to String as the Adjust
     * token. A missing key is logged at debug level and returns false.
     */
    public static boolean trackEvent(String key, double price, String currency, String strTransactionId) {
        if(dalmeFen.AdjustContext.getCustomParameters().containsKey(key)) {
            String token = (String) dalmeFen.AdjustContext.getCustomParameters().get(key);
            return logEvent(key, token, price, currency, strTransactionId);
        } else {
            Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + key);
        }

        return false;
    }

    public static boolean trackEvent(String key, double price, String currency) {

        // A null transaction id means no order id is set on the event.
        return trackEvent(key, price, currency, null);
    }

    public static boolean trackEvent(String key) {

        // A price of -1 with no currency suppresses revenue in logEvent.
        return trackEvent(key, -1, null, null);
    }

    public static void setCustomParameters(Map<String, String> params) {

        // Null is replaced by an empty map, so later lookups simply miss and return false instead
        // of failing on a null map.
        dalmeFen.AdjustContext.setCustomParameters(params == null ? new HashMap<String, String>() : params);
    }

    /**
     * Behaves like trackEvent except that a missing key is logged at info level instead of debug.
     */
    public static boolean trackEventInfo(String key, double price, String currency, String strTransactionId) {
        if(dalmeFen.AdjustContext.getCustomParameters().containsKey(key)) {
            String token = (String) dalmeFen.AdjustContext.getCustomParameters().get(key);
            return logEvent(key, token, price, currency, strTransactionId);
        } else {
            Log.i(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + key);
        }

        return false;
    }

    public static boolean trackEventInfo(String key, double price, String currency) {

        // Sends no order id, as in the matching trackEvent overload.
        return trackEventInfo(key, price, currency, null);
    }

    public static boolean trackEventInfo(String key) {

        // Sends the event without revenue or an order id.
        return trackEventInfo(key, -1, null, null);
    }
}
