package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x (served only from Google Maven). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
