package com.flatads.sdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.flatads.sdk.callback.InteractiveAdListener;

/**
 * Stand-in for the FlatAds SDK's icon view (not served): a plain coloured view; a load calls back loaded and, once the
 * view is attached, exposure, on the main thread.
 */
public class InteractiveView extends FrameLayout {

    private String adUnitId;
    private InteractiveAdListener listener;

    public InteractiveView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(230, 120, 0));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InteractiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadSuc();
                if (getParent() != null) {
                    listener.onAdExposure();
                }
            }
        });
    }
}
