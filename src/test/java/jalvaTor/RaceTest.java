/*
 * Races WeightManager's hosts against a local HTTP server that answers "live" and a port with
 * nothing listening. Three races run in order on the same singleton, and the later ones depend on
 * what earlier ones left: the second on the weights from the first, the third on the server being
 * stopped.
 */
package jalvaTor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.AppGlobals;
import com.sun.net.httpserver.HttpServer;

import HVrftwQ_rewatermelon.HostResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    /**
     * Set by the callback to the winning body or "none"; null means no result yet.
     */
    private String winner;

    private final WeightManager.Callback callback = new WeightManager.Callback() {
        @Override
        public void onResult(RacingRequest result, HostResponse r) {
            winner = r.body;
        }

        @Override
        public void onFailure() {
            winner = "none";
        }
    };

    /**
     * Up to 200 rounds of a 25 ms sleep for network threads, then a step of the main looper's
     * clock by clockStepMillis so delayed requests can fire; a 100 ms step moves the clock up to
     * 20 s in all. Gives null if no result came.
     */
    private String race(String[] hosts, long clockStepMillis) throws InterruptedException {
        winner = null;
        WeightManager.getInstance().start(hosts, callback);
        for (int i = 0; i < 200 && winner == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMillis));
        }
        return winner;
    }

    @Test
    public void theHostThatAnswersWinsAndLeadsTheNextRace() throws Exception {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = "live".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        int closedPort;
        // Binding port 0 then closing the socket leaves a free port, so requests to it are
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[] hosts = {"http://127.0.0.1:" + closedPort + "/", "http://127.0.0.1:" + server.getAddress().getPort() + "/"};
        try {
            assertEquals("live", race(hosts, 0)); // all at once
            assertEquals("live", race(hosts, 0)); // one by one, by weight: the live host goes first, with no wait
            server.stop(0);
            assertEquals("none", race(hosts, 100)); // the second host is asked after two seconds, then it fails too
        } finally {
            server.stop(0);
        }
    }
}
