package com.appsflyer;

/** A paid order to hand to the game. */
public class PaidOrder {
    public String id;
    public String orderId;
}
