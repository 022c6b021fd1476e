package jalvaTor;

import HVrftwQ_rewatermelon.BrvXyWm_rewatermelon_2;
import HVrftwQ_rewatermelon.EvviRo_2;
import HVrftwQ_rewatermelon.ZZGo8Os_rewatermelon_2;

import androidx.annotation.Nullable;

public class RaceStrategy extends JalreVia_2 {

    private int completedCount;

    private int order = 0;
    private boolean done;

    BrvXyWm_rewatermelon_2 callback = new BrvXyWm_rewatermelon_2() {
        @Override
        public void JalreVia(ZZGo8Os_rewatermelon_2 task, EvviRo_2 result) {
            for (int i = 0; i < XCJ39uv_rewatermelon.length; i++) {
                JalreVia_3 record = XCJ39uv_rewatermelon[i];
                if (record == null || record.leawM8i_rewatermelon == null) {
                    continue;
                }
                if (record.leawM8i_rewatermelon != task) {
                    continue;
                }
                completedCount++;
                record.buWeMPW_rewatermelon = ++order;

                // Pick first success.
                if (!e9dcFXY_rewatermelon) {
                    e9dcFXY_rewatermelon = true;
                    w6r3T5u_rewatermelon = record;

                    CcOLGl3_rewatermelon.onStrategyResult(RaceStrategy.this,
                            (drabetia_2)task, result);
                }
            }
            updateState();
        }

        @Override
        public void AldeLio(ZZGo8Os_rewatermelon_2 task, int errorCode, String message) {
            updateState();
            LT4uKo7_rewatermelon();
        }

        @Override
        public void JalreVia(ZZGo8Os_rewatermelon_2 task, Throwable exception, @Nullable EvviRo_2 result) {
            updateState();
            LT4uKo7_rewatermelon();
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
    public void vJ5Ue31_rewatermelon() {
        super.vJ5Ue31_rewatermelon();
        for (JalreVia_3 host : XCJ39uv_rewatermelon) {
            host.leawM8i_rewatermelon = new drabetia_2(host.url, callback);
        }
    }

    private void updateState() {
        if (done) {
            return;
        }
        int p = 0;
        for (JalreVia_3 v : XCJ39uv_rewatermelon) {
            if (v.leawM8i_rewatermelon.qhjQkKU_rewatermelon() ==
                    drabetia_2.JalreVia_2.EFJXodM_rewatermelon) {
                p++;
            }
        }
        if (!(e9dcFXY_rewatermelon && p <= 1 || 0 == p)) {
            return;
        }
        done = true;
        for (JalreVia_3 v : XCJ39uv_rewatermelon) {
            if (v.buWeMPW_rewatermelon != 0 && v.buWeMPW_rewatermelon != XCJ39uv_rewatermelon.length) {
                v.tzvB3mD_rewatermelon.setWeight(XCJ39uv_rewatermelon.length * 2 -
                        v.buWeMPW_rewatermelon - completedCount - 1);
            }
            if (v != w6r3T5u_rewatermelon) {
                v.leawM8i_rewatermelon.cancel();
            }
        }

        CcOLGl3_rewatermelon.save();
    }
}
