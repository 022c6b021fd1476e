/*
 * Routes each event of the delegate contract through one shared instance to a replaceable
 * delegate, and keeps the last value the delegate refused so it can be retried. Void events pass
 * straight through; most boolean methods store their argument in Pending when the delegate returns
 * false. When the activity tracker's flag is set, resendPending reports the current test state and
 * token, then replays each stored value in a fixed order and clears a slot only once it is
 * accepted. Until setDelegate is called, calls go to a LogcatLogger.
 */
package ZalbeTia;

import DorneVex.EventTracker;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PaidOrder;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.List;

public class AdEventManager implements AdEventDelegate {

    /**
     * Created eagerly and paired with a private constructor, so getInstance always returns this
     * one object and resendPending's getInstance() calls reach this same manager.
     */
    private static AdEventManager INSTANCE = new AdEventManager();

    final private String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private final Pending pending = new Pending();
    private AdEventDelegate delegate = new LogcatLogger();

    // values the delegate did not accept yet, resent by jFREO4a_rewatermelon()
    static public class Pending {
        /**
         * flag and token are written on every call, accepted or not; the other fields change only
         * on rejection or after a successful resend.
         */
        boolean flag;
        String token;
        List<GameProduct> firstEvents = null;
        List<PaidOrder> secondEvents = null;
        List<GameProduct> thirdEvents = null;
        List<Subscription> fourthEvents = null;
        String key = null;
        String keyId = null;
        String tokenId = null;
    };

    private AdEventManager() {
    }

    public static AdEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Affects all later calls; values already held in Pending stay and are replayed to the new
     * delegate by resendPending.
     */
    public void setDelegate(AdEventDelegate delegate) {
        this.delegate = delegate;
    }


    @Override
    public void IEvEaoO_rewatermelon() {
        delegate.IEvEaoO_rewatermelon();
    }

    @Override
    public void ccvF5Ob_rewatermelon(String event) {
        delegate.ccvF5Ob_rewatermelon(event);
    }

    @Override
    public boolean VayMrbI_rewatermelon(boolean flag) {
        pending.flag = flag;
        return delegate.VayMrbI_rewatermelon(flag);
    }

    @Override
    public boolean TddWWnG_rewatermelon(String token) {
        pending.token = token;
        return delegate.TddWWnG_rewatermelon(token);
    }

    @Override
    public void Q0PytGj_rewatermelon(String event) {
        delegate.Q0PytGj_rewatermelon(event);
    }

    @Override
    public void onRewardedVideoAdClosed(String event) {
        delegate.onRewardedVideoAdClosed(event);
    }

    @Override
    public void LYRrOyh_rewatermelon(String event) {
        delegate.LYRrOyh_rewatermelon(event);
    }

    @Override
    public void Neu1qvU_rewatermelon(String event) {
        delegate.Neu1qvU_rewatermelon(event);
    }

    @Override
    public void onInterstitialAdClicked(String event) {
        delegate.onInterstitialAdClicked(event);
    }

    @Override
    public void F1GjZ5m_rewatermelon(String event) {
        delegate.F1GjZ5m_rewatermelon(event);
    }

    @Override
    public void AvY8ZYj_rewatermelon(String error) {
        delegate.AvY8ZYj_rewatermelon(error);
    }

    @Override
    public void TfiQafs_rewatermelon(String id) {
        delegate.TfiQafs_rewatermelon(id);
    }

    @Override
    public void pVjIouz_rewatermelon(String id) {
        delegate.pVjIouz_rewatermelon(id);
    }

    @Override
    public void cdGiftw_rewatermelon(String id) {
        delegate.cdGiftw_rewatermelon(id);
    }

    @Override
    public boolean RenlaVel(List<GameProduct> list) {
        // On rejection the list replaces any earlier pending one; on success the slot is left as
        // is and only resendPending clears it. For example, if list A and then list B are both
        // rejected, only B is retried.
        if (!delegate.RenlaVel(list)) {
            pending.firstEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean dalmeFen(List<PaidOrder> list) {
        if (!delegate.dalmeFen(list)) {
            pending.secondEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean IxviVik(List<GameProduct> list) {
        if (!delegate.IxviVik(list)) {
            pending.thirdEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean RalveRen(List<Subscription> list) {
        if (!delegate.RalveRen(list)) {
            pending.fourthEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean dSLamVu_rewatermelon(String key) {
        if (!delegate.dSLamVu_rewatermelon(key)) {
            pending.key = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean lXh5c8W_rewatermelon(String kdashKey) {
        // Unlike its neighbours this keeps nothing in Pending, so a rejected value here is not
        // retried.
        if (!delegate.lXh5c8W_rewatermelon(kdashKey)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean rJO4GFA_rewatermelon(String id) {
        if (!delegate.rJO4GFA_rewatermelon(id)) {
            pending.keyId = id;
            return false;
        }
        return true;
    }

    @Override
    public boolean u4eKLBk_rewatermelon(String id) {
        if (!delegate.u4eKLBk_rewatermelon(id)) {
            pending.tokenId = id;
            return false;
        }
        return true;
    }

    public void resendPending() {

        // Replay happens only while the tracker's flag is true; otherwise a single ccvF5Ob event
        // is sent and every Pending slot is left untouched for a later call.
        if(ActivityTracker.getInstance().A60mk0j_rewatermelon) {

            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            DralaNex.AnalyticsManager.getInstance().wSTYSfC_rewatermelon();

            getInstance().IEvEaoO_rewatermelon();

            // The state sent below is read from AnalyticsManager at this moment, so each resend
            // reports the current value.
            boolean isEnabled = DralaNex.AnalyticsManager.getInstance().isAbTestEnabled();

            EventTracker.logValue(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), isEnabled ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);

            //send enabled state
            VayMrbI_rewatermelon(isEnabled);

            //send token
            if (!TextUtils.isEmpty(DralaNex.AnalyticsManager.getInstance().getAbTestId())) {
                // TextUtils.isEmpty is true for a null or empty id, so no token is sent then; the
                // id is read once for the check and again for the call.
                TddWWnG_rewatermelon(DralaNex.AnalyticsManager.getInstance().getAbTestId());
            }

            //send first events
            if (pending.firstEvents != null) {
                // The retry goes through this class's own RenlaVel, so a second rejection stores
                // the same list back and it stays pending; only a true result empties the slot.
                // Each slot below follows the same pattern.
                if (RenlaVel(pending.firstEvents)) {
                    pending.firstEvents = null;
                }
            }

            //send second events
            if (pending.secondEvents != null) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (dalmeFen(pending.secondEvents)) {
                    pending.secondEvents = null;
                }
            }

            //send third events
            if (pending.thirdEvents != null) {
                if (IxviVik(pending.thirdEvents)) {
                    pending.thirdEvents = null;
                }
            }

            //send fourth events
            if (pending.fourthEvents != null) {
                if (RalveRen(pending.fourthEvents)) {
                    pending.fourthEvents = null;
                }
            }

            //send key
            if (pending.key != null) {
                // Slots are retried in this fixed order, each on its own, so a rejected key does
                // not stop keyId or tokenId from being tried.
                if (dSLamVu_rewatermelon(pending.key)) {
                    pending.key = null;
                }
            }

            //send key id
            if (pending.keyId != null) {
                if (rJO4GFA_rewatermelon(pending.keyId)) {
                    pending.keyId = null;
                }
            }

            //send token id
            if (pending.tokenId != null) {
                if (u4eKLBk_rewatermelon(pending.tokenId)) {
                    pending.tokenId = null;
                }
            }
        }else{
            getInstance().ccvF5Ob_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }
}
