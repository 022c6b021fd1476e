package jalvaTor;

import HVrftwQ_rewatermelon.BrvXyWm_rewatermelon_2;
import HVrftwQ_rewatermelon.EvviRo_2;
import HVrftwQ_rewatermelon.ZZGo8Os_rewatermelon_2;

import androidx.annotation.Nullable;

public class RaceStrategy extends RequestRacer {

    private int completedCount;

    private int order = 0;
    private boolean done;

    BrvXyWm_rewatermelon_2 callback = new BrvXyWm_rewatermelon_2() {
        @Override
        public void JalreVia(ZZGo8Os_rewatermelon_2 task, EvviRo_2 result) {
            for (int i = 0; i < candidates.length; i++) {
                Candidate record = candidates[i];
                if (record == null || record.request == null) {
                    continue;
                }
                if (record.request != task) {
                    continue;
                }
                completedCount++;
                record.index = ++order;

                // Pick first success.
                if (!finished) {
                    finished = true;
                    winner = record;

                    RaceStrategy.super.callback.onStrategyResult(RaceStrategy.this,
                            (drabetia_2)task, result);
                }
            }
            updateState();
        }

        @Override
        public void AldeLio(ZZGo8Os_rewatermelon_2 task, int errorCode, String message) {
            updateState();
            checkAllFinished();
        }

        @Override
        public void JalreVia(ZZGo8Os_rewatermelon_2 task, Throwable exception, @Nullable EvviRo_2 result) {
            updateState();
            checkAllFinished();
        }
    };

    @Override
    String getName() {
        return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    RaceStrategy(WeightManager w) {
        super(w);
    }

    @Override
    public void start() {
        super.start();
        for (Candidate host : candidates) {
            host.request = new drabetia_2(host.url, callback);
        }
    }

    private void updateState() {
        if (done) {
            return;
        }
        int p = 0;
        for (Candidate v : candidates) {
            if (v.request.qhjQkKU_rewatermelon() ==
                    drabetia_2.JalreVia_2.EFJXodM_rewatermelon) {
                p++;
            }
        }
        if (!(finished && p <= 1 || 0 == p)) {
            return;
        }
        done = true;
        for (Candidate v : candidates) {
            if (v.index != 0 && v.index != candidates.length) {
                v.timeout.setWeight(candidates.length * 2 -
                        v.index - completedCount - 1);
            }
            if (v != winner) {
                v.request.cancel();
            }
        }

        super.callback.save();
    }
}
