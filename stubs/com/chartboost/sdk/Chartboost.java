package com.chartboost.sdk;

/** Stand-in for this ad network's SDK class (not served): only the version getter the SDK reports. */
public class Chartboost {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
