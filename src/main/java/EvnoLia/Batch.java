/*
 * Defines a message whose payload is a page of entries, each slot pairing an int id with a
 * position.
 */
package EvnoLia;

import java.util.List;

public class Batch extends IxviVik.Message<Batch.Page> {

    public static class Page {
        @ElbeDex.SerializedName("")
        public List<Slot> entries;
    }

    public static class Slot {
        @ElbeDex.SerializedName("")
        public int id;
        @ElbeDex.SerializedName("")
        public int position;
    }
}
