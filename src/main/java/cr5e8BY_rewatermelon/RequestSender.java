package cr5e8BY_rewatermelon;

import BrareZo.SocketClient;

import com.appsflyer.GsonHolder;

/**
 * Sends one request of the old mode: the DTO as JSON on its route; the reply comes back with its route.
 */
public class RequestSender {

    private static final RequestSender instance = new RequestSender();

    public static RequestSender getInstance() {
        return instance;
    }

    public boolean request(final String route, Object dto, final BrareZo.ReplyListener callback) {
        SocketClient client = XsAOrei_rewatermelon.SocketSession.getInstance().getClient();
        // false when no session client exists yet; connect() must have run first. Otherwise the
        // client's own result is returned.
        if (client == null) {
            return false;
        }
        return client.request(route, GsonHolder.gson().toJson(dto), packet -> {
            normeTra.StringPair reply = new normeTra.StringPair();
            // The reply carries the request's route, not the packet's text, so callers can tell
            // replies apart.
            reply.KXUnCbI_rewatermelon = route;
            reply.JzGMvja_rewatermelon = packet.getJson() == null ? null : packet.getJson().toString();
            callback.onReply(reply);
        });
    }
}
