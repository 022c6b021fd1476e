package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.drabetia_2;

public class JalreVia_2 extends drabetia_2<JalreVia_2.MessageData> {
    public static class MessageData {
        @SerializedName("") public String HRLkaUP_rewatermelon;
    }

    public JalreVia_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new MessageData();
    }
}
