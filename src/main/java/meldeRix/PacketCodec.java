/*
 * Packs and unpacks packets whose first byte holds a flag bit and a three-bit type. Which fields
 * follow depends on the type: a varint id for types 0 and 2, a text field for types 0, 1 and 3,
 * and then the rest as body. decode reads these fields in that order into a Packet. encode first
 * sizes the buffer, then fills it through writeHeader, writeVarint, writeText and writeBytes, each
 * of which returns the next write index. The flag bit switches the text between a length-prefixed
 * UTF-8 string and a two-byte number.
 */
package meldeRix;

import java.util.Arrays;

import org.json.JSONObject;


public class PacketCodec {
    /**
     * Some constants act as masks, shifts and counts rather than as types: MODE_1 masks the flag
     * bit, LEVEL_1 is the header shift and size, and TYPE_7 masks the type bits.
     */
    public static final int NONE = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_5 = 5;

    public static final int TYPE_7 = 7;
    public static final int LEVEL_1 = 1;
    public static final int MODE_1 = 1;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int MAX_UNSIGNED_SHORT = 65535;
    public static final String STRING_VALUE;

    static {
        // Computed once, when the class loads.
        STRING_VALUE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    public static Packet decode(byte[] rawData) {
        // Reads from a copy, so the caller's array is left unchanged; an empty array throws at the
        // header read.
        byte[] data = Arrays.copyOf(rawData, rawData.length);
        int dataLength = data.length;
        int index = NONE;

        // 头字节：最低位为 flags，其后三位为 type
        int head = data[index++] & 255;
        int flags = head & MODE_1;
        // Example: head 0x05 gives flags 1 and type (0x05 >> 1) & 7 = 2.
        int type = (head >> LEVEL_1) & TYPE_7;
        int id = NONE;

        if (hasId(type)) {
            int j = NONE;
            int n = NONE;
            byte k = data[index];
            // The id is stored as little-endian seven-bit groups, where a set top bit means
            // another byte follows. Example: AC 02 gives 0x2C + 2 * 128 = 300.
            do {
                n = data[index] & 255;
                id += (n & 127) * Math.pow(2.0, j * 7);
                j++;
                index++;
            } while (n >= 128);
        }

        String text = null;
        if (hasText(type)) {
            text = "";
            int textLen;
            if (flags != NONE) {
                // With the flag set, the text is a big-endian unsigned 16-bit number turned into
                // decimal digits. Example: 01 2C gives "300".
                text += ((data[index] & 255) << 8) | (data[++index] & 255);
                index++;
            } else {
                int textStart = index + 1;
                // Otherwise a length byte from 0 to 255 precedes the UTF-8 bytes, and a zero
                // length leaves text as "" rather than null.
                textLen = data[index] & 255;
                if (textLen > dataLength - textStart) {
                    throw new IllegalArgumentException("text length exceeds available data");
                }
                if (textLen > 0) {
                    byte[] textBytes = new byte[textLen];
                    copyBytes(textBytes, NONE, data, textStart, textLen);
                    text = FrameCodec.decodeUtf8(textBytes);
                }
                index = textStart + textLen;
            }
        }
        int bodyLen = dataLength - index;
        byte[] body = new byte[bodyLen];
        copyBytes(body, NONE, data, index, bodyLen);

        Packet p = new Packet(id, type, flags, text, body);
        return p;
    }

    public static boolean hasText(int type) {
        // decode and encode both use this to decide whether a text field is read or written.
        return type == TYPE_1 || type == TYPE_3 || type == NONE;
    }

    public static boolean hasId(int type) {
        return type == TYPE_2 || type == NONE;
    }

    public static byte[] encode(int id, int type, int mode, String text, byte[] body) throws dalveTra.ProcessingException {
        // Starts at one byte for the header; the id, text and body sizes are added so buf is
        // allocated once at its exact size.
        int length = LEVEL_1;
        byte[] textBytes = null;
        if (hasId(type)) {
            length += varintLength(id);
        }
        if (hasText(type)) {
            if (mode == NONE) {
                // The text length fits in one byte, which is why more than 255 UTF-8 bytes is
                // rejected; null text is written as length 0.
                length++;
                if (text != null) {
                    textBytes = FrameCodec.encodeUtf8(text);
                    if (textBytes.length > 255) {
                        throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    }
                    length += textBytes.length;
                }
            } else {
                textBytes = new byte[2];
                try {
                    // In numeric mode the text must parse as an int, and only its low 16 bits are
                    // kept, high byte first. Null or non-numeric text ends in ProcessingException.
                    int textNumber = Integer.parseInt(text);
                    textBytes[0] = (byte) (textNumber >> 8);
                    textBytes[1] = (byte) textNumber;
                } catch (NumberFormatException ex) {
                    throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ex);
                }
                length += 2;
            }
        }
        int totalLength = length;
        if (body != null) {
            totalLength += body.length;
        }
        byte[] buf = new byte[totalLength];
        int index = NONE;
        // Example: encode(300, 2, 0, null, {7}) sizes 1 + 2 + 1 = 4 bytes and writes 04 AC 02 07.
        index = writeHeader(type, mode, buf, index);
        if (hasId(type)) {
            index = writeVarint(id, buf, index);
        }
        if (hasText(type)) {
            index = writeText(mode, textBytes, buf, index);
        }
        if (body != null) {
            writeBytes(body, buf, index);
        }
        return buf;
    }

    public static int writeHeader(int type, int flags, byte[] buf, int index) throws dalveTra.ProcessingException {
        // Only types 0 to 3 are accepted, so TYPE_5 and TYPE_7 throw here.
        if (type != NONE && type != TYPE_1 && type != TYPE_2 && type != TYPE_3) {
            throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + type);
        } else {
            buf[index] = (byte) ((type << 1) | (flags !=  NONE ? FLAG_1 : NONE));
            return index + LEVEL_1;
        }
    }

    public static int writeVarint(int value, byte[] buf, int index) {
        // The do-while always emits at least one byte, so 0 encodes as 00, matching
        // varintLength(0) = 1. Example: 300 writes 0xAC (44 + 128) and then 0x02.
        do {
            int e = value % 128;
            value = (int) Math.floor(value / 128);
            if (value != 0) {
                e += 128;
            }
            buf[index++] = (byte) e;
        } while (value != 0);
        return index;
    }

    public static int writeText(int flags, byte[] text, byte[] buf, int index) throws dalveTra.ProcessingException {
        // Mode 0 writes the length byte and then the bytes, or a single zero byte for null text;
        // any other mode copies exactly two bytes.
        if (flags == NONE) {
            if (text != null) {
                buf[index++] = (byte) text.length;
                copyBytes(buf, index, text, 0, text.length);
                index += text.length;
            } else {
                buf[index++] = NONE;
            }
        } else {
            if (text.length != 2) {
                throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            } else if (text[0] > MAX_UNSIGNED_SHORT) {
                throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            } else {
                buf[index++] = text[0];
                buf[index++] = text[1];
            }
        }
        return index;
    }

    public static int writeBytes(byte[] body, byte[] buf, int index) {
        // Returns the index after the body; encode calls this last and ignores the result.
        copyBytes(buf, index, body, 0, body.length);
        return index + body.length;
    }

    /**
     * Copies len ints forward; Java's bounds checks throw if either range runs past its array.
     */
    public static void copyInts(int[] d, int dOff, int[] s, int sOff, int len) {
        for (int i = 0; i < len; i++) {
            d[dOff++] = s[sOff++];
        }
    }

    /**
     * The same forward copy, for bytes, used for both text and body.
     */
    public static void copyBytes(byte[] d, int dOff, byte[] s, int sOff, int len) {
        for (int i = NONE; i < len; i++) {
            d[dOff++] = s[sOff++];
        }
    }

    public static int varintLength(int value) {
        // Counts seven-bit groups by shifting until nothing is left. Example: 300 >> 7 = 2, then 2
        // >> 7 = 0, giving 2.
        for (int length = NONE; ; ) {
            length++;
            value >>= 7; // 每次右移七位，为零时停止
            if (value <= NONE) {
                return length;
            }
            continue;
        }
    }

    /**
     * One packet's fields; json is never filled by decode and is set only through setJson.
     */
    public static class Packet {

        int id;

        int type = NONE;
        int flags = NONE;
        String text;
        byte[] body;
        JSONObject json;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFlags() {
            return flags;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public byte[] getBody() {
            return body;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public JSONObject getJson() {
            return json;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }

        public Packet(int id, int type, int flags, String text, byte[] body) {
            this.id = id;
            this.type = type;
            this.flags = flags;
            this.text = text;
            this.body = body;
        }

        @Override
        public String toString() {
            // Joins id, type, flags, text, body and json, if present, between
            // JalreVia.JalreVia_2.AldeLio strings.
            return JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + id + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + type + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + flags + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + text + JalreVia.JalreVia_2.AldeLio(new byte[]{},"")  +
                    Arrays.toString(body) + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + (json != null ? json.toString() : "") + JalreVia.JalreVia_2.AldeLio(new byte[]{},"");
        }

        public String Loc4d0b_rewatermelon() {
            return JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + this.flags + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + this.text;
        }

        /**
         * Like Loc4d0b_rewatermelon, but appends the json text when json is set.
         */
        public String Mxjo8yA_rewatermelon() {
            return JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + this.flags + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + this.text + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + (this.json != null ? json.toString() : "");
        }
    }
}
