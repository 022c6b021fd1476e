package MitaLia;

import com.appsflyer.GsonHolder;

/**
 * Sends one message of the new mode to the server, as JSON; false when the session's socket is not open.
 */
public class MessageSender {

    private static final MessageSender instance = new MessageSender();

    public static MessageSender getInstance() {
        return instance;
    }

    /**
     * Serializes the whole message with the shared Gson. Nothing is queued or retried when the
     * socket is not open.
     */
    public boolean send(IxviVik.Message<?> message) {
        return NewSession.getInstance().send(GsonHolder.gson().toJson(message));
    }
}
