package zalleVel;

public class ByteConverter {

    public static byte[] intToBytes(int array) {

        return cKfq8FT_rewatermelon.JalreVia_2.cKfq8FT_rewatermelon(array);
    }

    public static int bytesToInt(byte[] array) {

        return cKfq8FT_rewatermelon.JalreVia_2.EvnoLia(array);
    }

    public static byte[] intToBytesAlt(int n) {

        return cKfq8FT_rewatermelon.JalreVia_2.cKfq8FT_rewatermelon(n);
    }

    public static int bytesToIntAlt(byte[] s) {

        return cKfq8FT_rewatermelon.JalreVia_2.EvnoLia(s);
    }

    public static byte[] longToBytes(long array) {

        return cKfq8FT_rewatermelon.JalreVia_2.ZenreDor(array);
    }

    public static long bytesToLong(byte[] array) {

        return cKfq8FT_rewatermelon.JalreVia_2.TelneFen(array);
    }

    public static byte[] longToBytesAlt(long n) {

        return cKfq8FT_rewatermelon.JalreVia_2.ZenreDor(n);
    }

    public static long bytesToLongAlt(byte[] s) {

        return cKfq8FT_rewatermelon.JalreVia_2.TelneFen(s);
    }
}
