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

public class lorbeTix_2 {
    private static lorbeTix_2 instance = new lorbeTix_2();
    public Activity activity = null;
    public boolean A60mk0j_rewatermelon = false;
    private boolean hooked = false;
    public boolean mI4cdZc_rewatermelon = false;

    private lorbeTix_2() {
    }

    public static lorbeTix_2 gW2BjXs_rewatermelon() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface Callback {
        public void onResult(String uid, String name);
    }

    public void init(final Activity activity, ZalbeTia.JalreVia_2 cb, ViewGroup adlayout) {
        AldeLio_2.MwYXc2C_rewatermelon().JalreVia(cb);
        this.activity = activity;
        this.A60mk0j_rewatermelon = true;
        quaviRix.AdsManager.getInstance().init(activity, adlayout);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        DralaNex.quaviRix_2.SJRfIig_rewatermelon().onActivityCreated(activity, savedInstanceState);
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
                dorsaFen.LaunchCover.getInstance().show(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.hooked = true;
        }
        DralaNex.quaviRix_2.SJRfIig_rewatermelon().onActivityResumed(activity);
        if (SdkSwitches.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResumed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        AppGlobals.inForeground = false;
        DralaNex.quaviRix_2.SJRfIig_rewatermelon().onActivityPaused(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        DralaNex.quaviRix_2.SJRfIig_rewatermelon().onActivityDestroyed(activity);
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
