/*
 * Starts the host in the old mode against the local socket server and checks GameBridge when login
 * never completes: only the handshake goes out, config lookups give their defaults, and a repeated
 * consume of one order is sent once. A config saved in prefs is then read by the boolean lookup.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.GameHostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GameBridge's jobs where the old mode differs, against the local socket server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class OldModeTest {

    /**
     * Counts received frames whose text contains the piece, each frame at most once.
     */
    private static long framesWith(String text) {
        return Host.game.received.stream().filter(m -> m.contains(text)).count();
    }

    @Test
    public void theSocketLogsInAsFarAsTheHiddenKeysGoConfigFallsBackAndAnOrderIsConsumedOnce() throws Exception {
        Host.start(false);
        assertTrue("the handshake was sent", Host.await(() -> framesWith("frame 1") == 1));
        assertFalse("its answer's code and sys share the key \"\": no login", XsAOrei_rewatermelon.SocketSession.getInstance().getClient().isConnected());
        assertEquals("no ack, no heartbeat", 1, Host.game.received.size());

        // without the server's config, lookups give the defaults and the time is the device's
        assertFalse(GameBridge.getBooleanValue("", false));
        assertEquals(3f, GameBridge.getNumberValue("", 3f), 0f);
        assertEquals("none", GameBridge.getStringValue("", "none"));
        assertTrue("the device's time until the server sends its own", Math.abs(GameBridge.serverTimeMillisLong() - System.currentTimeMillis()) < 5000);
        assertTrue(GameBridge.isBillingInitSuccess());

        GameBridge.consumeBillingIapPurchase("42");
        GameBridge.consumeBillingIapPurchase("42");
        // await waits for the first send; the idle after it gives a second send time to arrive
        // before the count is checked again.
        assertTrue(Host.await(() -> framesWith("{\"id\":42}") == 1));
        Host.idle(300);
        assertEquals("an order is consumed once", 1, framesWith("{\"id\":42}"));

        // a config kept from an earlier run, whose flag is the number 1
        dorsaFen.PrefHelper.saveFile(RuntimeEnvironment.getApplication(), "", "{\"version\":\"1\",\"nTJgxIG_rewatermelon\":{\"\":1}}", true);
        assertTrue(GameBridge.getBooleanValue("", false));
    }
}
