package com.fenreria.sdk.core;

/** Stand-in for the FenreRia ad SDK's error (not served). */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
