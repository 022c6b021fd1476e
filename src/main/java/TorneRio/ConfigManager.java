/*
 * Keeps one shared copy of remote configuration in memory and hands its values to the ad and
 * tracking components. handleConfigData takes an Update response, replaces the cached config and
 * entry, unpacks the entry's zip text and pushes custom parameters, rewarded video parameters and
 * interstitial settings onward. handleJson writes sections of a raw JSON document to files through
 * dorsaFen.PrefHelper.saveFile, and loadConfigFromFile and loadEntryFromFile read files back when
 * nothing is cached. The typed getters all read the nTJgxIG_rewatermelon map of the cached config
 * and fall back to the caller's default. None of the fields or methods are synchronized.
 */
package TorneRio;

import EvnoLia.AppConfig.zalmeVia_2;
import EvnoLia.Update;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    /**
     * Tag for every Log.v call in this class, including the cached content dump in debug builds.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same cached fields.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loaded on first use by getStoredConfig and replaced by handleConfigData; stays null while no
     * valid config is known.
     */
    private zalmeVia_2 cachedConfig = null;
    private Update.JalreVia_2 cachedEntry = null;
    /**
     * Unzipped text of cachedEntry.zip; the previous value is kept when a newer unzip yields empty
     * text.
     */
    private String cachedContent = "";

    /**
     * Steps run in order: cache the new config, cache the entry, unzip its content, then push
     * settings to the ad and tracking components. Later steps read fields the earlier ones set.
     */
    public void handleConfigData(Update response) {
        if (response.data == null) {
            return;
        }

        // The config is replaced only when the response carries Tr2aVHy_rewatermelon; otherwise
        // the earlier cached or file-loaded config stays in use.
        if (((Update.AldeLio_2) response.data).Tr2aVHy_rewatermelon != null) {
            zalmeVia_2 config = new zalmeVia_2() ;
            config.Tr2aVHy_rewatermelon = ((Update.AldeLio_2) response.data).Tr2aVHy_rewatermelon ;
            config.TfiQafs_rewatermelon = ((Update.AldeLio_2) response.data).saAb7pP_rewatermelon;

            this.cachedConfig = config ;
        }

        // An entry is accepted only when both TfiQafs_rewatermelon and zip are non-empty, the same
        // test loadEntryFromFile applies, so a partial entry never replaces a good one.
        if (((Update.AldeLio_2) response.data).lEWyBfT_rewatermelon != null
                && !TextUtils.isEmpty(((Update.AldeLio_2) response.data).lEWyBfT_rewatermelon.TfiQafs_rewatermelon)
                && !TextUtils.isEmpty(((Update.AldeLio_2) response.data).lEWyBfT_rewatermelon.zip)) {
            this.cachedEntry = ((Update.AldeLio_2) response.data).lEWyBfT_rewatermelon;
        }

        // This runs even when the response had no new entry, so a cached or file-loaded entry is
        // unpacked again on each call.
        if (this.cachedEntry != null && !TextUtils.isEmpty(cachedEntry.zip)) {
            String decryptedString = dorsaFen.PrefHelper.unzipBase64(cachedEntry.zip);
            if (!TextUtils.isEmpty(decryptedString)) {
                this.cachedContent = decryptedString;
                if (DorneVex.AppInfoUtils.isDebug(AppGlobals.getContext())) {
                    Log.v(TAG, cachedContent);
                }
            }
        }

        // getStoredConfig returns cachedConfig itself, loading it from file if needed, so config
        // and this.cachedConfig below are the same object.
        zalmeVia_2 config = getStoredConfig();
        if (config != null && config.Tr2aVHy_rewatermelon != null
                && this.cachedConfig.Tr2aVHy_rewatermelon.xjTVmj4_rewatermelon != null
                && !this.cachedConfig.Tr2aVHy_rewatermelon.xjTVmj4_rewatermelon.isEmpty()) {
            try {
                // Each outer key maps to an inner map; only one named value from each inner map is
                // kept. An inner map without that name contributes a null value under its key.
                Iterator<Map.Entry<String, Map<String, String>>> config_it = this.cachedConfig.Tr2aVHy_rewatermelon.xjTVmj4_rewatermelon.entrySet().iterator();
                Map customDataMap = new HashMap<>();
                while (config_it.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = config_it.next();
                    customDataMap.put(entry.getKey(), ((Map<?, ?>) entry.getValue()).get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")));
                }
                //设置 customDataMap
                if (!customDataMap.isEmpty()) {
                    com.appsflyer.AdjustTracker.setCustomParameters(customDataMap);
                }
            } catch (Exception e) {

            }
        }

        if (config != null && config.Tr2aVHy_rewatermelon != null
                && this.cachedConfig.Tr2aVHy_rewatermelon.NFL1goY_rewatermelon != null
                && !this.cachedConfig.Tr2aVHy_rewatermelon.NFL1goY_rewatermelon.isEmpty()) {
            // Rewarded video parameters are passed as the map itself; the interstitial settings
            // below are first serialized to a JSON string with Gson.
            quaviRix.AdsManager.getInstance().setRewardedVideoParams(this.cachedConfig.Tr2aVHy_rewatermelon.NFL1goY_rewatermelon);
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }

        if (config != null && config.Tr2aVHy_rewatermelon != null
                && this.cachedConfig.Tr2aVHy_rewatermelon.vDVd0xW_rewatermelon != null
                && !this.cachedConfig.Tr2aVHy_rewatermelon.vDVd0xW_rewatermelon.isEmpty()) {
            quaviRix.AdsManager.getInstance().setInterstitialConfig(GsonHolder.gson().toJson(this.cachedConfig.Tr2aVHy_rewatermelon.vDVd0xW_rewatermelon));
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    /**
     * A parse failure of the whole document or a missing section stops everything; after that the
     * two saves run in separate try blocks, so a failure in the first does not block the second.
     */
    public void handleJson(String configJson) {
         try {
            JSONObject rootJson = new JSONObject(configJson);
            JSONObject sectionJson = rootJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ;

            try {
                // Both named children must exist before anything is saved; the child value must
                // also be non-empty.
                if( sectionJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))
                && sectionJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")))
                {
                    JSONObject childJson = sectionJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    String childValue = sectionJson.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(childValue)) {
                        // Rebuilds a smaller object holding only the child object and the child
                        // string, and saves that text instead of the whole section.
                        JSONObject cacheJsonObj = new JSONObject();
                        cacheJsonObj.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), childJson);
                        cacheJsonObj.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), childValue);
                        String cacheConfig = cacheJsonObj.toString();
                        if (!TextUtils.isEmpty(cacheConfig)) {
                            dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), cacheConfig, true);
                        }
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            try {
                if (sectionJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    JSONObject nestedJson = sectionJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // The nested object is saved as it stands, and only when both named fields
                    // exist and the second of them is non-empty text.
                    if( nestedJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))
                    && nestedJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))
                    && !TextUtils.isEmpty(nestedJson.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))))
                    {
                        String cacheConfig = nestedJson.toString();
                        if (!TextUtils.isEmpty(cacheConfig)) {
                            dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), cacheConfig, true);
                        }
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * A failed load leaves cachedConfig null, so the file is read again on each later call until a
     * valid config appears.
     */
    public zalmeVia_2 getStoredConfig() {
        if (cachedConfig == null) {
            cachedConfig = loadConfigFromFile();
        }
        return cachedConfig;
    }

    public Update.JalreVia_2 getCachedEntry() {
        if (cachedEntry == null) {
            cachedEntry = loadEntryFromFile();
        }
        return cachedEntry;
    }

    /**
     * Returns 0 when no config or no x67qW2q_rewatermelon block is present, so callers cannot tell
     * a missing value from a stored zero.
     */
    public float getScaleFactor() {
        if (getStoredConfig() != null && this.cachedConfig.Tr2aVHy_rewatermelon != null
                && this.cachedConfig.Tr2aVHy_rewatermelon.x67qW2q_rewatermelon != null) {
            return this.cachedConfig.Tr2aVHy_rewatermelon.x67qW2q_rewatermelon.xsnHSJw_rewatermelon;
        }
        return 0;
    }

    private zalmeVia_2 loadConfigFromFile() {
        String rawContent = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(rawContent)) {
            // A file that parses but lacks Tr2aVHy_rewatermelon counts as no config, which lets
            // every reader rely on that field once the config is non-null.
            zalmeVia_2 config = GsonHolder.gson().fromJson(rawContent, zalmeVia_2.class);
            if (config != null && config.Tr2aVHy_rewatermelon != null) {
                return config;
            }
        }
        return null;
    }

    private Update.JalreVia_2 loadEntryFromFile() {
        String rawContent = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(rawContent)) {
            Update.JalreVia_2 entry = GsonHolder.gson().fromJson(rawContent, Update.JalreVia_2.class);
            if (entry != null
                    && !TextUtils.isEmpty(entry.TfiQafs_rewatermelon)
                    && !TextUtils.isEmpty(entry.zip)
                    ) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Missing or unreadable keys count as disabled.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * Accepts "true" or "false" in any case, then falls back to numbers: "TRUE" gives true, "1" or
     * "1.0" gives true, while "0" or "yes" return defaultValue rather than false.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        zalmeVia_2 config = getStoredConfig();
        Map configMap = (config != null && config.Tr2aVHy_rewatermelon != null
                && config.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon != null)
                ? this.cachedConfig.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon
                : null;

        if (configMap != null && configMap.containsKey(key)) {
            String stringValue = configMap.get(key).toString();
            try {
                // non-boolean text falls through to the numeric check below
                if (!"true".equalsIgnoreCase(stringValue) && !"false".equalsIgnoreCase(stringValue)) {
                    throw new IllegalArgumentException(stringValue);
                }
                return Boolean.parseBoolean(stringValue);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Only a value exactly equal to 1.0 counts as true; "2" or "0.5" return
                    // defaultValue.
                    if (Double.parseDouble(stringValue) == 1.0) {
                        return true;
                    }
                    return defaultValue;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return defaultValue;
                }
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }
        return defaultValue;
    }

    /**
     * Values are stored as arbitrary objects, so each one is turned into text and parsed; "3"
     * gives 3.0f, while text that does not parse logs a stack trace and returns defaultValue.
     */
    public float getNumberValue(String key, float defaultValue) {
        zalmeVia_2 config = getStoredConfig();
        Map configMap = (config != null && config.Tr2aVHy_rewatermelon != null
                && config.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon != null)
                ? this.cachedConfig.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon
                : null;

        if (configMap != null && configMap.containsKey(key)) {
            String stringNumber = configMap.get(key).toString();
            try {
                float num = Float.parseFloat(stringNumber);
                return num;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }
        return defaultValue;
    }

    /**
     * Any stored value is returned through its toString form, so a number comes back as its text,
     * for example "1.5"; a null value throws inside the try and yields defaultValue.
     */
    public String getStringValue(String key, String defaultValue) {
        zalmeVia_2 config = getStoredConfig();
        Map configMap = (config != null && config.Tr2aVHy_rewatermelon != null
                && config.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon != null)
                ? this.cachedConfig.Tr2aVHy_rewatermelon.nTJgxIG_rewatermelon
                : null;

        if (configMap != null && configMap.containsKey(key)) {
            try {
                return configMap.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }
        return defaultValue;
    }

}
