/*
 * Callback interface that receives a SocketClient together with a JSON body.
 */
package BrareZo;

import org.json.JSONObject;

public interface MessageCallback {
    void JalreVia(SocketClient message, JSONObject body);
}
