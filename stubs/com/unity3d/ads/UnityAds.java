package com.unity3d.ads;

/** Stand-in for this ad network's SDK class (not served): only the version getter the SDK reports. */
public class UnityAds {
    public static String getVersion() {
        // Gives fixed text, unlike the real SDK, which returns its own version.
        return "stand-in";
    }
}
