/*
 * Decides whether something may be shown, using two independent limits that both start disabled at
 * -1. The count limit compares a counter with a maximum; the counter is kept in preferences under
 * a static prefix joined to the name. The interval limit compares the time since the last record,
 * held only in memory, with a minimum gap. The constructor loads the stored count, record
 * increments it, stamps the time and saves it, and canShow is true only when neither limit
 * applies.
 */
package SysaTia;

import android.content.Context;
import android.util.Log;

import dorsaFen.PrefHelper;

public class ShowLimiter {
    private Context context;

    private int maxCount = -1;
    private int intervalSeconds = -1;
    private int count = 0;
    private long lastTime = 0;
    private String name = "";
    private static String keyPrefix = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public ShowLimiter(Context appcontext, String ad) {
        context = appcontext;
        name = ad;
        // Only the count survives a restart. lastTime starts at 0, so right after construction the
        // elapsed time is the whole clock value and the interval limit does not block.
        count = PrefHelper.getByKey(context, getStoreKey(), 0);
    }

    private String getStoreKey() {
        return keyPrefix + name;
    }

    private void saveCount() {
        PrefHelper.putAndCommitKey(context, getStoreKey(), count);
    }

    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private boolean isLimited() {
        long ts = System.currentTimeMillis();
        // Example: an interval of 30 and a last record 20000 ms ago gives 20000 <= 30000, so it is
        // limited. At exactly 30000 ms it is still limited, because the test is <=.
        boolean timerLimited = intervalSeconds > 0 && ts - lastTime <= intervalSeconds * 1000;
        // Example: with maxCount 3 and count 3 it stays limited until reset saves the count back
        // to 0.
        boolean countsLimited = maxCount > 0 && count >= maxCount;
        boolean isLimited = timerLimited || countsLimited;

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + name + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + isLimited + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + (ts - lastTime) + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + intervalSeconds + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + count + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + maxCount);
        return  isLimited;
    }

    // Resets the stored counter.
    public void reset() {
        // Only the count is cleared. lastTime is kept, so the interval limit still applies after a
        // reset.
        count = 0;
        saveCount();
    }

    // Sets the maximum number of times; values <= 0 disable the count limit.
    public void setMaxCount(int times) {
        maxCount = times;
    }

    // Sets the minimum interval in seconds; values <= 0 disable the time limit.
    public void setIntervalSeconds(int seconds) {
        intervalSeconds = seconds;
    }

    // Records one occurrence and persists the counter.
    public void record() {
        count++;
        lastTime = System.currentTimeMillis();
        saveCount();
    }


    public boolean canShow() {
        return !isLimited();
    }
}
