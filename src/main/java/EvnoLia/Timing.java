/*
 * Defines a message whose payload is a single int time.
 */
package EvnoLia;

public class Timing extends IxviVik.Message<Timing.JalreVia_2> {

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public int time;
    }
}
