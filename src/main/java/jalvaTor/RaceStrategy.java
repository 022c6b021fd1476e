/*
 * Races one request per candidate host and reports the first success through the inherited
 * callback. start builds a RacingRequest for each candidate, and all of them share one listener.
 * Each completion calls updateState; once the race is settled, it assigns weights from the finish
 * order, cancels every request except the winner's and saves the weights. The done flag makes that
 * settlement run at most once.
 */
package jalvaTor;

import HVrftwQ_rewatermelon.HostRequestListener;
import HVrftwQ_rewatermelon.HostResponse;
import HVrftwQ_rewatermelon.HostRequest;

import androidx.annotation.Nullable;

public class RaceStrategy extends RequestRacer {

    /**
     * Counts successful completions so far; it feeds into the weight formula in updateState.
     */
    private int completedCount;

    /**
     * Finish-order counter: the first success gets index 1, the next 2, and so on.
     */
    private int order = 0;
    private boolean done;

    HostRequestListener callback = new HostRequestListener() {
        @Override
        public void onSuccess(HostRequest task, HostResponse result) {
            for (int i = 0; i < candidates.length; i++) {
                Candidate record = candidates[i];
                if (record == null || record.request == null) {
                    continue;
                }
                // Completions are matched to candidates by request identity, so only the candidate
                // that owns this task is updated.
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
                            (RacingRequest)task, result);
                }
            }
            updateState();
        }

        @Override
        public void onError(HostRequest task, int errorCode, String message) {
            // Errors and failures change neither completedCount nor order; they only re-check
            // whether the race is settled.
            updateState();
            checkAllFinished();
        }

        @Override
        public void onFailure(HostRequest task, Throwable exception, @Nullable HostResponse result) {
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
            // Every request reports to the same listener, which later finds the owning candidate
            // by comparing request references.
            host.request = new RacingRequest(host.url, callback);
        }
    }

    private void updateState() {
        if (done) {
            return;
        }
        int p = 0;
        for (Candidate v : candidates) {
            if (v.request.getState() ==
                    RacingRequest.State.EFJXodM_rewatermelon) {
                p++;
            }
        }
        // Settles only when a winner exists and at most one request is still in the counted state,
        // or when no request is in it; otherwise it waits for more callbacks.
        if (!(finished && p <= 1 || 0 == p)) {
            return;
        }
        done = true;
        for (Candidate v : candidates) {
            // Example: with 3 candidates and 2 completions, a candidate with index 1 gets weight
            // 3*2 - 1 - 2 - 1 = 2. Index 0 (never succeeded) and an index equal to the candidate
            // count keep their weight.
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
