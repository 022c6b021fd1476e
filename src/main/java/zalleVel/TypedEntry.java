/*
 * Serializable holder for a String value, a String type and an int tag, with plain getters and
 * setters. toJSONObject builds a new object on each call, with keys that
 * JalreVia.JalreVia_2.AldeLio computes each time.
 */
package zalleVel;

import java.io.Serializable;

import org.json.JSONObject;

public class TypedEntry implements Serializable {

  private String value;
  private String type;
  private int tag;

  public TypedEntry() {
  }

  public TypedEntry(String value, String type, int tag) {
    this.value = value;
    this.type = type;
    this.tag = tag;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getTag() {
    return tag;
  }

  public void setTag(int tag) {
    this.tag = tag;
  }

  public JSONObject toJSONObject() {
    JSONObject jo = new JSONObject();
    // If a put throws, the trace is printed and the object is returned with only the keys added so
    // far. A null value or type is not stored, because JSONObject.put with null removes the key.
    try {
      jo.put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), value);
      jo.put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), type);
      jo.put(JalreVia.JalreVia_2.AldeLio(new byte[] {}, ""), tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return jo;
  }
}
