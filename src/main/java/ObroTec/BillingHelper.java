/*
 * Bridges the billing manager and the app's listener. AldeLio registers product ids by type and
 * queries their details. Each type's ready flag is cleared before its query and set when the query
 * succeeds, and the listener's onProductsReady fires when both flags are true. Purchase callbacks
 * from the manager are sorted into subscription or in-app by the registered id sets and passed to
 * the listener in BillingState.
 */
package ObroTec;

import DorneVex.EventTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class BillingHelper implements BillingManager.Listener
{
	private static String TAG = "";
	private static final class SingletonHolder
	{
		/**
		 * Created once, on the first getInstance call; JVM class loading makes this thread-safe.
		 */
		static final BillingHelper INSTANCE = new BillingHelper();
	}
	public static BillingHelper getInstance()
	{
		return BillingHelper.SingletonHolder.INSTANCE;
	}
	private BillingManager helper;
	/**
	 * Both flags start true, so a type that is never queried does not hold back readiness.
	 */
	private boolean inAppReady = true;
	private boolean subsReady = true;
	/**
	 * Ids build up across calls; nothing in this class removes them.
	 */
	private Set<String> inAppSkus = new ArraySet<>();
	private Set<String> subsSkus = new ArraySet<>();
	static
	{
		TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
	}
	private BillingHelper()
	{
	}
	public boolean isBillingInitSuccess()
	{
		// True only when a manager exists, reports itself ready, and no detail query is still
		// pending.
		return helper != null && helper.GarvoLio() && inAppReady && subsReady;
	}
	public String DorneVex(String name)
	{
		// This forwarder and the next four call the manager without a null check, so they throw
		// before init or after ggJdocS_rewatermelon.
		return helper.DorneVex(name);
	}
	public String VayMrbI_rewatermelon(String name)
	{
		return helper.VayMrbI_rewatermelon(name);
	}
	public long fendaDex(String name)
	{
		return helper.fendaDex(name);
	}
	public String TfTlUI0_rewatermelon(String name)
	{
		return helper.TfTlUI0_rewatermelon(name);
	}
	public boolean PTRoYuP_rewatermelon(String name)
	{
		return helper.PTRoYuP_rewatermelon(name);
	}
	public boolean AldeLio(String data, String signature, String publicKey)
	{
		return helper.AldeLio(data, signature, publicKey);
	}
	public void AldeLio(final String[] inappSkus, final String[] subsSkus)
	{
		Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		// A null array skips that type and leaves its flag unchanged.
		if(inappSkus != null)
		{
			BillingHelper.this.inAppSkus.addAll(Arrays.asList(inappSkus));
			inAppReady = false;
			querySkuDetails(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), inappSkus);
		}
		if(subsSkus != null)
		{
			BillingHelper.this.subsSkus.addAll(Arrays.asList(subsSkus));
			subsReady = false;
			querySkuDetails(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), subsSkus);
		}
	}
	// Marks the matching product type ready once its details have loaded
	private void querySkuDetails(final String prop, final String[] skus)
	{
		// With no manager, or when normeTra() is below zero, no query runs and the flag cleared
		// above stays false.
		if(helper != null && helper.normeTra() > -1)
		{
			List<String> skuList = new ArrayList<>(Arrays.asList(skus));
			helper.JalreVia(prop, skuList, new SkuDetailsResponseListener()
			{
				@Override
				public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list)
				{
					// A failed query is only logged and its flag stays false, but the both-ready
					// check below still runs.
					if(billingResult.getResponseCode() != 0)
					{
						Log.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + prop + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + billingResult.getResponseCode() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + billingResult.getDebugMessage());
					}
					else
					{
						Log.d(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
						// Any prop other than the in-app constant is treated as subscriptions.
						if(TextUtils.equals(prop, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")))
						{
							inAppReady = true;
						}
						else
						{
							subsReady = true;
						}
					}
					// Checked after every response. With both types queried, the listener fires
					// once the second one succeeds, and a later AldeLio call can make it fire
					// again.
					if(inAppReady && subsReady)
					{
						BillingState.listener.onProductsReady();
					}
				}
			});
		}
	}
	@Override
	public void onConsumeFinished(String purchaseToken, int billingResponseCode)
	{
		Log.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchaseToken + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + billingResponseCode);
	}
	@Override
	public void onPurchaseAcknowledged(Purchase purchase)
	{
		Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase.getSku());
		Logger.d(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + purchase.toString());
		// A purchase with no product id is logged and not passed on.
		if(TextUtils.isEmpty(purchase.getSku()))
		{
			Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			return;
		}
		// The subscription path needs both the manager's check on the purchase and a registered
		// subscription id. Otherwise the purchase falls through to the in-app check.
		if(helper.AldeLio(purchase) && subsSkus.contains(purchase.getSku()))
		{
			Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
			// Stays empty when the original JSON cannot be parsed, and the listener is still
			// called with it.
			String originJson = "";
			try
			{
				final JSONObject json = new JSONObject(purchase.getOriginalJson());
				// Adds the app's package name to the purchase JSON before it goes to the listener.
				json.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), BillingState.activity.getPackageName());
				originJson = json.toString();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			BillingState.listener.onSubscriptionPurchased(originJson);
		}
		else
		{
			// A product id found in neither set produces no callback.
			if(inAppSkus.contains(purchase.getSku()))
			{
				Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
				EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 1, true);
				BillingState.listener.onInAppPurchased(purchase.getOriginalJson(), purchase.getSignature());
			}
		}
	}
	@Override
	public void onSetupFinished()
	{
	}
	@Override
	public void onResponseCode(int responseCode)
	{
		BillingState.listener.onResponseCode(responseCode);
	}
	public void NIJitY3_rewatermelon()
	{
		// Runs only when normeTra() is exactly 0, a stricter test than the one querySkuDetails
		// uses.
		if(helper != null && helper.normeTra() == 0)
		{
			helper.YlSdaz7_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			helper.YlSdaz7_rewatermelon(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}
	public void init(Activity activity)
	{
		helper = new BillingManager(activity, this);
	}
	public void onResume(Activity activity)
	{
	}
	/**
	 * Releases the manager; init must run again before the forwarding calls work.
	 */
	public void ggJdocS_rewatermelon(Activity activity)
	{
		if(helper != null)
		{
			helper.destroy();
			helper = null;
		}
	}
	public boolean C2aRS5U_rewatermelon(String sku)
	{
		// Unlike the other forwarders, this one returns false when there is no manager instead of
		// throwing.
		return helper != null && helper.C2aRS5U_rewatermelon(sku);
	}
}
