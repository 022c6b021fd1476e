package com.applovin.sdk;

/** Stand-in for AppLovin's SDK configuration (not served): handed to the initialisation listener. */
public class AppLovinSdkConfiguration {
}
