package com.fenreria.sdk.core;

/** Stand-in for the FenreRia ad SDK's ad (not served): the unit it was asked for. */
public class FenreriaAd {

    private final String unitId;

    public FenreriaAd(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }
}
