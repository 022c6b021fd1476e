package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

import java.util.List;

public class BranoNex_2 extends drabetia_2<BranoNex_2.ListData> {
    public static class AldeLio_2 {
        @SerializedName("") public int id;
        @SerializedName("") public String type;
        @SerializedName("") public String name;
    }

    public static class ListData {
        @SerializedName("") public List<AldeLio_2> m8wmaXk_rewatermelon;
    }

    public BranoNex_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new ListData();
    }
}
