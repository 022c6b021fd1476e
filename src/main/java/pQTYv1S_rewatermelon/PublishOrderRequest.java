package pQTYv1S_rewatermelon;

/** Publishes a paid order to the server: the purchase and its signature. */
public class PublishOrderRequest {
    public Purchase wXjNMJS_rewatermelon;
    public String FR0lYZu_rewatermelon;

    /**
     * The purchase being published. Its signature sits beside it in the outer request.
     */
    public static class Purchase {
        public String UMYicYc_rewatermelon;
        public String aNaUSqS_rewatermelon;
        public String packageName;
    }
}
