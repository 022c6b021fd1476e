/*
 * Callback contract through which FlatAdManager reports load, exposure, click and close events,
 * each tagged with its placement id.
 */
package BranoNex;

import com.flatads.sdk.statics.ErrorCode;

public interface FlatAdListener {
    void onAdLoadSuc(String placement_id);
    void onAdLoadFail(ErrorCode errorCode, String placement_id);
    void onAdExposure(String placement_id);
    void onAdClick(String placement_id);
    void onAdClose(String placement_id);
}
