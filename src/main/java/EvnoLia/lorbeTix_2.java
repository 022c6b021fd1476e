package EvnoLia;

import java.util.List;

public class lorbeTix_2 extends IxviVik.drabetia_2<lorbeTix_2.Envelope> {

    public static class Envelope {
        @ElbeDex.quaviRix_2("")
        public String code;
        @ElbeDex.quaviRix_2("")
        public List<JalreVia_2> oXCRZJH_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public int status;
    }

    public static class JalreVia_2 {
        @ElbeDex.quaviRix_2("")
        public float HfeZQyZ_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public float LmumC2z_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String sku;
        @ElbeDex.quaviRix_2("")
        public int QPnYc1W_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String yEqvEGe_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String currency;
        @ElbeDex.quaviRix_2("")
        public int id;
        @ElbeDex.quaviRix_2("")
        public String title;
        @ElbeDex.quaviRix_2("")
        public String type;
        @ElbeDex.quaviRix_2("")
        public String mLofmin_rewatermelon;
    }
}
