package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

public class AldeLio_2 extends drabetia_2<AldeLio_2.PriceData> {
    public AldeLio_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PriceData();
    }
    
    public static class PriceData {
        @SerializedName("") public float amount;
        @SerializedName("") public String vgZBmav_rewatermelon;
        @SerializedName("") public String type;
        @SerializedName("") public int QPnYc1W_rewatermelon;
        @SerializedName("") public int qyvwgKW_rewatermelon;
        @SerializedName("") public String VcNjNMr_rewatermelon;
        @SerializedName("") public String productId;
        @SerializedName("") public Object Mp8Hqjx_rewatermelon;
    }
}
