package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

import java.util.List;

public class StringListResponse extends drabetia_2<StringListResponse.StringListData> {
    public StringListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new StringListData();
    }
    
    public static class StringListData {
        @quaviRix_2("") public List<String> values;
    }
}
