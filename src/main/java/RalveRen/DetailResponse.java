package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class DetailResponse extends drabetia_2<DetailResponse.DetailData> {
    public DetailResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new DetailData();
    }
    
    public static class DetailData {
        @quaviRix_2("") public int id;
        @quaviRix_2("") public String name;
        @quaviRix_2("") public int quantity;
        @quaviRix_2("") public String type;
        @quaviRix_2("") public int index = 0;
    }
}
