package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

import java.util.List;

public class StringListResponse extends Message<StringListResponse.StringListData> {
    public StringListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new StringListData();
    }
    
    public static class StringListData {
        @SerializedName("") public List<String> values;
    }
}
