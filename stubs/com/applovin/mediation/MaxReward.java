package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxReward (not served). */
public interface MaxReward {
}
