package welmeZo;

import org.json.JSONObject;

public interface MessageCallback {
    void onMessage(zalmeVia_2 message, JSONObject body);
}
