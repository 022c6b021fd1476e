package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class DetailResponse extends Message<DetailResponse.DetailData> {
    public DetailResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new DetailData();
    }
    
    public static class DetailData {
        @SerializedName("") public int id;
        @SerializedName("") public String name;
        @SerializedName("") public int quantity;
        @SerializedName("") public String type;
        @SerializedName("") public int index = 0;
    }
}
