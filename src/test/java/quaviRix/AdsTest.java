/*
 * Checks the ad managers on a fresh Activity, with AppGlobals set up first. Loads and shows run on
 * the main looper, so each test calls idle between a request and its check. Interstitial and
 * banner results are read from the callback, which records event names in order; the rewarded path
 * uses RewardedVideoManager's own listener. Later tests cover where views land on a recreated
 * activity, the icon layer, and a limiter that keeps its counts in storage.
 */
package quaviRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.appsflyer.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    /**
     * Compared as a whole list, so both order and duplicates matter.
     */
    private final List<String> events = new ArrayList<>();

    private final AdCallback callback = new AdCallback() {
        public void onAdHidden(String p) { events.add("hidden"); }
        public void onAdDisplayed(String p) { events.add("displayed"); }
        public void onAdClicked(String p) { events.add("clicked"); }
        public void onAdLoaded(String p) { events.add("loaded"); }
        public void onAdRewarded(String p) { events.add("rewarded"); }
        public void onAdLoadFailed(String p) { events.add("failed"); }
    };

    @Before
    public void setUp() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void idle() {
        // Runs the tasks due now without moving the clock; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoLoadsShowsAndRewardsThroughTheRotator() {
        RewardedAdManager.getInstance().setAdUnitId("unit-rewarded").init(activity);
        RewardedVideoManager.getInstance().init();
        final List<String> rotator = new ArrayList<>();
        RewardedVideoManager.getInstance().setListener(new ZenmeLix.AdCallback() {
            public void onRewarded(ZenmeLix.AdFrequencyLimiter ad) { rotator.add("reward"); }
            public void onDisplayed(ZenmeLix.AdFrequencyLimiter ad) { rotator.add("shown"); }
            public void onClicked(ZenmeLix.AdFrequencyLimiter ad) { rotator.add("clicked"); }
            public void onHidden(ZenmeLix.AdFrequencyLimiter ad) { rotator.add("closed"); }
        });
        // False until the looper runs the load started by init.
        assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("level-end"));
        idle();
        assertTrue(RewardedVideoManager.getInstance().hasRewardedVideo("level-end"));

        RewardedVideoManager.getInstance().showRewardedVideo("level-end");
        idle();
        // displayed, rewarded and hidden reach the rotator listener in that order, with no click.
        assertEquals(List.of("shown", "reward", "closed"), rotator);
        assertTrue("a new video is loaded after the close", RewardedVideoManager.getInstance().hasRewardedVideo("level-end"));
    }

    @Test
    public void interstitialShowsAndRecordsWhenItWasShown() {
        // The setters return the manager, so unit and listener are set before init starts the
        // load.
        InterstitialAdManager manager = InterstitialAdManager.getInstance().setAdUnitId("unit-interstitial").setListener(callback).init(activity);
        idle();
        assertTrue(manager.hasInterstitialAd("pause"));
        long before = manager.getLastDisplayTime();
        manager.showInterstitialAd("pause");
        idle();
        // The second "loaded" follows "hidden": a new ad is loaded once one closes.
        assertEquals(List.of("loaded", "displayed", "hidden", "loaded"), events);
        // >= since the clock may not have moved between the two reads.
        assertTrue(manager.getLastDisplayTime() >= before);
    }

    @Test
    public void bannerShowsInTheContainerAndReloadTakesItOut() {
        FrameLayout container = new FrameLayout(activity);
        BannerAdManager.getInstance().setAdUnitId("unit-banner").setListener(callback).init(activity, container);
        idle();
        BannerAdManager.getInstance().showBannerAd(0);
        assertEquals(1, container.getChildCount());

        BannerAdManager.getInstance().reload();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerLoadsAgainWhenShownAfterAFailedLoad() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network while init loads, so that load fails; the network is back before the
        // show, and the show starts a new load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FrameLayout container = new FrameLayout(activity);
        BannerAdManager.getInstance().setAdUnitId("unit-banner").setListener(callback).init(activity, container);
        idle();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        BannerAdManager.getInstance().showBannerAd(0);
        idle();
        assertEquals(List.of("failed", "loaded"), events);
        BannerAdManager.getInstance().showBannerAd(0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void adViewsGoOnTheRecreatedActivity() {
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        // This RewardedAdManager places icons: initialize takes the application and keys, init the
        // current activity.
        syveRia.RewardedAdManager icons = syveRia.RewardedAdManager.getInstance();
        icons.initialize(RuntimeEnvironment.getApplication(), "app-key", "app-secret", "unit-video");
        BranoNex.FlatAdManager.getInstance().initialize(RuntimeEnvironment.getApplication(), "flat-id", "flat-key");
        mivaRel.SpinBridge.getInstance().init(RuntimeEnvironment.getApplication(), "spin-id");
        BannerAdManager.getInstance().setAdUnitId("unit-banner");
        idle();
        mivaRel.SpinBridge.getInstance().loadIcon("spin-1");
        idle();
        // Each manager is pointed at the first activity, then at the recreated one, and shows its
        // view each time; the recreated content must then hold exactly these four views in this
        // order.
        for (Activity screen : List.of(activity, recreated)) {
            icons.init(screen);
            icons.showAd("unit-icon", 120, 120, 30, 40, false);
            BranoNex.FlatAdManager.getInstance().init(screen);
            BranoNex.FlatAdManager.getInstance().show("flat-1", 100, 100, 0, 0);
            mivaRel.SpinBridge.getInstance().init(screen);
            mivaRel.SpinBridge.getInstance().showIconAt("spin-1", 100, 100, 0, 0);
            // With a null container the banner goes straight onto the content view, as the check
            // below finds a MaxAdView there.
            BannerAdManager.getInstance().init(screen, null);
            idle();
            BannerAdManager.getInstance().showBannerAd(0);
        }
        ViewGroup content = recreated.findViewById(android.R.id.content);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // A MaxAdView sits in the content view directly; every other ad sits in a wrapper,
            // whose first child is named.
            shown.add((child instanceof MaxAdView ? child : ((ViewGroup) child).getChildAt(0)).getClass().getSimpleName());
        }
        assertEquals(List.of("InteractiveAdView", "InteractiveView", "View", "MaxAdView"), shown);
    }

    @Test
    public void iconAdShowsAtItsPlaceAndHides() {
        syveRia.RewardedAdManager icons = syveRia.RewardedAdManager.getInstance();
        icons.initialize(RuntimeEnvironment.getApplication(), "app-key", "app-secret", "unit-video");
        icons.init(activity);
        idle();
        icons.showAd("unit-icon", 120, 120, 30, 40, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The icon's layer is the last child of the content view.
        ViewGroup layer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        View icon = layer.getChildAt(0);
        assertEquals(30f, icon.getX(), 0f);
        assertEquals(View.VISIBLE, layer.getVisibility());

        icons.hideAd("unit-icon");
        // Hiding sets the whole layer to GONE.
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void frequencyLimiterCountsShowsAndResets() {
        RewardedAdManager.getInstance().setAdUnitId("unit-rewarded").init(activity);
        RenlaVel.LimitedMaxRewardedAd ad = new RenlaVel.LimitedMaxRewardedAd(activity, "placement");
        // Loop limit 1 and total limit 2; the total is kept in storage under the name given.
        ad.setLoopLimit(1);
        ad.setTotalLimit(2);
        idle();
        assertTrue(ad.isReady());
        // No shows yet and a loop limit of 1, so the next show reaches the limit.
        assertTrue("one show is left in the loop", ad.isAboutToLimit());

        ad.show("level-end");
        idle();
        assertTrue(ad.isLimited());
        assertFalse(ad.isReady());

        // Clears the loop count only; the total of 1 remains, so one more show reaches the total
        // limit.
        ad.resetLoop(); // a new loop
        assertFalse(ad.isLimited());
        ad.show("level-end");
        idle();
        assertTrue("the total limit of two is reached", ad.isLimited());
        // A new instance with the same name reads the stored total of 2.
        assertTrue("the total survives a restart", new RenlaVel.LimitedMaxRewardedAd(activity, "placement") {
            { setTotalLimit(2); }
        }.isLimited());

        // reset clears the loop and the total, since both limits had been reached.
        ad.reset();
        assertFalse(ad.isLimited());
    }
}
