package com.flatads.sdk.callback;

/** Stand-in for the FlatAds SDK's init listener (not served). */
public interface InitListener {
    void onSuccess();

    void onFailure(int code, String message);
}
