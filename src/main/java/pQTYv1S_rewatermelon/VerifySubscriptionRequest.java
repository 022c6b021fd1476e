package pQTYv1S_rewatermelon;

/** Asks the server to verify a subscription. */
public class VerifySubscriptionRequest {
    /**
     * The single value the server gets to verify the subscription.
     */
    public String PDgZjTA_rewatermelon;
}
