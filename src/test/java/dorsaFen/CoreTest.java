/*
 * Checks the core helpers one behaviour at a time against the Robolectric application, which setUp
 * also hands to AppGlobals: stored prefs and files, parsing and unpacking of server text, network
 * state, views laid over the content, logging and analytics rules, a persisted show limit and a
 * lookup whose data cannot load.
 */
package dorsaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.ViewGroup;


import com.appsflyer.AppGlobals;
import com.appsflyer.DebugLog;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The logger test depends on AppGlobals reading the debuggable flag from this same
        // application.
        AppGlobals.init(app);
    }

    @Test
    public void prefsAndFilesRoundTrip() {
        PrefHelper.putAndCommitKey(app, "", "value");
        assertEquals("value", PrefHelper.getByKey(app, "", ""));

        // Before any save the file is null; the lookup with false after the saves is null too, so
        // the flag must match the one used to save.
        assertNull(PrefHelper.loadFile(app, "", true));
        PrefHelper.saveFile(app, "", "{\"a\":1}", true);
        PrefHelper.saveFile(app, "", "{\"b\":2}", true);
        // The second save replaces the first.
        assertEquals("{\"b\":2}", PrefHelper.loadFile(app, "", true));
        assertNull(PrefHelper.loadFile(app, "", false));
    }

    @Test
    public void parseJsonStrToMapGivesStringsOrNull() {
        // Numbers come back in string form, so 3 becomes "3".
        Map<String, String> map = PrefHelper.parseJsonStrToMap("{\"level\":3,\"name\":\"x\"}");
        assertEquals("3", map.get("level"));
        assertEquals("x", map.get("name"));
        // Text that is not JSON and null both give null, not an exception.
        assertNull(PrefHelper.parseJsonStrToMap("not json"));
        assertNull(PrefHelper.parseJsonStrToMap(null));
    }

    @Test
    public void isHitProbabilityFollowsTheProbability() {
        int hits = 0;
        // 1 and 0 must hold on each of 1000 draws; for 0.5 the mean of 500 hits must land in 350
        // to 650, about 9.5 standard deviations (sqrt(1000 x 0.5 x 0.5) ≈ 15.8) each side, so a
        // chance failure is negligible.
        for (int i = 0; i < 1000; i++) {
            assertTrue(PrefHelper.isHitProbability(1f));
            assertFalse(PrefHelper.isHitProbability(0f));
            hits += PrefHelper.isHitProbability(0.5f) ? 1 : 0;
        }
        assertTrue(hits > 350 && hits < 650);
    }

    @Test
    public void unpacksTheZipFieldOrGivesNull() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("{\"config\":true}".getBytes(StandardCharsets.UTF_8));
        }
        // Base64 of a gzip stream holding the JSON, so unzipBase64 must undo both layers.
        String zip = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        assertEquals("{\"config\":true}", PrefHelper.unzipBase64(zip));
        // Input that does not unpack gives null rather than an exception.
        assertNull(PrefHelper.unzipBase64("bm90IGd6aXA="));
    }

    @Test
    public void opensTheStorePageOfAPackage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument becomes the referrer parameter of a market URI whose id is the
        // package name.
        PrefHelper.openStorePage(activity, "com.example.game", "cfg1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());
        assertEquals("com.example.game", intent.getData().getQueryParameter("id"));
        assertEquals("cfg1", intent.getData().getQueryParameter("referrer"));
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(NetworkUtils.isNetworkAvailable(app));
        assertEquals(cm.getActiveNetworkInfo().getType(), NetworkUtils.getNetworkType(app));
        // With no active network the helpers give false and -1.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable(app));
        assertEquals(-1, NetworkUtils.getNetworkType(app));
    }

    @Test
    public void coverStaysOnTheContentViewUntilTheGameIsReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // show adds exactly one child to the content view and hide removes it, restoring the
        // count.
        LaunchCover.getInstance().show(activity, content);
        assertEquals(children + 1, content.getChildCount());
        LaunchCover.getInstance().hide();
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void loggerWritesOnlyInDebuggableBuilds() {
        // Clearing the flag mid-test takes effect at once, so the logger checks it on each call.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowLog.clear();
        DebugLog.v("core", "hidden");
        assertFalse(AppGlobals.isDebugBuild());
        assertTrue(ShadowLog.getLogsForTag("core").isEmpty());

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugLog.v("core", "shown");
        assertTrue(AppGlobals.isDebugBuild());
        assertEquals("shown", ShadowLog.getLogsForTag("core").get(0).msg);
    }

    @Test
    public void umengValueEventIsSentOnlyInRange() {
        MobclickAgent.events.clear();
        UmengEvents.logEventValueIfInRange(app, "level", null, 0, 10);
        // Neither 0 nor a value equal to the bound 10 is sent; 5 is, with its value kept.
        UmengEvents.logEventValueIfInRange(app, "level", null, 10, 10);
        assertTrue(MobclickAgent.events.isEmpty());
        UmengEvents.logEventValueIfInRange(app, "level", null, 5, 10);
        assertEquals(5, MobclickAgent.events.get(0).value);
    }

    @Test
    public void frequencyLimitCountsAcrossRestarts() {
        SysaTia.ShowLimiter limiter = new SysaTia.ShowLimiter(app, "banner");
        // Clears any stored count under "banner" so the test starts at zero.
        limiter.reset();
        limiter.setMaxCount(2);
        limiter.record();
        assertTrue(limiter.canShow());
        limiter.record();
        assertFalse(limiter.canShow());

        // A new limiter with the same name reads the stored count of 2 and is limited until reset.
        SysaTia.ShowLimiter restarted = new SysaTia.ShowLimiter(app, "banner");
        restarted.setMaxCount(2);
        assertFalse(restarted.canShow());
        restarted.reset();
        assertTrue(restarted.canShow());
    }

    @Test
    public void aSuffixListThatCannotLoadFailsEachLookupInsteadOfHanging() throws Exception {
        for (int i = 0; i < 2; i++) {
            // Each lookup runs on its own thread with a five-second bound, so a hang fails the
            // assertThrows with a timeout instead of stalling; the second pass checks that a later
            // lookup fails with IllegalStateException too, not only the first.
            FutureTask<String> lookup = new FutureTask<>(() -> melveVo.PublicSuffixDatabase.getInstance().getEffectiveTldPlusOne("www.example.com"));
            new Thread(lookup).start();
            ExecutionException failed = assertThrows(ExecutionException.class, () -> lookup.get(5, TimeUnit.SECONDS));
            assertTrue(failed.getCause() instanceof IllegalStateException);
        }
    }
}
