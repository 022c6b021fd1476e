package EvnoLia;

public class Redemption extends IxviVik.drabetia_2<Redemption.Outcome> {

    public static class Outcome {
        @ElbeDex.SerializedName("")
        public int status;
        @ElbeDex.SerializedName("")
        public ggJdocS_rewatermelon_2.AldeLio_2 coupon;
    }
}
