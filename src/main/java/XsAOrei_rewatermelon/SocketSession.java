package XsAOrei_rewatermelon;

import BrareZo.SocketClient;

import com.appsflyer.SdkSwitches;

/**
 * The old mode's session: it connects the socket client to the server the host set, logs in, and tells the bus when
 * the login is done. The server's pushes go on the bus as well.
 */
public class SocketSession {

    public enum ConnectState {
        tx0XUb8_rewatermelon
    }

    private static SocketSession instance;

    private SocketClient client;

    /**
     * Not synchronized: two threads can both create a session and run the handlers' init twice.
     * The server time and command handlers are set up with the first session only.
     */
    public static SocketSession getInstance() {
        if (instance == null) {
            instance = new SocketSession();
            ElbeNix.OldServerTime.getInstance().init();
            ElbeNix.OldCommandHandler.getInstance().init();
        }
        return instance;
    }

    public SocketClient getClient() {
        return client;
    }

    /** Connects, unless the client is logged in already. */
    public void connect() {
        // A client that exists but has disconnected is dropped and a new one is built.
        if (client != null && client.isConnected()) {
            return;
        }
        final SocketClient socketClient = new SocketClient();
        socketClient.setConnectListener((c, body) -> post(NIJitY3_rewatermelon.OldModeEvent.VHKSsl2_rewatermelon, ConnectState.tx0XUb8_rewatermelon));
        // On a disconnect the client closes itself; the transport's close callback does the same.
        socketClient.setDisconnectListener(socketClient::close);
        push(socketClient, NIJitY3_rewatermelon.OldModeEvent.mlGaPzx_rewatermelon);
        push(socketClient, NIJitY3_rewatermelon.OldModeEvent.g34NsuM_rewatermelon);
        push(socketClient, NIJitY3_rewatermelon.OldModeEvent.xVlt3c4_rewatermelon);
        // The listeners are set before the client is published and the socket opens, so no push or
        // login reply arrives unheard.
        client = socketClient;
        WebSocketTransport.getInstance().connect(SdkSwitches.serverUrl, socketClient, socketClient::close);
    }

    private void push(SocketClient socketClient, final NIJitY3_rewatermelon.OldModeEvent event) {
        // Each push goes on the bus as a text and JSON pair; a packet without JSON carries null as
        // its second field.
        socketClient.registerCallback(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), packet -> {
            normeTra.StringPair message = new normeTra.StringPair();
            message.KXUnCbI_rewatermelon = packet.getText();
            message.JzGMvja_rewatermelon = packet.getJson() == null ? null : packet.getJson().toString();
            post(event, message);
        });
    }

    private static void post(NIJitY3_rewatermelon.OldModeEvent event, Object data) {
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().post(event, data);
    }
}
