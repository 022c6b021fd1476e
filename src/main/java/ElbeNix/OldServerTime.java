/*
 * Keeps a server clock as an offset from the device clock. init first seeds the offset to zero
 * from the current device time, then subscribes to xVlt3c4_rewatermelon. Each such event carries
 * JSON whose time field, when positive, resets the offset. getServerTime returns device time minus
 * that offset.
 */
package ElbeNix;

import org.json.JSONObject;

public class OldServerTime implements NIJitY3_rewatermelon.OldModeEventListener {

    private static OldServerTime instance;
    private long startTime;
    private long offset = 0;

    public void init() {
        // NOTE: use system time as default
        setServerTime(System.currentTimeMillis());
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().subscribe(this, NIJitY3_rewatermelon.OldModeEvent.xVlt3c4_rewatermelon);
    }

    public static OldServerTime getInstance() {
        if (instance == null) {
            instance = new OldServerTime();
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
                // A zero or negative value is ignored, so a bad reply keeps the previous offset.
                if (serverTimeLong > 0) {
                    setServerTime(serverTimeLong);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with the device at 10000 and the server at 9000, offset is 1000. Later, at device
     * time 12000, getServerTime returns 11000. A change to the device clock after this call shifts
     * the result by the same amount.
     */
    public void setServerTime(long serverTime) {
        startTime = serverTime;
        offset = currentTime() - startTime;
    }

    public long getServerTime() {
        long deviceTime = currentTime();
        return deviceTime - offset;
    }

    @Override
    public void onEvent(NIJitY3_rewatermelon.OldModeEvent event, Object obj) {
        switch (event) {
            case xVlt3c4_rewatermelon: {
                normeTra.StringPair response = (normeTra.StringPair) obj;
                handleResponse(response.JzGMvja_rewatermelon);
                break;
            }
        }
    }
}
