package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAdRevenueListener (not served). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
