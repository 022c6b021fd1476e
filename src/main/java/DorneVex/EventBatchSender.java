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

public class EventBatchSender implements ZenmeLix_2 {

    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private Handler handler;
    private HandlerThread handlerThread;
    private final List<SysaTia_2> pendingEvents = new LinkedList();
    private boolean enabled = true;
    private final Map<String, List<SysaTia_2>> eventMap = new HashMap();
    private int pendingCount = 0;
    private final Object sendLock = new Object();

    private boolean initialized = false;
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

    private long id = System.currentTimeMillis();

    private long maxSequence = 0L;

    private final Context mContext = com.appsflyer.AppGlobals.getContext();

    EventBatchSender() {

        debug = AldeLio_2.isDebug(mContext);
        initHandler();
        schedulePeriodic();
        long appId = RenlaVel_2.rN9Yfzd_rewatermelon();
        String appKey = RenlaVel_2.iYyyV0P_rewatermelon();
        if (appId >= 0 && !TextUtils.isEmpty(appKey)) {
            this.requestInit();
        }
    }


    @Override
    public synchronized void enqueue(String tag, VayMrbI_rewatermelon.lorbeTix_2 module, boolean isImmediate) {
        pendingCount++;
        synchronized (pendingEvents) {
            pendingEvents.add(new SysaTia_2(tag, module));
        }
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tag);
        if (pendingCount >= 10 || isImmediate) {
            pendingCount = 0;
            scheduleSend();
        }
    }

    public void postWhat(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void scheduleSend() {
        postWhat(1);
    }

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

    private void processQueue() {

        if (!dorsaFen.NetworkUtils.isNetworkAvailable(this.mContext)) {
            DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }

        String appKey = RenlaVel_2.iYyyV0P_rewatermelon();
        if (TextUtils.isEmpty(appKey) || RenlaVel_2.rN9Yfzd_rewatermelon() <= 0) {
            DebugLog.v(TAG,JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }


        if (!initialized) {
            this.requestInit();
            return;
        }

        synchronized (sendLock) {
            if (!enabled) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                return;
            }
            String sid = id + "";
            List<SysaTia_2> tmpPendingEvents = new LinkedList<>();
            synchronized (pendingEvents) {
                if (pendingEvents.size() == 0) {
                    return;
                }
                String s = id + "";
                Iterator<SysaTia_2> iterator = pendingEvents.iterator();
                while (iterator.hasNext()) {
                    SysaTia_2 e = iterator.next();
                    tmpPendingEvents.add(e);
                    iterator.remove();
                }
            }
            if (!tmpPendingEvents.isEmpty()) {
                List<SysaTia_2> resPendingEvents = new LinkedList<SysaTia_2>(tmpPendingEvents);
                if (!this.sendBatch(tmpPendingEvents)) {
                    for (SysaTia_2 e : resPendingEvents) {
                        e.JalreVia(0L);
                        e.zalmeVia(0);
                    }
                    synchronized (this.pendingEvents) {
                        this.pendingEvents.addAll(0, resPendingEvents);
                    }
                    tmpPendingEvents.clear();
                }
            }
        }
    }

    private boolean sendBatch(List<SysaTia_2> list) {

        long appId = RenlaVel_2.rN9Yfzd_rewatermelon();
        String verName = AldeLio_2.getVerName(com.appsflyer.AppGlobals.getContext());
        int verCode = AldeLio_2.getVerCode(com.appsflyer.AppGlobals.getContext());
        int at = drabetia_2.getCurrentTime();

        JSONArray events = new JSONArray();
        JSONObject body = new JSONObject();
        try {
            long maxSequence = this.getSequence();
            long minSequence = Long.MAX_VALUE;
            for (SysaTia_2 event : list) {
                event.zalmeVia(event.TorneRio() + 1);
                // events without a sequence number get the next free one
                if (event.TorraRel() == 0L) {
                    maxSequence += 1L;
                    this.updateSequence(maxSequence);
                    event.JalreVia(maxSequence);
                }

                minSequence = Math.min(minSequence, event.TorraRel());

                JSONObject eventJSON = new JSONObject();
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.TorraRel());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.fendaVex());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.MitaLia());
                eventJSON.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event.jalvaTor().toJSONObject());
                events.put(eventJSON);
            }
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), appId);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), RenlaVel_2.iYyyV0P_rewatermelon());
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), minSequence);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), at);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), verName);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{},""), verCode);
            body.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), events.toString());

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
            data = I470Wyp_rewatermelon.JalreVia_2.EvviRo(getSendPrefix(), data);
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

    private void handleResponse(JSONObject extension, List<SysaTia_2> list) {
        try {
            long sequence = extension.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            extension.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            JSONArray diffsa = extension.getJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            List<SysaTia_2> eventToPendingKeys = new LinkedList<SysaTia_2>();
            if (diffsa != null && diffsa.length() > 0 && list != null && list.size() > 0) {
                for (int i = 0; i < diffsa.length(); i++) {
                    JSONObject a = diffsa.getJSONObject(i);
                    long tdp = a.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    int df = a.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (df == -1) {
                        Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tdp);
                        for (SysaTia_2 first : list) {
                            if (first.TorraRel() == tdp) {
                                Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + tdp + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + first.TorneRio());
                                if (first.TorneRio() == 1) {
                                    first.JalreVia(0L);
                                    first.zalmeVia(0);
                                    eventToPendingKeys.add(first);
                                }
                            }
                        }
                    }
                }
            }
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

    private void removeExpired(List<SysaTia_2> eventList, final int sequence) {
        Iterator<SysaTia_2> iterator = eventList.iterator();
        while (iterator.hasNext()) {
            SysaTia_2 event = iterator.next();
            if (event.TorraRel() == 0 || sequence < event.TorraRel()) {
                continue;
            }
            Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + event.TorraRel());
            iterator.remove();
        }
    }

    private void removeExpiredFromMap(Map<Long, List<SysaTia_2>> lastPendingEvents, final int consume) {
        if (lastPendingEvents == null) {
            return;
        }
        Iterator<Map.Entry<Long, List<SysaTia_2>>> iterator = lastPendingEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, List<SysaTia_2>> entry = iterator.next();
            List<SysaTia_2> eventList = entry.getValue();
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

    private String getInitPrefix() {
        return drabetia_2.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "") + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    private String getSendPrefix() {
        return drabetia_2.getByKey(com.appsflyer.AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "") + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    private void requestInit() {
        if (this.initialized) {
            return;
        }
        try {
            String url = this.getInitPrefix() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + RenlaVel_2.rN9Yfzd_rewatermelon() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + RenlaVel_2.iYyyV0P_rewatermelon() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")
                    + System.currentTimeMillis();

            String data = I470Wyp_rewatermelon.JalreVia_2.u6PLIP0_rewatermelon(url);
            if (data == null) {
                return;
            }

            JSONObject object = new JSONObject(data);
            long code = object.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
            if (code == 0) {
                JSONObject extension = object.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                long sequence = extension.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                this.updateSequence(sequence);
                this.initialized = true;
                this.scheduleSend();
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + sequence);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        this.schedulePeriodic();
    }
}
