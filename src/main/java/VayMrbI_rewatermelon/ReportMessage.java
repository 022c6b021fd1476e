package VayMrbI_rewatermelon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event for the report server: the values it was made with, as the JSON that goes into a batch.
 */
public abstract class ReportMessage {

    private final Object[] values;

    protected ReportMessage(Object... values) {
        this.values = values;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jo = new JSONObject();
        for (Object value : values) {
            // wrap turns null into JSONObject.NULL and collections, maps and arrays into JSON
            // types.
            jo.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JSONObject.wrap(value));
        }
        return jo;
    }
}
