package com.fenreria.sdk.core;

/** Stand-in for the FenreRia ad SDK's initialisation listener (not served). */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
