/*
 * Keeps one process-wide tracker that holds the host activity and relays Android activity
 * lifecycle events to analytics, ads and network-optimization components. The host calls init with
 * its activity, an ad event delegate and an ad layout, then forwards each lifecycle event to the
 * matching method. Analytics receives created, resumed, paused and destroyed events, while
 * NetOptCtrl receives started, resumed, destroyed and result events only when SdkSwitches reports
 * it enabled. Resume and pause also flip the shared AppGlobals.inForeground flag.
 */
package ZalbeTia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppGlobals;
import com.appsflyer.SdkSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;

public class ActivityTracker {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
     */
    private static ActivityTracker instance = new ActivityTracker();
    public Activity activity = null;
    public boolean A60mk0j_rewatermelon = false;
    private boolean hooked = false;
    public boolean mI4cdZc_rewatermelon = false;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity getActivity() {
        // Stays null until init has run.
        return activity;
    }

    public interface Callback {
        public void onResult(String uid, String name);
    }

    public void init(final Activity activity, ZalbeTia.AdEventDelegate cb, ViewGroup adlayout) {
        // The delegate is registered before the ads manager is initialized, so it is already in
        // place while AdsManager.init runs.
        AdEventManager.getInstance().setDelegate(cb);
        this.activity = activity;
        this.A60mk0j_rewatermelon = true;
        quaviRix.AdsManager.getInstance().init(activity, adlayout);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        DralaNex.AnalyticsManager.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if (SdkSwitches.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityStarted(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        AppGlobals.inForeground = true;
        Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), JalreVia.JalreVia_2.AldeLio(new byte[]{},"")+activity.getClass().getSimpleName());
        // one-time setup on the content view of the first resumed activity
        if(!this.hooked){
            try {
                // Any exception, including a failed ViewGroup cast, is caught and printed so the
                // rest of resume handling still runs.
                dorsaFen.LaunchCover.getInstance().show(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try, so a failed show is not retried on later resumes.
            this.hooked = true;
        }
        DralaNex.AnalyticsManager.getInstance().onActivityResumed(activity);
        if (SdkSwitches.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResumed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared on every pause, so when one activity pauses before another resumes the flag
        // briefly reads false.
        AppGlobals.inForeground = false;
        DralaNex.AnalyticsManager.getInstance().onActivityPaused(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        DralaNex.AnalyticsManager.getInstance().onActivityDestroyed(activity);
        if (SdkSwitches.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityDestroyed(activity);
        }
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
        if (SdkSwitches.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
