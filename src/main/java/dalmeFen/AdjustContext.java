package dalmeFen;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the application context and shared parameters
 */
public class AdjustContext {
    private static Application context;
    private static Map<String, String> customParams = new HashMap<String, String>();
    private static Set<String> eventSet = new HashSet<String>();

    /**
     * Removes the marker string from the given value
     */
    public static String stripMarker(String originValue) {
        return originValue.replace(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), "");
    }

    /**
     * Stores the global application context
     */
    public static void init(Application application) {
        context = application;
    }

    /**
     * Returns the global application context
     */
    public static Application getContext () {
        return context;
    }

    /**
     * Replaces the custom parameters; null is ignored
     */
    public static void setCustomParameters(Map<String, String> params) {
        if (params != null) {
            customParams = params;
        }
    }

    /**
     * Returns the custom parameters
     */
    public static Map<String, String> getCustomParameters() {
        return customParams;
    }

    /**
     * Returns the shared set of event names
     */
    public static Set<String> getEventSet() {
        return eventSet;
    }
}
