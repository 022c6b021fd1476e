/*
 * Sets up Umeng analytics and reports errors at most once per distinct version-and-name pair. init
 * configures UMConfigure with the key, a channel taken from the device locale, encryption, logging
 * by build type and the normal scenario. After that it initializes DorneVex.EventTracker, commits
 * a zero preference and logs one event, whether or not a key was given. reportError keeps the hash
 * of the last report in preferences and skips repeats. onResume and onPause forward to
 * MobclickAgent.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UmengHelper
{
    private static String TAG = "";

    static
    {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[] {}, "");
    }

    public static void init(Application context, String umengKey)
    {
        // The debug flag controls only Umeng logging below.
        boolean debuggable = dorsaFen.PrefHelper.isDebug(context);

        com.appsflyer.AppGlobals.init(context);

        // A null key skips all Umeng setup, but the tracker init and the event after this block
        // still run.
        if (umengKey != null)
        {
            String channel = null;
            // Each getter is null-checked before the locale is used as the channel, for example
            // "en_US".
            if (context.getResources() != null && context.getResources().getConfiguration() != null
                    && context.getResources().getConfiguration().locale != null)
            {
                channel = context.getResources().getConfiguration().locale.toString();
            }
            // An empty channel is passed as null.
            UMConfigure.init(context, umengKey, TextUtils.isEmpty(channel) ? null : channel,
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            // 开启加密
            UMConfigure.setEncryptEnabled(true);
            if (!debuggable)
            {
                UMConfigure.setLogEnabled(false);
            }
            else
            {
                UMConfigure.setLogEnabled(true);
            }
            MobclickAgent.setScenarioType(context,
                    MobclickAgent.EScenarioType.E_UM_NORMAL);
        }

        DorneVex.EventTracker.init(context);
        // Writes 0 under a preference key and commits it.
        dorsaFen.PrefHelper.putAndCommitKey(context,
                JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), 0);

        Log.v(TAG,
                JalreVia.JalreVia_2.AldeLio(new byte[] {},
                        ""));

        // Builds a map with two fixed entries and logs it as one event.
        HashMap<String, Object> params = new HashMap<String, Object>()
        {
            {
                put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
                put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""));
            }
        };
        DorneVex.EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), params);
    }

    public static void reportError(String appName)
    {
        // For example, version code 12 with appName "foo" gives the hash of "12foo".
        int avhCode = dorsaFen.PrefHelper.getVerCode(
                com.appsflyer.AppGlobals.getContext());
        // the same error is reported only once per app version
        int hash = (avhCode + appName).hashCode();
        // Only the last reported hash is kept, so two names reported in turn are both sent every
        // time.
        int lastHash = dorsaFen.PrefHelper.getByKey(
                com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), 0);
        if (hash != lastHash)
        {
            // Reports first, then commits the new hash so the next identical call is skipped.
            MobclickAgent.reportError(com.appsflyer.AppGlobals.getContext(),
                    appName);
            dorsaFen.PrefHelper.putAndCommitKey(com.appsflyer.AppGlobals.getContext(),
                    JalreVia.JalreVia_2
                            .AldeLio(new byte[] {}, ""), hash);
        }
    }

    /**
     * Forwards to Umeng session tracking, and onPause below does the same; call them in pairs from
     * the activity lifecycle.
     */
    public static void onResume(Activity activity)
    {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity)
    {
        MobclickAgent.onPause(activity);
    }
}
