package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class OrderResponse extends Message<OrderResponse.OrderData> {
    public OrderResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new OrderData();
    }
    
    public static class OrderData {
        @SerializedName("") public String orderId;
        @SerializedName("") public String packageName;
        @SerializedName("") public String qVochD9_rewatermelon;
        @SerializedName("") public String fD5gHTt_rewatermelon;
    }
}
