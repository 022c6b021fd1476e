/*
 * Socket callbacks are posted to the main looper, so login handling and bus posts run on the main
 * thread. connect replaces any earlier socket, and each callback first checks that it comes from
 * the current socket; a replaced socket therefore cannot change the state. The first getInstance
 * call also starts four helper singletons.
 */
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
public class NewSession {

    /** failed, logged in, closed, connecting */
    public enum State {
        zqWhfqJ_rewatermelon, sLzSUqK_rewatermelon, oCmM9ZB_rewatermelon, HBCLb52_rewatermelon
    }

    private static final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static NewSession instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * volatile so that send and the callbacks see the socket most recently assigned by connect.
     */
    private volatile WebSocketClient socket;
    private State status = State.oCmM9ZB_rewatermelon;

    public static NewSession getInstance() {
        if (instance == null) {
            instance = new NewSession();
            // The field is set before the helpers start, so a helper that calls getInstance during
            // its own init gets this instance rather than creating a second one.
            TalteRix.EventDispatcher.getInstance().init();
            TalteRix.TimeSyncManager.getInstance().init();
            TalteRix.SettingsEventHandler.getInstance().init();
            LoginRetryManager.getInstance().init();
        }
        return instance;
    }

    public boolean FWIWXW2_rewatermelon() {
        return status == State.sLzSUqK_rewatermelon;
    }

    public State getState() {
        return status;
    }

    /** true when the session is down, so a network change should bring it up again */
    public boolean iErbpKj_rewatermelon() {
        return status == State.zqWhfqJ_rewatermelon || status == State.oCmM9ZB_rewatermelon;
    }

    public void wSTYSfC_rewatermelon() {
        // Does nothing while logged in or already connecting, so repeated calls during a login
        // start no new socket.
        if (status != State.sLzSUqK_rewatermelon && status != State.HBCLb52_rewatermelon) {
            connect();
        }
    }

    public void connect() {
        WebSocketClient old = socket;
        if (old != null) {
            // When this old socket's close callback runs, socket no longer equals it, so the
            // status is left alone.
            old.close();
        }
        setStatus(State.HBCLb52_rewatermelon);
        // SdkSwitches.serverUrl must be a valid URI; otherwise URI.create throws
        // IllegalArgumentException.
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
                        // A close while still connecting means login never finished, so the state
                        // becomes failed. A close after login or after a failure becomes closed.
                        setStatus(status == State.HBCLb52_rewatermelon ? State.zqWhfqJ_rewatermelon : State.oCmM9ZB_rewatermelon);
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
        // Returns false instead of queueing when there is no open socket.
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
        IxviVik.MessageInfo message = GsonHolder.gson().fromJson(json, IxviVik.MessageInfo.class);
        // Keeps the raw JSON on the message so listeners can parse their own types from it.
        message.JzGMvja_rewatermelon = json;
        // Only the first message that arrives while connecting is read as the login answer. An
        // error text or missing data marks the session failed, and that message is not posted on
        // the bus.
        if (status == State.HBCLb52_rewatermelon) {
            final EvnoLia.Update login = GsonHolder.gson().fromJson(json, EvnoLia.Update.class);
            if (!TextUtils.isEmpty(login.ehKIyY2_rewatermelon) || login.data == null) {
                setStatus(State.zqWhfqJ_rewatermelon);
                return;
            }
            // Config, session info and owner data are set before the logged-in state is posted, so
            // listeners of that state change already see them.
            TorneRio.ConfigManager.getInstance().handleConfigData(login);
            deliver(() -> TorneRio.UserSession.getInstance().setSessionInfo(login.data));
            if (login.data.owner != null) { // the player's promotions and purchases
                deliver(() -> TorneRio.RemoteConfigManager.getInstance().updateConfig(login.data.owner, null));
            }
            setStatus(State.sLzSUqK_rewatermelon);
            if (login.data.owner != null) {
                deliver(() -> NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.tW8PJgk_rewatermelon, null));
            }
        }
        // After a successful login the login message itself is posted too, as is every later
        // message.
        deliver(() -> NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.fcQBcG8_rewatermelon, message));
    }

    /** A handler that fails (the SDK's prefs keep every value under one key) does not end the session. */
    private static void deliver(Runnable handler) {
        try {
            handler.run();
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e));
        }
    }

    /**
     * Posts on every call, even when the new state equals the old one.
     */
    private void setStatus(State newStatus) {
        status = newStatus;
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.B3REL1d_rewatermelon, newStatus);
    }
}
