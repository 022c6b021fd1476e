package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class PackageResponse extends Message<PackageResponse.PackageData> {
    public PackageResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PackageData();
    }

    public static class PackageData {
        @SerializedName("") public String packageName;
        @SerializedName("") public String UMYicYc_rewatermelon;
        @SerializedName("") public String aNaUSqS_rewatermelon;
    }
}
