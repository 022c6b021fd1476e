package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x's ConsumeParams (served only from Google Maven). */
public class ConsumeParams {

    String purchaseToken;

    public static class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
