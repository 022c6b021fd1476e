package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class PackageResponse extends drabetia_2<PackageResponse.PackageData> {
    public PackageResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PackageData();
    }

    public static class PackageData {
        @quaviRix_2("") public String packageName;
        @quaviRix_2("") public String appId;
        @quaviRix_2("") public String appName;
    }
}
