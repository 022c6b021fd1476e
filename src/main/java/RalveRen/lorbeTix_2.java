package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

public class lorbeTix_2 extends drabetia_2<lorbeTix_2.JalreVia_2> {
    public static class JalreVia_2 {
        @SerializedName("") public String name;
        @SerializedName("") public int sx0VSZ5_rewatermelon;
    }

    public lorbeTix_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new JalreVia_2();
    }
}
