package com.flatads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.flatads.sdk.callback.InitListener;

/** Stand-in for the FlatAds SDK's entry point (not served): keeps the app id and key and succeeds at once. */
public class FlatAdSDK {

    public static String appId;
    public static String appKey;

    public static void initialize(Context context, String id, String key, final InitListener listener) {
        appId = id;
        appKey = key;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }
}
