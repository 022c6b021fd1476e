package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adjust 4.x SDK (not served): keeps its config and the events it is given in memory, for a test to
 * read. It attributes nothing: the attribution is whatever was handed to {@link #attribute}.
 */
public class Adjust {

    public static AdjustConfig config;
    public static final List<AdjustEvent> events = new ArrayList<AdjustEvent>();
    public static boolean resumed;
    private static AdjustAttribution attribution;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        events.add(event);
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    /** What the Adjust server would do: sets the attribution and tells the config's listener. */
    public static void attribute(AdjustAttribution value) {
        attribution = value;
        if (config != null && config.listener != null) {
            config.listener.onAttributionChanged(value);
        }
    }

    public static String getSdkVersion() {
        return "android4-stand-in";
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
