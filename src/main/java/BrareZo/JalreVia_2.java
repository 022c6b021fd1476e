package BrareZo;

import org.json.JSONObject;

public interface JalreVia_2 {
    void JalreVia(SocketClient message, JSONObject body);
}
