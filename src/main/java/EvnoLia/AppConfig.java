package EvnoLia;

import java.util.List;
import java.util.Map;

public class AppConfig extends IxviVik.drabetia_2<Promotions.Holder> {

    public static class Wrapper {
        @ElbeDex.quaviRix_2("")
        public Settings settings = null;
        @ElbeDex.quaviRix_2("")
        public String token = null;
    }

    public class Settings {
        @ElbeDex.quaviRix_2("")
        public Groups groups;
        @ElbeDex.quaviRix_2("")
        public Map<String, Object> extras;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<AppConfig.Tier>> tiers;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<AppConfig.Tier>> tierGroups;
        @ElbeDex.quaviRix_2("")
        public Map<String, Object> flags;
        @ElbeDex.quaviRix_2("")
        public AppConfig.Ratio ratio;
        @ElbeDex.quaviRix_2("")
        public Map<String, Placement> placements;
        @ElbeDex.quaviRix_2("")
        public String version;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<AppConfig.Limit>> limits;
        @ElbeDex.quaviRix_2("")
        public Map<String, Map<String, String>> overrides = null;
    }

    public static class Groups {
        @ElbeDex.quaviRix_2("")
        public List<Entry> primary;
        @ElbeDex.quaviRix_2("")
        public List<Entry> secondary;
    }

    public static class Entry {
        @ElbeDex.quaviRix_2("")
        public String key;
        @ElbeDex.quaviRix_2("")
        public String name;
    }

    public class Ratio {
        @ElbeDex.quaviRix_2("")
        public float value = 0f;
    }

    public class Placement {
        @ElbeDex.quaviRix_2("")
        public int slot;
        @ElbeDex.quaviRix_2("")
        public long timestamp;
    }

    public class Tier {
        @ElbeDex.quaviRix_2("")
        public int max;
        @ElbeDex.quaviRix_2("")
        public int level;
        @ElbeDex.quaviRix_2("")
        public String label;
    }

    public class Limit {
        @ElbeDex.quaviRix_2("")
        public int min;
        @ElbeDex.quaviRix_2("")
        public int level;
        @ElbeDex.quaviRix_2("")
        public String label;
    }
}
