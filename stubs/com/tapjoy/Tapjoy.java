package com.tapjoy;

/** Stand-in for this ad network's SDK class (not served): only the version getter the SDK reports. */
public class Tapjoy {
    public static String getVersion() {
        // Gives fixed text, unlike the real SDK, which returns its own version.
        return "stand-in";
    }
}
