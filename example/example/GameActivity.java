/*
 * Runs the game inside a Cocos activity and reports every lifecycle step to the ActivityTracker
 * singleton. onCreate makes a FrameLayout the whole content view and gives it, with a Cocos JS
 * evaluator, to the tracker. Start-side callbacks forward after the superclass call and teardown
 * callbacks before it, so the tracker always sees the activity already up or still up.
 */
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
        // init runs before onActivityCreated, so the tracker holds the container and the evaluator
        // before it gets any lifecycle event.
        ZalbeTia.ActivityTracker.getInstance().init(this, new VelneNix.CocosJsEvaluator(), adContainer);
        ZalbeTia.ActivityTracker.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZalbeTia.ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZalbeTia.ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        ZalbeTia.ActivityTracker.getInstance().onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        ZalbeTia.ActivityTracker.getInstance().onActivityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ZalbeTia.ActivityTracker.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }
}
