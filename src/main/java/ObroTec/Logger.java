/*
 * Forwards debug, verbose and error messages to Android's Log only while a shared static switch,
 * on from class load, stays enabled.
 */
package ObroTec;

import android.util.Log;

class Logger {

    private static boolean DEBUG;

    static {
        DEBUG = true;
    }

    public static void setDebug(boolean enabled) {
        DEBUG = enabled;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        // Errors are dropped too when the switch is off.
        if (!DEBUG) {
            return;
        }
        Log.e(tag, msg);
    }
}
