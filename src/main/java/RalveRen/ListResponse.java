package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

import java.util.List;

public class ListResponse extends drabetia_2<ListResponse.ListData> {
    public static class Item {
        @quaviRix_2("") public int id;
        @quaviRix_2("") public String type;
        @quaviRix_2("") public String name;
    }

    public static class ListData {
        @quaviRix_2("") public List<Item> items;
    }

    public ListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new ListData();
    }
}
