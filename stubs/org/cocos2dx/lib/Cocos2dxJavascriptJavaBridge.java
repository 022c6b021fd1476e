package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for cocos2d-x's JS bridge (the engine is not rebuilt): records each script it is given. */
public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> scripts = new ArrayList<>();

    public static synchronized int evalString(String script) {
        // Only records the script and returns 0, whereas cocos2d-x evaluates it in its JS engine.
        scripts.add(script);
        return 0;
    }
}
