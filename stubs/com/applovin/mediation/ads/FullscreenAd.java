package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for a full-screen AppLovin MAX ad (not served): no network; a load calls back loaded, a show of a loaded ad
 * calls back displayed, the revenue, what {@link #onShown} adds, and hidden, all on the main thread.
 */
abstract class FullscreenAd implements MaxAd {

    final String adUnitId;
    final Handler main = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    public String lastPlacement;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(FullscreenAd.this);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(final String placement) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onAdDisplayFailed(FullscreenAd.this, new MaxError("not ready"));
                    return;
                }
                ready = false;
                lastPlacement = placement;
                listener.onAdDisplayed(FullscreenAd.this);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(FullscreenAd.this);
                }
                onShown();
                listener.onAdHidden(FullscreenAd.this);
            }
        });
    }

    void onShown() {
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "stand-in";
    }

    @Override
    public String getNetworkPlacement() {
        // Gives showAd's placement; real MAX gives the network's own placement id.
        return lastPlacement;
    }

    @Override
    public double getRevenue() {
        // Always 0 here; MAX reports the ad's estimated revenue.
        return 0;
    }
}
