/*
 * Gives the app one static entry point for analytics, forwarding each call to a single
 * EventUploader chosen at startup. init(Application, String) stores a start timestamp, hooks a
 * session listener, picks UmengTracker or EventBatchSender by channel and sends startup events.
 * Each log method checks that a delegate exists, skips empty names, wraps its data in a Messages
 * type and passes it to send, which queues it on the delegate. Login methods check input on the
 * caller's thread, then write prefs on the shared handler and reset the delegate's retry state.
 * Until init has assigned the delegate, calls only log an error and return.
 */
package DorneVex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    private static String TAG = T.t("");
    /**
     * Stays null until init(Application, String) assigns it, and every method that needs it checks
     * for null first. Once it is set, later init calls return early, so the first channel chosen
     * is kept.
     */
    private static EventUploader delegate;

    /**
     * Sends the name to AdjustTracker and catches any exception, so a failing tracker never
     * interrupts the caller's logging.
     */
    private static void trackEvent(String s){
        try{
            com.appsflyer.AdjustTracker.trackEvent(s);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setLogDebug(final boolean debug) {
        ;
    }

    /**
     * Only writes the shared Config.enabled flag and never touches the delegate, so it works
     * before init.
     */
    public static void setLogEnabled(final boolean enabled) {
        Config.enabled = enabled;
    }

    public static void init() {

    }

    /**
     * Calls the channel overload with a fixed channel string.
     */
    public static void init(Application app) {
        EventTracker.init(app, T.t(""));
    }

    public static void init(Application app, final String currentChannel) {
        // Runs before the delegate check, so every init call reinitialises AppGlobals, while the
        // steps below run once.
        com.appsflyer.AppGlobals.init(app);

        if (delegate != null) return;
        Log.v(TAG, T.t(""));
        final Context context = com.appsflyer.AppGlobals.getContext();

        // Stores the current time in milliseconds under a prefs key, once per process, when the
        // delegate is first set up.
        ReportSharedPrefs.putAndCommitKey(context, T.t(""), System.currentTimeMillis());

        try{
            // Registration sits in its own try so that if it fails, the delegate is still chosen
            // below.
            new fendaDex.SessionTracker().init(app, new fendaDex.SessionListener() {
                @Override
                public void onSessionStart() {
                    // The listener is registered before the delegate is assigned, so this callback
                    // can fire while the delegate is still null.
                    if (delegate != null)
                        delegate.rescheduleTimer();
                }

                @Override
                public void onPause() {
                    EventTracker.onPause();
                }

                @Override
                public void onSessionEnd(String event, long timestamp, long value) {
                    try{
                        // The cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE
                        // wraps around.
                        MobclickAgent.onEventValue(com.appsflyer.AppGlobals.getContext(), T.t(""), new HashMap<>(), (int)value);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageTime(String event, long timestamp, long start, long duration) {
                    try{
                        MobclickAgent.onEventValue(com.appsflyer.AppGlobals.getContext(), T.t(""), new HashMap<>(), (int)duration);
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    try{
                        MobclickAgent.onEvent(com.appsflyer.AppGlobals.getContext(), T.t(""));
                    } catch (Exception e) {
                    }


                    // Builds a JSON record of the event, timestamp, start and duration in seconds,
                    // so 2500 ms becomes 2.5. It is sent with threadSafe true and filter false,
                    // which skips the whitelist. Any exception is swallowed.
                    try{
                        Map<String, Object> e = new HashMap<>();
                        JSONObject jo = new JSONObject();
                        jo.put(T.t(""), event);
                        jo.put(T.t(""), timestamp);
                        jo.put(T.t(""), start);
                        jo.put(T.t(""), duration / 1000.0d);
                        e.put(T.t(""), jo);
                        EventTracker.logMap(T.t(""), e, true, false);
                        Log.v(TAG, T.t("") + duration / 1000.0d);
                    } catch (Exception e){
                    }


                }

                @Override
                public void onActivityTime(String event, long timestamp, String params, long paramsInt, long duration) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

            });
        }catch (Exception e){

        }

        try{
            // TextUtils.equals handles null, so only an exact match picks UmengTracker; any other
            // channel, null included, picks EventBatchSender.
            if (TextUtils.equals(currentChannel, T.t(""))) {
                delegate = new UmengTracker();
                Log.v(TAG, T.t("") + currentChannel);
            } else {
                delegate = new EventBatchSender();
                Log.v(TAG, T.t("") + currentChannel);
            }
        } catch (Exception e){

        }


        try{
            // Double-brace initialisation builds an anonymous HashMap subclass holding two
            // entries. It is sent unfiltered with threadSafe false.
            Map<String, Object> map = new HashMap<String, Object>(){{
                put(T.t(""), T.t(""));
                put(T.t(""), T.t(""));
            }};

            logMap(T.t(""), map, false, false);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Sends an event with a null map, threadSafe true and no whitelist check.
        logMap(T.t(""), null, true, false);

        try{
            MobclickAgent.onEvent(com.appsflyer.AppGlobals.getContext(), T.t(""));
            Log.v(TAG, T.t(""));
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void logEvent(String event, String extension, String key, String value, String media, double view) {
        EventTracker.logEvent(event, extension, key, value, media, view, null,  null, null, null);
    }

    /**
     * The float view widens to double, and the four trailing fields are passed as null.
     */
    public static void logEvent(String event, String extension, String key, String value, String media, float view) {
        EventTracker.logEvent(event, extension, key, value, media, view, null,  null, null, null);
    }

    /**
     * Logs nothing but an error when there is no delegate. Otherwise it enqueues through the
     * two-argument send, which always uses threadSafe true.
     */
    public static void logEvent(String event, String extension, String key, String value, String media, double view, String eventID, String fromDate, String toDate, String xuid) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + event +
                T.t("") + extension +
                T.t("") + media +
                T.t("") + view);
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.EventMessage(event, extension, key, value, media, view, eventID, fromDate, toDate,  xuid);

        send(T.t(""), msg);
    }

    /**
     * Same as the ten-argument form, but invitee and date_double are also packed into the
     * EventMessage.
     */
    public static void logEvent(String event, String extension, String key, String value, String media, double view, String eventID, String fromDate, String toDate, String xuid, String invitee, String date_double) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + event +
                T.t("") + extension +
                T.t("") + media +
                T.t("") + view +
                T.t("") + eventID +
                T.t("") + invitee);
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.EventMessage(event, extension, key, value, media, view, eventID, fromDate, toDate,  xuid, invitee, date_double);

        send(T.t(""), msg);
    }

    public static void logEvent(String eventName, int value) {
        logEvent(eventName, value, false);
    }

    /**
     * The empty-name check runs after the verbose log. A valid name is queued and then also passed
     * to AdjustTracker.
     */
    public static void logEvent(String eventName, int value, boolean threadSafe) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + eventName);

        if (TextUtils.isEmpty(eventName))
            return;

        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.ValueMessage(eventName, value);

        send(T.t(""), msg, threadSafe);
        trackEvent(eventName);
    }

    public static void logValue(String valueName, String value) {
        logValue(valueName, value, false);
    }

    /**
     * An empty name is dropped. Only names ending in a fixed suffix are also passed to
     * AdjustTracker after being queued.
     */
    public static void logValue(String valueName, String value, boolean threadSafe) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + valueName);
        if (TextUtils.isEmpty(valueName))
            return;

        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.StringMessage(valueName, value);
        send(T.t(""), msg, threadSafe);
        if (valueName.endsWith(T.t(""))) {
            trackEvent(valueName);
        }
    }



    /**
     * The shorter overloads pass filter true, so the whitelist always applies to them.
     */
    public static void logMap(String eventName, Map<String, Object> map) {
        logMap(eventName, map, false);
    }

    public static void logMap(String eventName, Map<String, Object> map, boolean threadSafe) {
        logMap(eventName, map, threadSafe, true);
    }

    /**
     * With filter true, Whitelist.checkParams decides whether the event goes out, and a rejected
     * event is dropped with only a verbose log. The map is passed on as given, null included.
     */
    public static void logMap(String eventName, Map<String, Object> map, boolean threadSafe, boolean filter) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t(""));
        if (TextUtils.isEmpty(eventName)) return;
        if (filter) {
            if (!ZenreDor.Whitelist.getInstance().checkParams(eventName, map)) {
                Log.v(TAG, T.t("") + eventName);
                return;
            }
        }
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.MapMessage(eventName, map);
        send(T.t(""), msg, threadSafe);
    }

    public static void logJson(String topic, JSONObject jo) {
        logJson(topic, jo, false);
    }

    /**
     * Unlike the other log methods, this one has no empty check on topic.
     */
    public static void logJson(String topic, JSONObject jo, boolean threadSafe) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t(""));

        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.JsonMessage(topic, jo);

        send(T.t(""), msg, threadSafe);
    }

    public static void logPair(String key,String value) {
        logPair(key, value, false);
    }

    /**
     * An empty key is dropped. Unlike logMap, the pair is always checked with Whitelist.checkPair
     * and there is no bypass.
     */
    public static void logPair(String key,String value, boolean threadSafe) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t(""));

        if (TextUtils.isEmpty(key))
            return;

        if (!ZenreDor.Whitelist.getInstance().checkPair(key, value)) {
            Log.v(TAG, T.t("") + key);
            return;
        }

        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.PairMessage(key, value);
        send(T.t(""), msg, threadSafe);
    }

    public static void logJsonString(String event, String jsonString) {
        logJsonString(event, jsonString, false);
    }

    /**
     * Parses the string and passes it to logJson. A JSONException is printed and nothing is sent.
     */
    public static void logJsonString(String event, String jsonString, boolean threadSafe) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t(""));
        try {
            JSONObject jo = new JSONObject(jsonString);
            logJson(event, jo, threadSafe);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always enqueues with threadSafe true, with no overload to change that.
     */
    public static void logKeyValue(String k, String v) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + k);
        if (TextUtils.isEmpty(k))
            return;
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.KeyMessage(k, v);
        send(T.t(""), msg, true);
    }

    /**
     * Same checks as logKeyValue, but wraps the pair in a TokenMessage.
     */
    public static void logToken(String k, String v) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t("") + k);
        if (TextUtils.isEmpty(k))
            return;
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.TokenMessage(k, v);
        send(T.t(""), msg, true);
    }

    /**
     * Queues a ResetMessage like any other message, so it takes its place in the delegate's queue.
     */
    public static void reset() {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        Log.v(TAG, T.t(""));
        final VayMrbI_rewatermelon.ReportMessage msg = new Messages.ResetMessage();
        send(T.t(""), msg, true);
    }


    private static void send(String action, final VayMrbI_rewatermelon.ReportMessage msg) {
        send(action, msg, true);
    }

    /**
     * The threadSave flag is passed to enqueue unchanged. The null check guards the private
     * callers too.
     */
    private static void send(String action, final VayMrbI_rewatermelon.ReportMessage msg, boolean threadSave) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }

        delegate.enqueue(action, msg, threadSave);
    }

    /**
     * Returns quietly, with no error log, when there is no delegate, then asks the delegate to
     * send what is queued.
     */
    public static void flush() {
        if (null == delegate)
            return;

        delegate.requestSend();
    }

    /**
     * Input is checked on the caller's thread. The prefs writes run later on the AppGlobals
     * handler, so they are not done when this method returns.
     */
    public static void onLoginSuccess(final String stringId, final String serverRoot) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        if (TextUtils.isEmpty(stringId) || TextUtils.isEmpty(serverRoot)) {
            Log.e(TAG, T.t(""));
            return;
        }

        Log.v(TAG, T.t(""));

        com.appsflyer.AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DebugLog.v(TAG, T.t("") + stringId + T.t("") + serverRoot);

                String ServerRootAddress = serverRoot;
                // Removes exactly one trailing slash, so "a/" becomes "a" but "a//" becomes "a/".
                // The emptiness check above means length is at least one here.
                if (serverRoot.charAt(serverRoot.length() - 1) == '/')
                    ServerRootAddress = serverRoot.substring(0, serverRoot.length() - 1);

                //record server address
                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), ServerRootAddress);


                // A second address is made from the stored one by a string replacement and saved
                // under its own key.
                String httpServerRootAddress = ServerRootAddress.replace(T.t(""), T.t(""));
                DebugLog.v(TAG, T.t("") + httpServerRootAddress);

                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), stringId);
                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), httpServerRootAddress);

                // Runs after every prefs commit, so the delegate's retries start again with the
                // new login data.
                delegate.resetRetry();
            }
        });
    }

    public static void saveLogin(final long userId, final String right, final String serverRoot) {
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }

        // userId must be positive, and right and serverRoot must be non-empty, or nothing is
        // saved.
        if (userId <= 0 || TextUtils.isEmpty(right) || TextUtils.isEmpty(serverRoot)) {
            Log.e(TAG, T.t(""));
            return;
        }

        Log.v(TAG, T.t(""));

        com.appsflyer.AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DebugLog.v(TAG, T.t("") + userId + T.t("") + serverRoot);

                String ServerRootAddress = serverRoot;
                if (serverRoot.charAt(serverRoot.length() - 1) == '/')
                    ServerRootAddress = serverRoot.substring(0, serverRoot.length() - 1);

                // Runs two replacements in order on the address with its trailing slash removed.
                // The first one deletes a substring.
                ServerRootAddress = ServerRootAddress.replace(T.t(""), "").replace(T.t(""),T.t(""));


                DebugLog.v(TAG,T.t("") + ServerRootAddress);

                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), ServerRootAddress);


                // userId is stored twice, once as a long and once as its decimal string, under
                // separate keys.
                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), userId);
                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), userId + "");
                ReportSharedPrefs.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), T.t(""), right);

                delegate.resetRetry();
            }
        });
    }

    public static void setEnabled(boolean enabled) {
        // Logs before the null check, so the request is logged even when it is then dropped.
        Log.v(TAG, T.t("") + enabled);
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        delegate.setEnabled(enabled);
    }

    private static void onResume() {
        Log.v(TAG, T.t(""));
        if (null != delegate)
            delegate.onResume();
    }

    /**
     * Called from the session listener's onPause. It forwards to the delegate when one exists.
     */
    private static void onPause() {
        Log.v(TAG, T.t(""));
        if (null == delegate) {
            Log.e(TAG, T.t(""));
            return;
        }
        delegate.onPause();
    }

}
