package com.fenreria.sdk.core.net.base;

/** Stand-in for the FenreRia SDK's RequestCallback (not served): the parsed result, or the failure. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, Throwable error);
}
