package pQTYv1S_rewatermelon;

/** Asks the server to consume an order. */
public class ConsumeOrderRequest {
    /**
     * Id of the order the server is asked to consume.
     */
    public long id;
}
