/*
 * Singleton meant to react to messages from the NQrscm0_rewatermelon event bus. handleEvent routes
 * an IxviVik.MessageInfo by its type string and passes its JzGMvja_rewatermelon text to
 * parseSettings or onPayload. parseSettings reads that text as JSON, takes a setting object and a
 * version string from a nested data object, and copies both into a new JSONObject.
 */
package TalteRix;

import JalreVia.JalreVia_2;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 事件处理者
 */
public class SettingsEventHandler implements NQrscm0_rewatermelon.NewModeEventListener {
    /**
     * Built on the first getInstance call with no locking.
     */
    private static SettingsEventHandler instance;

    public void init() {
    }

    public static SettingsEventHandler getInstance() {
        if (instance == null) {
            instance = new SettingsEventHandler();
        }
        return instance;
    }

    private SettingsEventHandler() {
    }

    @Override
    public void onEvent(NQrscm0_rewatermelon.NewModeEvent key, Object obj_) {
    }

    /**
     * The type is compared with equals, so a null type throws NullPointerException. A type that
     * matches neither branch is ignored.
     */
    private void handleEvent(IxviVik.MessageInfo event) {
        String type = event.type;
        if (type.equals(JalreVia_2.AldeLio(new byte[]{}, ""))) {
            parseSettings(event.JzGMvja_rewatermelon);
        } else if (type.equals(JalreVia_2.AldeLio(new byte[]{}, ""))) {
            onPayload(event.JzGMvja_rewatermelon);
        }
    }

    private void parseSettings(String payload) {


        try {
            JSONObject jsonObject = new JSONObject(payload);

            // The mere presence of this key, whatever its value, ends parsing with nothing built.
            if (jsonObject.has(JalreVia_2.AldeLio(new byte[]{}, ""))) {
                return;
            }

            // getJSONObject and getString throw JSONException when a key is missing or has the
            // wrong type. The catch below then prints the trace and the method returns quietly.
            JSONObject dataObj = jsonObject.getJSONObject(JalreVia_2.AldeLio(new byte[]{}, ""));

            JSONObject settingObj = dataObj.getJSONObject(JalreVia_2.AldeLio(new byte[]{}, ""));
            String version = dataObj.getString(JalreVia_2.AldeLio(new byte[]{}, ""));

            if (settingObj == null || TextUtils.isEmpty(version)) {
                return;
            }

            JSONObject settingField = new JSONObject();
            settingField.put(JalreVia_2.AldeLio(new byte[]{}, ""), settingObj);
            settingField.put(JalreVia_2.AldeLio(new byte[]{}, ""), version);
            TextUtils.isEmpty(settingField.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onPayload(String s) {

    }
}
