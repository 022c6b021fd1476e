/*
 * Singleton that tracks an on/off A/B switch taken from pushed session config. AldeLio keeps the
 * first switch it gets and merges later ones into it. It logs the state through EventTracker on
 * every call. When the state changes, it also applies network config, tells the ad event manager
 * and saves the flag. isEnabled answers from the held config when one exists; otherwise it uses a
 * persisted flag whose default depends on whether a stored network string exists. TcLnM4Z reports
 * that derived state while no config has arrived.
 */
package TalleNo;

import DorneVex.EventTracker;

import Oio68wB_rewatermelon.SessionPush;

import ZalbeTia.ActivityTracker;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class OldAbTest {
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static final OldAbTest INSTANCE = new OldAbTest();
    private boolean initialized = false;
    //abtest
    public SessionPush.AbSwitch config = null;
    public String afId;//ab测试id
    public boolean lastEnabled = false;//最近一次是否开启ab测试
    private boolean wasEnabledOnce = false;

    public static OldAbTest getInstance() {
        return INSTANCE;
    }

    public void AldeLio(SessionPush.AbSwitch xconfig, JSONObject wrapper) {
        // The first switch is kept as the object itself. Later calls mutate that instance through
        // merge: the value comes from the wrapper JSON when it has the key, otherwise from the new
        // switch, and stays unchanged when both are missing.
        if (config == null) {
            config = xconfig;
        } else {
            config.merge(xconfig, wrapper);
        }
        // Still null only when every call so far passed a null switch, and in that case nothing is
        // logged or saved.
        if (config == null) {
            return;
        }
        /**通知外部abtest配置*/
        EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.awcxF9W_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
        // lastEnabled starts false, so on the first call a switch that is on counts as a change
        // and a switch that is off does not.
        if (config.awcxF9W_rewatermelon != lastEnabled) {//监听abtest状态是否切换
            // Network config is applied only when the network option is enabled, the switch just
            // turned on, and the stored old-mode config has that section. The session's number is
            // passed as a string.
            if (com.appsflyer.SdkSwitches.isNetOptEnabled() && config.awcxF9W_rewatermelon) {
                if (OldConfigManager.getInstance().getStoredConfig() != null && OldConfigManager.getInstance().getStoredConfig().G7fcGpF_rewatermelon != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(OldConfigManager.getInstance().getStoredConfig().G7fcGpF_rewatermelon), OldSession.getInstance().qlY1tjB_rewatermelon() + "");
                } else {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.awcxF9W_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AdEventManager.getInstance().VayMrbI_rewatermelon(config.awcxF9W_rewatermelon);
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.awcxF9W_rewatermelon);
        } else if (!config.awcxF9W_rewatermelon && !initialized && wasEnabledOnce) {//配置为关闭，且未初始化但开启过，则上报一个状态
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.awcxF9W_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AdEventManager.getInstance().VayMrbI_rewatermelon(config.awcxF9W_rewatermelon);
        }
        // Updated after the change test, so the next call compares with this call's value.
        lastEnabled = config.awcxF9W_rewatermelon;//记录本次ab开关状态
        //首次调用
        if (!initialized) {
            // Written on the first call even when the state did not change, so a preference
            // matches the server value from startup on.
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.awcxF9W_rewatermelon);
            initialized = true;
        }
        // A config is held by now, so isEnabled simply returns the lastEnabled just set.
        if (isEnabled()) {//ab test 开启后
            MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }

    }

    /**设置ab test id*/
    public void setAfId(String id) {
        // A null or empty id is ignored and the previous id is kept.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        afId = id;
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + id);
        ZalbeTia.AdEventManager.getInstance().TddWWnG_rewatermelon(id);
    }


    public void TcLnM4Z_rewatermelon() {
        if (config == null) {
            // Runs only while no pushed config exists and the activity tracker's flag is set. The
            // state reported is the one isEnabled derives from preferences.
            if (ActivityTracker.getInstance().mI4cdZc_rewatermelon) {
                boolean enabled = isEnabled();
                EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), enabled ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
                ZalbeTia.AdEventManager.getInstance().VayMrbI_rewatermelon(enabled);
            }
        }

    }

    /**是否已获取到id*/
    private boolean isIdAvailable() {
        String aid = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + aid);
        return !TextUtils.isEmpty(aid);
    }

    //abtest enable
    public boolean isEnabled() {
        if (config != null) {//配置优先
            // Once any config has arrived, the persisted flag is never consulted again.
            return lastEnabled;
        } else if (!TalteRix.KeywordFilter.getInstance().K6nFFNi_rewatermelon()) {//不满足条件时返回最近一次状态
            // When the keyword filter's check fails, the in-memory value is used, which is false
            // until a config arrives.
            return lastEnabled;
        } else {
            boolean init = isIdAvailable();
            // The default is whether a stored network string exists. Example: with no persisted
            // flag and a non-empty network string this returns true and sets wasEnabledOnce.
            boolean xlastEnabled = dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Boolean.valueOf(init));
            if (xlastEnabled) {
                wasEnabledOnce = true;//ab开启过一次
            }
            return xlastEnabled;
        }
    }

    /**abtest测试id*/
    public String getTestId() {
        return afId;
    }

    /**测试分组优先级*/
    public float getPriority() {
        // A fixed priority, the same for every group.
        return 100;
    }
}
