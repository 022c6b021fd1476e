package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the NetOpt SDK's controller (not served): keeps the config it is given and the last activity event,
 * for a test to read.
 */
public class NetOptCtrl {

    private static final NetOptCtrl instance = new NetOptCtrl();

    public String config;
    public String id;
    public String lastEvent;

    public static NetOptCtrl getInstance() {
        return instance;
    }

    public void setNetOptConfig(String config, String id) {
        this.config = config;
        this.id = id;
    }

    public void onActivityStarted(Activity activity) {
        lastEvent = "started";
    }

    public void onActivityResumed(Activity activity) {
        lastEvent = "resumed";
    }

    public void onActivityDestroyed(Activity activity) {
        lastEvent = "destroyed";
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastEvent = "result";
    }
}
