package RalveRen;

import IxviVik.drabetia_2;

public class EmptyResponse extends drabetia_2<EmptyResponse.EmptyData> {
    public EmptyResponse() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new EmptyData();
    }
    
    public static class EmptyData {
    }
}
