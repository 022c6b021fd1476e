/*
 * Forwards Java-side callbacks, such as ad events and lists of products, orders and subscriptions,
 * into a Cocos2d-x JavaScript runtime. Every override passes a method name from
 * JalreVia.JalreVia_2.AldeLio and a params string to G0xd0IY_rewatermelon. The params string is
 * plain text, a stringified boolean, an empty string, or the Gson JSON of a list. That method
 * checks the ActivityTracker singleton's flag and current activity, builds one script string and
 * posts it to the GL thread. It returns whether the script was posted.
 */
package VelneNix;

import ZalbeTia.AbstractLogger;
import ZalbeTia.ActivityTracker;

import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.PaidOrder;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxJsEvaluator extends AbstractLogger {

    private final String bridgeTag = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    // Builds a JS call from the method name and params and evaluates it on the GL thread
    @Override
    protected boolean G0xd0IY_rewatermelon(String methodName, String params) {
        // When the tracker flag is false, an error is logged and false is returned before any
        // script is built or scheduled.
        if (!ActivityTracker.getInstance().mI4cdZc_rewatermelon) {
            Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return false;
        }
        // The script is three AldeLio strings placed around methodName and params. Params are
        // inserted verbatim, so callers must pass text that is already valid at that spot, as the
        // Gson JSON from the list overloads is.
        final String script = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + methodName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + params + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        // Only a Cocos2dxActivity offers runOnGLThread. Any other activity, or a null one
        // (instanceof is false for null), falls through to return false and nothing is evaluated.
        if (ActivityTracker.getInstance().activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) ActivityTracker.getInstance().activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // This runs later on the GL thread, so the true returned below means only that
                    // the script was queued, not that the JavaScript succeeded.
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void IEvEaoO_rewatermelon() {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public void ccvF5Ob_rewatermelon(String message) {
        // Concatenating with "" turns a null message into the text "null" rather than throwing.
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "" + message);
    }

    @Override
    public boolean VayMrbI_rewatermelon(boolean rewarded) {
        // The boolean becomes the literal text true or false, so the script receives a boolean
        // value.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "" + rewarded);
    }

    @Override
    public boolean TddWWnG_rewatermelon(String content) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), content);
    }

    @Override
    public void Q0PytGj_rewatermelon(String content) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), content);
    }

    @Override
    public void LYRrOyh_rewatermelon(String content) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), content);
    }

    @Override
    public void Neu1qvU_rewatermelon(String adInfo) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adInfo);
    }

    @Override
    public void onRewardedVideoAdClosed(String adInfo) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adInfo);
    }

    @Override
    public void F1GjZ5m_rewatermelon(String adInfo) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adInfo);
    }

    @Override
    public void onInterstitialAdClicked(String adInfo) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adInfo);
    }

    @Override
    public void AvY8ZYj_rewatermelon(String adInfo) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adInfo);
    }

    @Override
    public void pVjIouz_rewatermelon(String initRewardedVideoAd) {
        // The argument is ignored, and an empty params string is passed instead, as in the next
        // two overrides.
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public void TfiQafs_rewatermelon(String initRewardedVideoAd) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public void cdGiftw_rewatermelon(String initRewardedVideoAd) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public boolean RenlaVel(List<GameProduct> products) {
        // The list is serialized to a JSON array with the shared Gson instance. That array becomes
        // the script argument, and the boolean result reports only whether it was posted.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(products));
    }

    @Override
    public boolean dalmeFen(List<PaidOrder> subscriptions) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(subscriptions));
    }

    @Override
    public boolean IxviVik(List<GameProduct> products) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(products));
    }

    @Override
    public boolean RalveRen(List<Subscription> consumables) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(consumables));
    }

    @Override
    public boolean dSLamVu_rewatermelon(String sku) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), sku);
    }

    @Override
    public boolean rJO4GFA_rewatermelon(String sku) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), sku);
    }

    @Override
    public boolean u4eKLBk_rewatermelon(String sku) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), sku);
    }
}
