package com.appsflyer;

/**
 * Switches of the SDK, set by the host app before it initialises the SDK.
 */
public class SdkSwitches {
    /** use the new mode (event bus, remote config over HTTP) instead of the old socket mode */
    public static boolean newMode;
    /** use the own and partner icon ads */
    public static boolean iconAds;
    /** use NetOpt */
    public static boolean netOpt;
    /** the game server's WebSocket address (ws://host:port/...) */
    public static String serverUrl;

    /**
     * Plain static fields, not volatile: set them before the SDK starts so other threads see the
     * values.
     */
    public static boolean isNewMode() {
        return newMode;
    }

    public static boolean isIconAdsEnabled() {
        return iconAds;
    }

    public static boolean isNetOptEnabled() {
        return netOpt;
    }
}
