/*
 * Starts one GET on a new background thread as soon as it is constructed, and reports the result
 * to the listener on the main thread. The state starts pending (EFJXodM_rewatermelon). A non-null
 * body moves it to UVjVMDV_rewatermelon, and a null body moves it to GkKgotz_rewatermelon. cancel
 * moves a still-pending request to GkKgotz_rewatermelon, so a result that arrives later is
 * dropped.
 */
package jalvaTor;

import HVrftwQ_rewatermelon.HostRequestListener;
import HVrftwQ_rewatermelon.HostResponse;
import HVrftwQ_rewatermelon.HostRequest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * One racing GET: it starts when it is made, on its own thread, and tells its listener on the main thread.
 */
public class RacingRequest extends HostRequest {

    public enum State {
        EFJXodM_rewatermelon, UVjVMDV_rewatermelon, GkKgotz_rewatermelon
    }

    /**
     * Volatile, so a state written on the main thread is seen by callers of getState on other
     * threads.
     */
    private volatile State state = State.EFJXodM_rewatermelon;

    public RacingRequest(final String url, final HostRequestListener listener) {
        // Bound to the main looper, so the listener runs on the main thread whichever thread
        // builds the request.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String body = I470Wyp_rewatermelon.HttpClient.get(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A cancelled or already-finished request is neither reported nor changed
                        // again.
                        if (state != State.EFJXodM_rewatermelon) {
                            return;
                        }
                        if (body != null) {
                            state = State.UVjVMDV_rewatermelon;
                            listener.onSuccess(RacingRequest.this, new HostResponse(body));
                        } else {
                            state = State.GkKgotz_rewatermelon;
                            // A null body is the only failure signal here, so an IOException
                            // carrying the URL is made up as the cause.
                            listener.onFailure(RacingRequest.this, new IOException(url), null);
                        }
                    }
                });
            }
        }).start();
    }

    public State getState() {
        return state;
    }

    @Override
    public void cancel() {
        if (state == State.EFJXodM_rewatermelon) {
            state = State.GkKgotz_rewatermelon;
        }
    }
}
