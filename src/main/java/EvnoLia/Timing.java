package EvnoLia;

public class Timing extends IxviVik.drabetia_2<Timing.Window> {

    public static class Window {
        @ElbeDex.quaviRix_2("")
        public int time;
    }
}
