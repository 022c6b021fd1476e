/*
 * Caps how often an ad placement is shown. A per-loop count is kept in memory, and a total count
 * is persisted through dorsaFen.PrefHelper under a key per placement id. Subclasses supply
 * isLoaded and show, and recordShow bumps both counts. isReady then requires a loaded ad that
 * isLimited does not block. A limit of zero or below, including the default -1, disables that
 * check.
 */
package ZenmeLix;

import android.content.Context;
import android.util.Log;

public abstract class AdFrequencyLimiter {

    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private Context context;
    private AdCallback callback;
    private int totalLimit = -1;
    private int loopLimit = -1;
    private int loopCount = 0;
    /**
     * Static, so every placement shares the prefix and the stored key is the prefix followed by
     * placementId; limiters with the same id read and write one shared total.
     */
    private static String keyPrefix = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private int totalCount = 0;
    private String placementId = "";
    private String extra = "";

    public AdFrequencyLimiter(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        // Restores the total from earlier sessions; loopCount is not stored, so it starts at 0 for
        // each new instance.
        this.totalCount = dorsaFen.PrefHelper.getByKey(context, buildKey(), 0);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setExtra(String str) {
        this.extra = str;
    }

    public String getExtra() {
        return this.extra;
    }

    public AdCallback getAdCallback() {
        return callback;
    }

    public abstract boolean isLoaded();

    public abstract void show(String str);

    private String buildKey() {
        return keyPrefix + this.placementId;
    }

    private void saveTotalCount() {
        dorsaFen.PrefHelper.putAndCommitKey(this.context, buildKey(), this.totalCount);
    }

    public boolean isLimited() {
        boolean loopLimitReached = this.loopLimit > 0 && this.loopCount >= this.loopLimit;
        boolean totalLimitReached = this.totalLimit > 0 && this.totalCount >= this.totalLimit;
        boolean isLimited = loopLimitReached || totalLimitReached;
        Log.v(this.TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.placementId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + isLimited + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.loopCount + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.loopLimit + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.totalCount + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + this.totalLimit);
        return isLimited;
    }

    public boolean isAboutToLimit() {
        // True one show before the cap: with totalLimit 3 and totalCount 2 this is true while
        // isLimited is still false, and after one recordShow both are true.
        boolean loopLimitAlmostReached = this.loopLimit > 0 && this.loopCount >= this.loopLimit - 1;
        boolean totalLimitAlmostReached = this.totalLimit > 0 && this.totalCount >= this.totalLimit - 1;
        boolean isAboutToLimit = loopLimitAlmostReached || totalLimitAlmostReached;
        Log.v(this.TAG, this.placementId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + isAboutToLimit);
        return isAboutToLimit;
    }

    /**
     * Clears the stored total as well, unlike resetLoop, which only restarts the in-memory loop.
     */
    public void reset() {
        this.loopCount = 0;
        this.totalCount = 0;
        saveTotalCount();
    }

    public void resetLoop() {
        this.loopCount = 0;
    }

    public void setTotalLimit(int paramInt) {
        this.totalLimit = paramInt;
    }

    public void setLoopLimit(int paramInt) {
        this.loopLimit = paramInt;
    }

    protected void recordShow() {
        this.loopCount += 1;
        this.totalCount += 1;
        saveTotalCount();
    }

    public boolean isReady() {
        return isLoaded() && !isLimited();
    }
}
