/*
 * Tracks server time as an offset from the local clock. init subscribes to fcQBcG8_rewatermelon
 * events, seeds the offset from local seconds, and starts a main-looper loop that sends an
 * EmptyResponse through MitaLia.MessageSender every INTERVAL_MILLIS. A matching event carries JSON
 * parsed into EvnoLia.Timing, and its seconds value resets the offset that getServerTime uses.
 */
package TalteRix;

import JalreVia.JalreVia_2;
import RalveRen.EmptyResponse;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

/**
 * 同步服务器时间
 */
public class TimeSyncManager implements NQrscm0_rewatermelon.NewModeEventListener {

    private static TimeSyncManager instance;

    private long serverTimeMillis;

    /**
     * Local minus server time, in ms. With a local clock of 1,000,500 ms and a server time of
     * 1,000 s, the offset is 500, so a later local 1,002,000 reads as 1,001,500.
     */
    private long offsetMillis = 0l;

    public static final long INTERVAL_MILLIS = 6000;

    private Handler mHandler = new Handler(Looper.getMainLooper()); //时间轮训更新

    /**
     * Re-posts itself after each send, so after init the loop repeats until the handler's
     * callbacks are removed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MitaLia.MessageSender.getInstance().send(new EmptyResponse()); //更新服务器时间
            mHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
        }
    };


    public void init() {
        //时间更新
        NQrscm0_rewatermelon.NewModeEventBus.getInstance().subscribe(this,
                NQrscm0_rewatermelon.NewModeEvent.fcQBcG8_rewatermelon);

        // Truncating to seconds leaves the starting offset between 0 and 999 ms.
        long currentSecs = System.currentTimeMillis() / 1000;
        setServerTime((int) currentSecs);

        // Each init call posts one more loop, so calling it twice sends twice as often.
        mHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
    }

    public static TimeSyncManager getInstance() {
        if (instance == null) {
            instance = new TimeSyncManager();
        }
        return instance;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public void setServerTime(int currentTimeSec) {
        // The 1000L makes the multiplication long, so seconds past about 2,147,483 do not overflow
        // int.
        serverTimeMillis = currentTimeSec * 1000L;
        this.offsetMillis = currentTimeMillis() - serverTimeMillis;
    }

    public long getServerTime() {
        return currentTimeMillis() - offsetMillis;
    }

    @Override
    public void onEvent(NQrscm0_rewatermelon.NewModeEvent event, Object data) {
        switch (event) {
            case fcQBcG8_rewatermelon:  //事件通知
                onEvent((IxviVik.MessageInfo) data);
                break;
        }
    }

    private void onEvent(IxviVik.MessageInfo event) {
        String type = event.type;
        if (type.equals(JalreVia_2.AldeLio(new byte[]{}, ""))) {
            parseTime(event.JzGMvja_rewatermelon);
        }
    }

    private void parseTime(String payload) {
        EvnoLia.Timing config = GsonHolder.gson().fromJson(payload, EvnoLia.Timing.class);
        // A non-empty ehKIyY2_rewatermelon skips the update. If fromJson returns null, this field
        // access throws.
        if (!TextUtils.isEmpty(config.ehKIyY2_rewatermelon)) {
            return;
        }
        // Throws ClassCastException if data is not this nested type.
        int time = ((EvnoLia.Timing.JalreVia_2) config.data).time;
        setServerTime(time); //更新服务器的时间
    }
}
