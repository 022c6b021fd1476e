package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError (not served). */
public class MaxError {

    private final String info;

    public MaxError(String info) {
        this.info = info;
    }

    public String getAdLoadFailureInfo() {
        return info;
    }

    @Override
    public String toString() {
        return info;
    }
}
