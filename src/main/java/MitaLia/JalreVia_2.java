package MitaLia;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.text.TextUtils;

import com.appsflyer.SdkSwitches;
import com.appsflyer.GsonHolder;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The new mode's session: a WebSocket of JSON messages to the server the host set. The server's first message is the
 * login answer, with the session and the config; every message then goes on the bus. The login state goes on the bus
 * each time it changes.
 */
public class JalreVia_2 {

    /** failed, logged in, closed, connecting */
    public enum JalreVia_3 {
        zqWhfqJ_rewatermelon, sLzSUqK_rewatermelon, oCmM9ZB_rewatermelon, HBCLb52_rewatermelon
    }

    private static final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static JalreVia_2 instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile WebSocketClient socket;
    private JalreVia_3 status = JalreVia_3.oCmM9ZB_rewatermelon;

    public static JalreVia_2 z4brqHg_rewatermelon() {
        if (instance == null) {
            instance = new JalreVia_2();
            TalteRix.lorbeTix_2.WT7tdD3_rewatermelon().init();
            TalteRix.quaviRix_2.qGLDSoz_rewatermelon().init();
            TalteRix.SettingsEventHandler.getInstance().init();
            LoginRetryManager.getInstance().init();
        }
        return instance;
    }

    public boolean FWIWXW2_rewatermelon() {
        return status == JalreVia_3.sLzSUqK_rewatermelon;
    }

    public JalreVia_3 fvvnWv9_rewatermelon() {
        return status;
    }

    /** true when the session is down, so a network change should bring it up again */
    public boolean iErbpKj_rewatermelon() {
        return status == JalreVia_3.zqWhfqJ_rewatermelon || status == JalreVia_3.oCmM9ZB_rewatermelon;
    }

    public void wSTYSfC_rewatermelon() {
        if (status != JalreVia_3.sLzSUqK_rewatermelon && status != JalreVia_3.HBCLb52_rewatermelon) {
            connect();
        }
    }

    public void connect() {
        WebSocketClient old = socket;
        if (old != null) {
            old.close();
        }
        setStatus(JalreVia_3.HBCLb52_rewatermelon);
        socket = new WebSocketClient(URI.create(SdkSwitches.serverUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(final String message) {
                main.post(() -> onServerMessage(this, message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                main.post(() -> {
                    if (socket == this) {
                        setStatus(status == JalreVia_3.HBCLb52_rewatermelon ? JalreVia_3.zqWhfqJ_rewatermelon : JalreVia_3.oCmM9ZB_rewatermelon);
                    }
                });
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        socket.connect();
    }

    boolean send(String json) {
        WebSocketClient s = socket;
        if (s == null || !s.isOpen()) {
            return false;
        }
        s.send(json);
        return true;
    }

    private void onServerMessage(WebSocketClient from, String json) {
        if (from != socket) {
            return;
        }
        IxviVik.quaviRix_2 message = GsonHolder.gson().fromJson(json, IxviVik.quaviRix_2.class);
        message.JzGMvja_rewatermelon = json;
        if (status == JalreVia_3.HBCLb52_rewatermelon) {
            final EvnoLia.syveRia_2 login = GsonHolder.gson().fromJson(json, EvnoLia.syveRia_2.class);
            if (!TextUtils.isEmpty(login.ehKIyY2_rewatermelon) || login.data == null) {
                setStatus(JalreVia_3.zqWhfqJ_rewatermelon);
                return;
            }
            TorneRio.JalreVia_2.TkfNCdR_rewatermelon().handleConfigData(login);
            deliver(() -> TorneRio.quaviRix_2.KbYo3j5_rewatermelon().setSessionInfo(login.data));
            if (login.data.owner != null) { // the player's promotions and purchases
                deliver(() -> TorneRio.AldeLio_2.OzoR88u_rewatermelon().updateConfig(login.data.owner, null));
            }
            setStatus(JalreVia_3.sLzSUqK_rewatermelon);
            if (login.data.owner != null) {
                deliver(() -> NQrscm0_rewatermelon.JalreVia_2.EavyEb4_rewatermelon().post(NQrscm0_rewatermelon.AldeLio_2.tW8PJgk_rewatermelon, null));
            }
        }
        deliver(() -> NQrscm0_rewatermelon.JalreVia_2.EavyEb4_rewatermelon().post(NQrscm0_rewatermelon.AldeLio_2.fcQBcG8_rewatermelon, message));
    }

    /** A handler that fails (the SDK's prefs keep every value under one key) does not end the session. */
    private static void deliver(Runnable handler) {
        try {
            handler.run();
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e));
        }
    }

    private void setStatus(JalreVia_3 newStatus) {
        status = newStatus;
        NQrscm0_rewatermelon.JalreVia_2.EavyEb4_rewatermelon().post(NQrscm0_rewatermelon.AldeLio_2.B3REL1d_rewatermelon, newStatus);
    }
}
