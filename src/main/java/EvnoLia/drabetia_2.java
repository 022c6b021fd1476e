package EvnoLia;

import java.util.List;

public class drabetia_2 extends IxviVik.drabetia_2<drabetia_2.Response> {

    public static class Response {
        @ElbeDex.quaviRix_2("")
        public List<JalreVia_2> HspDVwP_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public int status;
    }

    public static class JalreVia_2 {
        @ElbeDex.quaviRix_2("")
        public EvnoLia.JalreVia_2.Placement Sk7LZ6S_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public List<Option> YVMKkde_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public int id;
    }

    public static class Option {
        @ElbeDex.quaviRix_2("")
        public String value;
        @ElbeDex.quaviRix_2("")
        public String label;
        @ElbeDex.quaviRix_2("")
        public String name;
    }
}
