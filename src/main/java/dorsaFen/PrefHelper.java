/*
 * Static helpers over one cached private SharedPreferences file, small text files in the app's
 * files or cache directory, package lookups, a store-page intent, JSON-to-map parsing, random
 * draws and base64 gzip unpacking. Preference methods return the default or do nothing for a null
 * Context. The file, JSON and unzip helpers print failures and return null instead of throwing.
 * AdFrequencyLimiter keeps its counts through the preference methods here.
 */
package dorsaFen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPInputStream;

@SuppressLint("ApplySharedPref")
public class PrefHelper {

	private static final Random RANDOM = new Random();

	/**
	 * Cached by the first getPrefs call; this cache is separate from the one in
	 * TorraRel.PrefUtils.
	 */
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
		// commit writes synchronously before returning, hence the ApplySharedPref suppression; its
		// boolean result is ignored.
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

	/**
	 * defaultValue is unboxed for getBoolean, so it must be non-null whenever context is non-null.
	 */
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
			// parseInt narrows the long version code and throws NumberFormatException for codes
			// past Integer.MAX_VALUE, such as 3000000000.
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

	/**
	 * Any exception, including a missing meta-data bundle, yields ""; a present bundle without the
	 * key yields null.
	 */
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

	private static File getFile(Context context, String name, boolean persistent) {
		// Prefixes the name with the package name, so "cfg" in package a.b becomes file "a.bcfg".
		// The file goes in filesDir when persistent, else in cacheDir, which the system may clear.
		return new File(persistent ? context.getFilesDir() : context.getCacheDir(), context.getPackageName() + name);
	}

	public static String loadFile(Context context, String name, boolean persistent) {
		File file = getFile(context, name, persistent);
		// A missing file and a failed read both give null, so callers cannot tell them apart.
		if (!file.exists()) {
			return null;
		}
		try (InputStream in = new FileInputStream(file)) {
			return readString(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void saveFile(Context context, String name, String content, boolean persistent) {
		// FileOutputStream without append replaces any earlier content; an IOException is printed
		// and the write is lost.
		try (OutputStream out = new FileOutputStream(getFile(context, name, persistent))) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads to the end of the stream in 4096-byte chunks and decodes UTF-8 only once at the end,
	 * so a multi-byte character split across two chunks still decodes whole.
	 */
	private static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, count);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	/** opens the store page of the given package, with the config id as the install referrer */
	public static void openStorePage(Activity activity, String packageName, String configId) {
		// Uses the market scheme with authority details and encodes id and referrer as query
		// parameters; a null configId becomes an empty referrer.
		Uri uri = new Uri.Builder().scheme("market").authority("details")
				.appendQueryParameter("id", packageName)
				.appendQueryParameter("referrer", configId == null ? "" : configId)
				.build();
		// startActivity throws ActivityNotFoundException if nothing on the device handles the
		// market scheme.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public static Map<String, String> parseJsonStrToMap(String json) {
		try {
			JSONObject object = new JSONObject(json);
			Map<String, String> map = new HashMap<String, String>();
			Iterator<String> keys = object.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// optString turns non-string values into text, so {"n":5} maps "n" to "5".
				map.put(key, object.optString(key));
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on malformed JSON; callers get null, not an empty map.
		return null;
	}

	/** true with the given probability, from 0 (never) to 1 (always) */
	public static boolean isHitProbability(float probability) {
		// nextFloat returns values in [0, 1), so a probability of 0.25 passes about one call in
		// four; values above 1 behave like 1.
		return RANDOM.nextFloat() < probability;
	}

	/** unpacks the base64 encoded gzip data of the zip field the server sends */
	public static String unzipBase64(String zip) {
		// Base64-decodes, gunzips and reads the text as UTF-8; bad base64, a non-gzip payload or a
		// null string all end in the catch and return null.
		try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(zip, Base64.DEFAULT)))) {
			return readString(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
