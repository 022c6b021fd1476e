package com.fenreria.sdk.core.bean;

/** Stand-in for the FenreRia SDK's AdvertData bean (not served); its fields are not known here. */
public class AdvertData {
}
