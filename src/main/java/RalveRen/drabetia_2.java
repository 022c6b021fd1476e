package RalveRen;

import ElbeDex.SerializedName;

import java.util.List;

public class drabetia_2 extends IxviVik.drabetia_2<drabetia_2.IntListData> {
    public drabetia_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new IntListData();
    }
    
    public static class IntListData {
        @SerializedName("") public List<Integer> MX9GamC_rewatermelon;
    }
}
