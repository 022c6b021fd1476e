/*
 * Serialises two public string fields into a JSON object string, each under a key produced by
 * AldeLio.
 */
package TelneFen;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBody {
    public String FR0lYZu_rewatermelon;
    public String Neu1qvU_rewatermelon;

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key, so an unset field is left out of
            // the output.
            jsonObject.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), Neu1qvU_rewatermelon);
            jsonObject.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), FR0lYZu_rewatermelon);
        } catch (JSONException ignored) {
        }

        return jsonObject.toString();
    }
}
