package HVrftwQ_rewatermelon;

/**
 * The answer to a request: its body.
 */
public class HostResponse {

    /**
     * Set once in the constructor, and it may hold null.
     */
    public final String body;

    public HostResponse(String body) {
        this.body = body;
    }
}
