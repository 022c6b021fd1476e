package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for appcompat's AppCompatActivity (served only as an AAR): the platform Activity. */
public class AppCompatActivity extends Activity {
}
