/*
 * Thin static wrappers that forward events to the analytics agent, plus a timer that reports how
 * long an event took, in milliseconds, as the event's value. startEventTimer records a start time
 * per event id in a shared map, and a later endEventTimer for the same id reads that time, reports
 * it and removes it.
 */
package dorsaFen;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengEvents {

    /**
     * Start times in milliseconds, keyed by event id. Every access locks on the map itself, and a
     * second start for the same id overwrites the first.
     */
    private static final Map<String, Long> timers = new HashMap<String, Long>();

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }


    public static void onEvent( Context context, String eventId ) {
        MobclickAgent.onEvent(context, eventId);
    }


    public static void onEvent( Context context, String eventId,
                                Map<String, String> map ) {
        MobclickAgent.onEvent(context, eventId, map);
    }


    public static void onEventValue( Context context, String eventId,
                                     Map<String, String> map, int value ) {
        MobclickAgent.onEventValue(context, eventId, map, value);
    }


    public static void logEventValueIfInRange(Context context,
                                              String eventId,
                                              Map<String, String> map, int value,
                                              final int MAX_VALUE) {
        // Only values strictly between 0 and MAX_VALUE are sent. With MAX_VALUE 100, a value of 0
        // or 100 is only logged.
        if (value <= 0 || value >= MAX_VALUE) {
            Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + eventId
                    + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + value);
        } else {
            MobclickAgent.onEventValue(context, eventId, map, value);
        }
    }


    public static void startEventTimer(Context context, String eventId) {
        synchronized (timers) {
            timers.put(eventId, System.currentTimeMillis());
        }
    }

    public static long endEventTimer(Context context, String eventId) {
        // largest number of seconds whose milliseconds still fit in an int
        return endEventTimer(context, eventId, 2147483);
    }

    public static long endEventTimer(Context context, String eventId, int maxSeconds) {
        try {
            synchronized (timers) {
                Long timer = timers.get(eventId);
                if (timer != null) {
                    int t = (int) (System.currentTimeMillis() - timer);
                    // Example: a timer started 1500 ms earlier gives t = 1500, which is 1 second
                    // and under the limit, so 1500 is reported and returned. The entry is removed
                    // even when the value is not reported, and an unknown id or any exception
                    // returns 0.
                    if (t > 0 && t / 1000 < maxSeconds) {
                        UmengEvents.onEventValue(context, eventId, null, t);
                    }
                    timers.remove(eventId);
                    return t;
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

}
