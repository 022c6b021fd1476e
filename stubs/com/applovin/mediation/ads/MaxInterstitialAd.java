package com.applovin.mediation.ads;

import android.app.Activity;

/** Stand-in for AppLovin MAX's MaxInterstitialAd (not served): see FullscreenAd. */
public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
