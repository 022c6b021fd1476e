/*
 * Robolectric tests of GameBridge calls in the new mode on the example host, each started through
 * Host.start with its local game and report servers. They cover login and the hand-off to JS,
 * rewarded and banner ads, event reporting, Umeng events and errors, and remote config. They also
 * cover device answers, store and ad SDK calls, and item messages to and from the game server.
 * Results are read from what the SDK handed to JS, from the servers' records, and from counters on
 * the SDK classes.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.applovin.sdk.AppLovinSdk;
import com.umeng.analytics.MobclickAgent;

import example.GameActivity;
import example.GameHostApp;

import layaair.game.browser.ExportJavaFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Locale;

/** GameBridge's jobs in the new mode, through the example host as the start joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class BridgeTest {

    @Test
    public void initLogsTheSessionInAndHandsQueuedEventsToJs() throws Exception {
        Host.start(true);
        assertTrue(MitaLia.NewSession.getInstance().FWIWXW2_rewatermelon());
        // After start, JS must have received at least one script.
        assertFalse("the enabled state and token went to JS", Host.js().isEmpty());
    }

    @Test
    public void rewardedVideoShowsAndItsEventsReachJs() throws Exception {
        Host.start(true);
        assertTrue(GameBridge.hasRewardedVideoAd("level-end"));
        // Splitting with limit -1 gives the number of occurrences plus one, so a text naming the
        // placement twice splits into three parts.
        int before = Host.js().split("level-end", -1).length;
        GameBridge.showRewardedVideoAd("level-end");
        Host.idle(300);
        // One show adds three new mentions of the placement to what JS received.
        assertEquals("shown, rewarded and closed", before + 3, Host.js().split("level-end", -1).length);
        assertTrue("the next video is loaded", GameBridge.hasRewardedVideoAd("level-end"));
    }

    @Test
    public void bannerShowsInTheAdContainerAndIsDismissed() throws Exception {
        GameActivity activity = Host.start(true);
        // The banner is added to the activity's ad container as one child view.
        GameBridge.showBannerAd(0);
        Host.idle(100);
        assertEquals(1, activity.adContainer.getChildCount());
        GameBridge.dismissBannerAd();
        Host.idle(100);
        assertEquals(0, activity.adContainer.getChildCount());
    }

    @Test
    public void loggedEventsReachTheReportServerGivenAtLogin() throws Exception {
        Host.start(true);
        // The report server's root is given as the report address, as a login would give it.
        GameBridge.onLoginSuccess("player-1", Host.report.root());
        Host.idle(100);
        GameBridge.logEventNormal("level_end", "{\"\":\"stage-3\"}", true);
        assertTrue(Host.await(() -> Host.report.bodies.stream().anyMatch(b -> b.contains("stage-3"))));
        // Events sent through reportEventObject take the same path to the report server.
        GameBridge.reportEventObject("shop", "", "coins");
        assertTrue(Host.await(() -> Host.report.bodies.stream().anyMatch(b -> b.contains("coins"))));
    }

    @Test
    public void umengEventsAndErrorsReachUmeng() throws Exception {
        Host.start(true);
        MobclickAgent.events.clear();
        GameBridge.onEvent("game_start");
        GameBridge.onEventMap("shop_open", "{\"tab\":\"coins\"}");
        GameBridge.onEventValue("level_time", "{\"level\":\"3\"}", 42);
        Host.idle(100);
        assertEquals(3, MobclickAgent.events.size());
        // The second event's map comes from parsing the JSON text passed to onEventMap.
        assertEquals("coins", MobclickAgent.events.get(1).map.get("tab"));
        assertEquals(42, MobclickAgent.events.get(2).value);
        // Errors are recorded in a list separate from the events.
        GameBridge.reportError("crash");
        assertEquals(Collections.singletonList("crash"), MobclickAgent.errors);
    }

    @Test
    public void remoteConfigAnswersFromTheLoginConfig() throws Exception {
        Host.start(true);
        assertTrue(GameBridge.getBooleanValue("", false));
        assertTrue(GameBridge.getEnableFunc(""));
        assertEquals("true", GameBridge.getStringValue("", "none"));
        // The stored value true is not a number, so the default is returned.
        assertEquals(7f, GameBridge.getNumberValue("", 7f), 0f); // "true" is no number
        assertEquals("absent keys give the default", "none", GameBridge.getStringValue("missing", "none"));
    }

    @Test
    public void deviceAndServerAnswersGoBackToJs() throws Exception {
        Host.start(true);
        ExportJavaFunction.calls.clear();
        GameBridge.callIsNetworkAvailable("fn");
        GameBridge.callCountryCode("fn");
        GameBridge.callIpCountryCode("fn");
        // Calls back into JS are recorded in order: the network check, the country code, then the
        // IP country code.
        assertEquals(true, ExportJavaFunction.calls.get(0).value);
        assertEquals(Locale.getDefault().getCountry(), ExportJavaFunction.calls.get(1).value);
        // The third callback's value equals the token the session got from the local server.
        assertEquals("the session's token", "session-token", ExportJavaFunction.calls.get(2).value);
        // the locale is cut into letters on the hidden separator "", and the first two are kept
        assertEquals(com.appsflyer.AppGlobals.getContext().getResources().getConfiguration().locale.toString().substring(0, 2), GameBridge.countryLanguageCode());
    }

    @Test
    public void platformCallsReachTheDeviceAndTheAdSdk() throws Exception {
        GameActivity activity = Host.start(true);
        GameBridge.openAppInPlay("com.example.other");
        Host.idle(100);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        // Opening an app in the store starts an activity whose data URI names the package.
        assertTrue(store.getData().toString().contains("com.example.other"));

        GameBridge.showMediationDebugger();
        Host.idle(100);
        assertEquals(1, AppLovinSdk.getInstance(activity).mediationDebuggerShown);
        assertEquals("example-adjust-token", Adjust.config.appToken);
    }

    @Test
    public void serverItemsGoToTheServerAndItsListsComeBackToJs() throws Exception {
        Host.start(true);
        GameBridge.stuffCreate(5, "by-shop");
        // The item request reaches the game server carrying its reason text.
        assertTrue(Host.await(() -> Host.game.received.stream().anyMatch(m -> m.contains("by-shop"))));
        Host.game.broadcast("{\"type\":\"\",\"data\":{\"HspDVwP_rewatermelon\":[{\"id\":77}]}}");
        // A server message with an item list, broadcast after the request, is forwarded to JS.
        assertTrue(Host.await(() -> Host.js().contains("\"id\":77")));
    }
}
