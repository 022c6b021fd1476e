package fendaDex;

import android.app.Activity;

public interface AldeLio_2 {
        void Fsiyjea_rewatermelon();

        void jgSzJsM_rewatermelon();

        void JalreVia(String label, long start, long end);

        void JalreVia(String name, long start, long end, long threshold);

        void JalreVia(String signature, long time, String message, long start, long end);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }
