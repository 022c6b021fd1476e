package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovin's SDK object (not served): keeps the settings, mediation provider and user id it is given, for
 * a test to read; initialising calls back at once on the main thread.
 */
public class AppLovinSdk {

    /**
     * Not a version number, unlike the real SDK's.
     */
    public static final String VERSION = "stand-in";

    /** Stand-in for AppLovinSdkSettings. */
    public static class Settings {
        public boolean verboseLogging;

        public void setVerboseLogging(boolean verbose) {
            verboseLogging = verbose;
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdk instance = new AppLovinSdk();

    public final Settings settings = new Settings();
    public String mediationProvider;
    public String userIdentifier;
    public boolean initialized;
    public int mediationDebuggerShown;

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        instance.initialized = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    public Settings getSettings() {
        return settings;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void setUserIdentifier(String userId) {
        userIdentifier = userId;
    }

    public void showMediationDebugger() {
        // Only counts calls; the real SDK opens the debugger screen.
        mediationDebuggerShown++;
    }
}
