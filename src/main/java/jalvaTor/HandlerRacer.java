/*
 * Races the WeightManager's hosts by launching one RacingRequest per candidate on the main-thread
 * Handler, best score first, with each launch delayed longer than the last. All requests report to
 * one listener. The first success stops pending launches, cancels the rest and reports to the
 * WeightManager, while errors and failures go to the base class's all-finished check.
 */
package jalvaTor;

import HVrftwQ_rewatermelon.HostRequestListener;
import HVrftwQ_rewatermelon.HostResponse;
import HVrftwQ_rewatermelon.HostRequest;

import android.os.Handler;
import android.os.Looper;

/**
 * <p>
 * 串行竞速
 * 按 {@link Candidate} 数组的顺序依次发出请求，
 * 第一个请求立即发出，第 n 个请求在上一个请求之后 (n + 1) 秒发出。
 * <p>
 * 第一个成功返回的请求胜出，其余请求被取消，尚未发出的请求不再发出。
 * 所有请求都结束且无人胜出时通知回调。
 */

public
class
        HandlerRacer extends RequestRacer
{

    private int nextIndex = 0;
    HostRequestListener listener = new HostRequestListener()
    {
        @Override
        public
        void onSuccess(HostRequest request, HostResponse ad)
        {
            // Only the first success counts; later successes return here so the WeightManager is
            // not notified twice.
            if (finished) return;

            // 第一个返回的请求视为成功
            finished = true;
            // 成功之后移除所有还没执行的任务
            mHandler.removeCallbacks(mRunnable);

            // 取消其他请求
            for (int i = 0; i < candidates.length; i++) {
                Candidate c = candidates[i];
                if (c == null || c.request == null) continue;

                // 业务正常请求成功的
                if (c.request == request) {
                    winner = c; // 最佳胜者
                    // A winner that was not launched first gets a weight from its launch position,
                    // e.g. index 2 gives 2 * 3 - 1 = 5.
                    if (winner.index != 0) {
                        // timeout
                        winner.timeout.setWeight(winner.index * 3 - 1);
                    }
                } else {
                    // 取消其他的请求#cancel ad request
                    c.request.cancel();
                    // 移除待回收的请求，gc
                    candidates[i] = null;
                }
            }

            callback.save();
            callback.onStrategyResult(HandlerRacer.this, (RacingRequest) request, ad);
        }

        @Override
        public
        void onError(HostRequest request, int code, String errMessage)
        {
            checkAllFinished();
        }

        @Override
        public
        void onFailure(HostRequest request, Throwable error, HostResponse ad)
        {
            checkAllFinished();
        }
    };

    private Handler mHandler = new Handler(Looper.getMainLooper());

    Runnable mRunnable = new Runnable()
    {
        @Override
        public
        void run()
        {

            // Guards an empty host list, where candidates[0] would not exist.
            if (nextIndex > candidates.length - 1) return;
            // start the request of the current candidate
            Candidate candidate = candidates[nextIndex];
            candidate.index = nextIndex;
            candidate.request = new RacingRequest(candidate.url, listener);

            // schedule the next candidate
            if (nextIndex >= candidates.length - 1) return;

            nextIndex++;
            // The delay grows with position: after candidate 0 starts, candidate 1 follows 2000 ms
            // later and candidate 2 a further 3000 ms after that.
            mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000);
        }
    };

    HandlerRacer(WeightManager callback)
    {
        super(callback);
    }

    @Override
    String getName()
    {
        return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    @Override
    public
    void start()
    {
        super.start();

        // super.start() must run first so candidates is filled and sorted; the first request then
        // launches synchronously.
        mRunnable.run();
    }
}
