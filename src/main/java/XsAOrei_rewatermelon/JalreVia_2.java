package XsAOrei_rewatermelon;

import BrareZo.SocketClient;

import com.appsflyer.SdkSwitches;

/**
 * The old mode's session: it connects the socket client to the server the host set, logs in, and tells the bus when
 * the login is done. The server's pushes go on the bus as well.
 */
public class JalreVia_2 {

    public enum JalreVia_3 {
        tx0XUb8_rewatermelon
    }

    private static JalreVia_2 instance;

    private SocketClient client;

    public static JalreVia_2 FmkXLQA_rewatermelon() {
        if (instance == null) {
            instance = new JalreVia_2();
            ElbeNix.AldeLio_2.nzL7w14_rewatermelon().init();
            ElbeNix.lorbeTix_2.xJ6MlGg_rewatermelon().init();
        }
        return instance;
    }

    public SocketClient getClient() {
        return client;
    }

    /** Connects, unless the client is logged in already. */
    public void wSTYSfC_rewatermelon() {
        if (client != null && client.isConnected()) {
            return;
        }
        final SocketClient socketClient = new SocketClient();
        socketClient.setConnectListener((c, body) -> post(NIJitY3_rewatermelon.AldeLio_2.VHKSsl2_rewatermelon, JalreVia_3.tx0XUb8_rewatermelon));
        socketClient.setDisconnectListener(socketClient::close);
        push(socketClient, NIJitY3_rewatermelon.AldeLio_2.mlGaPzx_rewatermelon);
        push(socketClient, NIJitY3_rewatermelon.AldeLio_2.g34NsuM_rewatermelon);
        push(socketClient, NIJitY3_rewatermelon.AldeLio_2.xVlt3c4_rewatermelon);
        client = socketClient;
        lorbeTix_2.zEkDsr2_rewatermelon().connect(SdkSwitches.serverUrl, socketClient, socketClient::close);
    }

    private void push(SocketClient socketClient, final NIJitY3_rewatermelon.AldeLio_2 event) {
        socketClient.registerCallback(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), packet -> {
            normeTra.StringPair message = new normeTra.StringPair();
            message.KXUnCbI_rewatermelon = packet.NGvJsgx_rewatermelon();
            message.JzGMvja_rewatermelon = packet.getJson() == null ? null : packet.getJson().toString();
            post(event, message);
        });
    }

    private static void post(NIJitY3_rewatermelon.AldeLio_2 event, Object data) {
        NIJitY3_rewatermelon.JalreVia_2.aZJvHlz_rewatermelon().post(event, data);
    }
}
