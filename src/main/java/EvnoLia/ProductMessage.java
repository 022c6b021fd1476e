/*
 * A new-mode message whose items are product entries with no added fields.
 */
package EvnoLia;

public class ProductMessage extends IxviVik.Message<ProductMessage.Item> {

    public static class Item extends Products.JalreVia_2 {
    }
}
