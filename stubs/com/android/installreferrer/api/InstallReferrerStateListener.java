package com.android.installreferrer.api;

/** Stand-in for the Play Install Referrer listener (served only as an AAR). */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
