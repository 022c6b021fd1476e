package com.fenreria.sdk.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the FenreRia ad SDK's entry point (not served): keeps its configuration and is ready at once. */
public class FenreRiaSdk {

    public static SdkConfiguration configuration;

    public static void initialize(Application application, SdkConfiguration config, final SdkInitializationListener listener) {
        configuration = config;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}
