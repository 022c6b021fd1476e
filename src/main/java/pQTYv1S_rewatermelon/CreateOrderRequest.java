package pQTYv1S_rewatermelon;

/** Asks the server to create an order for a product. */
public class CreateOrderRequest {
    /**
     * Identifies the product to order, as a long number.
     */
    public long o1AxBqq_rewatermelon;
}
