/*
 * Singleton that holds the old mode's app config, taken from a pushed session event or, failing
 * that, loaded from a file with Gson. The push handler caches the config. When the config has a
 * version, it turns a nested map into custom tracking parameters and passes rewarded-video and
 * interstitial settings to the ads manager. The typed getters read one key-value map in the stored
 * config and fall back to a caller's default. saveLocalization writes one sub-object of a JSON
 * reply to a file.
 */
package TalleNo;

import Oio68wB_rewatermelon.SessionPush;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OldConfigManager {

    private static final OldConfigManager INSTANCE;
    private static String TAG = "";
    private String emptyValue = "";
    /**
     * Null until a push supplies config or a file load succeeds. While it stays null, every
     * getStoredConfig call tries the file again.
     */
    private EvnoLia.AppConfig.lorbeTix_2 cachedConfig = null;


    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

        INSTANCE = new OldConfigManager();
    }

    public static OldConfigManager getInstance() {
        return INSTANCE;
    }

    public void JalreVia(SessionPush event) {
        if (event.data != null) {
            // The cast assumes data is a quaviRix_2. Any other type throws ClassCastException,
            // which is not caught here.
            SessionPush.quaviRix_2 eventData = (SessionPush.quaviRix_2) event.data;
            // A push without config keeps the previous cache instead of clearing it.
            if (eventData.xtZ0BvS_rewatermelon != null) {
                cachedConfig = eventData.xtZ0BvS_rewatermelon;
            }

            // Fills the cache from the file when neither the push nor memory had a config, so the
            // steps below can still run.
            getStoredConfig();

            if (cachedConfig != null && cachedConfig.version != null) {
                try {
                    // A null map makes entrySet throw. The catch below absorbs it, and no
                    // parameters are set.
                    Map<String, Map<String, String>> ttcResults = cachedConfig.xjTVmj4_rewatermelon;
                    Map<String, String> resultMap = new HashMap<>();

                    // Pick one value out of each entry's sub-map
                    for (Map.Entry<String, Map<String, String>> entry : ttcResults.entrySet()) {
                        if (entry.getValue() != null) {
                            // Every entry with a non-null sub-map is added, even when the sub-map
                            // lacks the looked-up key, in which case the value is null.
                            resultMap.put(entry.getKey(), entry.getValue().get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")));
                        }
                    }

                    // The parameters are set only when at least one entry had a non-null sub-map.
                    if (!resultMap.isEmpty()) {
                        com.appsflyer.AdjustTracker.setCustomParameters(resultMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (cachedConfig != null && cachedConfig.version != null) {
                // The first list is used when it is non-empty, and the second only as a fallback,
                // so at most one of them is applied per push.
                if (cachedConfig.NMIkfhO_rewatermelon != null && !cachedConfig.NMIkfhO_rewatermelon.isEmpty()) {
                    quaviRix.AdsManager.getInstance().setRewardedVideoParams(cachedConfig.NMIkfhO_rewatermelon);
                } else {
                    if (cachedConfig.NFL1goY_rewatermelon != null && !cachedConfig.NFL1goY_rewatermelon.isEmpty()) {
                        quaviRix.AdsManager.getInstance().setRewardedVideoParams(cachedConfig.NFL1goY_rewatermelon);
                    }
                }

                if (cachedConfig.vDVd0xW_rewatermelon != null && !cachedConfig.vDVd0xW_rewatermelon.isEmpty()) {
                    // Serialized back to JSON because the interstitial setter takes a string.
                    quaviRix.AdsManager.getInstance().setInterstitialConfig(GsonHolder.gson().toJson(cachedConfig.vDVd0xW_rewatermelon));
                } else {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            } else {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        }
    }

    /**
     * Any parse failure, including a missing top-level object, is printed and ignored, and nothing
     * is written. The whole sub-object is saved, but only when it holds a certain non-empty string
     * field.
     */
    public void saveLocalization(String result) {
        try {
            JSONObject configJson = new JSONObject(result);
            JSONObject localizationConfig = configJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            try {
                if (localizationConfig.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    JSONObject ttcResult = localizationConfig.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (ttcResult.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) && !TextUtils.isEmpty(ttcResult.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")))) {
                        String ttcSubConfigs = ttcResult.toString();
                        if (!TextUtils.isEmpty(ttcSubConfigs)) {
                            // The text is re-serialized from the parsed object, so it is never
                            // empty here and the extra check always passes.
                            dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ttcSubConfigs, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public EvnoLia.AppConfig.lorbeTix_2 getStoredConfig() {
        // Loads lazily. A file without a usable config returns null, and the next call tries
        // again.
        if (cachedConfig == null) {
            cachedConfig = loadConfigFromFile();
        }
        return cachedConfig;
    }


    public float getScaleFactor() {
        // Returns 0 when nothing is cached. Unlike the getters, it reads the field directly and
        // never loads from the file.
        float scale = 0f;
        try {
            if (cachedConfig != null && cachedConfig.x67qW2q_rewatermelon != null) {
                scale = cachedConfig.x67qW2q_rewatermelon.xsnHSJw_rewatermelon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scale;
    }


    private EvnoLia.AppConfig.lorbeTix_2 loadConfigFromFile() {
        String configJson = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext()
                , JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);

        if (!TextUtils.isEmpty(configJson)) {
            // A parsed config without a version is discarded, the same version rule the push
            // handler uses.
            EvnoLia.AppConfig.lorbeTix_2 config = GsonHolder.gson().fromJson(configJson, EvnoLia.AppConfig.lorbeTix_2.class);
            if (config != null && config.version != null) {
                return config;
            }
        }

        return null;
    }


    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }


    public boolean getBooleanValue(String key, boolean defaultValue) {
        EvnoLia.AppConfig.lorbeTix_2 config = getStoredConfig();
        // All three getters read this same map, so one key can be read as a boolean, a number or
        // text.
        Map<String, Object> booleanFact = config != null && config.nTJgxIG_rewatermelon != null ? config.nTJgxIG_rewatermelon : null;
        if (booleanFact != null && booleanFact.containsKey(key)) {
            // The value is compared as text, so a stored Boolean, a string or a number all go
            // through toString.
            String valueStr = booleanFact.get(key).toString();

            try {
                // non-boolean text falls through to the numeric check below
                if (!"true".equalsIgnoreCase(valueStr) && !"false".equalsIgnoreCase(valueStr)) {
                    // Throwing here is how non-boolean text reaches the numeric fallback. Example:
                    // 1 or 1.0 returns true, while 0 or yes returns the default rather than false.
                    throw new IllegalArgumentException(valueStr);
                }
                return Boolean.parseBoolean(valueStr);
            } catch (Exception e) {
                e.printStackTrace();

                // Fall back to treating a numeric 1 as true
                try {
                    double number = Double.parseDouble(valueStr);
                    if (number == 1D) {
                        return true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }

        return defaultValue;
    }


    public float getNumberValue(String key, float defaultValue) {
        EvnoLia.AppConfig.lorbeTix_2 config = getStoredConfig();
        Map<String, Object> numberFact = config != null && config.nTJgxIG_rewatermelon != null ? config.nTJgxIG_rewatermelon : null;
        if (numberFact != null && numberFact.containsKey(key)) {
            String valueStr = numberFact.get(key).toString();

            try {
                // Example: 2.5 gives 2.5f, and text that is not a number prints the error and
                // returns the default.
                return Float.parseFloat(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }

        return defaultValue;
    }


    public String getStringValue(String key, String defaultValue) {
        EvnoLia.AppConfig.lorbeTix_2 config = getStoredConfig();
        Map<String, Object> map = config != null && config.nTJgxIG_rewatermelon != null ? config.nTJgxIG_rewatermelon : null;
        if (map != null && map.containsKey(key)) {
            try {
                // Any value type is returned as its toString form.
                return map.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + key);
        }

        return defaultValue;
    }
}
