package rqYNVaG_rewatermelon;

import android.app.Application;
import android.content.Context;

/**
 * The context and the test flag that lorbeTix's ads were set up with.
 */
public class AldeLio_2 {

    private static Context context;
    private static boolean test;

    public static void JalreVia(Application app, boolean isTest) {
        context = app;
        test = isTest;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean syveRia() {
        return test;
    }
}
