/*
 * Shows one modal notice on whatever activity ActivityTracker reports as current, with a button
 * that opens a store page or link and a neutral button that may end the process. show() runs a
 * chain of early exits, then builds a platform or an AppCompat AlertDialog depending on the
 * activity class. Both branches wire the same three listeners and write state shared in the
 * singleton: the last dialog of each kind, and the cancelled flag that the cancel listener sets
 * and later show() calls read.
 */
package DralaNex;

import ZalbeTia.ActivityTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppGlobals;

/**
 * A single notice dialog shown on the current activity.
 * Nothing is shown while the feature flag is off, while another notice dialog is showing,
 * or after the user cancelled a non-exiting notice once.
 * */
public class NoticeDialog {
    /**
     * Eagerly created single instance; the private constructor means every caller shares the same
     * dialog fields and cancelled flag.
     */
    private static final NoticeDialog INSTANCE = new NoticeDialog();
    public static NoticeDialog getInstance() {
        return INSTANCE;
    }
    private NoticeDialog() {}

    /**
     * Last platform dialog shown, kept so a later call in the plain-activity branch can see it is
     * still visible and skip.
     */
    private Dialog alertDialog = null;
    private AppCompatDialog appCompatAlertDialog = null;
    /**
     * Set only by the cancel listener when exitOnCancel is false; nothing here clears it, so after
     * one such cancel every later show() returns at once for the life of the process.
     */
    private boolean cancelled = false;

    /**
     * Picks one target in priority order: a non-empty package name opens its store page, else a
     * non-empty URL goes to an implicit intent, else this app's own store page. Any exception,
     * such as no activity handling the intent, is printed and swallowed so the click cannot crash.
     */
    private void openTarget(Activity activity, String packageName, String linkUrl) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                dorsaFen.PrefHelper.openStorePage(activity, packageName, AnalyticsManager.getInstance().getAbTestId());
            } else if (!TextUtils.isEmpty(linkUrl)) {
                Intent intent = new Intent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Uri.parse(linkUrl));
                activity.startActivity(intent);
            } else {
                // no target given: fall back to this app's own package
                dorsaFen.PrefHelper.openStorePage(activity, DorneVex.AppInfoUtils.getPackageName(AppGlobals.getContext()), AnalyticsManager.getInstance().getAbTestId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(final String noticeEvent, final boolean exitOnCancel, final String linkPackage, final String linkUrl) {
        final boolean debugEnv = ActivityTracker.getInstance().mI4cdZc_rewatermelon;
        if (!debugEnv) {
            return;
        }

        if (cancelled) {
            return;
        }

        String notice = "";

        // A null or empty noticeEvent falls back to the default text from AldeLio.
        if (!TextUtils.isEmpty(noticeEvent)) {
            notice = noticeEvent;
        } else {
            notice = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        }

        final Activity activity = ActivityTracker.getInstance().getActivity();
        // A destroyed activity can no longer host a window, so the call is dropped rather than
        // showing there.
        if (null == activity || activity.isDestroyed()) {
            return;
        }

        // The AppCompat builder needs an AppCompat theme, so plain activities get the platform
        // builder.
        if (!(activity instanceof androidx.appcompat.app.AppCompatActivity)) { // android.app.Activity can show own android.app.AlertDialog
            if (null != alertDialog && alertDialog.isShowing()) {
                return;
            }
            if (null != appCompatAlertDialog && appCompatAlertDialog.isShowing()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(notice);
            builder.setPositiveButton(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openTarget(activity, linkPackage, linkUrl);
                        }
                    });
            builder.setNeutralButton(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button dismisses the dialog either way; with exitOnCancel the
                            // process also ends with status 0.
                            if (exitOnCancel) {
                                System.exit(0);
                            }
                        }
                    });
            // Runs on back press or outside touch, not on button clicks, which dismiss rather than
            // cancel.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (exitOnCancel) {
                        System.exit(0);
                    } else {
                        cancelled = true;
                    }
                }
            });

            // Stored so the visibility check above sees it on the next call.
            alertDialog = builder.create();
            alertDialog.show();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(notice);
            builder.setPositiveButton(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openTarget(activity, linkPackage, linkUrl);
                        }
                    });
            builder.setNeutralButton(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (exitOnCancel) {
                                System.exit(0);
                            }
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (exitOnCancel) {
                        System.exit(0);
                    } else {
                        cancelled = true;
                    }
                }
            });

            // Stored in the field that the plain-activity branch also checks before showing.
            appCompatAlertDialog = builder.create();
            appCompatAlertDialog.show();
        }
    }
}
