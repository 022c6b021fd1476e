package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class ggJdocS_rewatermelon_2 extends drabetia_2<ggJdocS_rewatermelon_2.PackageData> {
    public ggJdocS_rewatermelon_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PackageData();
    }

    public static class PackageData {
        @quaviRix_2("") public String packageName;
        @quaviRix_2("") public String UMYicYc_rewatermelon;
        @quaviRix_2("") public String aNaUSqS_rewatermelon;
    }
}
