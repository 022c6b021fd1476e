/*
 * Measures app usage time and passes it to a SessionListener: session start and end, time spent in
 * each activity, and page intervals reported every 30 seconds. init registers a broadcast receiver
 * and application-wide activity lifecycle callbacks, which drive the session state. A
 * started-activity counter ends the session when it drops to zero. On each resume the tracker
 * either starts a new session ID or keeps the old one, based on the gap since a stored timestamp
 * and since the last page report. Timestamps come from a wall-clock base advanced by the monotonic
 * clock, and the enabled flag gates periodic and per-activity reports.
 */
package fendaDex;

import DorneVex.EventTracker;
import DorneVex.ReportSharedPrefs;
import com.appsflyer.AppGlobals;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SessionTracker {
	private final     String      TAG     = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
	
	/**
	 * Set in init from the app's FLAG_DEBUGGABLE bit; log prints only while it is true.
	 */
	private           boolean     DEBUG   = false;
	/**
	 * While false, reportActivity and the periodic Runnable do nothing, and the next resume calls
	 * startSession.
	 */
	private           boolean     enabled = true;
	/**
	 * Read by beginSession to decide whether a fresh sessionId and sessionBegin are minted; set by
	 * onActivityResumed and forced true by checkSessionTimeout.
	 */
	private           boolean     newSession = true;
	private           boolean     pendingFlag = false;
	private           boolean     stoppedFlag = false;
	
	/**
	 * Reset on every beginSession and used by endSession for the length, while sessionBegin keeps
	 * the start of the whole session ID.
	 */
	private           long        sessionStart = 0;
	
	/**
	 * Paired snapshots of the monotonic and wall clocks, so later system clock changes don't shift
	 * measured durations.
	 */
	private           long        elapsedBase = SystemClock.elapsedRealtime();
	private           long        wallBase    = System.currentTimeMillis();
	
	private           List<Activity> activities = null;
	/**
	 * Activities started but not yet stopped; reaching zero on a stop ends the session.
	 */
	private           int            activityCount = 0;
	private           String         sessionId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
	private           long           sessionBegin = 0;
	
	private           ActionReceiver receiver;
	private           SessionListener          listener;
	
	private           final Random   random = new Random();
	/**
	 * Static, so init runs once per process even across instances; later calls only log an error.
	 */
	private           static boolean initialized;
	
	private           long           lastPageTime = 0;
	private           long           intervalSeconds = 30;
	/**
	 * Keyed by activity class name, so two live instances of one class share an entry and the
	 * later resume overwrites it.
	 */
	private final     Map<String,Long> activityStartTimes = new LinkedHashMap<String,Long>();
	
	
	public void init( Context context , SessionListener listener ) {
		if( SessionTracker.initialized ) {
			Log.e( TAG , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
			return;
		}
		
		// The clock base must be set before startSession, whose beginSession stamps sessionStart
		// from currentTime.
		resetTimeBase();
		
		receiver =  new ActionReceiver();
		IntentFilter filter=new IntentFilter();
		
		filter.addAction( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
		filter.addAction( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
		filter.addAction( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
		
		context.getApplicationContext().registerReceiver( receiver , filter );
		
		Application app = (Application)context.getApplicationContext();
		this.DEBUG = isDebug( context );
		if( activities != null ) activities.clear();
		activities = new LinkedList<>();
		this.listener = listener;
		// listener is assigned just before, so onSessionStart reaches it.
		startSession();
		
		registerLifecycle( app );
		
		AppGlobals.getHandler().postDelayed( reportRunnable, intervalSeconds * 1000L  );
		SessionTracker.initialized = true;
	}
	

	private void registerLifecycle( Application app ) {
		Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated( Activity activity, Bundle savedInstanceState ) {
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + activity.getComponentName().getClassName() );
			}

			@Override
			public void onActivityStarted( Activity activity ) {
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + activity.getComponentName().getClassName() );
				activityCount++;
			}

			@Override
			public void onActivityResumed( Activity activity ) {
				// 距上次记录的时间超过 30000ms 视为新的 session
				try {
					if (listener != null) {
						listener.onActivityResumed( activity );
					}	
					
					Log.v( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
					// Defaults to 0, so with nothing stored the gap is the whole current epoch
					// time and a first launch takes the new-session branch.
					long lastTime = ReportSharedPrefs.getByKey( AppGlobals.getContext() , JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), 0l );
					long lasted =  System.currentTimeMillis() - lastTime;
					Log.v( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + lasted );

					// Cleared first so a short gap keeps the old sessionId if beginSession runs
					// below; the branch sets it back to true.
					newSession = false;
					if( lasted > 30000l ) {	
						EventTracker.logMap(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), null, true, false);
						ReportSharedPrefs.putAndCommitKey( AppGlobals.getContext() , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") , System.currentTimeMillis() );
						try {
							MobclickAgent.onEvent(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
							Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
						}catch (Exception e) {
							e.printStackTrace();
						}

						newSession = true;
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
				String name = activity.getComponentName().getClassName();
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + name );
				activityStartTimes.put( name, currentTime() );
				// After endSession the first resume restarts the session; e.g. a stored time
				// 20,000 ms ago gives lasted 20,000, so sessionId and sessionBegin are kept and
				// only sessionStart moves.
				if (!enabled) startSession();
				// Forces a new ID when page reports have stopped, e.g. lastPageTime 10,000 and now
				// 55,000 give 45,000, above the 40,000 limit of (30 + 10) seconds.
				checkSessionTimeout();
				// Keeps the counter from staying negative after more stops than starts.
				if( activityCount < 0 ) activityCount = 0;
			}

			@Override
			public void onActivityPaused( Activity activity ) {
				try {
					if (listener != null) {
						listener.onActivityPaused(activity);
					}
					Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
					ReportSharedPrefs.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), System.currentTimeMillis());
				} catch( Exception e ) {

				};
				String name = activity.getComponentName().getClassName();
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + name );
				// Closes both the activity's timing and, through reportPage, the current page
				// interval.
				reportActivityEnd( name );
				if( listener != null ) listener.onPause();
			}

			@Override
			public void onActivityStopped( Activity activity ) {
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + activity.getComponentName().getClassName() );
				activityCount--;
				// Only the stop that brings the count exactly to zero ends the session.
				if( activityCount == 0 ) endSession( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
			}

			@Override
			public void onActivitySaveInstanceState( Activity activity, Bundle outState ) {}

			@Override
			public void onActivityDestroyed( Activity activity ) {
				log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + activity.getComponentName().getClassName() );
			}
		};
		app.registerActivityLifecycleCallbacks( lifecycle );
		
	}
	
    private boolean isDebug( Context context ) {
        return ( context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE ) != 0;
    }
    
  
    private void log( String msg ) {
    	if( !DEBUG ) return;
    	Log.v( TAG , msg );
    }
	
    private Activity topActivity() {
    	
    	if( activities == null || activities.size() <= 0 ) return null;
    	return activities.get( activities.size() - 1 );
    }
    
    
    private boolean removeActivity( Activity activity ) {
    	if( activities == null || activities.size() <= 0 ) return false;
    	return activities.remove( activity );
    }
    

	private void resetTimeBase() {
		elapsedBase = SystemClock.elapsedRealtime();
		wallBase    = System.currentTimeMillis();
	}

	// Wall-clock time derived from the monotonic clock since the last time base reset
	private long currentTime() {
		// Example: wallBase 1,000,000, elapsedBase 500 and elapsedRealtime 2,500 give 1,002,000.
		return wallBase + (SystemClock.elapsedRealtime() - elapsedBase);
	}
	
	private void startSession() {
		log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + sessionStart );
		if( listener != null ) listener.onSessionStart();
		beginSession();
	}
	
	
	private void beginSession() {
		sessionStart = currentTime();
		// Reseeded from both clocks each time, so the 0 to 999 suffix differs between sessions.
		random.setSeed( System.currentTimeMillis() + SystemClock.elapsedRealtime() );
		if( newSession ) {
			// The suffix is appended without padding, e.g. sessionStart 123456 and 7 give
			// "1234567".
			sessionId    = sessionStart + "" + random.nextInt(1000);
			sessionBegin = sessionStart;
		}
		// Restarting page intervals here keeps background time out of the next interval.
		lastPageTime = sessionStart;
		enabled = true;
		// Restarts the periodic loop, which the Runnable left stopped while enabled was false.
		rescheduleReport();
	}

	private void checkSessionTimeout() {
		long now = currentTime();
		if( now - lastPageTime > (intervalSeconds + 10) * 1000L ) {
			newSession = true;
			beginSession();
		}
	}
	
	private void endSession( String name ) {
		// Returns without reporting when the session already ended, including after the receiver
		// cleared enabled.
		if( !enabled ) return;
		long end = currentTime();
		if( listener != null ) {
			// Counts from the latest beginSession, not sessionBegin, so a continued session
			// reports only its latest run.
			long len = end - sessionStart;
			log( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + name + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + len	);
			listener.onSessionEnd( sessionId , sessionBegin,  len );
		}
		enabled = false;
	}
	
	private void reportActivityEnd( String name ) {
		
		try {
			if( !TextUtils.isEmpty( name ) ) {
				// remove returns null for a name never resumed; unboxing it throws, the catch
				// drops the activity report, and reportPage below still runs.
				long timeStart = activityStartTimes.remove( name );
				long timeEnd   = currentTime();
				long timeLen   = timeEnd - timeStart;
				if (listener != null) {
					reportActivity( sessionId , sessionBegin, name , timeStart, timeLen );
				}
			}
		} catch( Exception e ) {
		}
		reportPage();
	}
	
	private void onAppCreated( Application app ) {
		
	}
	
	private void onAppIdle() {
		
	}
	
	private void reportActivity( String sessionId , long sessionBegin,
			String name , long start , long duration ) {
		// Per-activity times are dropped while the session is ended; the caller has already
		// checked listener for null.
		if( !enabled ) return;
		listener.onActivityTime( sessionId , sessionBegin, name , start , duration );
	}
	
	private final Runnable reportRunnable = new Runnable() {
		public void run() {
			// Returning without rescheduling stops the loop until beginSession restarts it.
			if( !enabled ) return;
			reportPage();
		}
	};
	
	private void reportPage() {
		Log.v( TAG , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
		try {
			long now = currentTime();
			if( listener != null ) {
				// Example: lastPageTime 10,000 and now 40,000 give 30,000; moving lastPageTime to
				// now makes consecutive intervals meet without gaps or overlap.
				long intervalLen = now - lastPageTime;
				listener.onPageTime( sessionId , sessionBegin, lastPageTime , intervalLen );
				lastPageTime = now;
				Log.v( TAG , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + intervalLen );
			}
		} catch( Exception e ) {
			Log.e( TAG , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
			e.printStackTrace();
		}
		
		// Runs after every report, including pause-triggered ones, so the next periodic report
		// comes a full interval after the latest.
		rescheduleReport();
	}
	
	private void rescheduleReport() {
		try {
			// Removes every pending post of the Runnable first, so repeated calls leave a single
			// post pending.
			AppGlobals.getHandler().removeCallbacks( reportRunnable );
		} catch( Exception e ) {};
		try {
			AppGlobals.getHandler().postDelayed( reportRunnable , intervalSeconds * 1000L );
		} catch( Exception e ) {};
	}
	/**
	 * Handles the three actions registered in init; only the second changes state, flushing a last
	 * page report and stopping tracking without calling onSessionEnd.
	 */
	private class ActionReceiver extends BroadcastReceiver{
		
		private String action=null;
		
		public ActionReceiver() {
		
				   
		}

		@Override
		public void onReceive( Context context, Intent intent) {
			action = intent.getAction();
			if( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") .equals(action ) ) {
				Log.v( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
			} else if( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") .equals(action ) ) {
				Log.v( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") , JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") );
				if( enabled ) reportPage();
				// Also makes the next resume call startSession, while a later endSession returns
				// early.
				enabled = false;
			} else if( JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") .equals( action ) ) {
				
			}
		}
		
	}

}
