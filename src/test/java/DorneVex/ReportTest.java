/*
 * Robolectric tests for event reporting and install-referrer handling. A local HTTP server records
 * each request body in bodies and answers with the next queued text in answers, or a default reply
 * when none is queued. nextBody lets a test read the requests in the order they arrived. The first
 * test queues failing answers to check that a record is kept and sent again after a fresh id
 * request. The second feeds a referrer to the client before the manager reads it.
 */
package DorneVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private Application app;
    private HttpServer server;
    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MobclickAgent.events.clear();
        // Port 0 lets the system pick a free port; the tests read it back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String answer = answers.isEmpty() ? "{\"\":0}" : answers.poll(); // taken before the body is seen
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Waits up to ten seconds for the next recorded body and fails the test if none came.
     */
    private String nextBody() throws InterruptedException {
        String body = bodies.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the report server", body);
        return body;
    }

    @Test
    public void eventReachesTheServerGivenAtLoginAndFailedBatchIsSentAgain() throws Exception {
        EventTracker.init(app);
        EventTracker.onLoginSuccess("player", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Runs the work that login posted to the main looper before any event is logged.
        shadowOf(Looper.getMainLooper()).idle();

        answers.add("{\"\":-1}");
        Map<String, Object> tags = new HashMap<>();
        tags.put("", "stage-3");
        EventTracker.logMap("level", tags, true);
        String failed = nextBody(); // answered -1: the server lost the ids, the record waits

        EventTracker.flush(); // asks for the start id again, then sends the record again
        // The id request carries the report root without its trailing slash.
        assertEquals("{\"\":\"http:\\/\\/127.0.0.1:" + server.getAddress().getPort() + "\"}", nextBody());
        // The resent record matches the failed one exactly.
        assertEquals(failed, nextBody());
        assertEquals("{\"\":[{\"\":{\"\":{\"\":\"stage-3\"}}}]}", failed);

        // a record outlives an id answer that is no JSON
        answers.addAll(List.of("{\"\":-1}", "not json"));
        EventTracker.logMap("level", new HashMap<>(), true);
        String record = nextBody();
        EventTracker.flush();
        // This request took the queued non-JSON answer.
        String idRequest = nextBody(); // no start id in the answer: nothing is sent
        EventTracker.flush();
        // The next flush asks for the id again, gets the default answer, and only then sends the
        // waiting record.
        assertEquals(idRequest, nextBody());
        assertEquals(record, nextBody());
    }

    @Test
    public void installReferrerIsReadAndStored() {
        com.appsflyer.AppGlobals.init(app);
        // The referrer is set on the client class before the manager starts, so the manager's
        // connection reads it.
        InstallReferrerClient.setDeviceReferrer(new ReferrerDetails("utm_source=test", 100, 101));
        NortaVel.ReferrerManager.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=test", NortaVel.ReferrerManager.getInstance().getInstallReferrer());
        // Reading the referrer also logs exactly one Umeng event.
        assertEquals(1, MobclickAgent.events.size());
    }
}
