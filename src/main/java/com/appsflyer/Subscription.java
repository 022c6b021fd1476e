package com.appsflyer;

/** A subscription and when it expires, in milliseconds. */
public class Subscription {
    public String id;
    public long expireTime;
}
