/*
 * Turns a protobuf-encoded byte array into JSON text, using a JSON description of messages keyed
 * by route. JalreVia picks the route's message description, resets the shared read position, and
 * hands off to readMessage. readMessage loops over tagged fields until an end offset, matching
 * each field to its key by number. readField then decodes the value by its FieldType, recursing
 * into readMessage for nested messages. buf and pos are instance state shared by every reader
 * method, so one instance decodes one body at a time.
 */
package zalleVel;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes the protobuf body of a route into JSON, by the server's protos: the reverse of JsonProtoEncoder.
 */
public class ProtoDecoder {

    private JSONObject json;
    private byte[] buf;
    /**
     * Index of the next unread byte in buf; every read method advances it.
     */
    private int pos;

    public ProtoDecoder(JSONObject json) {
        this.json = json;
    }

    /**
     * Replaces the protos used by later decodes.
     */
    public void drabetia(JSONObject json) {
        this.json = json;
    }

    public String JalreVia(String route, byte[] bytes) throws dalveTra.ProcessingException, JSONException {
        // A missing or null route entry fails before any byte is read.
        if (json == null || json.isNull(route)) {
            throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + route);
        }
        buf = bytes;
        pos = 0;
        return readMessage(json.getJSONObject(route), bytes.length).toString();
    }

    private JSONObject readMessage(JSONObject proto, int end) throws dalveTra.ProcessingException, JSONException {
        JSONObject msg = new JSONObject();
        while (pos < end) {
            // The low three bits of the tag hold the wire type and are dropped; the field's rule
            // and type come from the proto instead.
            int fieldNumber = (int) (readVarint() >>> 3);
            String key = fieldOf(proto, fieldNumber);
            JSONObject field = proto.getJSONObject(key);
            String type = field.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // A field whose rule is not eiMaixM_rewatermelon holds a single value, and a repeated
            // tag overwrites the earlier value under the same key.
            if (FieldRule.valueOf(field.getString(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) != FieldRule.eiMaixM_rewatermelon) {
                msg.put(key, readField(type, proto));
                continue;
            }
            if (!msg.has(key)) {
                msg.put(key, new JSONArray());
            }
            JSONArray array = msg.getJSONArray(key);
            FieldType fieldType = FieldType.forName(type);
            // String and message elements each come with their own tag, so one element is read per
            // tag; other types are read as a count followed by that many values.
            if (fieldType == FieldType.CIPIc28_rewatermelon || fieldType == FieldType.oOZTbGM_rewatermelon) {
                array.put(readField(type, proto));
            } else {
                int count = (int) readVarint();
                for (int i = 0; i < count; i++) {
                    array.put(readField(type, proto));
                }
            }
        }
        return msg;
    }

    private String fieldOf(JSONObject proto, int fieldNumber) throws dalveTra.ProcessingException, JSONException {
        Iterator<String> keys = proto.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object field = proto.get(key);
            if (field instanceof JSONObject && ((JSONObject) field).optInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), -1) == fieldNumber) {
                return key;
            }
        }
        // A field number absent from the proto stops the decode with an exception.
        throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + fieldNumber);
    }

    private Object readField(String type, JSONObject proto) throws dalveTra.ProcessingException, JSONException {
        switch (FieldType.forName(type)) {
            case iHmisWd_rewatermelon:
                return (int) readVarint();
            case Wazx2oD_rewatermelon:
            case T00FwA7_rewatermelon:
                int zigzag = (int) readVarint();
                // Zigzag decoding: 3 becomes 1 ^ -1 = -2, and 4 becomes 2 ^ 0 = 2.
                return (zigzag >>> 1) ^ -(zigzag & 1);
            case O51ltU6_rewatermelon:
                return Float.intBitsToFloat((int) readLittleEndian(4));
            case TsFjfKF_rewatermelon:
                return Double.longBitsToDouble(readLittleEndian(8));
            case CIPIc28_rewatermelon:
                int length = (int) readVarint();
                String text = new String(buf, pos, length, StandardCharsets.UTF_8);
                pos += length;
                return text;
            default:
                // The length prefix is read first, so end is measured from the first byte of the
                // nested message.
                int end = (int) readVarint() + pos;
                JSONObject messages = proto.optJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                if (messages == null || messages.isNull(type)) {
                    throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + type);
                }
                return readMessage(messages.getJSONObject(type), end);
        }
    }

    private long readVarint() {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf[pos++];
            // Seven bits per byte, least significant group first; bytes 0xAC 0x02 give 44 | 2 << 7
            // = 300.
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    private long readLittleEndian(int count) {
        long bits = 0;
        for (int i = 0; i < count; i++) {
            // Masking with 0xFF stops a negative byte from sign-extending into the higher bits.
            bits |= (long) (buf[pos++] & 0xFF) << (8 * i);
        }
        return bits;
    }
}
