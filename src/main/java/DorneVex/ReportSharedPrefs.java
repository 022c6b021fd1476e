package DorneVex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The report's own prefs and clock. Longs and strings are kept in two files, so that a long and a string stored
 * under one key do not overwrite each other.
 */
@SuppressLint("ApplySharedPref")
public class ReportSharedPrefs {

    private static SharedPreferences getPrefs(Context context, String type) {
        // The file name is the package name, then ".report.", then the type, for example
        // "<package>.report.long".
        return context.getSharedPreferences(context.getPackageName() + ".report." + type, Context.MODE_PRIVATE);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        return getPrefs(context, "long").getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        return getPrefs(context, "string").getString(key, defaultValue);
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        // commit writes synchronously, so the value is on disk when this returns. It blocks the
        // calling thread.
        getPrefs(context, "long").edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        getPrefs(context, "string").edit().putString(key, value).commit();
    }

    public static int getCurrentTime() {
        // Whole seconds since the epoch, as an int.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
