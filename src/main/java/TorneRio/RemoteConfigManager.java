/*
 * Keeps one shared config and one user session, folds later updates into the first ones received,
 * and tracks an enabled flag. updateConfig compares OionbKL_rewatermelon with lastEnabled. Only
 * when they differ does it log the flag, possibly push a NetOptCtrl config, tell AdEventManager
 * and persist the flag. isEnabled answers from lastEnabled once a config exists, and otherwise
 * from a stored preference.
 */
package TorneRio;

import DorneVex.EventTracker;

import EvnoLia.Promotions;

import ZalbeTia.ActivityTracker;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigManager {
    private final static RemoteConfigManager INSTANCE = new RemoteConfigManager();
    /**
     * Ensures the flag is persisted on the first config even when it equals lastEnabled, e.g. a
     * first config with false.
     */
    private boolean initialized = false;
    private static String TAG = "";
    private Promotions.quaviRix_2 userSession = null;
    public Promotions.JalreVia_2 FBsy36L_rewatermelon = null;
    /**
     * Starts false, so a first config with the flag true counts as a change.
     */
    public boolean lastEnabled = false;

    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void updateUserConfig(Promotions.quaviRix_2 session, JSONObject data) {
        // Only the first session is kept; later sessions just supply their FBsy36L_rewatermelon to
        // its JalreVia.
        if (userSession == null) {
            userSession = session;
        }
        if (userSession.FBsy36L_rewatermelon != null && session.FBsy36L_rewatermelon != null) {
            JSONObject userData = null;
            try {
                // On a missing key the exception is printed and JalreVia still receives a null
                // userData.
                userData = data.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            userSession.FBsy36L_rewatermelon.JalreVia(session.FBsy36L_rewatermelon, userData);
        }
    }

    public Promotions.quaviRix_2 getUserSession() {
        return userSession;
    }

    public void updateConfig(Promotions.JalreVia_2 cfg, JSONObject data) {
        if (FBsy36L_rewatermelon == null) {
            FBsy36L_rewatermelon = cfg;
        } else {
            // Later configs are passed to the stored object's JalreVia instead of replacing it,
            // and then the stored config goes to the session's copy.
            FBsy36L_rewatermelon.JalreVia(cfg, data);
            if (userSession != null && userSession.FBsy36L_rewatermelon != null && FBsy36L_rewatermelon != null) {
                userSession.FBsy36L_rewatermelon.JalreVia(FBsy36L_rewatermelon, data);
            }
        }
        if (FBsy36L_rewatermelon == null) {
            return;
        }
        EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
        // The block below runs only when the flag flips, so repeated equal values do not re-notify
        // or re-persist.
        if (FBsy36L_rewatermelon.OionbKL_rewatermelon != lastEnabled) {
            if (com.appsflyer.SdkSwitches.isNetOptEnabled() && FBsy36L_rewatermelon.OionbKL_rewatermelon) {
                // This needs the SDK switch, the flag on and a non-null stored config chain;
                // otherwise only a verbose log is written.
                if (ConfigManager.getInstance().getStoredConfig() != null && ConfigManager.getInstance().getStoredConfig().Tr2aVHy_rewatermelon != null && ConfigManager.getInstance().getStoredConfig().Tr2aVHy_rewatermelon.G7fcGpF_rewatermelon != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(ConfigManager.getInstance().getStoredConfig().Tr2aVHy_rewatermelon.G7fcGpF_rewatermelon), UserSession.getInstance().getUid());
                } else {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AdEventManager.getInstance().VayMrbI_rewatermelon(FBsy36L_rewatermelon.OionbKL_rewatermelon);
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon);
        }
        // Set after the comparison so the next call detects changes against this value.
        lastEnabled = FBsy36L_rewatermelon.OionbKL_rewatermelon;
        if (!initialized) {
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon);
            initialized = true;
        }
        if (isEnabled()) {
            MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    public void setDeviceId(String deviceId) {
        // Null or empty ids are ignored, and the previous deviceId is kept.
        if (!TextUtils.isEmpty(deviceId)) {
            this.deviceId = deviceId;
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + deviceId);
            ZalbeTia.AdEventManager.getInstance().TddWWnG_rewatermelon(deviceId);
        }
    }

    public String deviceId;

    /**
     * Negative or missing values fall back to 100; e.g. -1 gives 100 and 0 gives 0.
     */
    public float getPriority() {
        if (FBsy36L_rewatermelon != null && FBsy36L_rewatermelon.JALgkjs_rewatermelon >= 0) {
            return FBsy36L_rewatermelon.JALgkjs_rewatermelon;
        } else {
            return 100;
        }
    }

    public void TcLnM4Z_rewatermelon() {
        // Acts only before any config arrives and when the ActivityTracker flag is set, and
        // reports the fallback value from isEnabled.
        if (FBsy36L_rewatermelon == null && ActivityTracker.getInstance().mI4cdZc_rewatermelon) {
            boolean enabled = isEnabled();
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), enabled ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AdEventManager.getInstance().VayMrbI_rewatermelon(enabled);
        }
    }

    /**
     * True when AdjustTracker has a non-empty stored network; isEnabled uses this as the
     * preference default.
     */
    private boolean readDeviceId() {
        String deviceId = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Once a config exists, or while the KeywordFilter check is false, lastEnabled decides;
     * otherwise the persisted flag is read, defaulting to readDeviceId.
     */
    public boolean isEnabled() {
        if (FBsy36L_rewatermelon != null) {
            return lastEnabled;
        } else if (!TalteRix.KeywordFilter.getInstance().K6nFFNi_rewatermelon()) {
            return lastEnabled;
        } else {
            boolean init = readDeviceId();
            return dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), init);
        }
    }

    public String getTestId() {
        return deviceId;
    }
}
