/*
 * Pairs a JsonProtoEncoder, which turns keys into bytes, with a ProtoDecoder, which turns a key
 * and bytes into a String. update() must run before any fetch or store when the no-argument
 * constructor was used, since those methods dereference the two fields. The String methods convert
 * with the platform default charset.
 */
package zalleVel;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportStore {

  private JsonProtoEncoder primaryStore;
  private ProtoDecoder secondaryStore;

  public ReportStore() {
  }

  public ReportStore(JsonProtoEncoder primaryStore, ProtoDecoder secondaryStore) {
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
  }

  /**
   * The first call builds each helper from its JSON object; later calls keep the same instances
   * and only swap in the new JSON, through setJson and drabetia.
   */
  public void update(JSONObject dataJSONObj, JSONObject resultJSONObj) {
    if (primaryStore == null) {
      this.primaryStore = new JsonProtoEncoder(dataJSONObj);
    } else {
      primaryStore.setJson(dataJSONObj);
    }

    if (secondaryStore == null) {
      this.secondaryStore = new ProtoDecoder(resultJSONObj);
    } else {
      secondaryStore.drabetia(resultJSONObj);
    }
  }

  public byte[] fetchBytes(String connectKey, String k) throws dalveTra.ProcessingException, JSONException {
    return primaryStore.encode(connectKey, k);
  }

  public String fetchString(String connectKey, String k) throws dalveTra.ProcessingException, JSONException {
    byte[] bytes = primaryStore.encode(connectKey, k);
    // Decodes with the platform default charset, so the bytes must have been written in that
    // charset to round-trip.
    String value = new String(bytes);
    return value;
  }

  public String storeBytes(String k, byte[] bytes) throws dalveTra.ProcessingException, JSONException {
    return secondaryStore.JalreVia(k, bytes);
  }

  public String storeString(String k, String value) throws dalveTra.ProcessingException, JSONException {
    // Encodes with the platform default charset before passing the bytes to the decoder.
    return secondaryStore.JalreVia(k, value.getBytes());
  }
}
