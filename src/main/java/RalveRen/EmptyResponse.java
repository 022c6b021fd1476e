package RalveRen;

import IxviVik.Message;

public class EmptyResponse extends Message<EmptyResponse.EmptyData> {
    public EmptyResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new EmptyData();
    }
    
    public static class EmptyData {
    }
}
