/*
 * Encodes a JSON message into protobuf-style bytes, guided by a JSON schema held in the json
 * field. encode picks the schema object by pbName and parses msgName as JSON text. It then runs
 * checkFields to validate the message against that schema recursively, and walks the message with
 * writeMessage into a ProtoWriter. writeMessage writes a tag for each field and passes values to
 * writeField, or to writeRepeated for repeated fields; nested messages recurse through writeField
 * back into writeMessage with their own writer. The json field must be set before encode is
 * called.
 */
package zalleVel;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonProtoEncoder {
  /**
   * Schema root, keyed by the pbName given to encode; it stays null until set through the
   * one-argument constructor or setJson, and encode dereferences it without a null check.
   */
  private JSONObject json;

  public JsonProtoEncoder() {

  }

  public JsonProtoEncoder(JSONObject json) {

    this.json = json;
  }

  public JSONObject getJson() {
    return json;
  }

  public void setJson(JSONObject json) {
    this.json = json;
  }

  /**
   * Throws ProcessingException for an empty name, a missing schema or a message that fails
   * checkFields; JSONException covers malformed msgName text and schema entries of the wrong JSON
   * type.
   */
  public byte[] encode(String pbName, String msgName) throws dalveTra.ProcessingException, JSONException {
    JSONObject jsonObject;
    if(android.text.TextUtils.isEmpty(pbName) || android.text.TextUtils.isEmpty(msgName)){
      throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msgName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + pbName);
    }

    // isNull is true both for an absent key and for a JSON null value.
    if (json.isNull(pbName)) {
      throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msgName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + pbName);
    } else {
      jsonObject = json.getJSONObject(pbName);
    }

    // msgName carries the message itself as JSON text, not a name, and is parsed here; malformed
    // text throws JSONException.
    JSONObject msgObj = new JSONObject(msgName);

    if (!checkFields(msgObj, jsonObject)) {
      throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msgName + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + pbName);
    }

    ProtoWriter writer = new ProtoWriter();

    if (jsonObject != null) {
      writeMessage(writer, jsonObject, msgObj);

      return writer.toBytes();
    } else {
      return null;
    }
  }

  /**
   * Returns false as soon as a required field is absent from the message at any nesting depth,
   * while an optional field may be missing.
   */
  private boolean checkFields(JSONObject msgObj, JSONObject jsonObject) throws dalveTra.ProcessingException, JSONException {
    if (msgObj == null || jsonObject == null) {
      throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msgObj + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + jsonObject);
    }

    Iterator iter = jsonObject.keys();
    JSONObject jo;
    
    while (iter.hasNext()) {
      String key = (String) iter.next();

      // Every schema entry must be a JSON object, otherwise getJSONObject throws JSONException.
      jo = jsonObject.getJSONObject(key);

      //field, sub message, fields 존재 여부 확인
      if (jo.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
        continue;
      }

      String type = jo.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
      String name = jo.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

      JSONObject subField;

      if (jo.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
        subField = new JSONObject();
      } else {
        subField = jo.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
      }

      // the value is not used, the lookup only requires the entry to be an object
      if (!jo.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
        jo.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
      }

      // An unknown rule name makes valueOf throw IllegalArgumentException rather than reach the
      // default branch.
      switch (FieldRule.valueOf(type)) {
        case FYoIfC0_rewatermelon: // required
          if (msgObj.isNull(key)) {
            return false;
          }
          break;

        case WB849Ka_rewatermelon: // optional
          break;

        case eiMaixM_rewatermelon: // repeated
          // Each array element is checked against the same sub-schema, which is found under this
          // field's name.
          if (!msgObj.isNull(key) && !subField.isNull(name)) {

            JSONArray jsonArray = msgObj.getJSONArray(key);

            for (int i = 0; i < jsonArray.length(); i++) {
              if (!checkFields(jsonArray.getJSONObject(i), subField.getJSONObject(name))) {
                return false;
              }
            }
          }
          // continue skips the nested-message check below, which would otherwise read the array as
          // an object.
          continue;

        default:
          continue;
      }

      // nested message of a required or optional field
      if (!msgObj.isNull(key) && !subField.isNull(name)
          && !checkFields(msgObj.getJSONObject(key), subField.getJSONObject(name))) {
        return false;
      }
    }

    return true;
  }

  //write message by msg, jsonObject
  private void writeMessage(ProtoWriter writer, JSONObject jsonObject, JSONObject msgObj) throws JSONException {
    JSONObject jo;
    String key, type, name;
    int fieldNumber;

    Iterator iter = msgObj.keys();

    while (iter.hasNext()) {
      key = (String) iter.next();
      Object valueObj = msgObj.get(key);

      jo = jsonObject.getJSONObject(key);

      type = jo.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
      name = jo.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
      fieldNumber = jo.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

      switch (FieldRule.valueOf(type)) {
        case FYoIfC0_rewatermelon: // required
        case WB849Ka_rewatermelon: // optional
          writer.writeInt32NoTag(tagOf(name, fieldNumber));
          writeField(valueObj, name, writer, jsonObject);
          break;

        case eiMaixM_rewatermelon: // repeated
          if(valueObj != null) {
            // A repeated value must be a JSONArray or the cast fails; an empty array writes
            // nothing, not even a tag.
            JSONArray array = (JSONArray) valueObj;

            if (array.length() > 0) {
              writeRepeated(array, jo, writer, jsonObject);
            }
          }
          break;

        default:
          break;
      }
    }
  }

  /**
   * Reads the element type and field number from the field's schema entry jo.
   */
  private void writeRepeated(JSONArray array, JSONObject jo, ProtoWriter writer, JSONObject jsonObject) throws JSONException {
    String type;
    int fieldNumber;

    type = jo.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
    fieldNumber = jo.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

    FieldType fieldType = FieldType.forName(type);

    // these two types get a tag per element, all others are written as one length-prefixed block
    if (fieldType == FieldType.CIPIc28_rewatermelon || fieldType == FieldType.oOZTbGM_rewatermelon) {
      for (int i = 0; i < array.length(); i++) {
        writer.writeInt32NoTag(tagOf(type, fieldNumber));
        Object ja2 = array.get(i);
        writeField(ja2, type, writer, jsonObject);
      }
    } else {
      // One tag comes first, then the element count as a prefix, then the elements back to back
      // with no tag of their own.
      writer.writeInt32NoTag(tagOf(type, fieldNumber));
      writer.writeInt32NoTag(array.length());
      for (int i = 0; i < array.length(); i++) {
        Object ja = array.get(i);
        writeField(ja, type, writer, jsonObject);
      }
    }
  }

  private void writeField(Object valueObj, String fieldName, ProtoWriter writer, JSONObject jsonObject) throws JSONException {
    // The type is looked up by joining a fixed prefix to the name; types with no case below are
    // encoded as nested messages.
    FieldType fieldType = FieldType.forName(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + fieldName);

    JSONObject subField, sub_sub;

    switch (fieldType) {
      case iHmisWd_rewatermelon:
        writer.writeInt32NoTag(Integer.parseInt(valueObj.toString()));
        break;

      case Wazx2oD_rewatermelon:
      case T00FwA7_rewatermelon:
        writer.writeSInt32NoTag(Integer.parseInt(valueObj.toString()));
        break;

      case O51ltU6_rewatermelon:
        writer.writeFloatNoTag(Float.parseFloat(valueObj.toString()));
        break;

      case TsFjfKF_rewatermelon:
        writer.writeDoubleNoTag(Double.parseDouble(valueObj.toString()));
        break;

      case CIPIc28_rewatermelon:
        // Strings are written as UTF-8 bytes with a byte-length prefix, so a multi-byte character
        // counts by its encoded bytes.
        byte[] array = valueObj.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writer.writeInt32NoTag(array.length);
        writer.writeRawBytes(array);
        break;

      default:
        // message
        if (jsonObject.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
          subField = new JSONObject();
        } else {
          subField = jsonObject.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }

        // If the schema has no entry for this name, no value bytes are written.
        if (!subField.isNull(fieldName)) {
          // The sub-message goes to its own writer first so its byte length is known before that
          // length is written as the prefix.
          ProtoWriter writeSub = new ProtoWriter();
          sub_sub = subField.getJSONObject(fieldName);

          writeMessage(writeSub, sub_sub, (JSONObject) valueObj);

          byte[] arraySub = writeSub.toBytes();

          writer.writeInt32NoTag(arraySub.length);
          writer.writeRawBytes(arraySub);
        }

        break;
    }

  }

  /**
   * Shifts the field number above the low three bits and ORs in the type's value; for field number
   * 3 and a type value of 2 the tag is (3 << 3) | 2 = 26.
   */
  private int tagOf(String fieldType, int fieldNumber ) {
    return (fieldNumber << 3) | FieldType.forName(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + fieldType).getValue();
  }
}
