/*
 * Static helpers that report details of the device and the installed app, mostly by querying the
 * PackageManager or reading the APK at the context's code path. Both version lookups go through
 * getPackageInfo, which returns null when the package cannot be found. getVerCode catches any
 * exception and returns 0 instead.
 */
package DorneVex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfoUtils {

    public static String getSystemVersion() {
        String systemVersion = Build.VERSION.RELEASE;
        return systemVersion;
    }

    public static String getLanguage() {
        String systemVersion = Locale.getDefault().getLanguage();
        return systemVersion;
    }

    public static String getVerName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String verName = packageInfo.versionName;
        return verName;
    }


    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            // From API 28 the long version code is read. It is parsed back into an int, so a value
            // outside int range throws NumberFormatException and the method returns 0; a code of 5
            // becomes "5" and then 5.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {//9.0 为28
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception e) {
        }

        return verCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }


    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Flags of 0 request no extra data such as activities or signatures.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static boolean isDebug(Context context) {
        // The FLAG_DEBUGGABLE bit is set when the app is built as debuggable.
        return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    }


    public static String getApkComment(Context context) {
        File apkFile = new File(context.getPackageCodePath());
        try {
            ZipFile zipFile;
            // Below API 19 the archive is not opened and the fallback value is returned.
            if (Build.VERSION.SDK_INT >= 19) {
                zipFile = new ZipFile(apkFile);
                try {
                    // ZipFile.getComment returns null when the archive has no comment; the file is
                    // closed before the value reaches the caller.
                    return zipFile.getComment();
                } finally {
                    zipFile.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on an IOException or on API levels below 19.
        return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
}
