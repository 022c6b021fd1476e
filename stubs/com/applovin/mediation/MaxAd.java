package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (not served). */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    double getRevenue();
}
