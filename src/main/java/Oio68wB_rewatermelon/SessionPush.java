package Oio68wB_rewatermelon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The old mode's A/B switch and session config, as the server pushes them.
 */
public class SessionPush {
    /**
     * OldConfigManager casts this to quaviRix_2 whenever it is non-null.
     */
    public Object data;

    public static class AbSwitch {
        public boolean awcxF9W_rewatermelon;

        /** Takes the switch from the pushed JSON when it has one, otherwise from the newer config. */
        public void merge(AbSwitch other, JSONObject wrapper) {
            // The pushed JSON takes priority over other; with neither present, the current value
            // is kept.
            if (wrapper != null && wrapper.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                try {
                    awcxF9W_rewatermelon = wrapper.getBoolean(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (other != null) {
                awcxF9W_rewatermelon = other.awcxF9W_rewatermelon;
            }
        }
    }

    public static class quaviRix_2 {
        public EvnoLia.AppConfig.lorbeTix_2 xtZ0BvS_rewatermelon;
        public Key HpWRi9N_rewatermelon;
        public long v9kQ2Dr_rewatermelon;
        public String xcQyr6K_rewatermelon;
        public lorbeTix_2 CGTKVLj_rewatermelon;
    }

    public static class Key {
        public String rMo3vJQ_rewatermelon;
    }

    public static class lorbeTix_2 {
        public String id;
        public String version;
    }
}
