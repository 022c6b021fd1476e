package com.appsflyer;

import com.google.gson.Gson;

public class GsonHolder {
    /**
     * Gson instances are thread-safe, so one shared instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    /** the one Gson the SDK shares */
    public static Gson gson() {
        return GSON;
    }
}
