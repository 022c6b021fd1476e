package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x's purchase flow parameters (served only from Google Maven). */
public class BillingFlowParams {

    SkuDetails skuDetails;

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails details) {
            params.skuDetails = details;
            return this;
        }

        public Builder setObfuscatedAccountId(String id) {
            // Id ignored here; Play Billing keeps it.
            return this;
        }

        public Builder setObfuscatedProfileId(String id) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
