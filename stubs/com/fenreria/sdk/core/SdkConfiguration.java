package com.fenreria.sdk.core;

/** Stand-in for the FenreRia ad SDK's configuration (not served). */
public class SdkConfiguration {

    public final String appKey;
    public final String appSecret;

    private SdkConfiguration(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;

        public Builder appKey(String key) {
            appKey = key;
            return this;
        }

        public Builder appSecret(String secret) {
            appSecret = secret;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
