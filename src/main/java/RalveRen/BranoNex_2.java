package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

import java.util.List;

public class BranoNex_2 extends drabetia_2<BranoNex_2.ListData> {
    public static class AldeLio_2 {
        @quaviRix_2("") public int id;
        @quaviRix_2("") public String type;
        @quaviRix_2("") public String name;
    }

    public static class ListData {
        @quaviRix_2("") public List<AldeLio_2> m8wmaXk_rewatermelon;
    }

    public BranoNex_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new ListData();
    }
}
