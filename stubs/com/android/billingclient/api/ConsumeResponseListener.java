package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x (served only from Google Maven). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
