package com.fenreria.sdk.interactive;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the FenreRia ad SDK's icon view (not served): a plain coloured square of the size it is shown at. */
public class InteractiveAdView extends FrameLayout {

    public String unitId;

    public InteractiveAdView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(0, 120, 215));
    }

    public void showAd(int width, int height, boolean unused, String unitId) {
        this.unitId = unitId;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }
}
