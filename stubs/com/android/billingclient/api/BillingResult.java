package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x's result (served only from Google Maven). */
public class BillingResult {

    private int responseCode;
    /**
     * Always empty; the real builder can set it.
     */
    private String debugMessage = "";

    public static class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) {
            result.responseCode = code;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
