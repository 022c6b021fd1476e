package fendaDex;

import android.app.Activity;

public interface Tracker {
        void flush();

        void reset();

        void record(String label, long start, long end);

        void record(String name, long start, long end, long threshold);

        void record(String signature, long time, String message, long start, long end);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }
