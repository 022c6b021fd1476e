/*
 * Queues report records and uploads them in batches on its own HandlerThread. addRecord appends to
 * a locked list and posts message 1. The handler for that message drains the list and posts one
 * JSON payload over HTTP. Each record gets a sequence id counted from a stored last id, which is
 * fetched from the server when it is zero and saved once a batch is built. When a build or a post
 * fails, the batch goes back at the head of the queue. A reply code of -1 zeroes the stored id and
 * the batch's ids so they are numbered again. init must run before addRecord, because sendMessage
 * uses the handler it creates.
 */
package DorneVex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UidUploader {

    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[0], "");
    private Context mContext;
    /**
     * Shared by callers of addRecord and the handler thread. Every access locks on the list
     * itself.
     */
    private final List<ReportTask> pendingRecords = new LinkedList<>();
    private HandlerThread handlerThread;
    private Handler handler;

    UidUploader() {
        // The context is taken once, at construction, for network checks and prefs.
        this.mContext = com.appsflyer.AppGlobals.getContext();
    }

    /**
     * Call once. A second call would start another thread and replace the handler.
     */
    public void init() {
        // create sub thread
        handlerThread = new HandlerThread(JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
        handlerThread.start();
        // create sub thread handler
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 triggers a flush.
                if (msg.what == 1) {
                    flush();
                }
            }
        };
    }

    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }
        if (handlerThread != null) {
            // quit ends the looper without running messages still queued, so records not yet
            // flushed stay in pendingRecords.
            handlerThread.quit();
        }
    }

    void addRecord(String url, VayMrbI_rewatermelon.ReportMessage resultCallback) {
        synchronized (pendingRecords) {
            pendingRecords.add(new ReportTask(url, resultCallback));
        }
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], ""));

        // The record is queued before the post, so the flush it triggers always sees it.
        sendMessage(1);
    }

    /**
     * Removing before sending merges requests. Five quick addRecord calls leave at most one
     * pending flush, and that flush takes all five records.
     */
    void sendMessage(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void flush() {
        List<ReportTask> flushRecords;
        // With no network or no uid, the records stay queued. Nothing retries on its own, and only
        // a later addRecord triggers another attempt.
        if (!dorsaFen.NetworkUtils.isNetworkAvailable(mContext) || TextUtils.isEmpty(ReportPrefs.getUid())) {
            DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
            return;
        }
        synchronized (pendingRecords) {
            if (pendingRecords.size() == 0) {
                return;
            }
            // The list is copied and cleared under the lock, so the slow network work runs
            // unlocked and addRecord is never blocked by it.
            flushRecords = new LinkedList<>(pendingRecords);
            pendingRecords.clear();
        }

        upload(flushRecords);
    }

    private void upload(List<ReportTask> records) {
        // the records of this batch; they are re-queued if the server resets the id sequence
        List<ReportTask> needReuploadRecords = new LinkedList<>(records);
        JSONObject param = buildPayload(records);
        if (param == null) {
            DebugLog.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
            synchronized (pendingRecords) {
                // Inserting at index 0 puts the failed batch ahead of records that arrived during
                // the attempt, so upload order is kept.
                pendingRecords.addAll(0, records);
            }
            return;
        }

        String json = param.toString();
        DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + json);
        // Ids were already assigned and saved while the payload was built. A batch put back after
        // a failed post keeps its ids, because only records with id 0 are numbered again.
        String url = I470Wyp_rewatermelon.HttpClient.post(this.buildUrl(JalreVia.JalreVia_2.AldeLio(new byte[0], "")), json);
        if (url == null) {
            DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + json);
            synchronized (pendingRecords) {
                //再加入
                pendingRecords.addAll(0, records);
            }

        } else {
            try {
                JSONObject jsonObject = new JSONObject(url);
                // A reply that is not JSON or has no code field ends in the catch. In that case
                // the batch is not put back.
                int code = jsonObject.getInt(JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
                DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + url);
                if (code != 0) {
                    Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + url);
                }
                // Example: a batch numbered 42 to 44 gets code -1. The stored id becomes 0 and the
                // three ids become 0, and they go back in the queue. The next build fetches a
                // fresh start id and numbers them from it.
                if (code == -1) {
                    // clear state
                    saveLastId(0);
                    // reset old of uploading record
                    for (ReportTask record : needReuploadRecords) {
                        record.setLastReportTime(0);
                    }
                    synchronized (pendingRecords) {
                        pendingRecords.addAll(0, needReuploadRecords);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private JSONObject buildPayload(List<ReportTask> records) {
        // The uid comes from ReportPrefs, which flush has already checked is not empty.
        String uid = ReportPrefs.getUid();

        int ts = ReportSharedPrefs.getCurrentTime();
        JSONArray headers = new JSONArray();
        JSONObject param = new JSONObject();
        try {
            long lastId = getLastId();

            // no stored id yet: fetch the starting id from the server
            if (lastId == 0) {
                // The start id is fetched only while the stored id is 0. Any failure here returns
                // null, so the caller puts the batch back.
                JSONObject idParams = new JSONObject();
                idParams.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), uid);
                DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
                String url = I470Wyp_rewatermelon.HttpClient.post(this.buildUrl(JalreVia.JalreVia_2.AldeLio(new byte[0], "")), idParams.toString());
                if (url == null) {
                    DebugLog.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], ""));

                    return null;
                }
                JSONObject jsonObject = new JSONObject(url);
                // optInt and optLong default to 0, so a reply missing the code counts as success,
                // and one missing the id starts numbering at 1.
                int code = jsonObject.optInt(JalreVia.JalreVia_2.AldeLio(new byte[0], ""));
                if (code != 0) {
                    DebugLog.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + code);
                    return null;
                }
                lastId = jsonObject.optLong(JalreVia.JalreVia_2.AldeLio(new byte[0], ""));

            }

            // lastId + 1 is the first id given in this batch when the batch is new. For a batch
            // that is retried, it can differ from the ids the records already carry.
            param.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), lastId + 1);
            DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[0], "") + (lastId + 1) + JalreVia.JalreVia_2.AldeLio(new byte[0], "") + records.size());
            // Example: lastId 41 and three new records give them 42, 43 and 44, and 44 is saved. A
            // record that already has an id keeps it and does not advance lastId.
            for (ReportTask record : records) {
                if (record.getLastReportTime() == 0) {
                    record.setLastReportTime(++lastId);
                }
                JSONObject headerOne = new JSONObject();
                headerOne.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), record.getLastReportTime());
                headerOne.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), record.getMsgId());
                headerOne.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), record.getCreateTime());
                headerOne.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), record.getListener().toJSONObject());
                headers.put(headerOne);
            }
            // Saved before the upload, so a failed post never hands out the same ids again.
            saveLastId(lastId);

            param.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), ts);
            param.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), uid);
            param.put(JalreVia.JalreVia_2.AldeLio(new byte[0], ""), headers);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return param;
    }

    private long getLastId() {
        // Stored in the long prefs file, so a string under the same key does not clash with it.
        return ReportSharedPrefs.getByKey(mContext, JalreVia.JalreVia_2.AldeLio(new byte[0], ""), 0L);
    }

    private void saveLastId(long lastId) {
        ReportSharedPrefs.putAndCommitKey(mContext, JalreVia.JalreVia_2.AldeLio(new byte[0], ""), lastId);
    }

    private String buildUrl(String event) {
        // With no stored domain, the URL is only the path argument.
        String domain = ReportSharedPrefs.getByKey(mContext, JalreVia.JalreVia_2.AldeLio(new byte[0], ""), "");
        return domain + event;
    }

}
