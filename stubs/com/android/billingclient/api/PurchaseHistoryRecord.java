package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x's purchase history record (served only from Google Maven). */
public class PurchaseHistoryRecord {

    private final String originalJson;
    private final String signature;

    /**
     * Skips Play Billing's JSON parse.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
