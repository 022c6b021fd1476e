/*
 * Wraps android.util.Log so that verbose, debug and error lines are written only while AppGlobals
 * reports a debug build; otherwise each call does nothing.
 */
package com.appsflyer;

import android.util.Log;

/**
 * Logs only in debuggable builds of the app.
 */
public class DebugLog {

    public static boolean isEnabled() {
        return AppGlobals.isDebugBuild();
    }

    public static void v(String tag, String msg) {
        if (isEnabled()) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isEnabled()) {
            Log.e(tag, msg);
        }
    }
}
