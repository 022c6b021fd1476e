package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class AldeLio_2 extends drabetia_2<AldeLio_2.PriceData> {
    public AldeLio_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PriceData();
    }
    
    public static class PriceData {
        @quaviRix_2("") public float amount;
        @quaviRix_2("") public String vgZBmav_rewatermelon;
        @quaviRix_2("") public String type;
        @quaviRix_2("") public int QPnYc1W_rewatermelon;
        @quaviRix_2("") public int qyvwgKW_rewatermelon;
        @quaviRix_2("") public String VcNjNMr_rewatermelon;
        @quaviRix_2("") public String productId;
        @quaviRix_2("") public Object Mp8Hqjx_rewatermelon;
    }
}
