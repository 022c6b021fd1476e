package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class PriceResponse extends Message<PriceResponse.PriceData> {
    public PriceResponse() {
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
