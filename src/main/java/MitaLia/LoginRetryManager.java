/*
 * Singleton that retries the NewSession connection on the main-thread Handler in response to
 * NewModeEventBus events. Call init first: it subscribes to four events and records the current
 * network availability and type. On the zqWhfqJ_rewatermelon state it schedules retries with
 * exponential backoff (1s, then doubling, capped at 60s). Network changes, retryIfAvailable and
 * the end of a delayLogin window reset the backoff and try to connect at once. While a delayLogin
 * window is pending, no retries are scheduled and no connects are made.
 */
package MitaLia;

import DorneVex.EventTracker;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppGlobals;

public class LoginRetryManager implements NQrscm0_rewatermelon.NewModeEventListener{

	private static LoginRetryManager instance;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean networkAvailable;
	private boolean retryScheduled = false;
	private int failureCount = 0;
	/**
	 * Seconds before the next scheduled retry; it starts at 1 and doubles on each failure after
	 * the first.
	 */
	private int retryDelaySeconds = 1;
	/**
	 * Nonzero while a delayLogin window is pending; in that case scheduleRetry and tryConnect
	 * return early.
	 */
	private int delaySeconds;
	private int lastNetworkType;

	public static LoginRetryManager getInstance(){
		if(instance == null){
			instance = new LoginRetryManager();
		}
		return instance;
	}

	public void init(){
		NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.bBzZF4T_rewatermelon);
		NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.B3REL1d_rewatermelon);
		NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.COYU88N_rewatermelon);
		NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this, NQrscm0_rewatermelon.NewModeEvent.TDmjnZ5_rewatermelon);
		networkAvailable = dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext());
		lastNetworkType = dorsaFen.NetworkUtils.getNetworkType(AppGlobals.getContext());
		// Start from a fresh backoff so the first failure retries after 1 second.
		resetBackoff();
	}

	public void resetBackoff(){
		// Cancels only the retry runnable; a pending delayedLoginRunnable stays posted.
		mHandler.removeCallbacks(mRunnable);
		retryScheduled = false;
		failureCount = 0;
		retryDelaySeconds = 1;
	}

	@Override
	public void onEvent(NQrscm0_rewatermelon.NewModeEvent eventType, final Object object)
	{
		switch (eventType){
		case B3REL1d_rewatermelon:
			onStatusChanged(((NewSession.State)object));
			break;
		case bBzZF4T_rewatermelon:
			onNetworkStateChanged(((Boolean)object).booleanValue());
			break;
		case COYU88N_rewatermelon:
			onNetworkCheck();
			break;
		case TDmjnZ5_rewatermelon:
			onReady();
			break;
		}
	}

	private void onReady(){

	}

	private void onNetworkCheck(){
		if (!NewSession.getInstance().FWIWXW2_rewatermelon()) {
			tryConnect();
		}
	}

	private void onStatusChanged(NewSession.State loginStatus){
		switch (loginStatus) {
		case zqWhfqJ_rewatermelon:
			// When the KeywordFilter check returns true, event tracking is turned off before the
			// retry is scheduled.
			if (TalteRix.KeywordFilter.getInstance().HVrftwQ_rewatermelon()) {
				EventTracker.setEnabled(false);
			}
			//schedule a retry
			scheduleRetry();
			break;
		case sLzSUqK_rewatermelon:
			resetBackoff();
			//clear any pending login delay
			delaySeconds = 0;
			break;
		}
	}

	private void scheduleRetry(){
		if (isDelayActive()) {
			return;
		}

		switch (NewSession.getInstance().getState())
		{
		// In these three session states no retry is scheduled and failureCount is left unchanged.
		case sLzSUqK_rewatermelon:
		case oCmM9ZB_rewatermelon:
		case HBCLb52_rewatermelon:
			return;
		}

		failureCount++;
		if (failureCount > 1){
			// Consecutive failures give delays of 1, 2, 4, 8, 16, 32, then 64, which is capped to
			// 60 seconds.
			retryDelaySeconds *= 2;
			if (retryDelaySeconds > 60)
				retryDelaySeconds = 60;
		}
		//retry after setting timeout
		mHandler.removeCallbacks(mRunnable);
		mHandler.postDelayed(mRunnable, retryDelaySeconds * 1000);
	}

	Runnable mRunnable = new Runnable() {
		public void run() {
			tryConnect();
		}
	};

	private void tryConnect(){
		if (isDelayActive()) {
			return;
		}

		if (AppGlobals.inForeground) {
			if (dorsaFen.NetworkUtils.isNetworkAvailable(AppGlobals.getContext())) {
				// Cancel any scheduled retry so it does not trigger a second connect.
				mHandler.removeCallbacks(mRunnable);
				NewSession.getInstance().connect();
			} 
		}
	}

	private void onNetworkStateChanged(boolean connected){
		int currentNetworkType = dorsaFen.NetworkUtils.getNetworkType(AppGlobals.getContext());
		if (connected) {
			// reconnect if the availability or the network type changed
			if (connected != networkAvailable || currentNetworkType != lastNetworkType || NewSession.getInstance().iErbpKj_rewatermelon()) {
				// reset backoff before reconnecting
				resetBackoff();	
				tryConnect();
			}
		}

		// Saved so the next event can compare against it; a disconnect only updates these fields.
		networkAvailable = connected;
		lastNetworkType = dorsaFen.NetworkUtils.getNetworkType(AppGlobals.getContext());
	}

	public void delayLogin(int delay){
		delaySeconds = delay;
		mHandler.removeCallbacks(delayedLoginRunnable);
		// Multiplied by 1000 for milliseconds; a delay of 0 leaves isDelayActive false right away.
		mHandler.postDelayed(delayedLoginRunnable, delaySeconds * 1000);
	}

	Runnable delayedLoginRunnable = new Runnable() {
		public void run() {
			delaySeconds = 0;
			resetBackoff();
			tryConnect();
		}
	};

	boolean isDelayActive(){
		// Any nonzero value, including a negative one, counts as an active delay.
		return delaySeconds != 0;
	}

	public void retryIfAvailable(){
		if (networkAvailable) {
			resetBackoff();
			tryConnect();
		}
	}
}
