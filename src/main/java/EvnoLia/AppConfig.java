/*
 * Declares a message whose payload type is Promotions.quaviRix_2, alongside a tree of plain field
 * holders for configuration data. zalmeVia_2 is the root and points at a lorbeTix_2, which groups
 * a version string with string-keyed maps of AldeLio_2 and Limit lists, Placement entries, nested
 * string maps and a Ratio. No class here has behavior, and all state sits in public annotated
 * fields. Several nested classes are non-static, so each of their instances needs an enclosing
 * AppConfig instance.
 */
package EvnoLia;

import java.util.List;
import java.util.Map;

public class AppConfig extends IxviVik.Message<Promotions.quaviRix_2> {

    public static class zalmeVia_2 {
        @ElbeDex.SerializedName("")
        public lorbeTix_2 Tr2aVHy_rewatermelon = null;
        @ElbeDex.SerializedName("")
        public String TfiQafs_rewatermelon = null;
    }

    /**
     * Being non-static, it is created as appConfig.new lorbeTix_2(), and the same holds for Ratio,
     * Placement, AldeLio_2 and Limit.
     */
    public class lorbeTix_2 {
        @ElbeDex.SerializedName("")
        public drabetia_2 AJv2fQh_rewatermelon;
        @ElbeDex.SerializedName("")
        public Map<String, Object> G7fcGpF_rewatermelon;
        /**
         * The two maps share one value shape: each key leads to a list of AldeLio_2 entries
         * holding a max, a level and a label.
         */
        @ElbeDex.SerializedName("")
        public Map<String, List<AppConfig.AldeLio_2>> NFL1goY_rewatermelon;
        @ElbeDex.SerializedName("")
        public Map<String, List<AppConfig.AldeLio_2>> NMIkfhO_rewatermelon;
        @ElbeDex.SerializedName("")
        public Map<String, Object> nTJgxIG_rewatermelon;
        @ElbeDex.SerializedName("")
        public AppConfig.Ratio x67qW2q_rewatermelon;
        @ElbeDex.SerializedName("")
        public Map<String, Placement> sclf6aa_rewatermelon;
        @ElbeDex.SerializedName("")
        public String version;
        @ElbeDex.SerializedName("")
        public Map<String, List<AppConfig.Limit>> vDVd0xW_rewatermelon;
        @ElbeDex.SerializedName("")
        public Map<String, Map<String, String>> xjTVmj4_rewatermelon = null;
    }

    public static class drabetia_2 {
        @ElbeDex.SerializedName("")
        public List<SysaTia_2> IGwBrTe_rewatermelon;
        @ElbeDex.SerializedName("")
        public List<SysaTia_2> GTZL66V_rewatermelon;
    }

    public static class SysaTia_2 {
        @ElbeDex.SerializedName("")
        public String FR0lYZu_rewatermelon;
        @ElbeDex.SerializedName("")
        public String name;
    }

    public class Ratio {
        @ElbeDex.SerializedName("")
        public float xsnHSJw_rewatermelon = 0f;
    }

    public class Placement {
        @ElbeDex.SerializedName("")
        public int slot;
        @ElbeDex.SerializedName("")
        public long timestamp;
    }

    public class AldeLio_2 {
        @ElbeDex.SerializedName("")
        public int max;
        @ElbeDex.SerializedName("")
        public int level;
        @ElbeDex.SerializedName("")
        public String label;
    }

    /**
     * Mirrors AldeLio_2 except that it carries a min where that class carries a max.
     */
    public class Limit {
        @ElbeDex.SerializedName("")
        public int min;
        @ElbeDex.SerializedName("")
        public int level;
        @ElbeDex.SerializedName("")
        public String label;
    }
}
