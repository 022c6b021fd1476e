/*
 * Reads the Play install referrer once per process and fans it out to analytics, preferences and a
 * listener. init connects an InstallReferrerClient, and on a successful setup with a real referrer
 * it calls handleReferrer. handleReferrer sends a parameter event, logs the value, stores it and
 * notifies the listener, in that order. Service disconnects drive a retry loop through the shared
 * static counters and the main-thread Handler. The stored value can later be read with
 * getInstallReferrer or re-logged with processStoredReferrer.
 */
package NortaVel;

import JalreVia.JalreVia_2;

import DorneVex.EventTracker;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppGlobals;

import dorsaFen.UmengEvents;
import dorsaFen.PrefHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReferrerManager {

    public static String TAG = JalreVia_2.AldeLio(
            new byte[]{},
            ""
    );
    /**
     * Set only when a non-empty referrer was handled; it stops immediate reconnects after a
     * disconnect.
     */
    private static boolean installHandled = false;
    /**
     * Counts disconnects for the life of the process and is never reset, so repeated init calls
     * share one retry budget.
     */
    private static int retryCount = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * the first getInstance call must come from a thread with a Looper, or class setup throws.
     */
    private static final Handler handler = new Handler();
    private InstallReferrerClient referrerClient;
    private ReferrerListener listener;
    /**
     * One reusable delayed re-init task; it is created lazily and cleared when retries stop.
     */
    private Runnable runnable = null;

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches Holder, and the JVM's
     * class initialization makes that creation happen once.
     */
    private static class Holder {
        private static final ReferrerManager INSTANCE = new ReferrerManager();
    }

    public static ReferrerManager getInstance() {
        return Holder.INSTANCE;
    }

    private ReferrerManager() {
    }

    /**
     * Each call builds a fresh client and overwrites referrerClient, so a reconnect replaces the
     * previous connection object.
     */
    public void init(final Context context) {
        if (context.isRestricted()) return;
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                ),
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                )
                        );
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            // Both timestamps at zero or below means the library reports no
                            // referrer-driven install, so nothing is handled and the connection is
                            // still closed after the switch.
                            if(response.getInstallBeginTimestampSeconds() <= 0 && response.getReferrerClickTimestampSeconds() <= 0) {
                                // 不是是通过referrer 安装
                                break;
                            }
                            String referrerString = response.getInstallReferrer();
                            Log.v(
                                    JalreVia_2.AldeLio(
                                            new byte[]{},
                                            ""
                                    ),
                                    JalreVia_2.AldeLio(
                                            new byte[]{},
                                            ""
                                    )+referrerString
                            );
                            // An empty referrer leaves installHandled false, so later disconnects
                            // still trigger immediate reconnects.
                            if (!TextUtils.isEmpty(referrerString)) {
                                handleReferrer(context.getApplicationContext(), referrerString);
                                installHandled = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.v(
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                ),
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                )
                        );
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                ),
                                JalreVia_2.AldeLio(
                                        new byte[]{},
                                        ""
                                )
                        );
                        break;
                }
                // This runs for every setup result, including codes the switch does not list,
                // because the referrer is read once and the connection is not kept open.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(
                        JalreVia_2.AldeLio(
                                new byte[]{},
                                ""
                        ),
                        JalreVia_2.AldeLio(
                                new byte[]{},
                                ""
                        )
                );

                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
                // Trace: the first 100 unhandled disconnects reconnect at once and raise
                // retryCount to 100. The next disconnect takes the else branch and goes 100 to
                // 101, scheduling a 3-minute retry. This continues until the count reaches 120, so
                // there are 19 delayed retries.
                if (!installHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else {
                    retryCount++;
                    // At 120 the loop ends for good, and any queued task is cancelled, because
                    // removeCallbacks drops every pending post of the runnable.
                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }
                    // The same Runnable instance is reused, so the removeCallbacks above can find
                    // and cancel it.
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                ReferrerManager.this.init(context.getApplicationContext());
                            }
                        };
                    }
                    // 3分钟
                    handler.postDelayed(runnable, 3 * 60 * 1000L);
                }
            }
        });
    }

    /**
     * Only one listener is kept, and a new call replaces the old one. A referrer handled before
     * this is set is not re-delivered, though it stays readable through getInstallReferrer.
     */
    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the empty default until handleReferrer has stored a value; it reads through the
     * global context rather than a passed one.
     */
    public String getInstallReferrer() {
        return PrefHelper.getByKey(
                AppGlobals.getContext(),
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                ""
        );
    }

    /**
     * Re-sends the stored referrer to EventTracker without repeating the parameter event or
     * notifying the listener; it does nothing when nothing is stored.
     */
    public void processStoredReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            trackReferrer(referrer);
        }
    }

    /**
     * Exceptions from EventTracker are swallowed so tracking failures never break the caller's
     * sequence.
     */
    private void trackReferrer(String referrer) {
        try {
            EventTracker.logValue(
                    JalreVia_2.AldeLio(
                            new byte[]{},
                            ""
                    ),
                    referrer
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sendEvent is wrapped separately so a parse or event failure still lets tracking, storing and
     * the listener callback run.
     */
    private void handleReferrer(Context context, String referrer) {
        try {
            sendEvent(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackReferrer(referrer);
        // 把结果记录下来
        PrefHelper.putAndCommitKey(
                context,
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                referrer
        );
        // The listener is called last, after the store call, and on whatever thread delivered the
        // setup callback.
        if (listener != null) listener.onReferrerReady(referrer);
    }

    private void sendEvent(Context context, String referrer) {
        // The referrer text is appended last, after the package name, so that the listed names can
        // be looked up as query parameters of the parsed URI.
        Uri uri = Uri.parse(
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                )+
                        context.getPackageName()+
                        JalreVia_2.AldeLio(
                                new byte[]{},
                                ""
                        )+
                        referrer
        );
        List<String> paramNames = Arrays.asList(
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                )
        );
        // LinkedHashMap keeps the list order for both the log lines and the event. The map may end
        // up empty, and it is still sent.
        Map<String, String> mapParams = new LinkedHashMap<>();
        for (String paramName: paramNames) {
            putParam(uri, paramName, mapParams);
        }

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            Log.v(
                    TAG,
                    JalreVia_2.AldeLio(
                            new byte[]{},
                            ""
                    )+
                            entry.getKey()+
                            JalreVia_2.AldeLio(
                                    new byte[]{},
                                    ""
                            )+
                            entry.getValue()
            );
        }
        // Sends the collected parameters as one event; the caller catches any exception it throws.
        UmengEvents.onEvent(
                context,
                JalreVia_2.AldeLio(
                        new byte[]{},
                        ""
                ),
                mapParams
        );
    }

    /**
     * getQueryParameter returns the decoded first value, so for name=x&name=y only x is kept. It
     * throws on an opaque URI, and handleReferrer catches that.
     */
    private void putParam(Uri uri, String key, Map<String, String> map) {
        String value = uri.getQueryParameter(key);
        // isEmpty covers both a missing parameter (null) and one given with no value, so neither
        // adds a key.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

}
