/*
 * Receives notice of a session starting, pausing and ending, of timed pages and activities with
 * their start and end times, and of activities resuming or pausing.
 */
package fendaDex;

import android.app.Activity;

public interface SessionListener {
        void onSessionStart();

        void onPause();

        void onSessionEnd(String label, long start, long end);

        void onPageTime(String name, long start, long end, long threshold);

        void onActivityTime(String signature, long time, String message, long start, long end);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }
