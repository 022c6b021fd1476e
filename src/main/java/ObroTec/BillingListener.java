package ObroTec;

/**
 * Hears billing: a response code, the products priced, a subscription to verify, an in-app purchase to publish.
 */
public interface BillingListener {
    /**
     * Called with a billing response code; the manager shown here ignores it.
     */
    void onResponseCode(int responseCode);

    void onProductsReady();

    void onSubscriptionPurchased(String purchaseJson);

    void onInAppPurchased(String purchaseJson, String signature);
}
