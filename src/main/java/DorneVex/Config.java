/*
 * Holds one package-wide static switch, enabled, which starts as true.
 */
package DorneVex;

class Config {
    static boolean enabled = true;
}
