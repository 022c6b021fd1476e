package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

import java.util.List;

public class StringListResponse extends drabetia_2<StringListResponse.StringListData> {
    public StringListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new StringListData();
    }
    
    public static class StringListData {
        @SerializedName("") public List<String> values;
    }
}
