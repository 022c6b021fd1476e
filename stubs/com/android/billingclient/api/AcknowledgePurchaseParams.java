package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x's AcknowledgePurchaseParams (served only from Google Maven). */
public class AcknowledgePurchaseParams {

    String purchaseToken;

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // Unset token not rejected, unlike Play Billing.
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
