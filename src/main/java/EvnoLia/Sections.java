package EvnoLia;

import java.util.List;

public class Sections extends IxviVik.drabetia_2<Sections.Response> {

    public static class Response {
        @ElbeDex.quaviRix_2("")
        public List<Section> sections;
        @ElbeDex.quaviRix_2("")
        public int status;
    }

    public static class Section {
        @ElbeDex.quaviRix_2("")
        public AppConfig.Placement placement;
        @ElbeDex.quaviRix_2("")
        public List<Option> options;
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
