/*
 * Wraps the Play billing client for one activity. The constructor builds the client and connects
 * at once. JalreVia fetches product details into skuDetailsById, which the price and type lookups
 * read. Purchases reach onPurchasesUpdated either from the billing client or, through
 * handleQueryResult, from queryPurchases and YlSdaz7_rewatermelon. Each purchased item is
 * acknowledged or consumed depending on how AldeLio(Purchase) classes it, and on success the
 * listener is told and reportPurchase sends event data. Calls that need the service go through
 * runWhenConnected, which reconnects first whenever the connected flag is false.
 */
package ObroTec;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {
    // Initial value of setupResponseCode until the billing setup has finished
    public static final int NO_RESPONSE_CODE = -1;
    // Debug tag, for logging
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private static final String EMPTY = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    // Activity used to launch billing flows and show toasts
    private final Activity mActivity;
    // The listener registered on construction to receive billing events
    private final Listener listener;
    // Play Store billing client
    @Nullable
    private BillingClient billingClient;
    // Whether the billing client is currently connected
    private boolean connected;
    // SKU details mapped by SKU
    private final Map<String, SkuDetails> skuDetailsById = new HashMap<>();
    // The set of acknowledged Purchases
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    // Result code of the latest setup of billing
    private int setupResponseCode = NO_RESPONSE_CODE;

    // The set of purchase tokens that are being consumed
    private Set<String> consumingTokens;

    /**
     * Filled by JalreVia when skuType matches its comparison string; this class only ever adds to
     * it.
     */
    private Set<String> inAppSkus = new ArraySet<>();

    /**
     * Filled by JalreVia for every other skuType; AldeLio(Purchase) and C2aRS5U_rewatermelon fall
     * back to this set when a sku has no cached details, and count its members as non-consumable.
     */
    private Set<String> subsSkus = new ArraySet<>();

    public interface Listener {
        /**
         * Invoked only from consume(), with the token and response code the store returns; the
         * automatic consumption inside handlePurchase reports through onPurchaseAcknowledged
         * instead.
         */
        void onConsumeFinished(String purchaseToken, int responseCode);

        /**
         * Called only when the setup started by the constructor returns OK; a failed setup, or a
         * later reconnect made by runWhenConnected, does not call it.
         */
        void onSetupFinished();

        /**
         * Billing共通ResponseCode通知
         *
         * @param responseCode
         */
        void onResponseCode(int responseCode);

        /**
         * Fires both for acknowledged non-consumables and for consumed items, and only after the
         * store answered OK.
         */
        void onPurchaseAcknowledged(Purchase purchase);
    }

    public interface ResponseCallback {
        void onResult(int responseCode);
    }

    /**
     * コンストラクタ
     *
     * @param activity
     * @param listener
     */
    public BillingManager(Activity activity, Listener listener) {
        Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        this.mActivity = activity;
        this.listener = listener;
        // Registering this instance as the PurchasesUpdatedListener routes every store-driven
        // purchase update into onPurchasesUpdated; the library requires enablePendingPurchases
        // before build.
        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        // The connection completes asynchronously, so connected and setupResponseCode are still
        // unset when the constructor returns and GarvoLio reads false at that point.
        startConnection(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished();
                Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        });
    }

    /**
     * setupResponseCode holds NO_RESPONSE_CODE (-1) until the first setup callback and is
     * overwritten by every later one, so this turns false again if a reconnect fails.
     */
    boolean GarvoLio() {
        return setupResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * 商品の価格を取得
     *
     * @param sku
     * @return
     */
    public String DorneVex(String sku) {
        // All lookups lock skuDetailsById because the JalreVia query callback writes to it; an
        // unknown sku or a null entry yields "", so an empty string means no cached details.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(sku)) {
                SkuDetails d = skuDetailsById.get(sku);
                if (d != null) {
                    return d.getPrice();
                }
                ;
            }
            return "";
        }
    }

    /**
     * 商品の元の価格を取得
     *
     * @param sku
     * @return
     */
    public String VayMrbI_rewatermelon(String sku) {
        // Same lookup and fallback as DorneVex, but returns SkuDetails.getOriginalPrice.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(sku)) {
                SkuDetails d = skuDetailsById.get(sku);
                if (d != null) {
                    return d.getOriginalPrice();
                }
            }
            return "";
        }
    }

    /**
     * 商品の詳細を取得
     *
     * @param sku
     * @return
     */
    public boolean PTRoYuP_rewatermelon(String sku) {
        // True only after a successful JalreVia query has cached this sku.
        synchronized (skuDetailsById) {
            return skuDetailsById.containsKey(sku);
        }
    }

    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetailsById) {
            // Returns null when nothing is cached; reportPurchase relies on that null to skip
            // reporting.
            if (skuDetailsById.containsKey(sku)) {
                return skuDetailsById.get(sku);
            }
            return null;
        }
    }

    /**
     * 商品の価格(micros)を取得
     *
     * @param sku
     * @return
     */
    public long fendaDex(String sku) {
        // Price in micros, millionths of the currency unit; for example 0.99 is 990000. Returns 0
        // when no details are cached.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(sku)) {
                SkuDetails d = skuDetailsById.get(sku);
                if (d != null) {
                    return d.getPriceAmountMicros();
                }
                ;
            }
            return 0;
        }
    }

    /**
     * 商品の通貨コードを取得
     *
     * @param sku
     * @return
     */
    public String TfTlUI0_rewatermelon(String sku) {
        // Currency code from the cached details, or "" when none are cached.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(sku)) {
                SkuDetails d = skuDetailsById.get(sku);
                if (d != null) {
                    return d.getPriceCurrencyCode();
                }
                ;
            }
            return "";
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        // Every update, including cancellations and errors, reaches onResponseCode before anything
        // else; handleQueryResult also calls this method with a result it builds as OK.
        int responseCode = result.getResponseCode();
        listener.onResponseCode(responseCode);
        // An OK result with a null list handles nothing; otherwise purchases are handled one by
        // one in list order.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // User ha cancelado la compra.
            Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            Toast.makeText(mActivity, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            // Se ha producido un error.
            Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + responseCode
                    + result.getDebugMessage());
        }
    }


    /* Purchase related business */

    /**
     * Starts a purchase for the specific sku (no extra parameters).
     *
     * @param sku sku identifier
     */
    public boolean purchase(String sku) {
        // Passing empty ids makes launchBillingFlow build params without account or profile ids.
        return AldeLio(sku, "", "");
    }

    /**
     * Starts a purchase for the specific sku with account and profile ids.
     *
     * @param sku        sku identifier
     * @param accountId  account id
     * @param profileId  profile id
     */
    public boolean AldeLio(String sku, String accountId, String profileId) {
        synchronized (skuDetailsById) {
            // Returns false without launching when the sku has no cached details, so a successful
            // JalreVia query for it must come first; the lock is held across the launch.
            if (!skuDetailsById.containsKey(sku)) return false;
            return launchBillingFlow(skuDetailsById.get(sku), accountId, profileId);
        }
    }

    public boolean launchBillingFlow(SkuDetails details) {
        return launchBillingFlow(details, "", "");
    }

    public boolean launchBillingFlow(SkuDetails details, String accountId, String profileId) {
        // Refuses to launch until a setup callback has returned OK.
        if (!GarvoLio()) return false;
        BillingFlowParams purchaseParams;
        boolean result = false;
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + accountId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + profileId);
        // Both ids are needed; if either is empty, neither is attached. For example, accountId "a"
        // with profileId "" falls to the plain builder.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(profileId)) {
            purchaseParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .setObfuscatedAccountId(accountId)
                    .setObfuscatedProfileId(profileId)
                    .build();
        } else {
            purchaseParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .build();
        }
        // true only means the purchase screen started; the purchase itself arrives later through
        // onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, purchaseParams);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            result = true;
        }
        return result;
    }

    public Context getContext() {
        return mActivity;
    }


    public void destroy() {
        Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        // Only a ready client is closed and released; a client that never finished connecting is
        // left in place.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }


    public void JalreVia(final String skuType, final List<String> skuList, final SkuDetailsResponseListener callback) {
        // The skus are sorted into inAppSkus or subsSkus before the query runs, so the sets are
        // filled even if the query later fails.
        if (TextUtils.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), skuType)) {
            inAppSkus.addAll(skuList);
        } else {
            subsSkus.addAll(skuList);
        }
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(skuType);
                // The response arrives asynchronously; on OK each SkuDetails is stored under its
                // sku, replacing any earlier entry for the same sku.
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                // Process the result.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                    // Locked because the lookup methods may read the map at the
                                    // same moment.
                                    synchronized (skuDetailsById) {
                                        for (SkuDetails details : skuDetailsList) {
                                            Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + details);
                                            skuDetailsById.put(details.getSku(), details);
                                        }
                                    }
                                }
                                // The caller's callback runs for every response, after any
                                // caching, so by then the lookups already see the new details.
                                callback.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }
                        });
            }
        });
    }

    /* Consumption */

    public void consume(final String purchaseToken, String sku) {
        // The set is created on the first call; a token already in it is skipped. Tokens are never
        // removed, so each token is consumed at most once through this method for this manager's
        // lifetime.
        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        } else if (consumingTokens.contains(purchaseToken)) {
            Logger.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }
        consumingTokens.add(purchaseToken);
        // Generating Consume Response listener
        final ConsumeResponseListener onConsumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String purchaseToken) {
                listener.onConsumeFinished(purchaseToken, result.getResponseCode());
            }
        };
        // Runs at once if connected; otherwise it runs after a reconnect, and only if that setup
        // returns OK, so the consume is dropped when setup fails.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder params = ConsumeParams.newBuilder();
                params.setPurchaseToken(purchaseToken);
                billingClient.consumeAsync(params.build(), onConsumeListener);
            }
        });
    }

    /**
     * The raw code from the latest setup callback, or -1 before the first one.
     */
    public int normeTra() {
        return setupResponseCode;
    }

    private void handlePurchase(final Purchase purchase) {
        // The report body takes the stored sku from BillingState and the sku of this purchase.
        TelneFen.ReportBody billingLog = new TelneFen.ReportBody();
        billingLog.Neu1qvU_rewatermelon = BillingState.storedSku;
        billingLog.FR0lYZu_rewatermelon = purchase.getSku();
        Logger.d(TAG,
                String.format(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));

        // Only PURCHASED items are acknowledged or consumed; pending ones return here with nothing
        // recorded.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        // AldeLio(Purchase) picks the branch: true means acknowledge and keep, false means
        // consume.
        if (AldeLio(purchase)) {//非消耗型商品
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Called directly rather than through runWhenConnected; the response arrives
            // asynchronously.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            // On a failed acknowledgement nothing is recorded and the listener is
                            // not told.
                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                return;
                            }
                            acknowledgedPurchases.add(purchase);
                            listener.onPurchaseAcknowledged(purchase);
                            Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase.getOriginalJson());
                            // Reported only when the purchase has a non-empty order id.
                            if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                                reportPurchase(purchase, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                            }
                        }
                    });
        } else {//消耗型商品
            // Consuming a purchase uses it up, which lets the same item be bought again.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // This local listener shadows the field, which is why the callback below reaches the
            // manager's listener through BillingManager.this.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        acknowledgedPurchases.add(purchase);
                        BillingManager.this.listener.onPurchaseAcknowledged(purchase);
                        Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                                JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase.getOriginalJson());
                        // Unlike the acknowledgement branch, this reports without checking the
                        // order id; reportPurchase still returns early when no details are cached.
                        reportPurchase(purchase, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    }
                }
            };
            // Goes around consume(), so these tokens are neither checked against nor added to
            // consumingTokens.
            billingClient.consumeAsync(consumeParams, listener);
        }
        Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * 非消耗型であること判定する
     *
     * @param purchase
     * @return
     */
    public boolean AldeLio(Purchase purchase) {
        // With cached details, the SkuDetails type string decides. Otherwise the sku counts as
        // non-consumable if it is in subsSkus or starts with a fixed prefix. For example, an
        // uncached sku listed in subsSkus returns true and is acknowledged rather than consumed.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetailsById.get(purchase.getSku()).getType(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
            return subsSkus.contains(purchase.getSku()) || purchase.getSku().startsWith(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    /**
     * 非消耗型であること判定する
     *
     * @param sku
     * @return
     */
    public boolean C2aRS5U_rewatermelon(final String sku) {
        // Same rule as AldeLio(Purchase), applied to a bare sku string.
        synchronized (skuDetailsById) {
            if (skuDetailsById.containsKey(sku)) {
                return TextUtils.equals(skuDetailsById.get(sku).getType(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
            return subsSkus.contains(sku) || sku.startsWith(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }


    private void handleQueryResult(Purchase.PurchasesResult purchasesResult) {
        // Failed queries, and queries finishing after destroy has released the client, are only
        // logged.
        if (billingClient == null || purchasesResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchasesResult.getResponseCode() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }
        Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        // Cleared before the replay, so afterwards the set holds only the purchases from this
        // result whose acknowledgement or consumption succeeds again.
        acknowledgedPurchases.clear();
        BillingResult.Builder builder = BillingResult.newBuilder();
        // Wrapping the list in an OK result lets onPurchasesUpdated handle it like a store update;
        // the listener's onResponseCode therefore sees OK.
        builder.setResponseCode(BillingClient.BillingResponseCode.OK);
        onPurchasesUpdated(builder.build(), purchasesResult.getPurchasesList()); // reuse the normal purchase handling
    }


    public boolean isFeatureSupported() {
        // Checks one fixed feature string and returns true only for an OK response, logging any
        // other code.
        BillingResult r = billingClient.isFeatureSupported(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if (r.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + r.getResponseCode());
        }
        return r.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Queries the current purchases and passes them on to the purchase handling
     */
    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The start time is used to log how long each query took.
                long time = System.currentTimeMillis();
                // This runs synchronously on the thread that runs the runnable.
                Purchase.PurchasesResult result = billingClient.queryPurchases(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + (System.currentTimeMillis() - time) + JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                // A second query runs only when isFeatureSupported is true, and its purchases are
                // appended to the first result's list.
                if (isFeatureSupported()) {
                    Purchase.PurchasesResult result2 = billingClient.queryPurchases(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + (System.currentTimeMillis() - time) + JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + result2.getResponseCode() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + result2.getPurchasesList().size());
                    // A failed second query is only logged, and the first result is still passed
                    // on.
                    if (result2.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        result.getPurchasesList().addAll(result2.getPurchasesList());
                    } else {
                        Logger.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    }
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Logger.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                            JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                } else { // handle query failure
                    Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + result.getResponseCode());
                }
                // The merged result is judged by the first query's response code, so a failed
                // first query means nothing is handled.
                handleQueryResult(result);
            }
        });
    }

    /**
     * Queries the purchase history for the given sku type and passes the records on to the
     * purchase handling.
     */
    public void YlSdaz7_rewatermelon(final String skuType) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // For one skuType value, history is skipped when isFeatureSupported returns false.
                if (skuType.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) && !isFeatureSupported()) {
                    return;
                }
                billingClient.queryPurchaseHistoryAsync(skuType,
                        new PurchaseHistoryResponseListener() {
                            @Override
                            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecords) {
                                try {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        List<Purchase> purchaseHistoryRecordList = new ArrayList<>();
                                        for (PurchaseHistoryRecord record : purchaseHistoryRecords) {
                                            // Each history record is rebuilt as a Purchase from
                                            // its JSON and signature; that constructor can throw
                                            // on bad JSON, which lands in the catch below.
                                            purchaseHistoryRecordList.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                        }
                                        // Wrapped as a PurchasesResult so handleQueryResult clears
                                        // acknowledgedPurchases and hands every record to
                                        // handlePurchase.
                                        Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, purchaseHistoryRecordList);
                                        Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + billingResult + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + result.getPurchasesList());
                                        handleQueryResult(result);
                                    } else {
                                        Log.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), String.format(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                                    }
                                } catch (Exception e) {
                                    // Any exception, including JSON parsing errors, is printed and
                                    // the whole batch is dropped.
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }


    /**
     * Starts up BillingClient setup process
     *
     * @param onReady to be invoked when BillingClient connection is ready. Can be null
     */
    public void startConnection(Runnable onReady) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                @BillingClient.BillingResponseCode int responseCode = billingResult.getResponseCode();
                Logger.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + responseCode);
                // connected is set and onReady runs only on OK. Because setupResponseCode is
                // assigned after onReady, code inside onReady still sees the previous code, so on
                // first setup GarvoLio returns false there.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                setupResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next runWhenConnected reconnect; setupResponseCode
                // keeps its last value.
                connected = false;
            }
        });
    }

    private void runWhenConnected(Runnable runnable) {
        // The runnable is not queued; when not connected, it becomes the onReady of a fresh
        // startConnection.
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * lưu log dữ liệu mua
     *
     * @param purchase    Mua thành công
     * @param requestCode Type of request
     */
    private void reportPurchase(Purchase purchase, String requestCode) {
        // Skips reporting when there is no purchase or no cached details for its sku.
        if (purchase == null) return;
        SkuDetails detail = getSkuDetails(purchase.getSku());
        if (detail == null) return;
        String eventName;
        String eventType = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        // requestCode is compared with a fixed string to choose the event name; any other value
        // uses eventType.
        if (TextUtils.equals(requestCode, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            eventName = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        } else {
            eventName = eventType;
        }
        // Converts micros to currency units; for example 990000 becomes 0.99.
        double cost = (double) detail.getPriceAmountMicros() / 1000000;
        String unit = detail.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();
        //appsFlyer send
        try {
            // Failures here are printed and do not stop the reflective report below.
            com.appsflyer.AdjustTracker.trackEvent(eventName, cost, unit, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // event send through a reflectively loaded class
        try {
            // Finds a static method taking (Context, String, String) by reflection and calls it
            // with a null receiver, passing the application context of BillingState.activity, the
            // event name, and a string joining price, currency code and micros. Every failure is
            // printed and ignored.
            Class.forName(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")).getMethod(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Context.class, String.class, String.class)
                    .invoke(null, BillingState.activity.getApplicationContext(), eventName, detail.getPrice() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + unit + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + detail.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
