package cKfq8FT_rewatermelon;

import java.nio.ByteBuffer;

/**
 * Ints and longs to and from their big-endian bytes.
 */
public class JalreVia_2 {

    public static byte[] cKfq8FT_rewatermelon(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static int EvnoLia(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static byte[] ZenreDor(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static long TelneFen(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }
}
