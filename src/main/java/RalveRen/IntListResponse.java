package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

import java.util.List;

public class IntListResponse extends drabetia_2<IntListResponse.IntListData> {
    public IntListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new IntListData();
    }
    
    public static class IntListData {
        @quaviRix_2("") public List<Integer> values;
    }
}
