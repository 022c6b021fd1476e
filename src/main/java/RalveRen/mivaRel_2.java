package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class mivaRel_2 extends drabetia_2<mivaRel_2.OrderData> {
    public mivaRel_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new OrderData();
    }
    
    public static class OrderData {
        @quaviRix_2("") public String orderId;
        @quaviRix_2("") public String packageName;
        @quaviRix_2("") public String qVochD9_rewatermelon;
        @quaviRix_2("") public String fD5gHTt_rewatermelon;
    }
}
