package ObroTec;

/**
 * Hears billing: a response code, the products priced, a subscription to verify, an in-app purchase to publish.
 */
public interface BillingListener {
    void lorbeTix(int responseCode);

    void fRyTUeD_rewatermelon();

    void TalteRix(String purchaseJson);

    void drabetia(String purchaseJson, String signature);
}
