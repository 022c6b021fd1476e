/*
 * Builds and parses length-prefixed frames and converts between strings and UTF-8 bytes by hand.
 * encode puts a one-byte type and a three-byte big-endian body length in front of the body. decode
 * reads that header back into a Frame and refuses input shorter than the header or shorter than
 * the length the header declares. The UTF-8 helpers are also called by PacketCodec for its text
 * field, and every method is static and keeps no state.
 */
package meldeRix;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FrameCodec {

    public static final int TYPE_CONNECT = 1;
    public static final int TYPE_HELLO = 2;
    public static final int TYPE_PING = 3;
    public static final int TYPE_EXTRA = 4;
    public static final int TYPE_CLOSE = 5;
    public static final int TYPE_DATA = 0x4;


    /**
     * Decoded frame: the header's type byte and a body holding exactly the number of bytes the
     * length field declared.
     */
    public static class Frame {
        int type;
        byte[] body;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public byte[] getBody() {
            return body;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public Frame(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /**
     * 字符串转 UTF-8 字节数组（每个码点最多四字节）
     */
    public static byte[] encodeUtf8(String str) {

        // Three bytes per char is enough, because a four-byte code point occupies two chars and so
        // gets six reserved bytes.
        byte[] tmp = new byte[str.length() * 3];
        int pc = 0;
        for (int i = pc; i < str.length(); i++) {
            // codePointAt joins a surrogate pair into one code point, so supplementary characters
            // reach the four-byte branch.
            int it = str.codePointAt(i);
            int[] gm = null;
            if (it <= 0x7f) {
                gm = (new int[]{it & 0xff});
            } else if (it <= 0X7FF) {
                // Example: U+00E9 gives 0xC3 (0xE9 >> 6 = 3, ORed with 0xC0) and then 0xA9.
                gm = (new int[]{(it >> 6) | 0xc0, (it & 0x3f) | 0x80});
            } else if (it <= 0xFFFF) {
                // Example: U+20AC gives 0xE2, 0x82, 0xAC; the 0xfc0 mask picks bits 6 to 11 for
                // the middle byte.
                gm = (new int[]{(it >> 12) | 0xe0, (((it & 0xfc0) >> 6) | 0x80), (it & 0x3f) | 0x80});
            } else {
                gm = (new int[]{(it >> 18) | 0xf0, ((it >> 12) & 0x3f) | 0x80, ((it >> 6) & 0x3f) | 0x80, (it & 0x3f) | 0x80});
                i++; // the low surrogate is part of this code point
            }

            for (int j = 0; j < gm.length; j++) {
                tmp[pc] = (byte) gm[j];
                pc++;
            }

        }


        byte[] ret = new byte[pc];
        // Keeps only the pc bytes actually written; an empty string yields an empty array.
        ret = Arrays.copyOfRange(tmp, 0, pc);
        return ret;
    }


    /**
     * UTF-8 字节数组转字符串
     */
    public static String decodeUtf8(byte[] bytes) {
        byte array[];
        array = bytes;
        int a_pc = array.length;
        List codePoints = new LinkedList();
        int pc = 0;
        // The lead byte alone picks the sequence length, and continuation bytes are masked to six
        // bits without checking their top bits. A sequence cut short at the end of the array
        // throws ArrayIndexOutOfBoundsException.
        while (pc < a_pc) {
            int it = array[pc] & 0xff;
            int p = 0;
            if (it < 128) {
                p = it;
                pc += 1;
            } else if (it < 224) {
                p = (it & 0x3f) << 6;
                p += array[pc + 1] & 0xff & 0x3f;
                pc += 2;
            } else if (it < 240) {
                p = (it & 0xf) << 12;
                p += (array[pc + 1] & 0xff & 0x3f) << 6;
                p += array[pc + 2] & 0xff & 0x3f;
                pc += 3;
            } else {
                p = (it & 0x7) << 18;
                p += (array[pc + 1] & 0xff & 0x3f) << 12;
                p += (array[pc + 2] & 0xff & 0x3f) << 6;
                p += array[pc + 3] & 0xff & 0x3f;
                pc += 4;
            }

            codePoints.add(p);
        }

        int cp[] = new int[codePoints.size()];
        for (int i = 0; i < codePoints.size(); i++) {
            cp[i] = (int) codePoints.get(i);
        }

        String string = new String(cp, 0, codePoints.size());
        return string;
    }

    /**
     * 帧格式：1 字节类型 + 3 字节大端长度 + body
     */
    public static byte[] encode(int type, byte[] body) {

        // A null body is encoded as an empty one, giving a bare four-byte header.
        int length = body != null ? body.length : 0;
        byte[] headerBuffer = new byte[4 + length];
        headerBuffer[0] = (byte) type;
        // Only the low 24 bits of the length are written, high byte first. Example: encode(3,
        // {0x41}) yields 03 00 00 01 41.
        headerBuffer[1] = (byte) (length >> 16);
        headerBuffer[2] = (byte) (length >> 8);
        headerBuffer[3] = (byte) (length);
        int newIndex = 0, i = 0;
        if (body != null) {
            newIndex = body.length;
            for (i = 0; i < newIndex; i++) {
                headerBuffer[i + 4] = body[i];
            }
        }
        return headerBuffer;
    }


    /**
     * 解析 buildFrame 生成的帧
     */
    public static Frame decode(byte[] rawData) {

        // Works on a copy, so the caller's array is left unchanged.
        byte[] data = Arrays.copyOf(rawData, rawData.length);
        if (data.length < 4) {
            throw new IllegalArgumentException("frame header incomplete");
        }
        byte type = data[0];
        // 大端序
        int lengthb0 = data[1] & 255;
        int lengthb1 = data[2] & 255;
        int lengthb2 = data[3] & 255;
        int length = (lengthb0 << 16) | (lengthb1 << 8) | (lengthb2);
        // Bytes after the declared body are ignored. Example: 05 00 00 03 41 42 43 decodes as type
        // 5 with body 41 42 43.
        if (length > data.length - 4) {
            throw new IllegalArgumentException("frame length exceeds available data");
        }
        byte[] body =
                length > 0 ? new byte[length]
                        : new byte[0];
        for (int i = 0; i < body.length; i++) {
            body[i] = data[i + 4];
        }
        return new Frame(type, body);
    }


    private static void ignore(byte[] data) {
    }
}
