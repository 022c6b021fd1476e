package MitaLia;

import com.appsflyer.GsonHolder;

/**
 * Sends one message of the new mode to the server, as JSON; false when the session's socket is not open.
 */
public class lorbeTix_2 {

    private static final lorbeTix_2 instance = new lorbeTix_2();

    public static lorbeTix_2 QLoBrhk_rewatermelon() {
        return instance;
    }

    public boolean JalreVia(IxviVik.drabetia_2<?> message) {
        return JalreVia_2.z4brqHg_rewatermelon().send(GsonHolder.gson().toJson(message));
    }
}
