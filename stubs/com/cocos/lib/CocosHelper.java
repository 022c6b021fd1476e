package com.cocos.lib;

/** Stand-in for Cocos Creator 3.x's helper (the engine is not rebuilt): the game thread is the caller's. */
public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        // Runs inline; Cocos queues it for the game thread.
        runnable.run();
    }
}
