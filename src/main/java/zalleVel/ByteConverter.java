/*
 * Static int and long conversions to and from byte arrays, each passed straight to
 * cKfq8FT_rewatermelon.ByteUtils. The Alt methods make the same calls as their plain versions, so
 * both give identical results; byte order and array length are whatever ByteUtils uses.
 */
package zalleVel;

public class ByteConverter {

    public static byte[] intToBytes(int array) {

        return cKfq8FT_rewatermelon.ByteUtils.intToBytes(array);
    }

    public static int bytesToInt(byte[] array) {

        return cKfq8FT_rewatermelon.ByteUtils.bytesToInt(array);
    }

    public static byte[] intToBytesAlt(int n) {

        return cKfq8FT_rewatermelon.ByteUtils.intToBytes(n);
    }

    public static int bytesToIntAlt(byte[] s) {

        return cKfq8FT_rewatermelon.ByteUtils.bytesToInt(s);
    }

    public static byte[] longToBytes(long array) {

        return cKfq8FT_rewatermelon.ByteUtils.longToBytes(array);
    }

    public static long bytesToLong(byte[] array) {

        return cKfq8FT_rewatermelon.ByteUtils.bytesToLong(array);
    }

    public static byte[] longToBytesAlt(long n) {

        return cKfq8FT_rewatermelon.ByteUtils.longToBytes(n);
    }

    public static long bytesToLongAlt(byte[] s) {

        return cKfq8FT_rewatermelon.ByteUtils.bytesToLong(s);
    }
}
