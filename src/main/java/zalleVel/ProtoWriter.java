/*
 * Builds a byte array from untagged protobuf values, appended in call order to one in-memory
 * stream; toBytes returns everything written so far.
 */
package zalleVel;

import java.io.ByteArrayOutputStream;

/**
 * Writes protobuf values without tags: varints, zigzag varints, little-endian floats and doubles, raw bytes.
 */
public class ProtoWriter {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeInt32NoTag(int value) {
        // Widening to long sign-extends, so a negative value takes ten bytes; 300 writes 0xAC
        // 0x02.
        long v = value;
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    public void writeSInt32NoTag(int value) {
        int zigzag = (value << 1) ^ (value >> 31);
        // Zigzag maps -1 to 1 and 1 to 2; the 32-bit mask keeps the result to at most five bytes.
        long v = zigzag & 0xFFFFFFFFL;
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    public void writeFloatNoTag(float value) {
        writeLittleEndian(Float.floatToIntBits(value), 4);
    }

    public void writeDoubleNoTag(double value) {
        writeLittleEndian(Double.doubleToLongBits(value), 8);
    }

    private void writeLittleEndian(long bits, int count) {
        for (int i = 0; i < count; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xFF);
        }
    }

    public void writeRawBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
