/*
 * Defines a message whose payload lists sections by id together with an int status. Each section
 * has a Placement (slot and timestamp) and options made of a value, a label and a name.
 */
package EvnoLia;

import java.util.List;

public class Sections extends IxviVik.Message<Sections.Response> {

    public static class Response {
        @ElbeDex.SerializedName("")
        public List<JalreVia_2> HspDVwP_rewatermelon;
        @ElbeDex.SerializedName("")
        public int status;
    }

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public EvnoLia.AppConfig.Placement Sk7LZ6S_rewatermelon;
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
