package rqYNVaG_rewatermelon;

import android.app.Application;
import android.content.Context;

/**
 * The context and the test flag that lorbeTix's ads were set up with.
 */
public class IconAdContext {

    /**
     * Null and false until init runs. A later init replaces both values.
     */
    private static Context context;
    private static boolean test;

    public static void init(Application app, boolean isTest) {
        context = app;
        test = isTest;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isTest() {
        return test;
    }
}
