package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppGlobals {

    private static Context context;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** true while an activity of the app is resumed */
    public static boolean inForeground;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppGlobals.context = context;
    }

    /** true when the app is a debuggable (test) build */
    public static boolean isDebugBuild() {
        return context != null && dorsaFen.PrefHelper.isDebug(context);
    }
}
