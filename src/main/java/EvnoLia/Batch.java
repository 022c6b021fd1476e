package EvnoLia;

import java.util.List;

public class Batch extends IxviVik.drabetia_2<Batch.Page> {

    public static class Page {
        @ElbeDex.quaviRix_2("")
        public List<Slot> entries;
    }

    public static class Slot {
        @ElbeDex.quaviRix_2("")
        public int id;
        @ElbeDex.quaviRix_2("")
        public int position;
    }
}
