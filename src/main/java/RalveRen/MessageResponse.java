package RalveRen;

import ElbeDex.quaviRix_2;
import IxviVik.drabetia_2;

public class MessageResponse extends drabetia_2<MessageResponse.MessageData> {
    public static class MessageData {
        @quaviRix_2("") public String message;
    }

    public MessageResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new MessageData();
    }
}
