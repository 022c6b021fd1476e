/*
 * Writes AdEventDelegate callbacks directly to Android's logcat at error priority under one shared
 * tag, without using the AbstractLogger sink. Each method emits a single Log.e line whose text
 * comes from JalreVia.JalreVia_2.AldeLio. Nine callbacks append their argument to that text, and
 * the rest log only the fixed text, including all four list callbacks, so list contents are never
 * serialized here. Every boolean callback returns true no matter what it receives.
 */
package ZalbeTia;

import android.util.Log;

import com.appsflyer.PaidOrder;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.List;

public class LogcatLogger implements AdEventDelegate {
    /**
     * The tag is computed once, when the class initializes, and is shared by all instances;
     * because it is not final, reassigning it changes the tag for every later line.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    @Override
    public void IEvEaoO_rewatermelon() {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public void ccvF5Ob_rewatermelon(String message) {
        // The message argument is not appended here, so every call logs the same fixed line
        // whatever the message.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public boolean VayMrbI_rewatermelon(boolean value) {
        // String concatenation renders the value as "true" or "false"; the method reports true
        // regardless of the value it logs.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + value);
        return true;
    }

    @Override
    public boolean TddWWnG_rewatermelon(String value) {
        // A null value is appended as the text "null", so Log.e always gets a non-null message
        // from this method.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + value);
        return true;
    }

    @Override
    public void Q0PytGj_rewatermelon(String screenName) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + screenName);
    }

    @Override
    public void onRewardedVideoAdClosed(String eventName) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventName);
    }

    @Override
    public void LYRrOyh_rewatermelon(String error) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error);
    }

    @Override
    public void Neu1qvU_rewatermelon(String revenue) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + revenue);
    }

    @Override
    public void onInterstitialAdClicked(String revenue) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + revenue);
    }

    @Override
    public void F1GjZ5m_rewatermelon(String providerName) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + providerName);
    }

    @Override
    public void AvY8ZYj_rewatermelon(String revenue) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + revenue);
    }

    @Override
    public void TfiQafs_rewatermelon(String placementId) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public void pVjIouz_rewatermelon(String campaignId) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public void cdGiftw_rewatermelon(String providerName) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public boolean RenlaVel(List<GameProduct> screenNames) {
        // The product list is neither read nor serialized, so a null, empty or full list produces
        // the same line and still returns true.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean dalmeFen(List<PaidOrder> interstitialAds) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean IxviVik(List<GameProduct> videoViewSessions) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean RalveRen(List<Subscription> installedPackagesList) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean dSLamVu_rewatermelon(String playlistName) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean lXh5c8W_rewatermelon(String message) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean rJO4GFA_rewatermelon(String message) {
        // Like the other string callbacks from dSLamVu_rewatermelon on, this method drops its
        // argument and reports success.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean u4eKLBk_rewatermelon(String message) {
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        return true;
    }
}
