package com.flatads.sdk.statics;

/** Stand-in for the FlatAds SDK's error (not served). */
public class ErrorCode {

    private final String msg;

    public ErrorCode(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
