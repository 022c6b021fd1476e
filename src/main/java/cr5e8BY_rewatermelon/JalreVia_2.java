package cr5e8BY_rewatermelon;

import BrareZo.SocketClient;

import com.appsflyer.GsonHolder;

/**
 * Sends one request of the old mode: the DTO as JSON on its route; the reply comes back with its route.
 */
public class JalreVia_2 {

    private static final JalreVia_2 instance = new JalreVia_2();

    public static JalreVia_2 WnIF0e9_rewatermelon() {
        return instance;
    }

    public boolean JalreVia(final String route, Object dto, final BrareZo.AldeLio_2 callback) {
        SocketClient client = XsAOrei_rewatermelon.JalreVia_2.FmkXLQA_rewatermelon().getClient();
        if (client == null) {
            return false;
        }
        return client.request(route, GsonHolder.gson().toJson(dto), packet -> {
            normeTra.StringPair reply = new normeTra.StringPair();
            reply.KXUnCbI_rewatermelon = route;
            reply.JzGMvja_rewatermelon = packet.getJson() == null ? null : packet.getJson().toString();
            callback.JalreVia(reply);
        });
    }
}
