package com.appsflyer;

/** A paid order to hand to the game. */
public class ggJdocS_rewatermelon_2 {
    public String id;
    public String orderId;
}
