package RalveRen;

import IxviVik.drabetia_2;

public class SysaTia_2 extends drabetia_2<SysaTia_2.EmptyData> {
    public SysaTia_2() {
        type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        data = new EmptyData();
    }
    
    public static class EmptyData {
    }
}
