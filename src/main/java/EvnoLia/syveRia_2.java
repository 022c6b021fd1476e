package EvnoLia;

import IxviVik.drabetia_2;

public class syveRia_2 extends drabetia_2<syveRia_2.AldeLio_2> {
    public static class quaviRix_2 {
        @ElbeDex.quaviRix_2("") public String url;
        @ElbeDex.quaviRix_2("") public String ver;
        @ElbeDex.quaviRix_2("") public String md5;
        @ElbeDex.quaviRix_2("") public boolean forceUpdate;
        @ElbeDex.quaviRix_2("") public String changelog;
        @ElbeDex.quaviRix_2("") public boolean silent;
        @ElbeDex.quaviRix_2("") public String fileName;
        @ElbeDex.quaviRix_2("") public boolean installNow;
    }

    public static class JalreVia_2 {
        @ElbeDex.quaviRix_2("") public String TfiQafs_rewatermelon;
        @ElbeDex.quaviRix_2("") public String zip;
        @ElbeDex.quaviRix_2("") public int offset;
        @ElbeDex.quaviRix_2("") public int length;
    }

    public static class AldeLio_2 {
        @ElbeDex.quaviRix_2("") public String brand;
        @ElbeDex.quaviRix_2("") public String NKgirls_rewatermelon;
        @ElbeDex.quaviRix_2("") public String Neu1qvU_rewatermelon;
        @ElbeDex.quaviRix_2("") public String saAb7pP_rewatermelon;
        @ElbeDex.quaviRix_2("") public String summary;
        @ElbeDex.quaviRix_2("") public String description;
        @ElbeDex.quaviRix_2("") public Object data;
        @ElbeDex.quaviRix_2("") public Object extra;
        @ElbeDex.quaviRix_2("") public Object payload;
        @ElbeDex.quaviRix_2("") public int versionCode;
        @ElbeDex.quaviRix_2("") public quaviRix_2 download;
        @ElbeDex.quaviRix_2("") public JalreVia_2 lEWyBfT_rewatermelon;
        @ElbeDex.quaviRix_2("") public int sdkLevel;
        @ElbeDex.quaviRix_2("") public int priority;
        @ElbeDex.quaviRix_2("") public int flags;
        @ElbeDex.quaviRix_2("") public int score;
        @ElbeDex.quaviRix_2("") public int level;
        @ElbeDex.quaviRix_2("") public int rank;
        @ElbeDex.quaviRix_2("") public float ratio;
        @ElbeDex.quaviRix_2("") public String region;
        @ElbeDex.quaviRix_2("") public String tag;
        @ElbeDex.quaviRix_2("") public String appName;
        @ElbeDex.quaviRix_2("") public EvnoLia.JalreVia_2.lorbeTix_2 Tr2aVHy_rewatermelon;
        @ElbeDex.quaviRix_2("") public boolean enabled;
        @ElbeDex.quaviRix_2("") public String note;
        @ElbeDex.quaviRix_2("") public EvnoLia.ggJdocS_rewatermelon_2.JalreVia_2 owner = null;
        @ElbeDex.quaviRix_2("") public String alias = null;
    }
}
