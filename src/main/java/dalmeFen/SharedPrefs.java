/*
 * Keeps one private SharedPreferences file behind typed static put and get helpers, plus helpers
 * that add a value to a JSONObject and print instead of throwing. The file name is the package
 * name of the first context passed in, joined to a suffix from JalreVia.JalreVia_2.AldeLio. The
 * handle is opened on the first call and then cached, so later contexts only serve as null checks.
 * A null context turns every put into a no-op and makes every get return its default.
 */
package dalmeFen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simplifies storing values in SharedPreferences
 */
@SuppressLint("ApplySharedPref")
public class SharedPrefs {
    private static SharedPreferences prefs;

    /**
     * Synchronized so two threads calling at once cannot both open the file; after the first call
     * the context argument no longer affects which file is used.
     */
    private synchronized static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), Context.MODE_PRIVATE);
        }

        return prefs;
    }

    /**
     * Every put overload opens its own editor and calls commit(), which writes to disk before
     * returning and so blocks the calling thread. The class-level lint suppression exists for
     * this.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) return;
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) return;
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) return;
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) return;
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) return;
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Each numeric and String get returns defaultValue when the key is absent; a key stored under
     * a different type makes the platform getter throw ClassCastException.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getString(key, defaultValue);
    }

    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        // This overload takes a boxed Boolean so the caller can pass null as the default and tell
        // "never stored" from false. The false given to getBoolean is never returned for a missing
        // key, because contains() already sent that case back as defaultValue.
        if (context == null || !getPrefs(context).contains(key)) return defaultValue;
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags, so a debuggable build gives true and
     * a release build gives false.
     */
    public static boolean isDebug(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * On JSONException the stack trace is printed and the object is left without that key, so
     * callers never see the failure.
     */
    public static void putValue(JSONObject jo, String name, Object value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject jo, String name, String value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject jo, String name, boolean value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject jo, String name, long value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject jo, String name, int value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A NaN or infinite double makes JSONObject.put throw, so that value is dropped and the key is
     * not added.
     */
    public static void putValue(JSONObject jo, String name, double value) {
        try {
            jo.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
