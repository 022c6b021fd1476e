package com.android.installreferrer.api;

/** Stand-in for the Play Install Referrer details (served only as an AAR): the referrer and its two times. */
public class ReferrerDetails {

    private final String installReferrer;
    private final long clickSeconds;
    private final long installBeginSeconds;

    public ReferrerDetails(String installReferrer, long clickSeconds, long installBeginSeconds) {
        this.installReferrer = installReferrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }
}
