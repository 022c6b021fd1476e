/*
 * Checks the two attribution wrappers against the SDK classes' recorded state.
 * AdjustTracker.trackEvent looks the name up in the map from setCustomParameters and sends an
 * event with the mapped token only when one exists, returning whether it sent;
 * UmengHelper.reportError forwards an error text once, so the identical second report is dropped.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void adjustGetsTheConfigAndTheEventsThatHaveATokenOnly() {
        AdjustTracker.init(app, "app-token");
        assertEquals("app-token", Adjust.config.appToken);

        AdjustTracker.setCustomParameters(Collections.singletonMap("level_up", "tok1"));
        assertTrue(AdjustTracker.trackEvent("level_up"));
        // "other" has no token: false, and nothing is recorded, as the size check of 1 shows.
        assertFalse(AdjustTracker.trackEvent("other"));
        assertEquals(1, Adjust.events.size());
        assertEquals("tok1", Adjust.events.get(0).eventToken);
    }

    @Test
    public void umengIsSetUpAndAnErrorIsReportedOncePerVersion() {
        UmengHelper.init(app, "umeng-key");
        assertEquals("umeng-key", UMConfigure.appKey);

        UmengHelper.reportError("crash");
        UmengHelper.reportError("crash");
        assertEquals(Collections.singletonList("crash"), MobclickAgent.errors);
    }

}
