package example;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.cocos.lib.CocosActivity;

/**
 * The host game's Activity (a Cocos one): it hands the SDK its engine delegate and an ad container, and forwards its
 * lifecycle.
 */
public class GameActivity extends CocosActivity {

    public FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new FrameLayout(this);
        setContentView(adContainer);
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().init(this, new VelneNix.CocosJsEvaluator(), adContainer);
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ZalbeTia.lorbeTix_2.gW2BjXs_rewatermelon().onActivityDestroyed(this);
        super.onDestroy();
    }
}
