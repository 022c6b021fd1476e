package EvnoLia;

public class SysaTia_2 extends IxviVik.drabetia_2<SysaTia_2.JalreVia_2> {

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public int time;
    }
}
