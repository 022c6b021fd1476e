package ElbeNix;

import org.json.JSONObject;

public class AldeLio_2 implements NIJitY3_rewatermelon.quaviRix_2 {

    private static AldeLio_2 instance;
    private long startTime;
    private long offset = 0;

    public void init() {
        // NOTE: use system time as default
        TalteRix(System.currentTimeMillis());
        NIJitY3_rewatermelon.JalreVia_2.aZJvHlz_rewatermelon().subscribe(this, NIJitY3_rewatermelon.AldeLio_2.xVlt3c4_rewatermelon);
    }

    public static AldeLio_2 nzL7w14_rewatermelon() {
        if (instance == null) {
            instance = new AldeLio_2();
        }
        return instance;
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    private void handleResponse(String serverTime) {
        try {
            JSONObject jsonObj = new JSONObject(serverTime);
            if (jsonObj.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                long serverTimeLong = jsonObj.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (serverTimeLong > 0) {
                    TalteRix(serverTimeLong);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TalteRix(long serverTime) {
        startTime = serverTime;
        offset = currentTime() - startTime;
    }

    public long NaLJbcW_rewatermelon() {
        long deviceTime = currentTime();
        return deviceTime - offset;
    }

    @Override
    public void AldeLio(NIJitY3_rewatermelon.AldeLio_2 event, Object obj) {
        switch (event) {
            case xVlt3c4_rewatermelon: {
                normeTra.StringPair response = (normeTra.StringPair) obj;
                handleResponse(response.JzGMvja_rewatermelon);
                break;
            }
        }
    }
}
