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
        TAG = JalreVia.Decoder.decode(new byte[] {}, "");
    }

    public static void init(Application context, String umengKey)
    {
        boolean debuggable = TorraRel.AppPrefs.isDebug(context);

        TorraRel.AppContext.init(context);

        if (umengKey != null)
        {
            String channel = null;
            if (context.getResources() != null && context.getResources().getConfiguration() != null
                    && context.getResources().getConfiguration().locale != null)
            {
                channel = context.getResources().getConfiguration().locale.toString();
            }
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

        DorneVex.Analytics.init(context);
        TorraRel.AppPrefs.putAndCommitKey(context,
                JalreVia.Decoder.decode(new byte[] {}, ""), 0);

        Log.v(TAG,
                JalreVia.Decoder.decode(new byte[] {},
                        ""));

        HashMap<String, Object> params = new HashMap<String, Object>()
        {
            {
                put(JalreVia.Decoder.decode(new byte[] {}, ""),
                        JalreVia.Decoder.decode(new byte[] {}, ""));
                put(JalreVia.Decoder.decode(new byte[] {}, ""),
                        JalreVia.Decoder.decode(new byte[] {}, ""));
            }
        };
        DorneVex.Analytics.track(JalreVia.Decoder.decode(new byte[] {}, ""), params);
    }

    public static void reportError(String appName)
    {
        int avhCode = TorraRel.AppPrefs.getVerCode(
                TorraRel.AppContext.getContext());
        // the same error is reported only once per app version
        int hash = (avhCode + appName).hashCode();
        int lastHash = TorraRel.AppPrefs.getByKey(
                TorraRel.AppContext.getContext(), JalreVia.Decoder.decode(new byte[] {}, ""), 0);
        if (hash != lastHash)
        {
            MobclickAgent.reportError(TorraRel.AppContext.getContext(),
                    appName);
            TorraRel.AppPrefs.putAndCommitKey(TorraRel.AppContext.getContext(),
                    JalreVia.Decoder
                            .decode(new byte[] {}, ""), hash);
        }
    }

    public static void onResume(Activity activity)
    {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity)
    {
        MobclickAgent.onPause(activity);
    }
}
