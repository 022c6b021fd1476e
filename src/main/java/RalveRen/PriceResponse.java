package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class PriceResponse extends drabetia_2<PriceResponse.PriceData> {
    public PriceResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new PriceData();
    }
    
    public static class PriceData {
        @quaviRix_2("") public float amount;
        @quaviRix_2("") public String currency;
        @quaviRix_2("") public String type;
        @quaviRix_2("") public int quantity;
        @quaviRix_2("") public int status;
        @quaviRix_2("") public String description;
        @quaviRix_2("") public String productId;
        @quaviRix_2("") public Object extra;
    }
}
