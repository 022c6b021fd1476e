package EvnoLia;

import java.util.List;
import java.util.Map;

public class JalreVia_2 extends IxviVik.drabetia_2<ggJdocS_rewatermelon_2.quaviRix_2> {

    public static class zalmeVia_2 {
        @ElbeDex.quaviRix_2("")
        public lorbeTix_2 Tr2aVHy_rewatermelon = null;
        @ElbeDex.quaviRix_2("")
        public String TfiQafs_rewatermelon = null;
    }

    public class lorbeTix_2 {
        @ElbeDex.quaviRix_2("")
        public drabetia_2 AJv2fQh_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, Object> G7fcGpF_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<JalreVia_2.AldeLio_2>> NFL1goY_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<JalreVia_2.AldeLio_2>> NMIkfhO_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, Object> nTJgxIG_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public JalreVia_2.Ratio x67qW2q_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, Placement> sclf6aa_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String version;
        @ElbeDex.quaviRix_2("")
        public Map<String, List<JalreVia_2.Limit>> vDVd0xW_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public Map<String, Map<String, String>> xjTVmj4_rewatermelon = null;
    }

    public static class drabetia_2 {
        @ElbeDex.quaviRix_2("")
        public List<SysaTia_2> IGwBrTe_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public List<SysaTia_2> GTZL66V_rewatermelon;
    }

    public static class SysaTia_2 {
        @ElbeDex.quaviRix_2("")
        public String FR0lYZu_rewatermelon;
        @ElbeDex.quaviRix_2("")
        public String name;
    }

    public class Ratio {
        @ElbeDex.quaviRix_2("")
        public float xsnHSJw_rewatermelon = 0f;
    }

    public class Placement {
        @ElbeDex.quaviRix_2("")
        public int slot;
        @ElbeDex.quaviRix_2("")
        public long timestamp;
    }

    public class AldeLio_2 {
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
