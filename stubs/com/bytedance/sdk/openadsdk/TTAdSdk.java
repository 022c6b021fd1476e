package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdSdk (not served): only the version getter the SDK reports. */
public class TTAdSdk {

    public static class AdManager {
        public String getSDKVersion() {
            return "stand-in";
        }
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }
}
