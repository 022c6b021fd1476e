package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for cocos2d-x's activity (the engine is not rebuilt): the GL thread is the caller's. */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Runs now on the caller's thread, whereas cocos2d-x queues it for the GL thread.
        runnable.run();
    }
}
