/*
 * Starts the host with a login whose owner object sets a probability of 0 and with no
 * rewarded-video unit, then checks that a video request is served by the interstitial while a
 * direct interstitial request is refused.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.GameHostApp;
import example.LocalServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With no rewarded video the interstitial stands in; the interstitial's probability gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class StandInTest {

    @Test
    public void theInterstitialStandsInForAMissingVideoAndAZeroProbabilityRefusesInterstitials() throws Exception {
        Host.report = new LocalServers.Report();
        Host.game = new LocalServers.Game(true);
        // Splices the owner object in front of that key, so the edit takes effect only if the key
        // is in the login text.
        Host.game.login = Host.game.login.replace("\"Tr2aVHy_rewatermelon\"", "\"owner\":{\"JALgkjs_rewatermelon\":0},\"Tr2aVHy_rewatermelon\"");
        quaviRix.RewardedAdManager.getInstance().setAdUnitId(""); // no rewarded video unit: no video ever loads
        Host.start(true);
        assertTrue("the interstitial counts as a video", GameBridge.hasRewardedVideoAd("level-end"));
        GameBridge.showRewardedVideoAd("level-end");
        Host.idle(300);
        // One mention of the placement name per event named in the message.
        assertEquals("displayed, rewarded, closed and hidden", 4, InterstitialTest.count(Host.js(), "level-end"));

        GameBridge.showInterstitialAd("pause");
        Host.idle(300);
        assertEquals("a probability of 0 never shows one", 0, InterstitialTest.count(Host.js(), "pause"));
    }
}
