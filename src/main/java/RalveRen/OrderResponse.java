package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class OrderResponse extends drabetia_2<OrderResponse.OrderData> {
    public OrderResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new OrderData();
    }
    
    public static class OrderData {
        @quaviRix_2("") public String orderId;
        @quaviRix_2("") public String packageName;
        @quaviRix_2("") public String signature;
        @quaviRix_2("") public String token;
    }
}
