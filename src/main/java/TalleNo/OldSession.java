/*
 * Singleton that holds the current old-mode session config. init stores the config and saves its
 * key to preferences only when none is stored yet, so the first key ever saved survives later
 * inits. The accessors read fields of the current config with fallbacks: 0, an empty string, null,
 * or for the key, the persisted value.
 */
package TalleNo;

import Oio68wB_rewatermelon.SessionPush;

import android.text.TextUtils;

import com.appsflyer.AppGlobals;

public class OldSession {
    private SessionPush.quaviRix_2 currentConfig;//当前配置
    private static OldSession INSTANCE = new OldSession();

    public static OldSession getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化时的key、
     * 若本地无key、则保存配置中的key
     */
    public void init(SessionPush.quaviRix_2 config) {
        try {
            // Stored before the preference check, so the getters see the new config even when a
            // key is already persisted.
            this.currentConfig = config;
            String key = dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(key)) {
                return;
            }
            // A null config or key object throws here and is caught, and by then currentConfig has
            // already been replaced.
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), config.HpWRi9N_rewatermelon.rMo3vJQ_rewatermelon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**获取当前配置*/
    public SessionPush.quaviRix_2 getConfig() {
        return currentConfig;
    }

    public long qlY1tjB_rewatermelon() {
        if (currentConfig != null) {
            return getConfig().v9kQ2Dr_rewatermelon;
        }
        // With no config yet, callers get 0. OldAbTest passes this on as the string "0".
        return 0L;
    }

    public String getToken() {
        if (currentConfig != null) {
            return getConfig().xcQyr6K_rewatermelon;
        }
        return "";
    }

    public String BoP3HQL_rewatermelon() {
        if (currentConfig != null && currentConfig.HpWRi9N_rewatermelon != null) {
            // The live config's key wins over the persisted one, even when the two differ.
            return getConfig().HpWRi9N_rewatermelon.rMo3vJQ_rewatermelon;
        }
        // Without a live key object, the key saved by the first init is returned, or an empty
        // string if none was saved.
        return dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    /**获取当前配置中的wrapper*/
    public SessionPush.lorbeTix_2 getWrapper() {
        if (currentConfig != null && currentConfig.CGTKVLj_rewatermelon != null) {
            return currentConfig.CGTKVLj_rewatermelon;
        }
        return null;
    }
}
