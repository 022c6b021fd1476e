/*
 * Reads typed values from a JSONObject without throwing. Each getter returns the value under the
 * key when the key exists and the value converts to the requested type; otherwise it returns the
 * caller's default. All seven getters share this pattern, so a change to one usually belongs in
 * all.
 */
package dorsaFen;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A missing key, a value that can't be read as an int, or a null object (whose has call
     * throws) all end at def; for example, {"a":"x"} with key a and def 5 gives 5.
     */
    public static int getInt( JSONObject object, String key, int def ) {
        try {
            if (object.has(key))
                return object.getInt(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static long getLong( JSONObject object, String key, long def ) {
        try {
            if (object.has(key))
                return object.getLong(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static double getDouble( JSONObject object, String key, double def ) {
        try {
            if (object.has(key))
                return object.getDouble(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static boolean getBoolean( JSONObject object, String key, boolean def ) {
        try {
            if (object.has(key))
                return object.getBoolean(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static String getString( JSONObject object, String key, String def ) {
        try {
            if (object.has(key))
                return object.getString(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static JSONArray getJSONArray( JSONObject object, String key, JSONArray def ) {
        try {
            if (object.has(key))
                return object.getJSONArray(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static JSONObject getJSONObject( JSONObject object, String key, JSONObject def ) {
        try {
            if (object.has(key))
                return object.getJSONObject(key);
        } catch (Exception e) {
        }
        return def;
    }
}
