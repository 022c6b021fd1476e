/*
 * Robolectric tests for the new mode's event bus and the session's login retries. The first test
 * checks that subscribing one listener twice to an event still yields one delivery, and that
 * posting another event does not reach it. The second starts a WebSocket server that closes each
 * connection and points the SDK at it. It records the clock time of each state change to
 * NewSession.State.HBCLb52_rewatermelon, expecting four attempts spaced by doubling delays.
 */
package MitaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.appsflyer.AppGlobals;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The new mode's bus, and the login retries with their back-off. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void theBusDeliversAnEventOnceToEachListenerOfIt() {
        List<Object> heard = new ArrayList<>();
        NQrscm0_rewatermelon.NewModeEventListener listener = (event, data) -> heard.add(data);
        NQrscm0_rewatermelon.NewModeEventBus bus = NQrscm0_rewatermelon.NewModeEventBus.getInstance();
        bus.subscribe(listener, NQrscm0_rewatermelon.NewModeEvent.bBzZF4T_rewatermelon);
        bus.subscribe(listener, NQrscm0_rewatermelon.NewModeEvent.bBzZF4T_rewatermelon);
        bus.post(NQrscm0_rewatermelon.NewModeEvent.bBzZF4T_rewatermelon, true);
        bus.post(NQrscm0_rewatermelon.NewModeEvent.TDmjnZ5_rewatermelon, false);
        // One true from the doubled subscription, and nothing from the TDmjnZ5_rewatermelon post.
        assertEquals(List.of(true), heard);
    }

    @Test
    public void aFailedLoginIsRetriedAfterOneTwoThenFourSeconds() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) { conn.close(); } // refuses every login
            public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            public void onMessage(WebSocket conn, String message) { }
            public void onMessage(WebSocket conn, ByteBuffer message) { }
            public void onError(WebSocket conn, Exception ex) { }
            public void onStart() { started.countDown(); }
        };
        server.setReuseAddr(true);
        server.start();
        // Waits until the server listens, so the first connect finds it.
        assertTrue(started.await(10, TimeUnit.SECONDS));
        AppGlobals.init(RuntimeEnvironment.getApplication());
        AppGlobals.inForeground = true; // in the foreground
        com.appsflyer.SdkSwitches.serverUrl = "ws://127.0.0.1:" + server.getPort();

        List<Long> attempts = new ArrayList<>();
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe((event, data) -> {
            if (data == NewSession.State.HBCLb52_rewatermelon) {
                attempts.add(SystemClock.uptimeMillis());
            }
        }, NQrscm0_rewatermelon.NewModeEvent.B3REL1d_rewatermelon);
        NewSession.getInstance().connect();
        // Each pass sleeps 10 ms of real time for the socket threads and advances the looper 50
        // ms. At most 400 passes cover 20 s of app time, enough for waits of 1 + 2 + 4 s.
        for (int i = 0; i < 400 && attempts.size() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        server.stop(1000);
        assertEquals(4, attempts.size());
        long[] expected = {1000, 2000, 4000};
        for (int i = 0; i < 3; i++) {
            long gap = attempts.get(i + 1) - attempts.get(i);
            // Each gap may exceed its expected delay by under a second; for example, the second
            // gap must lie in [2000, 3000).
            assertTrue("gap " + gap, gap >= expected[i] && gap < expected[i] + 1000);
        }
    }
}
