package TelneFen;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBody {
    public String secondValue;
    public String firstValue;

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), firstValue);
            jsonObject.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), secondValue);
        } catch (JSONException ignored) {
        }

        return jsonObject.toString();
    }
}
