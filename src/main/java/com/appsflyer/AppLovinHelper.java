/*
 * Static helpers that set up AppLovin mediation and report ad SDK versions. The Application-level
 * init stores mediation, channel and user values in the quaviRix singletons and initializes
 * AppGlobals and DorneVex.EventTracker. It then logs the configuration: everything in debug
 * builds, at most a key prefix otherwise. Last, it sends one version event per ad network. The
 * Activity-level init starts the AppLovin SDK and attaches the user id from DorneVex.ReportPrefs,
 * polling every two seconds while it is empty. The polling reads its handler and context from
 * AppGlobals, and only the Application-level init calls AppGlobals.init in this class.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class AppLovinHelper
{
    /**
     * Set once in the static block; most Log.v calls here use it, but the SDK callback and the
     * retry runnable pass their own tag string.
     */
    private static String TAG = "";

    static
    {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");
    }

    /**
     * Does nothing, so it is harmless to call from Activity.onResume.
     */
    public static void onResume(Activity act)
    {
    }

    /**
     * Does nothing, so it is harmless to call from Activity.onPause.
     */
    public static void onPause(Activity act)
    {
    }

    /**
     * Reads three values from cfg under keys returned by AldeLio and passes null for sdkKey and
     * placements; an absent key gives null, and a null cfg throws NullPointerException.
     */
    public static void init(final Application ctx, final Map<String, String> cfg)
    {
        init(ctx, cfg.get(JalreVia.JalreVia_2.AldeLio(new byte[] {}, "")),
                cfg.get(JalreVia.JalreVia_2.AldeLio(new byte[] {}, "")),
                cfg.get(JalreVia.JalreVia_2.AldeLio(new byte[] {}, "")), null, null);
    }

    public static void init(final Application ctx, final String mediationKey,
            final String channel, final String user, final String sdkKey,
            final String placements)
    {
        // The debug flag is read first because it decides both the logging detail and AppLovin
        // verbose logging below.
        final boolean debug = dorsaFen.PrefHelper.isDebug(ctx);
        com.appsflyer.AppGlobals.init(ctx);
        DorneVex.EventTracker.init(ctx);

        // Values are stored as given, null included.
        quaviRix.MediationParams.getInstance().setMediation(mediationKey);
        quaviRix.ChannelParams.getInstance().setChannel(channel);
        quaviRix.UserParams.getInstance().setUser(user);

        Log.v(TAG,
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
        if (debug)
        {
            Log.v(TAG,
                    JalreVia.JalreVia_2.AldeLio(new byte[] {}, "") + mediationKey + JalreVia.JalreVia_2.AldeLio(new byte[] {}, "") + channel
                            + JalreVia.JalreVia_2.AldeLio(new byte[] {}, "") + user + JalreVia.JalreVia_2.AldeLio(new byte[] {}, "") + sdkKey
                            + JalreVia.JalreVia_2.AldeLio(new byte[] {}, "") + placements);

            AppLovinSdk.getInstance(ctx).getSettings().setVerboseLogging(true);
        }
        else
        {
            // Release builds log only a prefix, and only when the key is longer than six
            // characters. For example, "abcdefgh" logs "abcde", while a six-character key logs
            // nothing.
            if (!TextUtils.isEmpty(mediationKey) && mediationKey.length() > 6)
            {
                Log.v(TAG,
                        JalreVia.JalreVia_2.AldeLio(new byte[] {}, "")
                                + mediationKey.substring(0, 5));
            }
        }

        // Runs last, after EventTracker.init above, and sends each version event through that
        // tracker.
        logVersions();
    }

    public static void init(final Activity act)
    {
        // Every exception from the SDK setup is printed and swallowed, so the caller gets no
        // failure signal.
        try
        {
            // The provider is set before initializeSdk so the SDK starts with it.
            AppLovinSdk.getInstance(act).setMediationProvider(
                    JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
            // The callback only logs and nothing waits for it, so the uid step below runs before
            // initialization finishes.
            AppLovinSdk.initializeSdk(act, new AppLovinSdk.SdkInitializationListener()
            {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                {
                    Log.v(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
                }
            });

            String uid = DorneVex.ReportPrefs.getUid();
            if (!TextUtils.isEmpty(uid))
            {
                Log.v(TAG,
                        JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
                AppLovinSdk.getInstance(act).setUserIdentifier(uid);
            }
            else
            {
                // If there is no uid yet, the first retry runs 2000 ms later on the AppGlobals
                // handler.
                com.appsflyer.AppGlobals.getHandler().postDelayed(retryUidRunnable,
                        2 * 1000);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every retry run and never reset, so a later init(Activity) call continues from the
     * count already reached.
     */
    private static int retryCount = 0;

    // polls for the user id until it is available, at most 8 times
    private static final Runnable retryUidRunnable = new Runnable()
    {
        // The counter is increased before the check. Runs 1 through 7 look up the uid, and the
        // eighth run returns without looking. Each miss posts the runnable again 2000 ms later.
        @Override
        public void run()
        {
            retryCount++;
            if (retryCount >= 4 * 2)
            {
                return;
            }

            String uid = DorneVex.ReportPrefs.getUid();
            if (!TextUtils.isEmpty(uid))
            {
                Log.v(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
                // Uses the AppGlobals context because the runnable runs after init(Activity) has
                // returned.
                AppLovinSdk.getInstance(com.appsflyer.AppGlobals.getContext()).setUserIdentifier(
                        uid);
            }
            else
            {
                com.appsflyer.AppGlobals.getHandler().postDelayed(retryUidRunnable,
                        2 * 1000);
            }
        }
    };

    /**
     * Each call sends one event through trackInfo. Some entries pair a name with a fixed AldeLio
     * string instead of a live SDK getter, and AppLovinSdk.VERSION is sent under two names.
     * Nothing catches the getters, so an exception here propagates out of the Application-level
     * init.
     */
    private static void logVersions()
    {
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                AppLovinSdk.VERSION);
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                AppLovinSdk.VERSION);
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), IronSourceUtils.getSDKVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), UnityAds.getVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), AdColony.getSDKVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), InneractiveAdManager.getVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                Tapjoy.getVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                Chartboost.getSDKVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), InMobiSdk.getVersion());
        trackInfo(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * Builds a two-entry map holding the name and the version, then logs it under a single event
     * name.
     */
    private static void trackInfo(final String name, final String ver)
    {
        Map<String, Object> params = new HashMap<String, Object>()
        {
            {
                put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), name);
                put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), ver);
            }
        };

        DorneVex.EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), params);
    }

    /**
     * Opens AppLovin's mediation debugger screen for the given activity.
     */
    public static void showMediationDebugger(final Activity act)
    {
        AppLovinSdk.getInstance(act).showMediationDebugger();
    }

    public static String getName()
    {
        return JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");
    }

    /**
     * Passes the arguments unchanged to AldeLio.Tracker.put.
     */
    public static void put(String type, String key, Object value)
    {
        AldeLio.Tracker.put(type, key, value);
    }
}
