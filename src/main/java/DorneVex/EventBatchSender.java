/*
 * Collects report tasks in memory and uploads them as batched JSON to a server address built from
 * stored preferences. Callers add tasks through enqueue; each send request becomes message 1 on a
 * private handler thread, and that thread runs processQueue. processQueue first makes sure an init
 * request has fetched the server's sequence number, then drains the queue and hands the tasks to
 * sendBatch. A 60-second timer on the shared global handler also triggers a send. Failed batches
 * and tasks the server flags go back to the front of the queue, and maxSequence never decreases.
 */
package DorneVex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventBatchSender implements EventUploader {

    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Queue of tasks waiting to upload; every access locks on the list itself, because callers'
     * threads and the handler thread both change it.
     */
    private final List<ReportTask> pendingEvents = new LinkedList();
    private boolean enabled = true;
    private final Map<String, List<ReportTask>> eventMap = new HashMap();
    private int pendingCount = 0;
    /**
     * Makes batch processing run one at a time, so two drains can never send the same tasks twice.
     */
    private final Object sendLock = new Object();

    private boolean initialized = false;
    /**
     * Each run asks for a send and then reposts itself, so a send is attempted about once a minute
     * for as long as the shared handler runs.
     */
    private final Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            scheduleSend();
            schedulePeriodic();
        }
    };
    private boolean debug = false;
    long lastSendTime = 0;
    int retryCount = 0;

    /**
     * Batch id, seeded with the construction time in milliseconds and raised for each batch in
     * sendBatch.
     */
    private long id = System.currentTimeMillis();

    /**
     * Highest sequence number known from the server or handed out locally; updateSequence only
     * ever raises it.
     */
    private long maxSequence = 0L;

    private final Context mContext = com.appsflyer.AppGlobals.getContext();

    /**
     * The init request runs directly on the constructing thread when an app id and key are stored;
     * if it fails here, processQueue tries again later.
     */
    EventBatchSender() {

        debug = AppInfoUtils.isDebug(mContext);
        initHandler();
        schedulePeriodic();
        long appId = ReportPrefs.getAppId();
        String appKey = ReportPrefs.getAppKey();
        if (appId >= 0 && !TextUtils.isEmpty(appKey)) {
            this.requestInit();
        }
    }


    /**
     * Synchronized so the counter check and reset happen as one step. For example, nine ordinary
     * calls only queue their tasks, and the tenth resets the counter and asks for a send.
     */
    @Override
    public synchronized void enqueue(String tag, VayMrbI_rewatermelon.ReportMessage module, boolean isImmediate) {
        pendingCount++;
        synchronized (pendingEvents) {
            pendingEvents.add(new ReportTask(tag, module));
        }
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tag);
        if (pendingCount >= 10 || isImmediate) {
            pendingCount = 0;
            scheduleSend();
        }
    }

    /**
     * Removing any queued message with the same code first means many requests made before the
     * thread gets to them collapse into one processQueue run.
     */
    public void postWhat(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void scheduleSend() {
        postWhat(1);
    }

    /**
     * Removing before posting restarts the 60-second countdown, so repeated calls never stack up
     * several timers; errors from the global handler are ignored.
     */
    private void schedulePeriodic() {
        try {
            com.appsflyer.AppGlobals.getHandler().removeCallbacks(periodicTask);
        } catch (Exception igm) {
        }
        try {
            com.appsflyer.AppGlobals.getHandler().postDelayed(periodicTask, 60000L);
        } catch (Exception igm) {
        }
    }


    private void cancelPeriodic() {
        try {
            com.appsflyer.AppGlobals.getHandler().removeCallbacks(this.periodicTask);
        } catch (Exception e) {
        }
    }

    /**
     * processQueue, and with it every network call it makes, runs on this dedicated looper thread
     * instead of the caller's thread.
     */
    private void initHandler() {

        handlerThread = new HandlerThread(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        processQueue();
                        break;
                }

            }
        };
    }

    /**
     * Returns early without touching the queue when there is no network, no key, an app id of 0 or
     * less, or no completed init, so the tasks stay queued. The init case calls requestInit, and a
     * successful init schedules another send.
     */
    private void processQueue() {

        if (!dorsaFen.NetworkUtils.isNetworkAvailable(this.mContext)) {
            DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }

        String appKey = ReportPrefs.getAppKey();
        if (TextUtils.isEmpty(appKey) || ReportPrefs.getAppId() <= 0) {
            DebugLog.v(TAG,JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }


        if (!initialized) {
            this.requestInit();
            return;
        }

        synchronized (sendLock) {
            // When disabled, tasks are kept rather than dropped, and setEnabled(true) flushes
            // them.
            if (!enabled) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                return;
            }
            String sid = id + "";
            List<ReportTask> tmpPendingEvents = new LinkedList<>();
            synchronized (pendingEvents) {
                if (pendingEvents.size() == 0) {
                    return;
                }
                String s = id + "";
                Iterator<ReportTask> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    ReportTask e = iterator.next();
                    tmpPendingEvents.add(e);
                    iterator.remove();
                }
            }
            if (!tmpPendingEvents.isEmpty()) {
                // The copy keeps the original tasks even though sendBatch receives the working
                // list.
                List<ReportTask> resPendingEvents = new LinkedList<ReportTask>(tmpPendingEvents);
                if (!this.sendBatch(tmpPendingEvents)) {
                    for (ReportTask e : resPendingEvents) {
                        // Zeroing the sequence makes the next attempt give these tasks fresh
                        // numbers above maxSequence instead of reusing the old ones.
                        e.setLastReportTime(0L);
                        e.setRetryCount(0);
                    }
                    synchronized (this.pendingEvents) {
                        // Putting them at index 0 keeps them ahead of tasks queued during the
                        // failed attempt, so their order is preserved.
                        this.pendingEvents.addAll(0, resPendingEvents);
                    }
                    tmpPendingEvents.clear();
                }
            }
        }
    }

    /**
     * Returns false only when the body cannot be built, the post returns null, or the response
     * code is not 0. Any error after the code check is only logged and still returns true, so
     * those tasks are not queued again.
     */
    private boolean sendBatch(List<ReportTask> list) {

        long appId = ReportPrefs.getAppId();
        String verName = AppInfoUtils.getVerName(com.appsflyer.AppGlobals.getContext());
        int verCode = AppInfoUtils.getVerCode(com.appsflyer.AppGlobals.getContext());
        int at = ReportSharedPrefs.getCurrentTime();

        JSONArray events = new JSONArray();
        JSONObject body = new JSONObject();
        try {
            long maxSequence = this.getSequence();
            long minSequence = Long.MAX_VALUE;
            for (ReportTask event : list) {
                event.setRetryCount(event.getRetryCount() + 1);
                // events without a sequence number get the next free one
                if (event.getLastReportTime() == 0L) {
                    // Numbers follow on from the current maximum. With maxSequence 41 and three
                    // new tasks, they get 42, 43 and 44, and minSequence becomes 42.
                    maxSequence += 1L;
                    this.updateSequence(maxSequence);
                    event.setLastReportTime(maxSequence);
                }

                minSequence = Math.min(minSequence, event.getLastReportTime());

                JSONObject eventJSON = new JSONObject();
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.getLastReportTime());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.getMsgId());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.getCreateTime());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.getListener().toJSONObject());
                events.put(eventJSON);
            }
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), appId);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ReportPrefs.getAppKey());
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), minSequence);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), at);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), verName);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), verCode);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), events.toString());

            // Keeps batch ids strictly increasing and never behind the clock. An id of 1000 at
            // time 5000 becomes 5000, and an id of 5000 at time 4999 becomes 5001.
            this.id += 1L;
            long mMiNow = System.currentTimeMillis();
            if (this.id < mMiNow) {
                this.id = mMiNow;
            }
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), id);
            Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + minSequence + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.id);
            String data = body.toString();
            if (DebugLog.isEnabled()) {
                DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + data);
            }
            data = I470Wyp_rewatermelon.HttpClient.post(getSendPrefix(), data);
            if (DebugLog.isEnabled()) {
                DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + data);
            }

            if (data == null) {
                return false;
            } else {
                try {
                    JSONObject object = new JSONObject(data);
                    long code = object.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (code != 0) {
                        return false;
                    }

                    JSONObject extension = object.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    handleResponse(extension, list);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        } catch (JSONException e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Any missing field, including the string read here whose value is discarded, throws and skips
     * both the sequence update and the requeue.
     */
    private void handleResponse(JSONObject extension, List<ReportTask> list) {
        try {
            long sequence = extension.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            extension.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            JSONArray diffsa = extension.getJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            List<ReportTask> eventToPendingKeys = new LinkedList<ReportTask>();
            if (diffsa != null && diffsa.length() > 0 && list != null && list.size() > 0) {
                for (int i = 0; i < diffsa.length(); i++) {
                    JSONObject a = diffsa.getJSONObject(i);
                    long tdp = a.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    int df = a.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // An entry with flag -1 names a sequence number. Only a matching task on its
                    // first attempt (retry count 1) is reset and queued again; a task on a later
                    // attempt is left out.
                    if (df == -1) {
                        Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tdp);
                        for (ReportTask first : list) {
                            if (first.getLastReportTime() == tdp) {
                                Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tdp + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + first.getRetryCount());
                                if (first.getRetryCount() == 1) {
                                    first.setLastReportTime(0L);
                                    first.setRetryCount(0);
                                    eventToPendingKeys.add(first);
                                }
                            }
                        }
                    }
                }
            }
            // The server's sequence is applied only if it is higher than the local one, so
            // sequence numbers already handed out are not reused.
            this.updateSequence(sequence);

            if (!eventToPendingKeys.isEmpty()) {
                synchronized (this.pendingEvents) {
                    this.pendingEvents.addAll(0, eventToPendingKeys);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops tasks whose sequence is not 0 and is at most the given value; unnumbered tasks stay.
     * With 50: tasks 0, 48, 50 and 51 leave 0 and 51.
     */
    private void removeExpired(List<ReportTask> eventList, final int sequence) {
        Iterator<ReportTask> iterator = eventList.iterator();
        while (iterator.hasNext()) {
            ReportTask event = iterator.next();
            if (event.getLastReportTime() == 0 || sequence < event.getLastReportTime()) {
                continue;
            }
            Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + event.getLastReportTime());
            iterator.remove();
        }
    }

    /**
     * A null map is ignored, and keys whose lists become empty are removed.
     */
    private void removeExpiredFromMap(Map<Long, List<ReportTask>> lastPendingEvents, final int consume) {
        if (lastPendingEvents == null) {
            return;
        }
        Iterator<Map.Entry<Long, List<ReportTask>>> iterator = lastPendingEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, List<ReportTask>> entry = iterator.next();
            List<ReportTask> eventList = entry.getValue();
            removeExpired(eventList, consume);
            if (eventList.isEmpty()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void resetRetry() {
        retryCount = 0;
        scheduleSend();
    }

    @Override
    public void requestSend() {
        scheduleSend();
    }

    /**
     * Each base address comes from shared preferences, with empty as the default, followed by a
     * fixed suffix.
     */
    private String getInitPrefix() {
        return ReportSharedPrefs.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "") + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    private String getSendPrefix() {
        return ReportSharedPrefs.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "") + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    /**
     * A no-op once init has succeeded. A null response, a non-zero code or any exception leaves
     * initialized false, so the next processQueue run tries again. The current time in the URL
     * makes each request address different.
     */
    private void requestInit() {
        if (this.initialized) {
            return;
        }
        try {
            String url = this.getInitPrefix() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + ReportPrefs.getAppId() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + ReportPrefs.getAppKey() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + System.currentTimeMillis();

            String data = I470Wyp_rewatermelon.HttpClient.get(url);
            if (data == null) {
                return;
            }

            JSONObject object = new JSONObject(data);
            long code = object.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
            if (code == 0) {
                JSONObject extension = object.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                long sequence = extension.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                this.updateSequence(sequence);
                // The flag is set only after the server sequence has been applied, so sendBatch
                // numbers new tasks above it.
                this.initialized = true;
                this.scheduleSend();
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + sequence);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only raises the value. A lower or equal sequence is only logged.
     */
    private void updateSequence(long sequence) {
        if (this.maxSequence < sequence) {
            this.maxSequence = sequence;
        } else {
            Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    private long getSequence() {
        return this.maxSequence;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Pausing flushes the queue through the handler thread.
        this.scheduleSend();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabled) {
            this.scheduleSend();
        }
    }

    @Override
    public void rescheduleTimer() {
        // Restarts the 60-second countdown from now.
        this.schedulePeriodic();
    }
}
