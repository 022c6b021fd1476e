package EvnoLia;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Promotions extends IxviVik.drabetia_2<Promotions.Holder> {

    public class Holder {
        @ElbeDex.quaviRix_2("")
        public State state;
    }

    public class State {
        @ElbeDex.quaviRix_2("")
        public List<Coupon> coupons;
        @ElbeDex.quaviRix_2("")
        public boolean enabled;
        @ElbeDex.quaviRix_2("")
        public String code;
        @ElbeDex.quaviRix_2("")
        public int limit = Integer.MIN_VALUE;
        @ElbeDex.quaviRix_2("")
        public float weight = 0f;
        @ElbeDex.quaviRix_2("")
        public float threshold = -1.0F;

        public void merge(Promotions.State current, JSONObject extras) {
            if (current.coupons != null) coupons = current.coupons;
            if (current.limit != Integer.MIN_VALUE) limit = current.limit;
            if (current.weight != 0f) weight = current.weight;

            // the enabled flag comes from the extras when given, otherwise it can only be switched on
            if (extras != null) {
                try {
                    boolean flag = extras.getBoolean(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (flag != enabled) enabled = flag;
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                if (!enabled && current.enabled != enabled) {
                    enabled = current.enabled;
                }
            }

            if (current.threshold >= 0) threshold = current.threshold;
        }
    }

    public class Coupon {
        @ElbeDex.quaviRix_2("")
        public String id;
        @ElbeDex.quaviRix_2("")
        public int count;
        @ElbeDex.quaviRix_2("")
        public String code;
        @ElbeDex.quaviRix_2("")
        public int expiry;
        @ElbeDex.quaviRix_2("")
        public String name;

        public boolean isValid() {
            if (expiry == 0) return true;
            long expiryTime = expiry * 1000L;
            return expiryTime > TalteRix.quaviRix_2.qGLDSoz_rewatermelon().NaLJbcW_rewatermelon();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Coupon other = (Coupon) obj;
            return TextUtils.equals(other.id, id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
