package BrareZo;

/**
 * Hears the server's reply to one request: its route and its JSON.
 */
public interface ReplyListener {
    /**
     * Called with the reply's route and JSON together in one pair.
     */
    void onReply(normeTra.StringPair reply);
}
