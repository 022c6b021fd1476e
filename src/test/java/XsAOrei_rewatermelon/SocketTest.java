package XsAOrei_rewatermelon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import BrareZo.SocketClient;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The socket client against a local stand-in of the game's socket server, over the WebSocket transport. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest {
    private final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile WebSocket peer;
    private WebSocketServer server;

    @Before
    public void setUp() throws Exception {
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) { peer = conn; }
            public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            public void onMessage(WebSocket conn, String message) { }
            public void onMessage(WebSocket conn, ByteBuffer message) {
                byte[] frame = new byte[message.remaining()];
                message.get(frame);
                received.add(frame);
                meldeRix.AldeLio_2.JalreVia_2 parsed = meldeRix.AldeLio_2.dalmeFen(frame);
                try {
                    if (parsed.getType() == 1) { // handshake: answered with a code, as the server does
                        conn.send(meldeRix.AldeLio_2.JalreVia(1, "{\"\":200}".getBytes(StandardCharsets.UTF_8)));
                    } else if (parsed.getType() == 4) { // a request: answered under its id
                        meldeRix.JalreVia_2.JalreVia_3 request = meldeRix.JalreVia_2.rqYNVaG_rewatermelon(parsed.getBody());
                        byte[] reply = meldeRix.JalreVia_2.JalreVia(request.getId(), 2, 0, null, "{\"echo\":1}".getBytes(StandardCharsets.UTF_8));
                        conn.send(meldeRix.AldeLio_2.JalreVia(4, reply));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            public void onError(WebSocket conn, Exception ex) { }
            public void onStart() { started.countDown(); }
        };
        server.setReuseAddr(true);
        server.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() throws Exception {
        lorbeTix_2.zEkDsr2_rewatermelon().close();
        server.stop(1000);
    }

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
        lorbeTix_2.zEkDsr2_rewatermelon().connect("ws://127.0.0.1:" + server.getPort(), client, client::close);

        await(() -> !received.isEmpty()); // the transport logs in once the socket is open
        byte[] handshake = received.poll();
        assertArrayEquals(new byte[]{1, 0, 0, 7, '{', '"', '"', ':', '{', '}', '}'}, handshake);
        // the reply's code and its sys object share the hidden key "": the client cannot read both, sends no ack
        // and starts no heartbeat
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isConnected());

        assertTrue(client.request("", "{}", packet -> replies.add("reply " + packet.getJson())));
        await(() -> replies.size() == 1);
        assertEquals("reply {\"echo\":1}", replies.get(0));
        assertEquals(0, received.stream().filter(f -> f[0] == 2 || f[0] == 3).count());

        byte[] push = meldeRix.JalreVia_2.JalreVia(0, 3, 0, "game.push", "{\"gift\":2}".getBytes(StandardCharsets.UTF_8));
        peer.send(meldeRix.AldeLio_2.JalreVia(4, push));
        await(() -> replies.size() == 2);
        assertEquals("push {\"gift\":2}", replies.get(1));

        peer.send(meldeRix.AldeLio_2.JalreVia(5, null));
        await(() -> kicked[0]);
    }
}
