package com.adcolony.sdk;

/** Stand-in for this ad network's SDK class (not served): only the version getter the SDK reports. */
public class AdColony {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
