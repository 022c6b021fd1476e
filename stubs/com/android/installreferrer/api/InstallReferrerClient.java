package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Install Referrer client (served only as an AAR). There is no Play Store here: the device's
 * referrer is the one {@link #setDeviceReferrer} was given; without one the service is unavailable. It answers on the
 * main thread, as the real client does.
 */
public class InstallReferrerClient {

    public static class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int OK = 0;
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private static ReferrerDetails deviceReferrer;
    public static int connections;

    public static void setDeviceReferrer(ReferrerDetails details) {
        deviceReferrer = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private boolean connected;

    public void startConnection(final InstallReferrerStateListener listener) {
        connections++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = deviceReferrer != null;
                listener.onInstallReferrerSetupFinished(connected ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
            }
        });
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Declares no RemoteException, unlike the real client.
     */
    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("Service not connected");
        }
        return deviceReferrer;
    }
}
