/*
 * Robolectric tests of how the SDK ties into a host activity. setUp turns on the new mode and
 * points the session at a port with no server, so login keeps failing while the tests run. The
 * tests check that events wait until the game's JS calls init, and that resuming and pausing the
 * activity reach AppGlobals, Umeng and Adjust. They also check that the Cocos2dx evaluator
 * receives events only once the ready flag is set, and that a second notice dialog is not shown
 * while one is open.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppGlobals;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.umeng.analytics.MobclickAgent;

import example.GameActivity;
import example.GameHostApp;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** The activity hooks, the queue of events for JS, the engines' evaluators and the notice dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class EntryTest {

    @org.junit.Before
    public void setUp() {
        com.appsflyer.SdkSwitches.newMode = true;
        com.appsflyer.SdkSwitches.serverUrl = "ws://127.0.0.1:1"; // no game server: the session fails and retries
    }

    @Test
    public void eventsWaitForTheGameAndGoToJsAfterInit() throws Exception {
        Robolectric.buildActivity(GameActivity.class).setup();
        ActivityTracker.getInstance().mI4cdZc_rewatermelon = false; // the game's JS has not called init yet
        com.appsflyer.GameProduct product = new com.appsflyer.GameProduct();
        product.id = "coins_100";
        AdEventManager.getInstance().RenlaVel(Collections.singletonList(product));
        // While the flag is false, the product event is not handed to the Cocos bridge.
        assertFalse(String.join("", CocosJavascriptJavaBridge.scripts).contains("coins_100"));

        GameBridge.init("{}");
        // init posts work to the main looper, so 50 ms of it is run before checking.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue("sent once the game is ready", String.join("", CocosJavascriptJavaBridge.scripts).contains("coins_100"));
    }

    @Test
    public void theActivityLifecycleReachesTheSdkAndItsServices() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        // setup resumes the activity, which marks the app as foreground and resumes both SDKs.
        assertTrue(AppGlobals.inForeground);
        assertTrue(MobclickAgent.resumed);
        assertTrue(Adjust.resumed);
        controller.pause();
        assertFalse(AppGlobals.inForeground);
        assertFalse(MobclickAgent.resumed);
        assertFalse(Adjust.resumed);
    }

    @Test
    public void theCocos2dxEvaluatorHandsEventsToItsEngineOnceTheGameIsReady() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // Replaces the tracker's activity, evaluator and container, so events go to the Cocos2dx
        // bridge.
        ActivityTracker.getInstance().init(activity, new VelneNix.Cocos2dxJsEvaluator(), new FrameLayout(activity));
        ActivityTracker.getInstance().mI4cdZc_rewatermelon = false;
        AdEventManager.getInstance().Q0PytGj_rewatermelon("level-end");
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
        ActivityTracker.getInstance().mI4cdZc_rewatermelon = true;
        AdEventManager.getInstance().Q0PytGj_rewatermelon("level-end");
        // Exactly one script arrives, so the event posted while the flag was false is not
        // delivered along with the second.
        assertEquals(1, Cocos2dxJavascriptJavaBridge.scripts.size());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.get(0).contains("level-end"));
    }

    @Test
    public void theNoticeDialogShowsOnceAtATime() {
        Robolectric.buildActivity(GameActivity.class).setup();
        ActivityTracker.getInstance().mI4cdZc_rewatermelon = true;
        DralaNex.AnalyticsManager.getInstance().trackEvent("update", false, "", "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        DralaNex.AnalyticsManager.getInstance().trackEvent("update", false, "", "");
        // A second update event while the first dialog is showing adds no dialog.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
    }
}
