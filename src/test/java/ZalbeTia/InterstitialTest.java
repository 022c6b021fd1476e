/*
 * Counts how often a placement name appears in the text Host.js() returns, to see whether an
 * interstitial was shown, after editing the local server's login to carry a 60-second interval.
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

/** The interstitial's interval gate: no interstitial within the config's interval after a rewarded video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class InterstitialTest {

    /**
     * split with limit -1 keeps trailing empty pieces, so "a pause b pause" gives 3 pieces and a
     * count of 2; part is read as a regular expression.
     */
    static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void anInterstitialShowsButNotWithinTheIntervalAfterARewardedVideo() throws Exception {
        Host.report = new LocalServers.Report();
        Host.game = new LocalServers.Game(true);
        // Takes effect only if the login text holds "version":"1" exactly; otherwise the interval
        // is never sent.
        Host.game.login = Host.game.login.replace("\"version\":\"1\"", "\"version\":\"1\",\"x67qW2q_rewatermelon\":{\"xsnHSJw_rewatermelon\":60}");
        Host.start(true);
        assertTrue(GameBridge.hasInterstitialAd("pause"));
        GameBridge.showInterstitialAd("pause");
        Host.idle(300);
        assertEquals("displayed and hidden", 2, count(Host.js(), "pause"));

        GameBridge.showRewardedVideoAd("level-end");
        Host.idle(300);
        GameBridge.showInterstitialAd("pause");
        Host.idle(300);
        assertEquals("refused: 60 s have not passed since the video closed", 2, count(Host.js(), "pause"));
    }
}
