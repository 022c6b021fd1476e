package com.android.billingclient.api;

/** Stand-in for Play Billing 3.x (served only from Google Maven). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
