package HVrftwQ_rewatermelon;

/**
 * The answer to a request: its body.
 */
public class EvviRo_2 {

    public final String body;

    public EvviRo_2(String body) {
        this.body = body;
    }
}
