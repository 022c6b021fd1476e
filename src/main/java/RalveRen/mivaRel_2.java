package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

public class mivaRel_2 extends drabetia_2<mivaRel_2.OrderData> {
    public mivaRel_2() {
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
