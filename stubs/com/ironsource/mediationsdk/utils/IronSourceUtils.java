package com.ironsource.mediationsdk.utils;

/** Stand-in for this ad network's SDK class (not served): only the version getter the SDK reports. */
public class IronSourceUtils {
    public static String getSDKVersion() {
        // Gives fixed text, unlike the real SDK, which returns its own version.
        return "stand-in";
    }
}
