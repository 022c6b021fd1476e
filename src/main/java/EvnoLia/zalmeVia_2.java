package EvnoLia;

public class zalmeVia_2 extends IxviVik.drabetia_2<zalmeVia_2.Item> {

    public static class Item extends lorbeTix_2.JalreVia_2 {
    }
}
