/*
 * Keeps at most one live WebSocket for the old mode. connect closes any earlier socket before it
 * opens a new one. The library's callbacks come on the socket's own thread, and they are reposted
 * to the main looper, so the login, each binary frame and the close handler run on the main
 * thread. Text frames are ignored, and send returns false when no socket is open.
 */
package XsAOrei_rewatermelon;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import BrareZo.SocketClient;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

/**
 * The old mode's transport: one binary WebSocket to the game server, a frame per message. It logs the client in once
 * the socket is open, and hands it every frame, on the main thread.
 */
public class WebSocketTransport {

    private static final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static final WebSocketTransport instance = new WebSocketTransport();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a send on another thread sees the socket that connect or close last stored.
     */
    private volatile WebSocketClient socket;

    public static WebSocketTransport getInstance() {
        return instance;
    }

    void connect(String url, final SocketClient client, final Runnable onClosed) {
        // Drops and closes any earlier socket first, so only one connection is live at a time.
        close();
        socket = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                main.post(client::login);
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                // The frame is copied out before posting, because the posted task runs after
                // onMessage returns and must not depend on the library's buffer.
                final byte[] frame = new byte[bytes.remaining()];
                bytes.get(frame);
                main.post(() -> client.onData(ByteBuffer.wrap(frame)));
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                main.post(onClosed);
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, String.valueOf(ex));
            }
        };
        socket.connect();
    }

    void close() {
        // Reads the field once into a local, so a concurrent connect cannot change which socket
        // gets closed; clearing the field first makes send fail at once.
        WebSocketClient s = socket;
        socket = null;
        if (s != null) {
            s.close();
        }
    }

    public boolean send(byte[] frame) {
        WebSocketClient s = socket;
        if (s == null || !s.isOpen()) {
            return false;
        }
        s.send(frame);
        return true;
    }
}
