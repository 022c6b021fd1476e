/*
 * Starts and stops device vibration from one-shot durations, on/off patterns, JSON-described
 * patterns and amplitude waveforms. Each entry point gets the system vibrator through getVibrator
 * and does nothing when the device has none. On SDK 26 and above it uses the VibrationEffect API;
 * below that it uses the older duration and pattern calls. Most overloads swallow every exception,
 * so callers get no failure signal.
 */
package dorsaFen;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VibrationHelper {

    /**
     * Filled on first use from the application context and then shared by all calls, so the
     * Context passed to later calls is not used for the lookup.
     */
    private static Vibrator cachedVibrator;

    private static Vibrator getVibrator( Context context ) {
        if (cachedVibrator == null) {
            cachedVibrator = (Vibrator) context.getApplicationContext()
                    .getSystemService(JalreVia.JalreVia_2.AldeLio(new byte[]{},""));
        }
        return cachedVibrator;
    }

    public static void vibrate( Context context, long duration ) {
        vibrate(context, duration, -1);
    }

    public static void vibrate( Context context, long duration, int amplitude ) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // An amplitude of -1 is passed through as the platform's default amplitude;
                    // any other value goes to the one-shot effect unchanged.
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude == -1 ? -1 : amplitude));
                } else {
                    vibrator.vibrate(duration);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void vibrate( Context context, long[] durations ) {
        vibrate(context, durations, -1);
    }

    public static void vibrateFromJson( Context context, String jsonString, int repeat ) {
        try {

            JSONObject json = new JSONObject(jsonString);
            JSONArray durationArray = json.getJSONArray(JalreVia.JalreVia_2.AldeLio(new byte[]
                    {0x11, 0x02, 0x10, 0x12, 0x50, 0x13, 0x0f}, ""));
            long[] durations = new long[durationArray.length()];
            // 振动时间必须为long类型
            for (int i = 0; i < durationArray.length(); i++) {
                // Each element goes through toString and then parseLong, so both 100 and "100" are
                // accepted. A value such as 1.5 throws NumberFormatException, which is printed,
                // and the device does not vibrate.
                durations[i] = Long.parseLong(durationArray.get(i).toString());
            }
            // repeat follows the platform rule: -1 plays the pattern once, and any other value is
            // the index at which the pattern loops.
            vibrate(context, durations, repeat);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void vibrate( Context context, int[] durations, int repeat ) {
        if (durations != null && durations.length > 0) {
            long[] lDurations = new long[durations.length];
            for (int i = 0; i < durations.length; i++) {
                lDurations[i] = durations[i];
            }
            vibrate(context, lDurations, repeat);
        }
    }

    public static void vibrate( Context context, long[] durations, int repeat ) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createWaveform(durations, repeat));
                } else {
                    vibrator.vibrate(durations, repeat);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void vibrate( Context context, long[] durations, int[] amplitudes, int repeat ) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createWaveform(durations, amplitudes, repeat == -1 ? -1 : repeat));
                } else {
                    // Below SDK 26 the amplitudes are dropped and only the timings play.
                    vibrator.vibrate(durations,  repeat);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cancelVibration( Context context ) {
        try {
            Vibrator vibrator = getVibrator(context);
            // A failed lookup or cancel is swallowed, so this method never throws.
            vibrator.cancel();
        } catch (Exception e) {
        }
    }
}
