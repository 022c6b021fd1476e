package EvnoLia;

public class Redemption extends IxviVik.drabetia_2<Redemption.Outcome> {

    public static class Outcome {
        @ElbeDex.quaviRix_2("")
        public int status;
        @ElbeDex.quaviRix_2("")
        public ggJdocS_rewatermelon_2.AldeLio_2 coupon;
    }
}
