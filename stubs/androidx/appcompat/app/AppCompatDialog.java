package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for appcompat's AppCompatDialog (served only as an AAR): the platform Dialog. */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
