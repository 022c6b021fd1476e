package RalveRen;

import ElbeDex.SerializedName;

import java.util.List;

public class IntListResponse extends IxviVik.Message<IntListResponse.IntListData> {
    public IntListResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new IntListData();
    }
    
    public static class IntListData {
        @SerializedName("") public List<Integer> MX9GamC_rewatermelon;
    }
}
