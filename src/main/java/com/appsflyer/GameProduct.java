package com.appsflyer;

/** A product as the game sees it. */
public class GameProduct {
    public String id;
    public String fendaDex;
    public String TfTlUI0_rewatermelon;
    public String type;
}
