package TorneRio;

import DorneVex.EventTracker;

import EvnoLia.ggJdocS_rewatermelon_2;

import ZalbeTia.lorbeTix_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class AldeLio_2 {
    private final static AldeLio_2 INSTANCE = new AldeLio_2();
    private boolean initialized = false;
    private static String TAG = "";
    private ggJdocS_rewatermelon_2.quaviRix_2 userSession = null;
    public ggJdocS_rewatermelon_2.JalreVia_2 FBsy36L_rewatermelon = null;
    public boolean lastEnabled = false;

    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    public static AldeLio_2 OzoR88u_rewatermelon() {
        return INSTANCE;
    }

    public void updateUserConfig(ggJdocS_rewatermelon_2.quaviRix_2 session, JSONObject data) {
        if (userSession == null) {
            userSession = session;
        }
        if (userSession.FBsy36L_rewatermelon != null && session.FBsy36L_rewatermelon != null) {
            JSONObject userData = null;
            try {
                userData = data.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            userSession.FBsy36L_rewatermelon.JalreVia(session.FBsy36L_rewatermelon, userData);
        }
    }

    public ggJdocS_rewatermelon_2.quaviRix_2 getUserSession() {
        return userSession;
    }

    public void updateConfig(ggJdocS_rewatermelon_2.JalreVia_2 cfg, JSONObject data) {
        if (FBsy36L_rewatermelon == null) {
            FBsy36L_rewatermelon = cfg;
        } else {
            FBsy36L_rewatermelon.JalreVia(cfg, data);
            if (userSession != null && userSession.FBsy36L_rewatermelon != null && FBsy36L_rewatermelon != null) {
                userSession.FBsy36L_rewatermelon.JalreVia(FBsy36L_rewatermelon, data);
            }
        }
        if (FBsy36L_rewatermelon == null) {
            return;
        }
        EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
        if (FBsy36L_rewatermelon.OionbKL_rewatermelon != lastEnabled) {
            if (com.appsflyer.SdkSwitches.isNetOptEnabled() && FBsy36L_rewatermelon.OionbKL_rewatermelon) {
                if (JalreVia_2.TkfNCdR_rewatermelon().QyocupE_rewatermelon() != null && JalreVia_2.TkfNCdR_rewatermelon().QyocupE_rewatermelon().Tr2aVHy_rewatermelon != null && JalreVia_2.TkfNCdR_rewatermelon().QyocupE_rewatermelon().Tr2aVHy_rewatermelon.G7fcGpF_rewatermelon != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(JalreVia_2.TkfNCdR_rewatermelon().QyocupE_rewatermelon().Tr2aVHy_rewatermelon.G7fcGpF_rewatermelon), quaviRix_2.KbYo3j5_rewatermelon().getUid());
                } else {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon().VayMrbI_rewatermelon(FBsy36L_rewatermelon.OionbKL_rewatermelon);
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon);
        }
        lastEnabled = FBsy36L_rewatermelon.OionbKL_rewatermelon;
        if (!initialized) {
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FBsy36L_rewatermelon.OionbKL_rewatermelon);
            initialized = true;
        }
        if (imdCtql_rewatermelon()) {
            MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    public void setDeviceId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            this.deviceId = deviceId;
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + deviceId);
            ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon().TddWWnG_rewatermelon(deviceId);
        }
    }

    public String deviceId;

    public float M4T7DrB_rewatermelon() {
        if (FBsy36L_rewatermelon != null && FBsy36L_rewatermelon.JALgkjs_rewatermelon >= 0) {
            return FBsy36L_rewatermelon.JALgkjs_rewatermelon;
        } else {
            return 100;
        }
    }

    public void TcLnM4Z_rewatermelon() {
        if (FBsy36L_rewatermelon == null && lorbeTix_2.gW2BjXs_rewatermelon().mI4cdZc_rewatermelon) {
            boolean enabled = imdCtql_rewatermelon();
            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), enabled ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon().VayMrbI_rewatermelon(enabled);
        }
    }

    private boolean readDeviceId() {
        String deviceId = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean imdCtql_rewatermelon() {
        if (FBsy36L_rewatermelon != null) {
            return lastEnabled;
        } else if (!TalteRix.AldeLio_2.BrareZo().K6nFFNi_rewatermelon()) {
            return lastEnabled;
        } else {
            boolean init = readDeviceId();
            return dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), init);
        }
    }

    public String szza6tP_rewatermelon() {
        return deviceId;
    }
}
