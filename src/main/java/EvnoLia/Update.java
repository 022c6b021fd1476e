package EvnoLia;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class Update extends drabetia_2<Update.Info> {
    public static class Download {
        @quaviRix_2("") public String url;
        @quaviRix_2("") public String ver;
        @quaviRix_2("") public String md5;
        @quaviRix_2("") public boolean forceUpdate;
        @quaviRix_2("") public String changelog;
        @quaviRix_2("") public boolean silent;
        @quaviRix_2("") public String fileName;
        @quaviRix_2("") public boolean installNow;
    }

    public static class Archive {
        @quaviRix_2("") public String hash;
        @quaviRix_2("") public String zip;
        @quaviRix_2("") public int offset;
        @quaviRix_2("") public int length;
    }

    public static class Info {
        @quaviRix_2("") public String brand;
        @quaviRix_2("") public String token;
        @quaviRix_2("") public String label;
        @quaviRix_2("") public String title;
        @quaviRix_2("") public String summary;
        @quaviRix_2("") public String description;
        @quaviRix_2("") public Object data;
        @quaviRix_2("") public Object extra;
        @quaviRix_2("") public Object payload;
        @quaviRix_2("") public int versionCode;
        @quaviRix_2("") public Download download;
        @quaviRix_2("") public Archive archive;
        @quaviRix_2("") public int sdkLevel;
        @quaviRix_2("") public int priority;
        @quaviRix_2("") public int flags;
        @quaviRix_2("") public int score;
        @quaviRix_2("") public int level;
        @quaviRix_2("") public int rank;
        @quaviRix_2("") public float ratio;
        @quaviRix_2("") public String region;
        @quaviRix_2("") public String tag;
        @quaviRix_2("") public String appName;
        @quaviRix_2("") public JalreVia_2.lorbeTix_2 detail;
        @quaviRix_2("") public boolean enabled;
        @quaviRix_2("") public String note;
        @quaviRix_2("") public ggJdocS_rewatermelon_2.JalreVia_2 owner = null;
        @quaviRix_2("") public String alias = null;
    }
}
