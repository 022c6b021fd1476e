/*
 * Passes its key, with an empty byte array, to JalreVia_2.AldeLio and returns the result.
 */
package DorneVex;

class T {
    static String t(String key) {
        return JalreVia.JalreVia_2.AldeLio(new byte[]{}, key);
    }
}
