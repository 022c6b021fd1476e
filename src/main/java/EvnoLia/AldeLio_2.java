package EvnoLia;

public class AldeLio_2 extends IxviVik.drabetia_2<AldeLio_2.JalreVia_2> {

    public static class JalreVia_2 {
        @ElbeDex.quaviRix_2("")
        public int QPnYc1W_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String type;
        @ElbeDex.quaviRix_2("")
        public String ehKIyY2_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public int status;
    }
}
