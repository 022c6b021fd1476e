package com.cocos.lib;

import android.app.Activity;

/** Stand-in for Cocos Creator 3.x's activity (the engine is not rebuilt): a plain Activity. */
public class CocosActivity extends Activity {
}
