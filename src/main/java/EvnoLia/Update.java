package EvnoLia;

import IxviVik.Message;

public class Update extends Message<Update.AldeLio_2> {
    public static class quaviRix_2 {
        @ElbeDex.SerializedName("") public String url;
        @ElbeDex.SerializedName("") public String ver;
        @ElbeDex.SerializedName("") public String md5;
        @ElbeDex.SerializedName("") public boolean forceUpdate;
        @ElbeDex.SerializedName("") public String changelog;
        @ElbeDex.SerializedName("") public boolean silent;
        @ElbeDex.SerializedName("") public String fileName;
        @ElbeDex.SerializedName("") public boolean installNow;
    }

    public static class JalreVia_2 {
        @ElbeDex.SerializedName("") public String TfiQafs_rewatermelon;
        @ElbeDex.SerializedName("") public String zip;
        @ElbeDex.SerializedName("") public int offset;
        @ElbeDex.SerializedName("") public int length;
    }

    public static class AldeLio_2 {
        @ElbeDex.SerializedName("") public String brand;
        @ElbeDex.SerializedName("") public String NKgirls_rewatermelon;
        @ElbeDex.SerializedName("") public String Neu1qvU_rewatermelon;
        @ElbeDex.SerializedName("") public String saAb7pP_rewatermelon;
        @ElbeDex.SerializedName("") public String summary;
        @ElbeDex.SerializedName("") public String description;
        @ElbeDex.SerializedName("") public Object data;
        @ElbeDex.SerializedName("") public Object extra;
        @ElbeDex.SerializedName("") public Object payload;
        @ElbeDex.SerializedName("") public int versionCode;
        @ElbeDex.SerializedName("") public quaviRix_2 download;
        @ElbeDex.SerializedName("") public JalreVia_2 lEWyBfT_rewatermelon;
        @ElbeDex.SerializedName("") public int sdkLevel;
        @ElbeDex.SerializedName("") public int priority;
        @ElbeDex.SerializedName("") public int flags;
        @ElbeDex.SerializedName("") public int score;
        @ElbeDex.SerializedName("") public int level;
        @ElbeDex.SerializedName("") public int rank;
        @ElbeDex.SerializedName("") public float ratio;
        @ElbeDex.SerializedName("") public String region;
        @ElbeDex.SerializedName("") public String tag;
        @ElbeDex.SerializedName("") public String appName;
        @ElbeDex.SerializedName("") public EvnoLia.AppConfig.lorbeTix_2 Tr2aVHy_rewatermelon;
        @ElbeDex.SerializedName("") public boolean enabled;
        @ElbeDex.SerializedName("") public String note;
        @ElbeDex.SerializedName("") public EvnoLia.Promotions.JalreVia_2 owner = null;
        @ElbeDex.SerializedName("") public String alias = null;
    }
}
