/*
 * Drives the icon-ad route through GameBridge: with the icon-ad switch on and the ads manager
 * given a key, it starts the host activity, shows an icon at a set position, finds its view in the
 * window, hides it, then loads an icon of the second kind by id and polls it. Each bridge call is
 * followed by Host.idle before any assertion.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fenreria.sdk.interactive.InteractiveAdView;

import example.GameActivity;
import example.GameHostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Icon ads through GameBridge, when the host turns them on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class IconAdTest {

    /**
     * Depth-first, parent before children; gives the first view that is an instance of type, or
     * null if there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void iconAdsShowAtTheirPlaceAndHide() throws Exception {
        com.appsflyer.SdkSwitches.iconAds = true;
        quaviRix.AdsManager.getInstance().init(RuntimeEnvironment.getApplication(), Collections.singletonMap("", "example-icon-key"));
        GameActivity activity = Host.start(true);
        GameBridge.fenreRiaShowIconAd("icon-1", 120, 120, 30, 40, false);
        Host.idle(100);
        View icon = find(activity.getWindow().getDecorView(), InteractiveAdView.class);
        assertEquals(30f, icon.getX(), 0f);
        GameBridge.fenreRiaHideIconAd("icon-1");
        Host.idle(100);
        // Hiding acts on the icon's parent layer, which goes GONE.
        assertEquals(View.GONE, ((View) icon.getParent()).getVisibility());

        GameBridge.okSpinLoadIconAd("spin-1");
        Host.idle(100);
        assertTrue(GameBridge.okSpinIsIconReady("spin-1"));
    }
}
