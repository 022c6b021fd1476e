package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class CountResponse extends Message<CountResponse.JalreVia_2> {
    public static class JalreVia_2 {
        @SerializedName("") public String name;
        @SerializedName("") public int sx0VSZ5_rewatermelon;
    }

    public CountResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new JalreVia_2();
    }
}
