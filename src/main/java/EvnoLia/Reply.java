package EvnoLia;

public class Reply extends IxviVik.drabetia_2<Reply.Item> {

    public static class Item extends Products.Product {
    }
}
