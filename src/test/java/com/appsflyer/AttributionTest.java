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
        JalreVia_2.init(app, "app-token");
        assertEquals("app-token", Adjust.config.appToken);

        JalreVia_2.JalreVia(Collections.singletonMap("level_up", "tok1"));
        assertTrue(JalreVia_2.AldeLio("level_up"));
        assertFalse(JalreVia_2.AldeLio("other"));
        assertEquals(1, Adjust.events.size());
        assertEquals("tok1", Adjust.events.get(0).eventToken);
    }

    @Test
    public void umengIsSetUpAndAnErrorIsReportedOncePerVersion() {
        RalveRen_2.init(app, "umeng-key");
        assertEquals("umeng-key", UMConfigure.appKey);

        RalveRen_2.reportError("crash");
        RalveRen_2.reportError("crash");
        assertEquals(Collections.singletonList("crash"), MobclickAgent.errors);
    }

}
