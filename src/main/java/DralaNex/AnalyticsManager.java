/*
 * Gives the app one singleton front over two parallel sets of analytics, billing, remote-config
 * and session backends, picking a set on every call through isNewMode(), which reads SdkSwitches.
 * Activity lifecycle callbacks, network changes and event tracking go to the chosen set's event
 * bus, trackers and billing manager. The page, splash and resume hooks send MobclickAgent events
 * directly in either mode. A first-launch flag, read once from preferences, makes those hooks send
 * a second event while it is cached true. Page timestamps held in this instance let onAppResume()
 * and onBackground() report elapsed milliseconds.
 */
package DralaNex;

import ObroTec.Billing;

import TalteRix.EventDispatcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppGlobals;
import com.appsflyer.SdkSwitches;
import com.appsflyer.UmengHelper;
import com.appsflyer.AppLovinHelper;
import com.umeng.analytics.MobclickAgent;

import dorsaFen.UmengEvents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {
	/**
	 * Created eagerly when the class is initialised, so the two timestamp fields below start at
	 * that moment rather than at init().
	 */
	private static final AnalyticsManager INSTANCE = new AnalyticsManager();

	public static AnalyticsManager getInstance() {
		return INSTANCE;
	}

	private AnalyticsManager() {
	}

	/**
	 * Set by onPageStart() and read by onAppResume(); until onPageStart() runs it holds the
	 * instance creation time.
	 */
	private long pageStartTime = System.currentTimeMillis();
	/**
	 * Set by onPageEnd(), not by any event method, and read by onBackground() as the start of the
	 * measured gap.
	 */
	private long eventStartTime = System.currentTimeMillis();
	/**
	 * Counts onAppResume() calls for the life of the instance and is never reset, so the value 1
	 * marks only the first resume.
	 */
	private int resumeCount = 0;
	/**
	 * Static cache of the stored first-launch flag; null means storage has not been read yet in
	 * this process.
	 */
	private static Boolean firstLaunchFlag = null;

	/**
	 * AppGlobals.init runs first because isFirstLaunch() reads storage through
	 * AppGlobals.getContext(); calling it here reads and clears the flag at startup rather than at
	 * the first hook that asks.
	 */
	public void init(Application application) {
		AppGlobals.init(application);
		isFirstLaunch();
		NortaVel.ReferrerManager.getInstance().init(application);
	}

	/**
	 * Consulted afresh by every routing method, so a change in SdkSwitches between calls sends
	 * later calls to the other backend set.
	 */
	public boolean isNewMode() {
		return SdkSwitches.isNewMode();
	}

	// Reads the stored flag once per process; when it is still set, it is cleared in storage for later launches.
	public boolean isFirstLaunch() {
		if (firstLaunchFlag == null) {
			firstLaunchFlag = dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), true);
			if(firstLaunchFlag) {
				dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), false);
			}
		}
		// Once cleared in storage, the cached value stays true for the rest of this process, so
		// every first-launch branch keeps firing until the next launch reads false.
		return firstLaunchFlag;
	}

	/**
	 * Hands the created activity to whichever billing manager matches the mode.
	 */
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		if (isNewMode()) {
			TalteRix.NewBillingManager.getInstance().zalmeVia(activity);
		} else {
			ElbeNix.OldBillingManager.getInstance().zalmeVia(activity);
		}
	}

	/**
	 * Both branches post a resume event on their bus before notifying the trackers; only the new
	 * mode also calls the static Billing.onResume alongside NewBillingManager.
	 */
	public void onActivityResumed(@NonNull Activity activity) {
		if (isNewMode()) {
			NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.COYU88N_rewatermelon, null);
			UmengHelper.onResume(activity);
			com.appsflyer.AdjustTracker.onResume();
			Billing.onResume(activity);
			AppLovinHelper.onResume(activity);
			TalteRix.NewBillingManager.getInstance().onResume(activity);
		} else {
			NIJitY3_rewatermelon.OldModeEventBus.getInstance().post(NIJitY3_rewatermelon.OldModeEvent.wmdoWdn_rewatermelon, null);
			UmengHelper.onResume(activity);
			com.appsflyer.AdjustTracker.onResume();
			AppLovinHelper.onResume(activity);
			ElbeNix.OldBillingManager.getInstance().onResume(activity);
		}
	}

	public void onActivityPaused(@NonNull Activity activity) {
		if (isNewMode()) {
			NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.TDmjnZ5_rewatermelon, null);
			UmengHelper.onPause(activity);
			com.appsflyer.AdjustTracker.onPause();
			AppLovinHelper.onPause(activity);
			TalteRix.NewBillingManager.getInstance().onPause(activity);
		} else {
			NIJitY3_rewatermelon.OldModeEventBus.getInstance().post(NIJitY3_rewatermelon.OldModeEvent.VkReTbx_rewatermelon, null);
			UmengHelper.onPause(activity);
			com.appsflyer.AdjustTracker.onPause();
			AppLovinHelper.onPause(activity);
			ElbeNix.OldBillingManager.getInstance().onPause(activity);
		}
	}

	/**
	 * Both branches make the same static Billing call, so the mode has no effect here.
	 */
	public void onActivityDestroyed(@NonNull Activity activity) {
		if (isNewMode()) {
			Billing.ggJdocS_rewatermelon(activity);
		} else {
			Billing.ggJdocS_rewatermelon(activity);
		}
	}

	/**
	 * Only the old mode passes a second string argument to EventTracker.init.
	 */
	public void initChannel(Application application) {
		if (isNewMode()) {
			DorneVex.EventTracker.init(application);
		} else {
			DorneVex.EventTracker.init(application, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}

	/**
	 * The connectivity check runs at call time and its result becomes the event payload on the
	 * mode's bus.
	 */
	public void onNetworkChanged() {
		if (isNewMode()) {
            NQrscm0_rewatermelon.NewModeEventBus.getInstance().post(NQrscm0_rewatermelon.NewModeEvent.bBzZF4T_rewatermelon, dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext()));
		} else {
            NIJitY3_rewatermelon.OldModeEventBus.getInstance().post(NIJitY3_rewatermelon.OldModeEvent.ofR3ngh_rewatermelon, dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext()));
		}
	}
	
	/**
	 * New mode routes to the remote-config manager and old mode to the old A/B test holder; the
	 * A/B getters below use the same pair.
	 */
	public void flush() {
		if (isNewMode()) {
			TorneRio.RemoteConfigManager.getInstance().TcLnM4Z_rewatermelon();
		} else {
			TalleNo.OldAbTest.getInstance().TcLnM4Z_rewatermelon();
		}
	}
	
	public boolean isAbTestEnabled() {
		if (isNewMode()) {
			return TorneRio.RemoteConfigManager.getInstance().isEnabled();
		} else {
			return TalleNo.OldAbTest.getInstance().isEnabled();
		}
	}
	
	public String getAbTestId() {
		if (isNewMode()) {
			return TorneRio.RemoteConfigManager.getInstance().getTestId();
		} else {
			return TalleNo.OldAbTest.getInstance().getTestId();
		}
	}
	
	public float getAbTestPriority() {
		if (isNewMode()) {
			return TorneRio.RemoteConfigManager.getInstance().getPriority();
		} else {
			return TalleNo.OldAbTest.getInstance().getPriority();
		}
	}
	
	/**
	 * The scale factor and the config getters further down come from a different pair of managers
	 * than the A/B values above.
	 */
	public float getScaleFactor() {
		if (isNewMode()) {
			return TorneRio.ConfigManager.getInstance().getScaleFactor();
		} else {
			return TalleNo.OldConfigManager.getInstance().getScaleFactor();
		}
	}
	
	public String BoP3HQL_rewatermelon() {
		if (isNewMode()) {
			return TorneRio.UserSession.getInstance().BoP3HQL_rewatermelon();
		} else {
			return TalleNo.OldSession.getInstance().BoP3HQL_rewatermelon();
		}
	}
	
	public long getServerTime() {
		if (isNewMode()) {
			return TalteRix.TimeSyncManager.getInstance().getServerTime();
		} else {
			return ElbeNix.OldServerTime.getInstance().getServerTime();
		}
	}
    
    /**
     * Forwards the id list unchanged to the mode's item dispatcher.
     */
    public void AldeLio(List<Integer> ids) {
    	if (isNewMode()) {
    		EventDispatcher.getInstance().AldeLio(ids);
    	} else {
    		ElbeNix.OldItemManager.getInstance().AldeLio(ids);
    	}
    }
    
	/**
	 * value is always stored; value2 is added only when TextUtils.isEmpty reports it neither null
	 * nor empty. Both branches build the same map and then call trackEvent(int, Map), which checks
	 * the mode again to pick the dispatcher.
	 */
	public void pMaxCreate(int eventId, String value, String value2) {
		if (isNewMode()) {
			Map<String, String> data = new HashMap<>();
			data.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), value);
			if (!TextUtils.isEmpty(value2)) {
				data.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), value2);
			}
			trackEvent(eventId, data);
		} else {
			Map<String, String> data = new HashMap<>();
			data.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), value);
			if (!TextUtils.isEmpty(value2)) {
				data.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), value2);
			}
			trackEvent(eventId, data);
		}
	}
	
	public void trackEvent(int eventId, Map<String, String> data) {
		if (isNewMode()) {
			EventDispatcher.getInstance().trackEvent(eventId, data);
		} else {
			ElbeNix.OldItemManager.getInstance().trackEvent(eventId, data);
		}
	}
	
	public void trackEvent(int eventId, String data) {
		if (isNewMode()) {
			EventDispatcher.getInstance().trackEvent(eventId, data);
		} else {
			ElbeNix.OldItemManager.getInstance().trackEvent(eventId, data);
		}
	}
	
	public void lansaRex() {
		if (isNewMode()) {
			EventDispatcher.getInstance().lansaRex();
		} else {
			ElbeNix.OldItemManager.getInstance().lansaRex();
		}
	}
	
	public void melveVo(String userId)
    {
    	if (isNewMode()) {
    		EventDispatcher.getInstance().melveVo(userId);
    	} else {
    		ElbeNix.OldItemManager.getInstance().melveVo(userId);
    	}
    }
	
	public void BrvXyWm_rewatermelon(String channel) {
		if (isNewMode()) {
    		EventDispatcher.getInstance().BrvXyWm_rewatermelon(channel);
    	} else {
    		ElbeNix.OldItemManager.getInstance().BrvXyWm_rewatermelon(channel);
    	}
	}

	/**
	 * Records the start time that onAppResume() reads, then sends one MobclickAgent event, plus a
	 * second one while the first-launch flag is cached true.
	 */
	public void onPageStart() {
		pageStartTime = System.currentTimeMillis();
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}

	/**
	 * Marks the start of the gap that onBackground() measures, then follows the same
	 * one-event-plus-first-launch-event pattern as onPageStart().
	 */
	public void onPageEnd() {
		eventStartTime = System.currentTimeMillis();
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}
	
	// Reports the time elapsed since onPageEnd() in one-minute buckets.
	public void onBackground() {
		// Elapsed milliseconds are narrowed to int, which holds gaps up to about 24.8 days. For
		// example, onPageEnd() 90,000 ms earlier gives val 90000, passed along with 60000.
		long val = System.currentTimeMillis() - eventStartTime;
		UmengEvents.logEventValueIfInRange(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null, (int)val, 60000);
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		// On a first launch the same gap is reported a second time, after an extra event.
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			UmengEvents.logEventValueIfInRange(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null, (int)val, 60000);
		}
	}
	
	/**
	 * The splash and first-screen hooks carry no timing; each sends one event, and a second one
	 * while the first-launch flag is cached true.
	 */
	public void onFirstScreen() {
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}
	
	public void onSplashShow() {
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}
	
	public void onSplashClick() {
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		}
	}
	
	// The elapsed time since onPageStart() is only reported on the first call.
	public void onAppResume() {
		// Incremented before the checks, so the first call sees 1 and later calls send only the
		// plain events.
		resumeCount++;
		// Gap from the last onPageStart(), or from instance creation if it never ran; for example,
		// a start 45,000 ms earlier yields 45000.
		long val = System.currentTimeMillis() - pageStartTime;
		MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		if (resumeCount == 1) {
			UmengEvents.logEventValueIfInRange(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null, (int)val, 60000);
		}
		if(isFirstLaunch()) {
			MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			if (resumeCount == 1) {
				UmengEvents.logEventValueIfInRange(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null, (int)val, 60000);
			}
		}
	}
	
    /**
     * Although it shares the trackEvent name, this overload sends nothing to an analytics backend
     * and ignores the mode; it only shows NoticeDialog with the four arguments.
     */
    public void trackEvent(String id, boolean success, String extra1, String extra2) {
        NoticeDialog.getInstance().show(id, success, extra1, extra2);
    }
    
    /**
     * In old mode this opens the socket session directly via connect(); in new mode it delegates
     * to NewSession.
     */
    public void wSTYSfC_rewatermelon() {
		if (isNewMode()) {
    		MitaLia.NewSession.getInstance().wSTYSfC_rewatermelon();
    	} else {
    		XsAOrei_rewatermelon.SocketSession.getInstance().connect();
    	}
    }
    
	public boolean getEnableFunc(String func) {
		if (isNewMode()) {
    		return TorneRio.ConfigManager.getInstance().getEnableFunc(func);
    	} else {
    		return TalleNo.OldConfigManager.getInstance().getEnableFunc(func);
    	}
    }
    
    /**
     * Default values are forwarded unchanged, so the fallback is decided inside the chosen config
     * manager; the number and string getters below do the same.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
		if (isNewMode()) {
    		return TorneRio.ConfigManager.getInstance().getBooleanValue(key, defaultValue);
    	} else {
    		return TalleNo.OldConfigManager.getInstance().getBooleanValue(key, defaultValue);
    	}
    }
    
    public float getNumberValue(String key, float defaultValue) {
		if (isNewMode()) {
    		return TorneRio.ConfigManager.getInstance().getNumberValue(key, defaultValue);
    	} else {
    		return TalleNo.OldConfigManager.getInstance().getNumberValue(key, defaultValue);
    	}
    }
    
    public String getStringValue(String key, String defaultValue) {
		if (isNewMode()) {
			return TorneRio.ConfigManager.getInstance().getStringValue(key, defaultValue);
		} else {
			return TalleNo.OldConfigManager.getInstance().getStringValue(key, defaultValue);
		}
    }

	public boolean isBillingInitSuccess() {
		if (isNewMode()) {
			return TalteRix.NewBillingManager.getInstance().isBillingInitSuccess();
		} else {
			return ElbeNix.OldBillingManager.getInstance().isBillingInitSuccess();
		}
	}

	/**
	 * New mode starts the purchase through the static Billing class, while
	 * consumeBillingIapPurchase below uses NewBillingManager in that mode.
	 */
	public void launchBillingFlow(String productId) {
		if (isNewMode()) {
			Billing.launchBillingFlow(productId);
		} else {
			ElbeNix.OldBillingManager.getInstance().launchBillingFlow(productId);
		}
	}

	public void consumeBillingIapPurchase(String productId) {
		if (isNewMode()) {
			TalteRix.NewBillingManager.getInstance().consumeBillingIapPurchase(productId);
		} else {
			ElbeNix.OldBillingManager.getInstance().consumeBillingIapPurchase(productId);
		}
	}
    
}
