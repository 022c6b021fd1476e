/*
 * Models promotion data: the payload wraps one JalreVia_2, which holds a list of AldeLio_2 coupons
 * together with a flag, a code, a limit and two float values. JalreVia_2.JalreVia merges a newer
 * copy into the current one field by field, and sentinel values mean "not supplied", so they keep
 * the existing value. AldeLio_2 checks its own expiry against the synchronized server time and
 * compares by id alone, which decides how coupons match inside collections.
 */
package EvnoLia;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Promotions extends IxviVik.Message<Promotions.quaviRix_2> {

    public class quaviRix_2 {
        @ElbeDex.SerializedName("")
        public JalreVia_2 FBsy36L_rewatermelon;
    }

    public class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public List<AldeLio_2> HMGvHTX_rewatermelon;
        @ElbeDex.SerializedName("")
        public boolean OionbKL_rewatermelon;
        @ElbeDex.SerializedName("")
        public String code;
        @ElbeDex.SerializedName("")
        public int limit = Integer.MIN_VALUE;
        @ElbeDex.SerializedName("")
        public float weight = 0f;
        @ElbeDex.SerializedName("")
        public float JALgkjs_rewatermelon = -1.0F;

        /**
         * Merges current into this object, skipping any field that holds its sentinel: a null
         * list, limit Integer.MIN_VALUE, weight 0 or a negative JALgkjs. For example, with
         * this.limit 5 and current.limit MIN_VALUE the limit stays 5, and a current.weight of 0
         * can never reset weight to zero. The code field is not copied.
         */
        public void JalreVia(Promotions.JalreVia_2 current, JSONObject extras) {
            if (current.HMGvHTX_rewatermelon != null) HMGvHTX_rewatermelon = current.HMGvHTX_rewatermelon;
            if (current.limit != Integer.MIN_VALUE) limit = current.limit;
            if (current.weight != 0f) weight = current.weight;

            // the enabled flag comes from the extras when given, otherwise it can only be switched on
            if (extras != null) {
                try {
                    // getBoolean throws JSONException when the key is missing or its value is not
                    // a boolean, and the catch then leaves the flag unchanged.
                    boolean flag = extras.getBoolean(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (flag != OionbKL_rewatermelon) OionbKL_rewatermelon = flag;
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                if (!OionbKL_rewatermelon && current.OionbKL_rewatermelon != OionbKL_rewatermelon) {
                    OionbKL_rewatermelon = current.OionbKL_rewatermelon;
                }
            }

            if (current.JALgkjs_rewatermelon >= 0) JALgkjs_rewatermelon = current.JALgkjs_rewatermelon;
        }
    }

    public class AldeLio_2 {
        @ElbeDex.SerializedName("")
        public String id;
        @ElbeDex.SerializedName("")
        public int count;
        @ElbeDex.SerializedName("")
        public String HRLkaUP_rewatermelon;
        @ElbeDex.SerializedName("")
        public int kUyp1eh_rewatermelon;
        @ElbeDex.SerializedName("")
        public String name;

        public boolean isValid() {
            // Zero means no expiry, so such a coupon is always valid.
            if (kUyp1eh_rewatermelon == 0) return true;
            // The 1000L factor makes the product a long, so large values cannot overflow int. For
            // example, 100 becomes 100000, and the coupon stays valid while server time is below
            // that.
            long expiryTime = kUyp1eh_rewatermelon * 1000L;
            return expiryTime > TalteRix.TimeSyncManager.getInstance().getServerTime();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            AldeLio_2 other = (AldeLio_2) obj;
            // Only id counts, through TextUtils.equals, so two null ids are equal, and entries
            // with the same id but different counts match.
            return TextUtils.equals(other.id, id);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: a null id hashes to 0.
            return id != null ? id.hashCode() : 0;
        }
    }
}
