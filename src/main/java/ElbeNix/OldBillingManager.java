/*
 * Links the Billing class to a game server for one-time and subscription products. When the socket
 * session reports one particular connect state, it fetches product config, registers the store ids
 * with Billing and retries unconfirmed orders. In-app purchases are published to the server and
 * kept in pendingRequests until a success reply or a status-3 push removes them. Subscription
 * purchases are verified unless an unexpired cached entry exists. Server pushes from the event bus
 * carry order status and subscription lists on to AdEventManager. Consumed order ids and pending
 * orders are persisted through PrefHelper, the pending ones on pause and resume.
 */
package ElbeNix;

import ObroTec.Billing;

import DorneVex.EventTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.PaidOrder;
import com.appsflyer.DebugLog;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import pQTYv1S_rewatermelon.ConsumeOrderRequest;

public class OldBillingManager implements ObroTec.BillingListener, NIJitY3_rewatermelon.OldModeEventListener {


    /**
     * Single instance, created on the first getInstance call.
     */
    private static OldBillingManager instance;
    private final boolean isInitialized = false;
    private static String TAG = "";
    /**
     * Products part of the last successful config reply. It stays null until handleConfig
     * succeeds, and while it is null findProductId returns -1 and onProductsReady publishes
     * nothing.
     */
    private Oio68wB_rewatermelon.ConfigReply.Products config;
    // orders sent to the server that are not confirmed yet, keyed by the order's user field
    private final Map<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase> pendingRequests = new HashMap<>();

    /**
     * Subscription entries that were unexpired when cached. removeExpiredSubscriptions prunes it,
     * and cacheSubscription adds to it while holding its lock.
     */
    private final List<pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry> cachedList = new LinkedList<>();
    /**
     * Latest pushed subscription entry per product id, consulted by verifyPurchase to skip
     * re-verifying a still-valid subscription. Nothing in this class removes entries.
     */
    private final Map<String, pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry> itemMap = new HashMap<>();

    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    public static OldBillingManager getInstance() {
        if (instance == null) {
            instance = new OldBillingManager();
        }
        return instance;
    }

    public void init() {

    }

    /**
     * Must run before any purchase. It hands the activity and this listener to Billing, then
     * subscribes to three bus events. mlGaPzx_rewatermelon has no case in onEvent, so it reaches
     * the default branch.
     */
    public void zalmeVia(Activity activity) {
        Billing.init(activity, this);
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().subscribe(this, NIJitY3_rewatermelon.OldModeEvent.mlGaPzx_rewatermelon);
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().subscribe(this, NIJitY3_rewatermelon.OldModeEvent.g34NsuM_rewatermelon);
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().subscribe(this, NIJitY3_rewatermelon.OldModeEvent.VHKSsl2_rewatermelon);
    }

    public boolean isBillingInitSuccess() {
        return Billing.isBillingInitSuccess();
    }

    /**
     * Paired with onPause: onPause writes the pending orders out and clears the map, and this
     * merges them back in.
     */
    public void onResume(Activity activity) {
        loadPendingOrders();
    }

    public void onPause(Activity activity) {
        savePendingOrders();
    }

    /**
     * Purchase in two steps. It looks up the sku's server product id in the cached config and asks
     * the server to create an order, and it opens the store flow only when the reply has code 0
     * and non-null data. An empty reply body starts nothing.
     */
    public void launchBillingFlow(String sku) {
        // The subscription flag chooses both the request path and which product list findProductId
        // searches.
        boolean isSub = Billing.C2aRS5U_rewatermelon(sku);
        String path = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        if (isSub) {
            path = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        }
        long id = findProductId(sku, isSub);

        // -1 covers three cases: no config yet, an empty or absent list, or no matching sku.
        if (id < 0) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }

        pQTYv1S_rewatermelon.CreateOrderRequest req = new pQTYv1S_rewatermelon.CreateOrderRequest();
        req.o1AxBqq_rewatermelon = id;
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(path, req, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair aldeLio_2) {
                String json;
                if (!TextUtils.isEmpty(aldeLio_2.JzGMvja_rewatermelon)) {
                    json = aldeLio_2.JzGMvja_rewatermelon;
                    Oio68wB_rewatermelon.SysaTia_2 result = GsonHolder.gson().fromJson(json, Oio68wB_rewatermelon.SysaTia_2.class);
                    if (result.wOm5gTj_rewatermelon != 0) {
                        Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), result.message);
                        return;
                    }
                    if (result.data == null) {
                        return;
                    }

                    Billing.launchBillingFlow(sku);
                }
            }
        });
    }

    /**
     * checkConsumed is true here, so a token already recorded as consumed is skipped. The token
     * must also parse as a non-negative long before anything is sent.
     */
    public void consumeBillingIapPurchase(String purchaseToken) {
        consumeOrder(purchaseToken, true);
    }

    @Override
    public void onEvent(NIJitY3_rewatermelon.OldModeEvent eventName, Object data) {
        switch (eventName) {
            case xVlt3c4_rewatermelon:
                removeExpiredSubscriptions();
                break;
            case g34NsuM_rewatermelon: {
                normeTra.StringPair response = (normeTra.StringPair) data;
                try {
                    String type = response.KXUnCbI_rewatermelon;
                    if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        handleOrderStatus(response.JzGMvja_rewatermelon);
                    } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        handleSubscriptions(response.JzGMvja_rewatermelon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case VHKSsl2_rewatermelon: {
                // The payload is cast to ConnectState, and only one state leads to a config
                // request.
                onIabState((XsAOrei_rewatermelon.SocketSession.ConnectState) data);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onResponseCode(int response) {
    }

    @Override
    public void onProductsReady() {


        if (config != null) {
            if (config.IGwBrTe_rewatermelon != null)
            {
                List<GameProduct> skuDetailsList = new LinkedList<>();


                for (Oio68wB_rewatermelon.ConfigReply.Product item : config.IGwBrTe_rewatermelon) {
                    String mPrice = null;
                    if (item.PBkSysh_rewatermelon != null){
                        mPrice = Billing.DorneVex(item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon);
                    }

                    // This also skips entries without PBkSysh_rewatermelon, because mPrice stays
                    // null for them.
                    if (TextUtils.isEmpty(mPrice)) {
                        continue;
                    }
                    GameProduct skuDetails = new GameProduct();
                    skuDetails.id = item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon;
                    skuDetails.fendaDex = mPrice;
                    skuDetails.TfTlUI0_rewatermelon = Billing.VayMrbI_rewatermelon(item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon);
                    skuDetails.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

                    skuDetailsList.add(skuDetails);
                }

                ZalbeTia.AdEventManager.getInstance().RenlaVel(skuDetailsList);
            }


            if (config.trltFJq_rewatermelon != null)
            {
                List<GameProduct> skuDetailsList = new LinkedList<>();


                for (Oio68wB_rewatermelon.ConfigReply.Product item : config.trltFJq_rewatermelon) {

                    String mPrice = null;
                    if (item.PBkSysh_rewatermelon != null){
                        mPrice = Billing.DorneVex(item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon);
                    }

                    if (TextUtils.isEmpty(mPrice)) {
                        continue;
                    }
                    GameProduct skuDetails = new GameProduct();
                    skuDetails.id = item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon;
                    skuDetails.fendaDex = mPrice;
                    skuDetails.TfTlUI0_rewatermelon = Billing.VayMrbI_rewatermelon(item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon);
                    skuDetails.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

                    skuDetailsList.add(skuDetails);
                }

                ZalbeTia.AdEventManager.getInstance().IxviVik(skuDetailsList);
            }
        }
    }

    @Override
    public void onSubscriptionPurchased(String purchaseToken) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            verifyPurchase(purchaseToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onInAppPurchased(String orderId, String purchaseToken) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        publishOrder(orderId, purchaseToken);
    }


    /**
     * Linear search of the one-time or subscription list of the cached config. It returns the
     * first matching product's server id, or -1.
     */
    private long findProductId(String sku, boolean isSub) {
        if (config == null) {
            return -1;
        }
        List<Oio68wB_rewatermelon.ConfigReply.Product> skuDetailsList = config.IGwBrTe_rewatermelon;
        if (isSub) {
            skuDetailsList = config.trltFJq_rewatermelon;
        }

        if (skuDetailsList == null || skuDetailsList.size() <= 0) {
            return -1;
        }

        for (int i = 0; i < skuDetailsList.size(); i++) {
            Oio68wB_rewatermelon.ConfigReply.Product item = skuDetailsList.get(i);
            if ((item.PBkSysh_rewatermelon != null) && TextUtils.equals(item.PBkSysh_rewatermelon.FR0lYZu_rewatermelon, sku)) {
                return item.id;
            }
        }

        return -1;
    }


    /**
     * The id is recorded as consumed before the request is sent, so a failed consume reply does
     * not undo it, and a later call with checkConsumed set returns early. Example: "42" parses to
     * 42, is added to the set, saved and sent; "abc" fails to parse, so id stays -1 and the call
     * only logs.
     */
    private void consumeOrder(String orderId, boolean checkConsumed) {
        HashSet<String> idSet = loadConsumedOrders();
        if (checkConsumed && idSet.contains(orderId)) {
            return;
        }
        long id = -1;
        try {
            id = Long.parseLong(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id < 0) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }
        // remember the order so it is not consumed twice
        idSet.add(orderId);
        saveConsumedOrders(idSet);
        ConsumeOrderRequest req = new ConsumeOrderRequest();
        req.id = id;
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), req, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair aldeLio_2) {
                String json;
                if (!TextUtils.isEmpty(aldeLio_2.JzGMvja_rewatermelon)) {
                    json = aldeLio_2.JzGMvja_rewatermelon;
                    Oio68wB_rewatermelon.drabetia_2 result = GsonHolder.gson().fromJson(json, Oio68wB_rewatermelon.drabetia_2.class);
                    // Errors are only logged, and a success needs no further action here.
                    if (result.wOm5gTj_rewatermelon != 0) {
                        Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), result.message);
                        return;
                    }
                }
            }
        });

    }

    /**
     * Reads the saved consumed-order ids. A missing file, a parse failure or a null result gives a
     * fresh empty set, so this method never returns null.
     */
    private HashSet<String> loadConsumedOrders() {
        try {
            String lastSetStr = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            HashSet<String> hashSet = GsonHolder.gson().fromJson(lastSetStr, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());
            if (hashSet == null) {
                return new HashSet<>();
            }
            return hashSet;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Overwrites the stored set as JSON. Failures are swallowed, so the consumed state may not
     * persist.
     */
    private void saveConsumedOrders(HashSet<String> orderSet) {

        try {
            String lastSetStr = GsonHolder.gson().toJson(orderSet);
            dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), lastSetStr, true);

        } catch (Exception e) {
        }
    }

    private void onIabState(XsAOrei_rewatermelon.SocketSession.ConnectState onGetIabInfo) {
        if (onGetIabInfo == XsAOrei_rewatermelon.SocketSession.ConnectState.tx0XUb8_rewatermelon) {
            requestConfig();
        }
    }

    /**
     * Asks the server for two config keys. A non-empty reply goes to handleConfig, and an empty
     * one is ignored.
     */
    private void requestConfig() {
        pQTYv1S_rewatermelon.ConfigRequest configRequest = new pQTYv1S_rewatermelon.ConfigRequest();

        List<String> keyList = new LinkedList<>();
        keyList.add(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        keyList.add(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        configRequest.OOtHmDf_rewatermelon = keyList;

        cr5e8BY_rewatermelon.RequestSender.getInstance().request(
                JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), configRequest, new BrareZo.ReplyListener() {

                    @Override
                    public void onReply(normeTra.StringPair response) {
                        if (!TextUtils.isEmpty(response.JzGMvja_rewatermelon)) {
                            handleConfig(response.JzGMvja_rewatermelon);
                        }
                    }
                });
    }

    /**
     * Handles a code-0 reply with data: it replaces the cached config, collects the store ids of
     * both product lists and registers them with Billing. Each id array has the same length as its
     * list, so an entry without PBkSysh_rewatermelon leaves a null slot; for example, three
     * products where the second has none give [a, null, c].
     */
    private void handleConfig(String response) {
        Oio68wB_rewatermelon.ConfigReply config = GsonHolder.gson().fromJson(response, Oio68wB_rewatermelon.ConfigReply.class);
        if (config.wOm5gTj_rewatermelon != 0) {
            Log.e(TAG, config.message);
            return;
        }
        if (config.data == null) {
            return;
        }
        this.config = config.data;
        List<Oio68wB_rewatermelon.ConfigReply.Product> skuDetailsList = config.data.IGwBrTe_rewatermelon;
        List<Oio68wB_rewatermelon.ConfigReply.Product> subsList = config.data.trltFJq_rewatermelon;
        String[] skuIds = null;
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            skuIds = new String[skuDetailsList.size()];
            for (int i = 0; i < skuDetailsList.size(); i++) {
                if (skuDetailsList.get(i).PBkSysh_rewatermelon != null)
                skuIds[i] = skuDetailsList.get(i).PBkSysh_rewatermelon.FR0lYZu_rewatermelon;
            }
        }
        String[] subsIds = null;
        if (subsList != null && subsList.size() > 0) {
            subsIds = new String[subsList.size()];
            for (int i = 0; i < subsList.size(); i++) {
                if (subsList.get(i).PBkSysh_rewatermelon != null)
                subsIds[i] = subsList.get(i).PBkSysh_rewatermelon.FR0lYZu_rewatermelon;
            }
        }
        // Registration is skipped when both lists are empty or absent, but the Billing call and
        // the retry below still run.
        if (skuIds != null || subsIds != null) {
            // Appending "" turns the session value into a String, whatever its type.
            String cid = TalleNo.OldSession.getInstance().qlY1tjB_rewatermelon() + "";
            Billing.EvviRo(cid);
            Billing.JalreVia(skuIds, subsIds);
        }
        Billing.NIJitY3_rewatermelon();
        // Pending orders are therefore resent only after a fresh config has been accepted.
        retryPendingOrders();
    }


    /**
     * Sends the token for server verification unless itemMap holds an entry for its product id
     * whose expiry is not before server time; in that case the entry is only cached. A token that
     * is not JSON, or lacks the product key, throws inside the try, is printed, and the method
     * goes on to verification.
     */
    private void verifyPurchase(String accountObfuscateResult) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        com.appsflyer.DebugLog.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + accountObfuscateResult);
        try {
            JSONObject jsonObject = new JSONObject(accountObfuscateResult);
            String productId = jsonObject.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            // a still valid subscription is only cached, not sent again
            if (itemMap != null && itemMap.size() > 0) {
                pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry item = itemMap.get(productId);
                if (item != null && item.RMkhFVR_rewatermelon >= OldServerTime.getInstance().getServerTime()) {
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    cacheSubscription(item);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Up to three events are logged: one before the request, one if request() reports it was
        // issued, and one on a code-0 reply.
        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        pQTYv1S_rewatermelon.VerifySubscriptionRequest req = new pQTYv1S_rewatermelon.VerifySubscriptionRequest();
        req.PDgZjTA_rewatermelon = accountObfuscateResult;
        boolean requested = cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), req, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair aldeLio_2) {
                String json;
                if (!TextUtils.isEmpty(aldeLio_2.JzGMvja_rewatermelon)) {
                    json = aldeLio_2.JzGMvja_rewatermelon;
                    Oio68wB_rewatermelon.zalmeVia_2 result = GsonHolder.gson().fromJson(json, Oio68wB_rewatermelon.zalmeVia_2.class);
                    if (result.wOm5gTj_rewatermelon != 0) {
                        Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), result.message);
                    } else {
                        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
                    }
                }
            }
        });

        if (requested) {
            EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * orderId is parsed as JSON to read a user key and an original order value. The stored order
     * leaves pendingRequests only on a code-0 reply here or on a status-3 push. If orderId is not
     * JSON, nothing is stored and the request goes out with a null FR0lYZu_rewatermelon.
     */
    private void publishOrder(String orderId, String publishResult) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        try {

            pQTYv1S_rewatermelon.PublishOrderRequest.Purchase order = new pQTYv1S_rewatermelon.PublishOrderRequest.Purchase();
            order.UMYicYc_rewatermelon = orderId;
            order.aNaUSqS_rewatermelon = publishResult;
            order.packageName = AppGlobals.getContext().getPackageName();
            String uin = null;
            String orderOri = null;
            try {
                JSONObject orderJson = new JSONObject(orderId);
                uin = orderJson.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
                orderOri = orderJson.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
                // keep the order until the server confirms it
                if (!TextUtils.isEmpty(uin)) {
                    pendingRequests.put(uin, order);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            pQTYv1S_rewatermelon.PublishOrderRequest req = new pQTYv1S_rewatermelon.PublishOrderRequest();

            req.wXjNMJS_rewatermelon = order;
            req.FR0lYZu_rewatermelon = orderOri;
            // A final copy is needed because uin is assigned more than once and the anonymous
            // listener captures it.
            final String finalUin = uin;
            boolean requested = cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), req, new BrareZo.ReplyListener() {
                @Override
                public void onReply(normeTra.StringPair aldeLio_2) {
                    String json;
                    if (!TextUtils.isEmpty(aldeLio_2.JzGMvja_rewatermelon)) {
                        json = aldeLio_2.JzGMvja_rewatermelon;
                        Oio68wB_rewatermelon.lorbeTix_2 result = GsonHolder.gson().fromJson(json, Oio68wB_rewatermelon.lorbeTix_2.class);
                        if (result.wOm5gTj_rewatermelon != 0) {
                            Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), result.message);
                        } else {
                            EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
                            if (!TextUtils.isEmpty(finalUin)) {
                                pendingRequests.remove(finalUin);
                            }
                        }
                    }
                }
            });

            if (requested) {
                EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Status 1 forwards the paid order to AdEventManager as a one-element list, unless its id is
     * already in the consumed set. Status 3 drops the matching pending order, and any other status
     * is only logged.
     */
    private void handleOrderStatus(String iapResult) {
        pKL9wvN_rewatermelon.OrderStatusPush orderStatus = GsonHolder.gson().fromJson(iapResult, pKL9wvN_rewatermelon.OrderStatusPush.class);
        if (orderStatus.status == 1) {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            List<PaidOrder> idList = new LinkedList<>();

            HashSet<String> orderSet = loadConsumedOrders();
            // The numeric id is compared as a decimal string, for example 42 is checked as "42".
            if (orderSet.contains(orderStatus.id + "")) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                return;
            }
            PaidOrder iabInfo = new PaidOrder();
            iabInfo.id = orderStatus.udJcFyv_rewatermelon.FR0lYZu_rewatermelon;
            iabInfo.orderId = orderStatus.id + "";
            idList.add(iabInfo);

            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ZalbeTia.AdEventManager.getInstance().dalmeFen(idList);

        } else if (orderStatus.status == 3) {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // a failed payment is dropped from the pending orders

            try {
                // The field is serialised with Gson and then parsed as a JSON object to read the
                // user key. A value that does not form a JSON object throws, is printed, and
                // leaves pendingRequests unchanged.
                JSONObject accountObfuscateResultObject = new JSONObject(GsonHolder.gson().toJson(orderStatus.udJcFyv_rewatermelon.wXjNMJS_rewatermelon.UMYicYc_rewatermelon));
                String uin = accountObfuscateResultObject.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (pendingRequests != null) {
                    pendingRequests.remove(uin);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + orderStatus.status);
        }

    }

    /**
     * For each pushed entry it puts the entry into itemMap by product id, so a later duplicate
     * replaces an earlier one. It also offers the entry to cachedList and adds a Subscription to
     * the list sent to AdEventManager. A null push or a null entry list does nothing.
     */
    private void handleSubscriptions(String iapResult) {
        pKL9wvN_rewatermelon.SubscriptionsPush initResult = GsonHolder.gson().fromJson(iapResult, pKL9wvN_rewatermelon.SubscriptionsPush.class);

        if (initResult != null && initResult.MJk6pXb_rewatermelon != null) {
            List<Subscription> list = new LinkedList<>();

            for (pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry receipt : initResult.MJk6pXb_rewatermelon) {
                Subscription info = new Subscription();
                info.id = receipt.FR0lYZu_rewatermelon;
                info.expireTime = receipt.RMkhFVR_rewatermelon;
                list.add(info);
                itemMap.put(receipt.FR0lYZu_rewatermelon, receipt);
                cacheSubscription(receipt);
            }
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            ZalbeTia.AdEventManager.getInstance().RalveRen(list);
        }
    }

    /**
     * Null entries are ignored. The expiry test is inclusive: with server time 1000, an entry
     * expiring at 1000 is cached and one at 999 is not.
     */
    private void cacheSubscription(pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry item) {
        if (item == null) {
            return;
        }

        synchronized (cachedList) {
            // only subscriptions that have not expired are kept
            if (item.RMkhFVR_rewatermelon >= OldServerTime.getInstance().getServerTime()) {
                cachedList.add(item);
                DebugLog.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + item.FR0lYZu_rewatermelon);
            } else {
                DebugLog.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + item.FR0lYZu_rewatermelon);
            }
        }
    }

    /**
     * Runs on the xVlt3c4_rewatermelon event. It removes entries whose expiry is before server
     * time and calls Billing.NIJitY3_rewatermelon once if any were removed, so Billing is
     * refreshed only when the list changed. An empty list returns at once.
     */
    private void removeExpiredSubscriptions() {
        try {
            if (cachedList.size() <= 0) {
                return;
            }
            boolean moveItem = false;
            Iterator<pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry> iterator = cachedList.iterator();

            while (iterator.hasNext()) {
                pKL9wvN_rewatermelon.SubscriptionsPush.SubscriptionEntry item = iterator.next();
                if (item.RMkhFVR_rewatermelon < OldServerTime.getInstance().getServerTime()) {
                    moveItem = true;
                    iterator.remove();
                }
            }

            if (moveItem) {
                Billing.NIJitY3_rewatermelon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop runs over a copy, so publishOrder can put entries back into pendingRequests without
     * disturbing it. Each entry is removed first and then republished, and publishOrder re-adds it
     * under its user key if the rebuilt orderId still parses. UMYicYc_rewatermelon goes through
     * Gson toJson, so publishOrder receives it in JSON form.
     */
    private void retryPendingOrders() {
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return;
        }
        Map<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase> tmpMap = new HashMap<>(pendingRequests);
        Iterator<Map.Entry<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase>> iterator = tmpMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase> entry = iterator.next();
            String key = entry.getKey();
            pendingRequests.remove(key);
            pQTYv1S_rewatermelon.PublishOrderRequest.Purchase value = entry.getValue();
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            publishOrder(GsonHolder.gson().toJson(value.UMYicYc_rewatermelon), value.aNaUSqS_rewatermelon);
            iterator.remove();
        }
    }

    /**
     * Merges the saved orders into the map, and a saved entry overwrites a live one with the same
     * key. Read and parse failures are ignored.
     */
    private void loadPendingOrders() {
        try {
            String lastSetStr = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(lastSetStr)) {
                HashMap<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase> tmpMap = GsonHolder.gson().fromJson(lastSetStr, new com.google.gson.reflect.TypeToken<HashMap<String, pQTYv1S_rewatermelon.PublishOrderRequest.Purchase>>() {
                }.getType());

                if (tmpMap != null && !tmpMap.isEmpty()) {
                    pendingRequests.putAll(tmpMap);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the whole map as JSON and then clears it, so between onPause and onResume pending
     * orders exist only in storage. An empty map still serialises to "{}" and overwrites the file.
     */
    private void savePendingOrders() {
        try {

            if (pendingRequests != null) {
                String lastSetStr = GsonHolder.gson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(lastSetStr)) {
                    dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), lastSetStr, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }
}
