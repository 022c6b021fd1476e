/*
 * Holds one message type constant, computed when the class initializes through
 * JalreVia.JalreVia_2.AldeLio.
 */
package IxviVik;

public class EchoMessages {

    public static final String C2S_ECHO = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //echo

}
