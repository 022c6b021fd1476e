package ZalbeTia;

import DorneVex.BranoNex_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ggJdocS_rewatermelon_2;
import com.appsflyer.zalmeVia_2;
import com.appsflyer.syveRia_2;

import java.util.List;

public class AdEventManager implements AdEventDelegate {

    private static AdEventManager INSTANCE = new AdEventManager();

    final private String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private final Pending pending = new Pending();
    private AdEventDelegate delegate = new drabetia_2();

    // values the delegate did not accept yet, resent by sendPending()
    static public class Pending {
        boolean flag;
        String token;
        List<zalmeVia_2> firstEvents = null;
        List<ggJdocS_rewatermelon_2> secondEvents = null;
        List<zalmeVia_2> thirdEvents = null;
        List<syveRia_2> fourthEvents = null;
        String key = null;
        String keyId = null;
        String tokenId = null;
    };

    private AdEventManager() {
    }

    public static AdEventManager getInstance() {
        return INSTANCE;
    }

    public void setDelegate(AdEventDelegate delegate) {
        this.delegate = delegate;
    }


    @Override
    public void resetSession() {
        delegate.resetSession();
    }

    @Override
    public void logAdEvent(String event) {
        delegate.logAdEvent(event);
    }

    @Override
    public boolean setEnabled(boolean flag) {
        pending.flag = flag;
        return delegate.setEnabled(flag);
    }

    @Override
    public boolean setToken(String token) {
        pending.token = token;
        return delegate.setToken(token);
    }

    @Override
    public void onAdRequest(String event) {
        delegate.onAdRequest(event);
    }

    @Override
    public void onRewardedVideoAdClosed(String event) {
        delegate.onRewardedVideoAdClosed(event);
    }

    @Override
    public void onAdImpression(String event) {
        delegate.onAdImpression(event);
    }

    @Override
    public void logAdClick(String event) {
        delegate.logAdClick(event);
    }

    @Override
    public void onInterstitialAdClicked(String event) {
        delegate.onInterstitialAdClicked(event);
    }

    @Override
    public void onAdFailed(String event) {
        delegate.onAdFailed(event);
    }

    @Override
    public void logError(String error) {
        delegate.logError(error);
    }

    @Override
    public void onAdShown(String id) {
        delegate.onAdShown(id);
    }

    @Override
    public void onAdDismissed(String id) {
        delegate.onAdDismissed(id);
    }

    @Override
    public void onAdRewarded(String id) {
        delegate.onAdRewarded(id);
    }

    @Override
    public boolean sendFirstEvents(List<zalmeVia_2> list) {
        if (!delegate.sendFirstEvents(list)) {
            pending.firstEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean sendSecondEvents(List<ggJdocS_rewatermelon_2> list) {
        if (!delegate.sendSecondEvents(list)) {
            pending.secondEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean sendThirdEvents(List<zalmeVia_2> list) {
        if (!delegate.sendThirdEvents(list)) {
            pending.thirdEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean sendFourthEvents(List<syveRia_2> list) {
        if (!delegate.sendFourthEvents(list)) {
            pending.fourthEvents = list;
            return false;
        }
        return true;
    }

    @Override
    public boolean sendKey(String key) {
        if (!delegate.sendKey(key)) {
            pending.key = key;
            return false;
        }
        return true;
    }

    @Override
    public boolean checkKey(String kdashKey) {
        if (!delegate.checkKey(kdashKey)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendKeyId(String id) {
        if (!delegate.sendKeyId(id)) {
            pending.keyId = id;
            return false;
        }
        return true;
    }

    @Override
    public boolean sendTokenId(String id) {
        if (!delegate.sendTokenId(id)) {
            pending.tokenId = id;
            return false;
        }
        return true;
    }

    public void sendPending() {

        if(lorbeTix_2.gW2BjXs_rewatermelon().A60mk0j_rewatermelon) {

            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            DralaNex.quaviRix_2.SJRfIig_rewatermelon().wSTYSfC_rewatermelon();

            getInstance().resetSession();

            boolean isEnabled = DralaNex.quaviRix_2.SJRfIig_rewatermelon().imdCtql_rewatermelon();

            BranoNex_2.JalreVia(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), isEnabled ? JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") : JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);

            //send enabled state
            setEnabled(isEnabled);

            //send token
            if (!TextUtils.isEmpty(DralaNex.quaviRix_2.SJRfIig_rewatermelon().szza6tP_rewatermelon())) {
                setToken(DralaNex.quaviRix_2.SJRfIig_rewatermelon().szza6tP_rewatermelon());
            }

            //send first events
            if (pending.firstEvents != null) {
                sendFirstEvents(pending.firstEvents);
            }

            //send second events
            if (pending.secondEvents != null) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                sendSecondEvents(pending.secondEvents);
            }

            //send third events
            if (pending.thirdEvents != null) {
                sendThirdEvents(pending.thirdEvents);
            }

            //send fourth events
            if (pending.fourthEvents != null) {
                sendFourthEvents(pending.fourthEvents);
            }

            //send key
            if (pending.key != null) {
                sendKey(pending.key);
            }

            //send key id
            if (pending.keyId != null) {
                sendKeyId(pending.keyId);
            }

            //send token id
            if (pending.tokenId != null) {
                sendTokenId(pending.tokenId);
            }
        }else{
            getInstance().logAdEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }
}
