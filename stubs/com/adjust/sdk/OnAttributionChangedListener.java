package com.adjust.sdk;

/** Stand-in for Adjust's OnAttributionChangedListener (not served). */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
