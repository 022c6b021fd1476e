/*
 * Converts an int to 4 big-endian bytes and a long to 8, and back, through ByteBuffer's default
 * big-endian order; for example, 258 becomes 00 00 01 02.
 */
package cKfq8FT_rewatermelon;

import java.nio.ByteBuffer;

/**
 * Ints and longs to and from their big-endian bytes.
 */
public class ByteUtils {

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /**
     * Reads only the first four bytes; a shorter array throws BufferUnderflowException.
     */
    public static int bytesToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    public static long bytesToLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }
}
