package TorraRel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

@SuppressLint("ApplySharedPref")
public class PrefHelper {

	private static SharedPreferences prefs;

	private synchronized static SharedPreferences getPrefs(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(context.getPackageName()+JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Context.MODE_PRIVATE);
		}
		return prefs;
	}

	public static void putAndCommitKey(Context context, String key, int value) {
		if(context == null){
			return;
		}
		getPrefs(context).edit().putInt(key, value).commit();
	}

	public static void putAndCommitKey(Context context, String key, float value) {
		if(context == null){
			return;
		}
		getPrefs(context).edit().putFloat(key, value).commit();
	}

	public static void putAndCommitKey(Context context, String key, long value) {
		if(context == null){
			return;
		}
		getPrefs(context).edit().putLong(key, value).commit();
	}

	public static void putAndCommitKey(Context context, String key, String value) {
		if(context == null){
			return;
		}
		getPrefs(context).edit().putString(key, value).commit();
	}

	public static void putAndCommitKey(Context context, String key, boolean value) {
		if(context == null){
			return;
		}
		getPrefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getByKey(Context context, String key, int defaultValue) {
		if(context == null){
			return defaultValue;
		}
		return getPrefs(context).getInt(key, defaultValue);
	}

	public static float getByKey(Context context, String key, float defaultValue) {
		if(context == null){
			return defaultValue;
		}
		return getPrefs(context).getFloat(key, defaultValue);
	}

	public static long getByKey(Context context, String key, long defaultValue) {
		if(context == null){
			return defaultValue;
		}
		return getPrefs(context).getLong(key, defaultValue);
	}

	public static String getByKey(Context context, String key, String defaultValue) {
		if(context == null){
			return defaultValue;
		}
		return getPrefs(context).getString(key, defaultValue);
	}

	public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
		if(context == null){
			return defaultValue;
		}
		return getPrefs(context).getBoolean(key, defaultValue);
	}

	public static boolean isDebug(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static int getVerCode(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
		} else {
			return Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
		}
	}

	public static PackageInfo getPackageInfo(Context context) {
		PackageManager pkgManager = context.getPackageManager();
		PackageInfo pkgInfo = null;
		try {
			pkgInfo = pkgManager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pkgInfo;
	}

	public static String getMetaData(Context context, String key) {
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData.getString(key);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}
}
