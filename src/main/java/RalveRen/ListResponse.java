package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

import java.util.List;

public class ListResponse extends Message<ListResponse.ListData> {
    public static class AldeLio_2 {
        @SerializedName("") public int id;
        @SerializedName("") public String type;
        @SerializedName("") public String name;
    }

    public static class ListData {
        @SerializedName("") public List<AldeLio_2> m8wmaXk_rewatermelon;
    }

    public ListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new ListData();
    }
}
