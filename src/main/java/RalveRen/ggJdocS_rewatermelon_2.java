package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

public class ggJdocS_rewatermelon_2 extends drabetia_2<ggJdocS_rewatermelon_2.PackageData> {
    public ggJdocS_rewatermelon_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PackageData();
    }

    public static class PackageData {
        @SerializedName("") public String packageName;
        @SerializedName("") public String UMYicYc_rewatermelon;
        @SerializedName("") public String aNaUSqS_rewatermelon;
    }
}
