package RalveRen;

import ElbeDex.SerializedName;
import IxviVik.Message;

public class MessageResponse extends Message<MessageResponse.MessageData> {
    public static class MessageData {
        @SerializedName("") public String HRLkaUP_rewatermelon;
    }

    public MessageResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new MessageData();
    }
}
