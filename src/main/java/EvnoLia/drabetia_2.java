package EvnoLia;

import java.util.List;

public class drabetia_2 extends IxviVik.drabetia_2<drabetia_2.Response> {

    public static class Response {
        @ElbeDex.SerializedName("")
        public List<JalreVia_2> HspDVwP_rewatermelon;
        @ElbeDex.SerializedName("")
        public int status;
    }

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public EvnoLia.JalreVia_2.Placement Sk7LZ6S_rewatermelon;
        @ElbeDex.SerializedName("")
        public List<Option> YVMKkde_rewatermelon;
        @ElbeDex.SerializedName("")
        public int id;
    }

    public static class Option {
        @ElbeDex.SerializedName("")
        public String value;
        @ElbeDex.SerializedName("")
        public String label;
        @ElbeDex.SerializedName("")
        public String name;
    }
}
