package com.spin.ok.gp.utils;

/** Stand-in for OkSpin's error (not served). */
public class Error {

    private final String msg;

    public Error(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
