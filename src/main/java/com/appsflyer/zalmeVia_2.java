package com.appsflyer;

/** A product as the game sees it. */
public class zalmeVia_2 {
    public String id;
    public String fendaDex;
    public String TfTlUI0_rewatermelon;
    public String type;
}
