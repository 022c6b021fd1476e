package com.appsflyer;

import com.google.gson.Gson;

public class ZenmeLix_2 {
    private static final Gson GSON = new Gson();

    /** the one Gson the SDK shares */
    public static Gson zalmeVia() {
        return GSON;
    }
}
