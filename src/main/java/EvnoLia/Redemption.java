/*
 * Carries a redemption result: an int status and the coupon as a Promotions.AldeLio_2.
 */
package EvnoLia;

public class Redemption extends IxviVik.Message<Redemption.Outcome> {

    public static class Outcome {
        @ElbeDex.SerializedName("")
        public int status;
        @ElbeDex.SerializedName("")
        public Promotions.AldeLio_2 coupon;
    }
}
