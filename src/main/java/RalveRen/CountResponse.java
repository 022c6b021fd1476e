package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class CountResponse extends drabetia_2<CountResponse.CountData> {
    public static class CountData {
        @quaviRix_2("") public String name;
        @quaviRix_2("") public int count;
    }

    public CountResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new CountData();
    }
}
