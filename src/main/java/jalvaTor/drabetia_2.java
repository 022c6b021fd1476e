package jalvaTor;

import HVrftwQ_rewatermelon.BrvXyWm_rewatermelon_2;
import HVrftwQ_rewatermelon.EvviRo_2;
import HVrftwQ_rewatermelon.ZZGo8Os_rewatermelon_2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * One racing GET: it starts when it is made, on its own thread, and tells its listener on the main thread.
 */
public class drabetia_2 extends ZZGo8Os_rewatermelon_2 {

    public enum JalreVia_2 {
        EFJXodM_rewatermelon, UVjVMDV_rewatermelon, GkKgotz_rewatermelon
    }

    private volatile JalreVia_2 state = JalreVia_2.EFJXodM_rewatermelon;

    public drabetia_2(final String url, final BrvXyWm_rewatermelon_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String body = I470Wyp_rewatermelon.JalreVia_2.u6PLIP0_rewatermelon(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state != JalreVia_2.EFJXodM_rewatermelon) {
                            return;
                        }
                        if (body != null) {
                            state = JalreVia_2.UVjVMDV_rewatermelon;
                            listener.JalreVia(drabetia_2.this, new EvviRo_2(body));
                        } else {
                            state = JalreVia_2.GkKgotz_rewatermelon;
                            listener.JalreVia(drabetia_2.this, new IOException(url), null);
                        }
                    }
                });
            }
        }).start();
    }

    public JalreVia_2 qhjQkKU_rewatermelon() {
        return state;
    }

    @Override
    public void cancel() {
        if (state == JalreVia_2.EFJXodM_rewatermelon) {
            state = JalreVia_2.GkKgotz_rewatermelon;
        }
    }
}
