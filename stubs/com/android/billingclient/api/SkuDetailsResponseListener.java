package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x (served only from Google Maven). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, java.util.List<SkuDetails> details);
}
