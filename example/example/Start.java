package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;

import ZalbeTia.GameBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The start: the host app and its activity under Robolectric, the game's servers as local stand-ins, and the engine
 * side calling GameBridge as the game's JS would. It prints what the SDK answered, sent and handed back to JS.
 * Run it with: mvn -B -q test -Dtest=Start -Dhost.mode=new (or old)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class Start {

    /** Lets the app run for that long on its clock, with real time for the servers to answer. */
    private static void idle(long millis) throws InterruptedException {
        // Each step sleeps 50 ms of real time and moves the main looper 200 ms. For example,
        // idle(7000) is 35 steps, about 1.75 s of real time.
        for (long waited = 0; waited < millis; waited += 200) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static void say(String what, Object answer) {
        System.out.println("  " + what + " -> " + answer);
    }

    /** Asks GameBridge as JS would; an exception is the answer JS gets. */
    private static void ask(String what, Callable<Object> call) {
        try {
            say(what, call.call());
        } catch (Exception e) {
            say(what, "threw " + e);
        }
    }

    @Test
    public void run() throws Exception {
        LocalServers.Report report = new LocalServers.Report();
        // The server speaks the mode GameHostApp read, and Robolectric creates the app before this
        // method runs.
        LocalServers.Game game = new LocalServers.Game(com.appsflyer.SdkSwitches.newMode);
        // Set before the activity starts, so the SDK connects to this server.
        com.appsflyer.SdkSwitches.serverUrl = game.url();
        System.out.println("SDK started in the " + GameHostApp.settings.getProperty("mode") + " mode; game server " + game.url()
                + ", report server " + report.root());

        // setup() runs create, start and resume, so the tracker sees the whole bring-up.
        Robolectric.buildActivity(GameActivity.class).setup();
        idle(300);

        System.out.println("The game calls GameBridge:");
        GameBridge.init("{}");
        idle(7000); // the session logs in, and syncs the server's time
        // Login comes after the session's wait, and it gives the local report server as the report
        // root.
        GameBridge.onLoginSuccess("player-1", report.root());
        idle(200);
        ask("hasRewardedVideoAd(level-end)", () -> GameBridge.hasRewardedVideoAd("level-end"));
        GameBridge.showRewardedVideoAd("level-end");
        idle(300);
        ask("hasInterstitialAd(pause)", () -> GameBridge.hasInterstitialAd("pause"));
        GameBridge.showBannerAd(0);
        GameBridge.logEvent("level_up", true);
        GameBridge.logEventNormal("level_end", "{\"\":\"stage-3\"}", true);
        GameBridge.onEvent("game_start");
        ask("isNetworkAvailable()", () -> GameBridge.isNetworkAvailable());
        ask("countryLanguageCode()", () -> GameBridge.countryLanguageCode());
        ask("ipCountryCode()", () -> GameBridge.ipCountryCode());
        ask("serverTimeMillisLong()", () -> GameBridge.serverTimeMillisLong());
        ask("getBooleanValue(\"\", false)", () -> GameBridge.getBooleanValue("", false));
        ask("isBillingInitSuccess()", () -> GameBridge.isBillingInitSuccess());
        GameBridge.launchBillingFlow("coins_100");
        idle(1500);

        System.out.println("Handed back to the game's JS (" + CocosJavascriptJavaBridge.scripts.size() + " calls):");
        for (String script : CocosJavascriptJavaBridge.scripts) {
            say("evalString", script);
        }
        System.out.println("The game server received (" + game.received.size() + "):");
        for (String message : game.received) {
            say("message", message);
        }
        System.out.println("The report server received (" + report.bodies.size() + "):");
        for (String body : report.bodies) {
            say("POST", body);
        }
        System.out.println("Umeng events: " + com.umeng.analytics.MobclickAgent.events.size() + ", Adjust events: "
                + com.adjust.sdk.Adjust.events.size() + ", SDK log lines: " + ShadowLog.getLogs().size()
                + " (their tags and texts are hidden strings)");
        game.stop(1000);
        report.stop();
    }
}
