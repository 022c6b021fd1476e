package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent (not served): keeps every event and error it is given in memory, for a test to read.
 */
public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** One event as it was given. */
    public static class Event {
        public final String id;
        public final String label;
        public final Map<String, String> map;
        public final int value;

        Event(String id, String label, Map<String, String> map, int value) {
            this.id = id;
            this.label = label;
            this.map = map;
            this.value = value;
        }
    }

    /**
     * Unlike Umeng, which uploads events and errors, these lists only keep them in memory and grow
     * with every call.
     */
    public static final List<Event> events = new ArrayList<Event>();
    public static final List<String> errors = new ArrayList<String>();
    public static EScenarioType scenarioType;
    public static boolean resumed;

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(new Event(eventId, null, null, 0));
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        events.add(new Event(eventId, label, null, 0));
    }

    public static synchronized void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(new Event(eventId, null, map, 0));
    }

    public static synchronized void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        events.add(new Event(eventId, null, map, value));
    }

    public static synchronized void reportError(Context context, String error) {
        errors.add(error);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    /**
     * Only a flag here, where Umeng tracks the session.
     */
    public static void onResume(Context context) {
        resumed = true;
    }

    public static void onPause(Context context) {
        resumed = false;
    }
}
