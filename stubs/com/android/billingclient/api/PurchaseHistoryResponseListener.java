package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x (served only from Google Maven). */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, java.util.List<PurchaseHistoryRecord> records);
}
