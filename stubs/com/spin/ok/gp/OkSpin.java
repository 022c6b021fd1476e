package com.spin.ok.gp;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.spin.ok.gp.utils.Error;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the OkSpin SDK (not served): no network; an icon loads on request and calls back ready, a shown icon is
 * a plain coloured view, an interactive page opens and closes at once; all callbacks come on the main thread.
 */
public class OkSpin {

    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onIconReady(String placementId);

        void onIconLoadFailed(String placementId, Error error);

        void onIconShowFailed(String placementId, Error error);

        void onIconClick(String placementId);

        void onInteractiveOpen(String placementId);

        void onInteractiveOpenFailed(String placementId, Error error);

        void onInteractiveClose(String placementId);

        void onOfferWallOpen(String placementId);

        void onOfferWallOpenFailed(String placementId, Error error);

        void onOfferWallClose(String placementId);
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> readyIcons = new HashSet<>();
    private static boolean init;
    private static SpinListener listener;

    public static boolean isInit() {
        return init;
    }

    public static void initSDK(String appId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                init = true;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }
        });
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static void loadIcon(final String placementId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                readyIcons.add(placementId);
                if (listener != null) {
                    listener.onIconReady(placementId);
                }
            }
        });
    }

    public static boolean isIconReady(String placementId) {
        return readyIcons.contains(placementId);
    }

    /** The icon view, made with the app's context, as the SDK does; null if the icon is not ready. */
    public static View showIcon(String placementId) {
        if (!readyIcons.contains(placementId)) {
            return null;
        }
        View icon = new View(android.app.ActivityThread.currentApplication());
        icon.setBackgroundColor(Color.rgb(0, 160, 80));
        return icon;
    }

    public static boolean isInteractiveReady(String placementId) {
        return init;
    }

    public static void openInteractive(final String placementId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInteractiveOpen(placementId);
                    listener.onInteractiveClose(placementId);
                }
            }
        });
    }
}
