package com.fenreria.sdk.core.net.base;

/** Stand-in for the FenreRia SDK's HttpRequest (not served): a request that can be cancelled. */
public interface HttpRequest {
    void cancel();
}
