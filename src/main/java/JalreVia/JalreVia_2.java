/*
 * Both methods run one XOR loop over the caller's array: AldeLio turns the result into a String,
 * and JalreVia returns the same array.
 */
package JalreVia;

/**
 * XORs each byte in place with the key's characters, repeating the key.
 */
public class JalreVia_2 {
    public static String AldeLio(byte[] msg, String key) {
        int len = msg.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            // The int XOR result is cast back to byte, which keeps only its low 8 bits.
            msg[i] = (byte) (msg[i] ^ key.charAt(i % keyLen));
        }
        return new String(msg);
    }
    public static byte[] JalreVia(byte[] msg, String key) {
        int len = msg.length;
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            msg[i] = (byte) (msg[i] ^ key.charAt(i % keyLen));
        }
        return msg;
    }
}
