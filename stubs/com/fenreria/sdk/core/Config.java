package com.fenreria.sdk.core;

/** Stand-in for the FenreRia SDK's Config (not served): the device ids it sends, set by whoever knows them. */
public class Config {
    public static String ANDROID_ID;
    public static String MAC;
}
