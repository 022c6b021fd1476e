package example;

import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plain local stand-ins, on 127.0.0.1, for the game's servers (they are not rebuilt): the HTTP report endpoint, and
 * the socket server of the old mode (binary frames) or of the new mode (JSON messages). Each keeps what it received.
 */
public class LocalServers {

    /** The report endpoint: every POST body is kept and answered with code 0. */
    public static class Report {
        /**
         * Filled on the server's threads and read by the test, hence a copy-on-write list.
         */
        public final List<String> bodies = new CopyOnWriteArrayList<>();
        final HttpServer server;

        public Report() throws IOException {
            // Port 0 lets the system pick a free port; root() reports the port chosen.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                try (InputStream in = exchange.getRequestBody()) {
                    bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                // Every request gets this same answer, whatever its path or body.
                byte[] reply = "{\"\":0}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            });
            server.start();
        }

        public String root() {
            return "http://127.0.0.1:" + server.getAddress().getPort();
        }

        public void stop() {
            server.stop(0);
        }
    }

    /** The game's socket server, in the old or the new mode's protocol. */
    public static class Game extends WebSocketServer {
        /**
         * Filled on the socket threads and read by the test.
         */
        public final List<String> received = new CopyOnWriteArrayList<>();
        private final boolean newMode;
        /** The new mode's login answer: the session and the config, whose flags are read under the key "". */
        public volatile String login = "{\"type\":\"\",\"data\":{\"NKgirls_rewatermelon\":\"session-token\",\"Neu1qvU_rewatermelon\":\"player-1\","
                + "\"Tr2aVHy_rewatermelon\":{\"version\":\"1\",\"nTJgxIG_rewatermelon\":{\"\":\"true\"}}}}";
        private final CountDownLatch started = new CountDownLatch(1);

        public Game(boolean newMode) throws InterruptedException {
            // Port 0 lets the system pick a free port.
            super(new InetSocketAddress("127.0.0.1", 0));
            this.newMode = newMode;
            setReuseAddr(true);
            // start() returns before the socket is bound, so the constructor waits up to 10
            // seconds for onStart.
            start();
            started.await(10, TimeUnit.SECONDS);
        }

        public String url() {
            return "ws://127.0.0.1:" + getPort();
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // Only the new mode's server speaks first: it sends login on every connect. login is
            // volatile, so a test may replace it from its own thread before a client connects.
            if (newMode) {
                conn.send(login);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) { // a new-mode message: answered with the server's time
            received.add(message);
            // Every text message gets the same kind of reply, carrying the current time in whole
            // seconds.
            conn.send("{\"type\":\"\",\"data\":{\"time\":" + System.currentTimeMillis() / 1000 + "}}");
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) { // an old-mode frame
            byte[] frame = new byte[message.remaining()];
            message.get(frame);
            meldeRix.FrameCodec.Frame parsed = meldeRix.FrameCodec.decode(frame);
            // A frame without a body is recorded as empty text.
            received.add("frame " + parsed.getType() + " " + meldeRix.FrameCodec.decodeUtf8(parsed.getBody() == null ? new byte[0] : parsed.getBody()));
            try {
                // Only type 1 and type 4 frames are answered; any other type is only recorded.
                if (parsed.getType() == 1) {
                    conn.send(meldeRix.FrameCodec.encode(1, "{\"\":200}".getBytes(StandardCharsets.UTF_8)));
                } else if (parsed.getType() == 4) {
                    meldeRix.PacketCodec.Packet request = meldeRix.PacketCodec.decode(parsed.getBody());
                    // The reply carries the request's id, which ties it to that request.
                    byte[] reply = meldeRix.PacketCodec.encode(request.getId(), 2, 0, null,
                            "{\"wOm5gTj_rewatermelon\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
                    conn.send(meldeRix.FrameCodec.encode(4, reply));
                }
            } catch (dalveTra.ProcessingException e) {
                // The listener cannot throw a checked exception, so it is wrapped.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
