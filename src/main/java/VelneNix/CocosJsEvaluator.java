package VelneNix;

import ZalbeTia.SysaTia_2;
import ZalbeTia.lorbeTix_2;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosJsEvaluator extends SysaTia_2 {

    private final String bridgeTag = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    // Builds a JS call from the method name and params and evaluates it on the game thread
    @Override
    protected boolean G0xd0IY_rewatermelon(String methodName, String params) {
        if (!lorbeTix_2.gW2BjXs_rewatermelon().mI4cdZc_rewatermelon) {
            Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return false;
        }
        final String script = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + methodName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + params + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        if (lorbeTix_2.gW2BjXs_rewatermelon().activity instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }
}
