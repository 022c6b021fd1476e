package example;

import android.app.Application;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;

/**
 * The host game's Application: it gives the SDK its settings, then brings it up in the order the SDK needs.
 */
public class GameHostApp extends Application {

    static final Properties settings = new Properties();

    private static void loadSettings() throws IOException {
        // A relative path, read from the directory the test runs in.
        try (InputStream in = new FileInputStream("example/host.properties")) {
            settings.load(in);
        }
        // -Dhost.mode overrides the file's mode. If neither gives a mode, setProperty gets null
        // and throws.
        settings.setProperty("mode", System.getProperty("host.mode", settings.getProperty("mode")));
        // These switches are set before any SDK init below reads them. Only the exact text "new"
        // picks the new mode, and a missing flag parses as false.
        com.appsflyer.SdkSwitches.newMode = "new".equals(settings.getProperty("mode"));
        com.appsflyer.SdkSwitches.iconAds = Boolean.parseBoolean(settings.getProperty("iconAds"));
        com.appsflyer.SdkSwitches.netOpt = Boolean.parseBoolean(settings.getProperty("netOpt"));
    }

    private static boolean started;

    @Override
    public void onCreate() {
        super.onCreate();
        if (started) { // once per process; Robolectric makes an Application for each test
            return;
        }
        started = true;
        try {
            loadSettings();
        } catch (IOException e) {
            // Rethrown unchecked, so a missing or unreadable file stops the app's creation and the
            // test with it.
            throw new IllegalStateException(e);
        }
        // Adjust comes first: the SDK keeps all its prefs under one hidden key, and Adjust reads it as a string
        com.appsflyer.AdjustTracker.init(this, settings.getProperty("adjustToken"));
        DralaNex.AnalyticsManager.getInstance().init(this);
        com.appsflyer.UmengHelper.init(this, settings.getProperty("umengKey"));
        DralaNex.AnalyticsManager.getInstance().initChannel(this);
        com.appsflyer.AppLovinHelper.init(this, new HashMap<String, String>());
        quaviRix.RewardedAdManager.getInstance().setAdUnitId(settings.getProperty("rewardedUnitId"));
        quaviRix.InterstitialAdManager.getInstance().setAdUnitId(settings.getProperty("interstitialUnitId"));
        quaviRix.BannerAdManager.getInstance().setAdUnitId(settings.getProperty("bannerUnitId"));
        quaviRix.AdsManager.getInstance().init(this, Collections.singletonMap("", settings.getProperty("iconAdsKey")));
    }
}
