package com.appsflyer;

/** A subscription and when it expires, in milliseconds. */
public class syveRia_2 {
    public String id;
    public long expireTime;
}
