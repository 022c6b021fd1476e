/*
 * Defines a message whose payload holds payment fields: two ints, one of them status, plus a type
 * and another string.
 */
package EvnoLia;

public class Payment extends IxviVik.Message<Payment.JalreVia_2> {

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public int QPnYc1W_rewatermelon;
        @ElbeDex.SerializedName("")
        public String type;
        @ElbeDex.SerializedName("")
        public String ehKIyY2_rewatermelon;
        @ElbeDex.SerializedName("")
        public int status;
    }
}
