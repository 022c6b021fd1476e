package TalteRix;

import JalreVia.JalreVia_2;
import RalveRen.SysaTia_2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

/**
 * 同步服务器时间
 */
public class quaviRix_2 implements NQrscm0_rewatermelon.quaviRix_2 {

    private static quaviRix_2 instance;

    private long serverTimeMillis;

    private long offsetMillis = 0l;

    public static final long INTERVAL_MILLIS = 6000;

    private Handler mHandler = new Handler(Looper.getMainLooper()); //时间轮训更新

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(new SysaTia_2()); //更新服务器时间
            mHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
        }
    };


    public void init() {
        //时间更新
        NQrscm0_rewatermelon.JalreVia_2.EavyEb4_rewatermelon().subscribe(this,
                NQrscm0_rewatermelon.AldeLio_2.fcQBcG8_rewatermelon);

        long currentSecs = System.currentTimeMillis() / 1000;
        setServerTime((int) currentSecs);

        mHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
    }

    public static quaviRix_2 qGLDSoz_rewatermelon() {
        if (instance == null) {
            instance = new quaviRix_2();
        }
        return instance;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public void setServerTime(int currentTimeSec) {
        serverTimeMillis = currentTimeSec * 1000L;
        this.offsetMillis = currentTimeMillis() - serverTimeMillis;
    }

    public long NaLJbcW_rewatermelon() {
        return currentTimeMillis() - offsetMillis;
    }

    @Override
    public void AldeLio(NQrscm0_rewatermelon.AldeLio_2 event, Object data) {
        switch (event) {
            case fcQBcG8_rewatermelon:  //事件通知
                onEvent((IxviVik.quaviRix_2) data);
                break;
        }
    }

    private void onEvent(IxviVik.quaviRix_2 event) {
        String type = event.type;
        if (type.equals(JalreVia_2.AldeLio(new byte[]{}, ""))) {
            parseTime(event.JzGMvja_rewatermelon);
        }
    }

    private void parseTime(String payload) {
        EvnoLia.SysaTia_2 config = GsonHolder.gson().fromJson(payload, EvnoLia.SysaTia_2.class);
        if (!TextUtils.isEmpty(config.ehKIyY2_rewatermelon)) {
            return;
        }
        int time = ((EvnoLia.SysaTia_2.JalreVia_2) config.data).time;
        setServerTime(time); //更新服务器的时间
    }
}
