package com.appsflyer;

import android.util.Log;

/**
 * Logs only in debuggable builds of the app.
 */
public class dalmeFen_2 {

    public static boolean mivaRel() {
        return RenlaVel_2.syveRia();
    }

    public static void v(String tag, String msg) {
        if (mivaRel()) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (mivaRel()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (mivaRel()) {
            Log.e(tag, msg);
        }
    }
}
