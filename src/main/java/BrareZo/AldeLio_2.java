package BrareZo;

/**
 * Hears the server's reply to one request: its route and its JSON.
 */
public interface AldeLio_2 {
    void JalreVia(normeTra.StringPair reply);
}
