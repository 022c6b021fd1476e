/*
 * Builds the same JavaScript call string as the Cocos2d-x variant and evaluates it through the
 * newer Cocos Java bridge on the game thread. It gates on the same ActivityTracker flag and
 * activity type. It returns true only when the script was queued.
 */
package VelneNix;

import ZalbeTia.AbstractLogger;
import ZalbeTia.ActivityTracker;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosJsEvaluator extends AbstractLogger {

    private final String bridgeTag = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    // Builds a JS call from the method name and params and evaluates it on the game thread
    @Override
    protected boolean G0xd0IY_rewatermelon(String methodName, String params) {
        if (!ActivityTracker.getInstance().mI4cdZc_rewatermelon) {
            Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return false;
        }
        final String script = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + methodName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + params + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        // The activity must be a CocosActivity, yet the script is posted through the static
        // CocosHelper.runOnGameThread rather than through the activity.
        if (ActivityTracker.getInstance().activity instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    // Evaluation happens asynchronously on the game thread, after this method has
                    // already returned true.
                    CocosJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }
}
