package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's banner view (not served): a plain coloured view; a load calls back loaded and the
 * revenue on the main thread, or load failed when the device has no network.
 */
public class MaxAdView extends FrameLayout implements MaxAd {

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    public boolean autoRefresh;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.DKGRAY);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Unlike MAX, nothing is fetched: with a connected network this reports loaded and then a
     * revenue of 0 at once on the main thread, otherwise load failed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    listener.onAdLoadFailed(adUnitId, new MaxError("no network"));
                    return;
                }
                listener.onAdLoaded(MaxAdView.this);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(MaxAdView.this);
                }
            }
        });
    }

    public void startAutoRefresh() {
        // Only a flag; unlike MAX banners, nothing here ever refreshes the ad.
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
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
        return null;
    }

    @Override
    public double getRevenue() {
        return 0;
    }
}
