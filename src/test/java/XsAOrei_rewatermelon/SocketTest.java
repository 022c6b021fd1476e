/*
 * Robolectric test of SocketClient over the WebSocketTransport singleton, against a local game
 * server from LocalServers. The server records each frame it receives as text in received, and can
 * broadcast frames built with meldeRix.FrameCodec. The test drives a login, a request with its
 * reply, a pushed packet, a plain server message, and finally a frame that ends the connection. At
 * each step it checks what reaches the client's callbacks.
 */
package XsAOrei_rewatermelon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import BrareZo.SocketClient;

import example.LocalServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The socket client against the local stand-in of the game's socket server, over the WebSocket transport. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest {
    private LocalServers.Game server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServers.Game(false);
    }

    @After
    public void tearDown() throws Exception {
        // The transport is a singleton, so it is closed after each test before the server stops.
        WebSocketTransport.getInstance().close();
        server.stop(1000);
    }

    /**
     * Polls up to 400 times, sleeping 10 ms and draining the main looper each time, then asserts
     * the condition so a timeout fails the test.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void logsInAsFarAsTheHiddenKeysGoThenRequestsPushesAndIsKicked() throws Exception {
        SocketClient client = new SocketClient();
        List<String> replies = new ArrayList<>();
        boolean[] kicked = {false};
        client.setDisconnectListener(() -> kicked[0] = true);
        client.registerCallback("game.push", packet -> replies.add("push " + packet.getJson()));
        client.setMessageListener(message -> replies.add("message " + message));
        WebSocketTransport.getInstance().connect(server.url(), client, client::close);

        await(() -> !server.received.isEmpty()); // the transport logs in once the socket is open
        assertEquals("frame 1 {\"\":{}}", server.received.get(0));
        // the reply's code and its sys object share the hidden key "": the client cannot read both, sends no ack
        // and starts no heartbeat
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The client reports itself unconnected, yet the request below still goes through.
        assertFalse(client.isConnected());

        assertTrue(client.request("", "{}", packet -> replies.add("reply " + packet.getJson())));
        await(() -> replies.size() == 1);
        assertEquals("reply {\"wOm5gTj_rewatermelon\":0,\"message\":\"ok\"}", replies.get(0));
        assertEquals(0, server.received.stream().filter(f -> f.startsWith("frame 2") || f.startsWith("frame 3")).count());

        // A packet for route game.push, wrapped in a frame numbered 4, reaches the callback
        // registered for that route.
        byte[] push = meldeRix.PacketCodec.encode(0, 3, 0, "game.push", "{\"gift\":2}".getBytes(StandardCharsets.UTF_8));
        server.broadcast(meldeRix.FrameCodec.encode(4, push));
        await(() -> replies.size() == 2);
        assertEquals("push {\"gift\":2}", replies.get(1));

        // a server message before any heartbeat was agreed still reaches the listener
        server.broadcast(meldeRix.FrameCodec.encode(3, "{\"notice\":1}".getBytes(StandardCharsets.UTF_8)));
        await(() -> replies.size() == 3);
        assertEquals("message {\"notice\":1}", replies.get(2));

        // A frame numbered 5 with no body ends the session and fires the disconnect listener.
        server.broadcast(meldeRix.FrameCodec.encode(5, null));
        await(() -> kicked[0]);
    }
}
