package ZalbeTia;

import static org.junit.Assert.assertTrue;

import example.GameHostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's time, as GameBridge answers it, in each mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class ServerTimeTest {

    @Test
    public void theNewModeSyncsTheServersTimeEverySixSeconds() throws Exception {
        Host.start(true);
        // the login answer is a message of the hidden type "" too, and carries no time: the clock starts at 0
        assertTrue(Host.await(() -> GameBridge.serverTimeMillisLong() < 60000));
        // 6.5 s of app time passes one six-second sync.
        Host.idle(6500);
        assertTrue(Host.await(() -> !Host.game.received.isEmpty()));
        // After the sync, the time is the server's, within 5 s of the device clock.
        assertTrue(Math.abs(GameBridge.serverTimeMillisLong() - System.currentTimeMillis()) < 5000);
    }
}
