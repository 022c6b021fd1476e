/*
 * Adapts the AdEventDelegate callbacks it overrides to one abstract sink, G0xd0IY_rewatermelon,
 * which a subclass implements to receive a tag and a message string. Each override takes its tag
 * from JalreVia.JalreVia_2.AldeLio and turns its own argument into the message. Strings pass
 * through as they are, a boolean or tag is concatenated onto an empty string, and product, order
 * and subscription lists are serialized to JSON with the shared Gson instance. Boolean callbacks
 * return whatever the sink returns, while void callbacks drop that result, so a subclass reports
 * success only through the former.
 */
package ZalbeTia;

import com.appsflyer.GsonHolder;
import com.appsflyer.PaidOrder;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.List;

public abstract class AbstractLogger implements AdEventDelegate {
    @Override
    public void IEvEaoO_rewatermelon() {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    @Override
    public void ccvF5Ob_rewatermelon(String tag) {
        // Concatenating onto an empty string turns a null tag into the text "null", so the sink
        // never receives null from this callback.
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "" + tag);
    }

    @Override
    public boolean VayMrbI_rewatermelon(boolean b) {
        // The boolean becomes the message "true" or "false", and the sink's answer is returned as
        // this callback's result.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "" + b);
    }

    @Override
    public boolean TddWWnG_rewatermelon(String value) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), value);
    }

    @Override
    public void Q0PytGj_rewatermelon(String screenName) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), screenName);
    }

    @Override
    public void LYRrOyh_rewatermelon(String eventName) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), eventName);
    }

    @Override
    public void Neu1qvU_rewatermelon(String error) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), error);
    }

    @Override
    public void onRewardedVideoAdClosed(String revenue) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), revenue);
    }

    @Override
    public void F1GjZ5m_rewatermelon(String revenue) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), revenue);
    }

    @Override
    public void onInterstitialAdClicked(String revenue) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), revenue);
    }

    @Override
    public void AvY8ZYj_rewatermelon(String providerName) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), providerName);
    }

    @Override
    public void pVjIouz_rewatermelon(String providerName) {
        // This callback sends an empty message, as do the next two, so providerName, campaignId
        // and placementId never reach the sink.
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public void TfiQafs_rewatermelon(String campaignId) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public void cdGiftw_rewatermelon(String placementId) {
        G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    @Override
    public boolean RenlaVel(List<GameProduct> screenNames) {
        // Gson from GsonHolder turns the list into a JSON array, for example [] for an empty list;
        // under Gson's default settings a null list becomes the text null rather than a null
        // message.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                GsonHolder.gson().toJson(screenNames));
    }

    @Override
    public boolean dalmeFen(List<PaidOrder> interstitialAds) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(interstitialAds));
    }

    @Override
    public boolean IxviVik(List<GameProduct> screenNames) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), GsonHolder.gson().toJson(screenNames));
    }

    @Override
    public boolean RalveRen(List<Subscription> installedPackagesList) {
        // Subscriptions take the same JSON path as products and orders, and the sink's return
        // value becomes this method's answer.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                GsonHolder.gson().toJson(installedPackagesList));
    }

    @Override
    public boolean dSLamVu_rewatermelon(String screenName) {
        // Plain string callbacks like this one forward the argument unchanged, so a null argument
        // reaches the sink as null, unlike the concatenated cases above.
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), screenName);
    }

    @Override
    public boolean rJO4GFA_rewatermelon(String purchaseType) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), purchaseType);
    }

    @Override
    public boolean u4eKLBk_rewatermelon(String sessionId) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), sessionId);
    }

    @Override
    public boolean lXh5c8W_rewatermelon(String message) {
        return G0xd0IY_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), message);
    }

    // Every event above is forwarded here as a tag and a message.
    protected abstract boolean G0xd0IY_rewatermelon(String tag, String message);
}
