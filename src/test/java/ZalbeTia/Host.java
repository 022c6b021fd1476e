package ZalbeTia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;

import example.GameActivity;
import example.LocalServers;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The example host with the local servers, as the start joins them, for the bridge tests. */
class Host {
    /**
     * Static, so the servers live across tests. InterstitialTest and StandInTest replace them to
     * edit the login answer before start.
     */
    static LocalServers.Report report;
    static LocalServers.Game game;

    /** The host app's activity, after the game's JS has called GameBridge.init. */
    static GameActivity start(boolean newMode) throws Exception {
        com.appsflyer.SdkSwitches.newMode = newMode;
        // The servers are built once, with the mode of the first start. A later start in the other
        // mode reuses that server.
        if (game == null) {
            report = new LocalServers.Report();
            game = new LocalServers.Game(newMode);
        }
        com.appsflyer.SdkSwitches.serverUrl = game.url();
        // Cleared so js() shows only what this start and later calls produced.
        CocosJavascriptJavaBridge.scripts.clear();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameBridge.init("{}");
        idle(500);
        return activity;
    }

    /** Runs the app for that long on its clock, with real time for the servers to answer. */
    static void idle(long millis) throws InterruptedException {
        // Each round is 20 ms of real time and 100 ms of app clock, so idle(500) is 5 rounds:
        // about 100 ms real and 500 ms on the app's clock.
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of idle(100): 20 s of app time and about 4 s of real time. It returns
        // the result rather than asserting.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        return condition.getAsBoolean();
    }

    /** What the SDK handed to the game's JS, as one text. */
    static String js() {
        return String.join("\n", CocosJavascriptJavaBridge.scripts);
    }
}
