/*
 * Connects the billing layer to the new-mode event bus. zalmeVia starts billing with this object
 * as listener and subscribes to three events: incoming messages, a session state change and a
 * purchase sync trigger. A subscription purchase is sent as an order request, unless a matching
 * unexpired entry is in the remote purchase list, in which case it is only refreshed locally. An
 * in-app purchase is kept in a pending map keyed by order id and sent. Pending entries are resent
 * on one session state and dropped when a message confirms them. The map is saved to a file on
 * pause and reloaded on resume, and a file-backed set of consumed tokens keeps a payload from
 * being sent twice.
 */
package TalteRix;

import ObroTec.Billing;

import DorneVex.EventTracker;

import RalveRen.OrderResponse;
import RalveRen.PackageResponse;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NewBillingManager implements ObroTec.BillingListener, NQrscm0_rewatermelon.NewModeEventListener {
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static NewBillingManager instance;
    /**
     * Created on the first call and reused afterwards.
     */
    public static NewBillingManager getInstance() {
        if (instance == null) {
            instance = new NewBillingManager();
        }
        return instance;
    }
    /**
     * Keyed by the order id found in the purchase JSON. storePending adds entries, a removal
     * message with code 200 or -1 deletes them, flushPending resends them, and savePending moves
     * them to the file.
     */
    private Map<String, PackageResponse> pendingMessages = new HashMap<>();
    /**
     * Only refreshPurchase adds here, and it removes before adding, so each entry appears at most
     * once. pruneExpired removes expired ones.
     */
    private final List<EvnoLia.Promotions.AldeLio_2> purchaseList = new LinkedList<>();

    public void consumeBillingIapPurchase(String payload) {
        // The set is read from the file on every call, so it reflects the last save, including
        // pruning done by syncPurchases.
        HashSet<String> consumedPurchaseTokens = loadConsumedSet();

        if (consumedPurchaseTokens.contains(payload)) {
            return;
        }

        RalveRen.MessageResponse request = new RalveRen.MessageResponse();
        request.data.HRLkaUP_rewatermelon = payload;
        // The payload is recorded as consumed only when send reports success, so a failed send can
        // be tried again with the same payload.
        boolean result = MitaLia.MessageSender.getInstance().send(request);
        if (result) {
            consumedPurchaseTokens.add(payload);
            saveConsumed(consumedPurchaseTokens);
        }
    }

    private HashSet<String> loadConsumedSet() {
        try {
            String file = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            HashSet<String> result = GsonHolder.gson().fromJson(file, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());
            // A missing or empty file parses to null, which becomes an empty set.
            return result == null ? new HashSet<String>() : result;
        } catch (Exception e) {
        }
        return new HashSet<>();
    }

    private boolean saveConsumed(HashSet<String> consumedPurchaseTokens) {
        try {
            String json = GsonHolder.gson().toJson(consumedPurchaseTokens);
            // Returns true when no exception was thrown, but no caller uses the result.
            dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), json, true);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public void zalmeVia(Activity application) {
        Billing.init(application, this);
        // Subscriptions happen only here, so no bus event reaches this object until zalmeVia has
        // run.
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.fcQBcG8_rewatermelon);
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.B3REL1d_rewatermelon);
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.tW8PJgk_rewatermelon);
    }

    private void refreshPurchase(EvnoLia.Promotions.AldeLio_2 item) {
        // The expiry field is multiplied by 1000 before it is compared with server time, and the L
        // suffix keeps the product a long. Example: 100 becomes 100000.
        if(item.kUyp1eh_rewatermelon * 1000L < TimeSyncManager.getInstance().getServerTime()) {
            DebugLog.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + item.id);
        } else {
            //未过期：移到列表末尾
            this.purchaseList.remove(item);
            this.purchaseList.add(item);
            DebugLog.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + item.id);
        }
    }

    @Override
    public void onSubscriptionPurchased(String fbn) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            JSONObject fbj = new JSONObject(fbn);

            // The SKU read here is matched by id against the remote purchase list. If the field is
            // missing, getString throws, the outer catch swallows it and nothing is sent.
            String sku = fbj.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{64, 16, 87, 84, 17, 86, 68, 43, 92}, ""));
            List<EvnoLia.Promotions.AldeLio_2> list = null;
            if (TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon != null && TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon != null) {
                list = TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon;
            }
            // An empty or missing remote list means every subscription purchase goes straight to
            // an order request.
            if (list != null && list.size() != 0) {
                //有补单数据:去查是否是同一个sku
                EvnoLia.Promotions.AldeLio_2 resItem = findPurchase(sku);
                if (resItem == null) {
                    ///不相同
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    //直接请求下单流程
                    handleOrderJson(fbj);
                } else {
                    //相同
                    if (resItem.kUyp1eh_rewatermelon * 1000L < TimeSyncManager.getInstance().getServerTime()) {
                        //已过期，直接请求下单流程
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        // An expired match is treated like a new purchase and sent as an order.
                        handleOrderJson(fbj);
                    } else {
                        //未过期:处理上报流程
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        // An unexpired match is not sent again; it is only moved to the end of the
                        // local list.
                        refreshPurchase(resItem);
                    }
                }
            } else {
                ///没有补单数据
                //直接请求下单流程
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                handleOrderJson(fbj);
            }
            // Logs true when there was no remote list to check against.
            DebugLog.d(TAG, new StringBuilder()
                .append(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))
                .append( list == null || list.size() == 0 ? true : false )
                .toString());
        } catch (Exception t) {
            t.printStackTrace();
        }
    }

    //接收消息
    @Override
    public void onInAppPurchased(String message, String sign) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        // Nothing is kept when this arrives, apart from the pending map entry storePending adds.
        storePending(message, sign);
    }

    @Override
    public void onProductsReady() {
        // There is nothing to price until applyBillingConfig has stored a product config.
        if (this.k3Tpqnf_rewatermelon == null) {
            return;
        }
        ///默认商品信息
        if (this.k3Tpqnf_rewatermelon.IGwBrTe_rewatermelon != null) {
            List<GameProduct> list = new LinkedList<>();
            for (EvnoLia.AppConfig.SysaTia_2 itemData : this.k3Tpqnf_rewatermelon.IGwBrTe_rewatermelon) {
                //查寻商品价格
                String price = Billing.DorneVex(itemData.FR0lYZu_rewatermelon);
                //价格为空过滤
                if (TextUtils.isEmpty(price)) continue;
                //封装补单数据
                GameProduct response = new GameProduct();
                response.id = itemData.FR0lYZu_rewatermelon;
                response.fendaDex = price;
                response.TfTlUI0_rewatermelon = Billing.VayMrbI_rewatermelon(itemData.FR0lYZu_rewatermelon);
                response.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                list.add(response);
            }
            // The in-app list goes to one ad event manager call and the subscription list below to
            // another. Either can be empty when no product has a price.
            ZalbeTia.AdEventManager.getInstance().RenlaVel(list);
        }
        //SUBS
        if (this.k3Tpqnf_rewatermelon.GTZL66V_rewatermelon != null) {
            List<GameProduct> list = new LinkedList<>();
            for (EvnoLia.AppConfig.SysaTia_2 itemData : this.k3Tpqnf_rewatermelon.GTZL66V_rewatermelon) {
                //查寻商品价格
                String price = Billing.DorneVex(itemData.FR0lYZu_rewatermelon);
                //价格为空过滤
                if (TextUtils.isEmpty(price)) continue;
                //封装补单数据
                GameProduct response = new GameProduct();
                response.id = itemData.FR0lYZu_rewatermelon;
                response.fendaDex = price;
                response.TfTlUI0_rewatermelon = Billing.VayMrbI_rewatermelon(itemData.FR0lYZu_rewatermelon);
                response.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                list.add(response);
            }
            ZalbeTia.AdEventManager.getInstance().IxviVik(list);
        }
    }


    /**
     * Set only by applyBillingConfig, and only when the stored config has a product section.
     * onProductsReady reads it.
     */
    public EvnoLia.AppConfig.drabetia_2 k3Tpqnf_rewatermelon;

    private void handleEvent(MitaLia.NewSession.State event) {
        switch (event) {
            // Only this one session state triggers work; every other state is ignored.
            case sLzSUqK_rewatermelon:
                applyBillingConfig();
                break;
            default:
                break;
        }
    }

    private void applyBillingConfig() {
        EvnoLia.AppConfig.zalmeVia_2 resData = TorneRio.ConfigManager.getInstance().getStoredConfig();
        // Every step of the chain is null-checked, so a missing section at any level gives a null
        // config.
        EvnoLia.AppConfig.drabetia_2 config = resData!=null && resData.Tr2aVHy_rewatermelon!=null && resData.Tr2aVHy_rewatermelon.AJv2fQh_rewatermelon!=null ? resData.Tr2aVHy_rewatermelon.AJv2fQh_rewatermelon: null;
        // Without a config, the previous product config is kept and no product ids are registered,
        // but price reporting and the pending flush below still run.
        if (config != null) {
            //只在有新配置时替换
            this.k3Tpqnf_rewatermelon = config;
            {
                //商品订阅类型
                String[] subGoods = null;
                if (config.GTZL66V_rewatermelon != null) {
                    // Example: two subscription products give an array of their two ids in list
                    // order. A null list leaves the array null, and null is passed on.
                    subGoods = new String[config.GTZL66V_rewatermelon.size()];
                    for (int i = 0; i < config.GTZL66V_rewatermelon.size(); i++) {
                        subGoods[i] = config.GTZL66V_rewatermelon.get(i).FR0lYZu_rewatermelon;
                    }
                }
                //商品非订阅类型
                String[] goods = null;
                if (config.IGwBrTe_rewatermelon != null) {
                    goods = new String[config.IGwBrTe_rewatermelon.size()];
                    for (int i = 0; i < config.IGwBrTe_rewatermelon.size(); i++) {
                        goods[i] = config.IGwBrTe_rewatermelon.get(i).FR0lYZu_rewatermelon;
                    }
                }
                //上报本地价格
                Billing.EvviRo(TorneRio.UserSession.getInstance().getSessionInfo().Neu1qvU_rewatermelon);
                //缓存商品类型
                Billing.JalreVia(goods, subGoods);
            }
        }
        //价格上报
        Billing.NIJitY3_rewatermelon();
        //刷新内存任务
        flushPending();
    }

    private void handleOrderJson(JSONObject json) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        OrderResponse request = new OrderResponse();
        // optString with an empty default means a missing field is sent as an empty value instead
        // of failing.
        request.data.orderId = json.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        request.data.packageName = json.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        request.data.qVochD9_rewatermelon = json.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        request.data.fD5gHTt_rewatermelon = json.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        boolean ret = MitaLia.MessageSender.getInstance().send(request);
        // The success event is logged only when send returns true. A failed order is not kept
        // anywhere for a retry.
        if (ret) {
            EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        }
    }

    private void storePending(String message, String sign) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        PackageResponse request = new PackageResponse();
        request.data.UMYicYc_rewatermelon = message;
        request.data.aNaUSqS_rewatermelon = sign;
        request.data.packageName = AppGlobals.getContext().getPackageName();
        try {
            // Parsed only for the order id. The request is sent even when the message is not JSON
            // or has no order id, but then it is not kept for a resend.
            JSONObject mjson = new JSONObject(request.data.UMYicYc_rewatermelon);
            String orderId = mjson.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
            // A repeated order id replaces the earlier entry, so each order is pending at most
            // once.
            if (!TextUtils.isEmpty(orderId)) pendingMessages.put(orderId, request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The entry is in the map before sending, so it stays pending whatever send returns, until
        // a removal message deletes it.
        boolean ret = MitaLia.MessageSender.getInstance().send(request);
        if (ret) {
            EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
        }
    }

    EvnoLia.Promotions.AldeLio_2 findPurchase(String sku) {
        List<EvnoLia.Promotions.AldeLio_2> list = null;
        if (TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon != null && TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon != null) {
            list = TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon;
        }
        if (list == null || list.size() == 0) return null;
        for (EvnoLia.Promotions.AldeLio_2 item : list) {
            // The first entry whose id equals the SKU is returned. TextUtils.equals treats two
            // nulls as equal, so a null SKU matches an entry with a null id.
            if (!TextUtils.equals(item.id, sku)) continue;
            return item;
        }
        return null;
    }

    /**
     * 消息派发
     * @param event
     * @param args
     * @hide
     */
    @Override
    public void onEvent(NQrscm0_rewatermelon.NewModeEvent event, Object args) {
        switch (event) {
            case fcQBcG8_rewatermelon:
                // Each cast assumes the event carries its matching argument type. A mismatch
                // throws ClassCastException to the bus.
                IxviVik.MessageInfo message = (IxviVik.MessageInfo) args;
                dispatchMessage(message);
                break;
            case B3REL1d_rewatermelon:
                MitaLia.NewSession.State evElement = (MitaLia.NewSession.State) args;
                this.handleEvent(evElement);
                break;
            case tW8PJgk_rewatermelon:
                syncPurchases();
                break;
            default:
                break;
        }
    }

    private void syncPurchases() {
        List<EvnoLia.Promotions.AldeLio_2> list = null;
        if (TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon != null && TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon != null) {
            list = TorneRio.RemoteConfigManager.getInstance().FBsy36L_rewatermelon.HMGvHTX_rewatermelon;
        }
        // A null list skips the whole sync, including pruning of consumed tokens. An empty list
        // still runs, clears every consumed token and reports empty lists.
        if (list == null) {
            return;
        }
        if (com.appsflyer.DebugLog.isEnabled()) {
            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + GsonHolder.gson().toJson(list));
        }
        List<Subscription> ochList = new LinkedList<>();
        List<com.appsflyer.PaidOrder> orderList = new LinkedList<>();
        HashSet<String> consumedPurchaseTokens = loadConsumedSet();
        Set<String> currentOrderIds = new HashSet<>();
        for (EvnoLia.Promotions.AldeLio_2 purchase_item : list) {
            //is sub
            if (Billing.C2aRS5U_rewatermelon(purchase_item.id)) {
                Subscription item = new Subscription();
                item.id = purchase_item.id;
                // Converted the same way as the expiry checks, so the expiry time passed on is in
                // the same unit as server time.
                item.expireTime = purchase_item.kUyp1eh_rewatermelon * 1000L;
                ochList.add(item);
                refreshPurchase(purchase_item);
            } else {
                // Recorded before the consumed check, so a consumed token that is still listed
                // remotely survives the pruning below.
                currentOrderIds.add(purchase_item.HRLkaUP_rewatermelon);
                ///item
                ///find item 订单号是否重复
                if (consumedPurchaseTokens.contains(purchase_item.HRLkaUP_rewatermelon)) {
                    continue;
                }
                com.appsflyer.PaidOrder purchaseOrder = new com.appsflyer.PaidOrder();
                purchaseOrder.id = purchase_item.id;
                purchaseOrder.orderId = purchase_item.HRLkaUP_rewatermelon;
                orderList.add(purchaseOrder);
            }
        }
        //移除已不在当前订单中的记录
        Iterator<String> iterator = consumedPurchaseTokens.iterator();
        while (iterator.hasNext()) {
            String token = iterator.next();
            if (!currentOrderIds.contains(token)) {
                iterator.remove();
            }
        }
        saveConsumed(consumedPurchaseTokens);
        ///道具上报补单
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        ZalbeTia.AdEventManager.getInstance().dalmeFen(orderList);
        ///订阅刷新
        ZalbeTia.AdEventManager.getInstance().RalveRen(ochList);
    }

    private void dispatchMessage(IxviVik.MessageInfo message) {
        String type = message.type;
        // The message type is compared with fixed strings. A type that matches none of them is
        // ignored.
        if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            //订单状态更新
            handleStatus(message);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            // Only parses the payload and checks for a key; no state changes.
            checkPayload(message);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            //清理过期订阅
            pruneExpired(message.JzGMvja_rewatermelon);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            //移除上报消息
            handleRemove(message);
        }
    }

    private void checkPayload(IxviVik.MessageInfo message) {
        try {
            JSONObject json = new JSONObject(message.JzGMvja_rewatermelon);
            if (!json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) return;
        } catch (JSONException e) {
        }
    }

    private void handleStatus(IxviVik.MessageInfo message) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(message.JzGMvja_rewatermelon);
            if (json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                JSONObject data = json.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (data.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    int code = data.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + code);
                    // A code of 0 logs a success event; any other code is only logged.
                    if (code == 0) {
                        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
                    }
                }
            } else if (json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + json.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")));
            }
        } catch (Exception e) {
        }
    }

    private void handleRemove(IxviVik.MessageInfo message) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(message.JzGMvja_rewatermelon);
            if (json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                JSONObject data = json.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (data.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    int code = data.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    // Both 200 and -1 drop the order from pending, and only 200 logs an event. Any
                    // other code leaves the order pending for the next flush.
                    if (code == 200) {
                        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
                        String orderId = data.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + code);
                            //移除订单号
                            pendingMessages.remove(orderId);
                        }
                    } else if (code == -1) {
                        String order = data.optString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(order)) {
                            Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + code);
                            //移除订单号
                            pendingMessages.remove(order);
                        }
                    } else {
                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + code);
                    }
                }
            } else if (json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + json.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")));
            }
        } catch (Exception e) {
        }
    }


    private void flushPending() {
        if (this.pendingMessages != null && !this.pendingMessages.isEmpty()) {
            // Iterates a copy because storePending puts each entry back under the same order id
            // when its message still parses. The live map therefore keeps the entries it had,
            // while every one is sent again.
            HashMap<String, PackageResponse> temp = new HashMap<>(this.pendingMessages);
            Iterator iterator = temp.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PackageResponse> entry = (Map.Entry<String, PackageResponse>) iterator.next();
                this.pendingMessages.remove(entry.getKey());
                PackageResponse val = entry.getValue();
                Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                storePending(val.data.UMYicYc_rewatermelon, val.data.aNaUSqS_rewatermelon);
                // Removes from the copy only; the live map was already handled above.
                iterator.remove();
            }
        }
    }

    private void loadPending() {
        try {
            String message = dorsaFen.PrefHelper.loadFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(message)) {
                // Merges into the in-memory map. A saved entry overwrites any entry already in
                // memory under the same order id.
                HashMap<String, PackageResponse> data = GsonHolder.gson().fromJson(message, new com.google.gson.reflect.TypeToken<HashMap<String, PackageResponse>>() {
                }.getType());
                if (data != null && !data.isEmpty()) {
                    this.pendingMessages.putAll(data);
                }
            }
        } catch (Exception e2) {
        }
    }

    private void savePending() {
        try {
            if (this.pendingMessages != null) {
                //持久化离线数据
                String message = GsonHolder.gson().toJson(this.pendingMessages);
                if (!TextUtils.isEmpty(message)) {
                    dorsaFen.PrefHelper.saveFile(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), message, true);
                    // Cleared only after the save call returns, so an exception leaves the entries
                    // in memory. Once cleared, they come back only through loadPending on the next
                    // resume.
                    this.pendingMessages.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    private void pruneExpired(String message) {
        try {
            JSONObject _json = new JSONObject(message);
            // A payload with this key stops pruning. A payload that is not JSON falls through and
            // prunes.
            if (_json.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {
        }
        boolean isUpdte = false;
        Iterator<EvnoLia.Promotions.AldeLio_2> temp = this.purchaseList.iterator();
        while (temp.hasNext()) {
            EvnoLia.Promotions.AldeLio_2 val = temp.next();
            // The same seconds-by-1000 comparison with server time as in refreshPurchase.
            if (val.kUyp1eh_rewatermelon * 1000L < TimeSyncManager.getInstance().getServerTime()) {
                temp.remove();
                isUpdte = true;
            }
        }
        if (isUpdte) {
            // Billing reports again only when at least one expired entry was removed.
            Billing.NIJitY3_rewatermelon();
        }
    }

    /**
     * billing init success
     *
     * @return
     */
    public boolean isBillingInitSuccess() {
        return Billing.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        // Pairs with onPause. Entries saved to the file on pause are merged back here.
        loadPending();
    }

    public void onPause(Activity activity) {
        // Moves pending entries from memory to the file, so they are resent only after the next
        // resume and a session state change.
        savePending();
    }

    public void init() {}

    @Override
    public void onResponseCode(int action) {}

}
