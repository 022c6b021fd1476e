package EvnoLia;

public class Payment extends IxviVik.drabetia_2<Payment.Detail> {

    public static class Detail {
        @ElbeDex.quaviRix_2("")
        public int amount;
        @ElbeDex.quaviRix_2("")
        public String type;
        @ElbeDex.quaviRix_2("")
        public String reference;
        @ElbeDex.quaviRix_2("")
        public int status;
    }
}
