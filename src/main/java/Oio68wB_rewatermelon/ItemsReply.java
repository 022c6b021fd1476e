/*
 * Data holder for a reply that carries a message, a number and a list of items. Each item has an
 * id, a kind with its own id and type, two floats, a status and an image holding one string.
 */
package Oio68wB_rewatermelon;

import java.util.List;

/**
 * The reply with the player's items.
 */
public class ItemsReply {
    public long wOm5gTj_rewatermelon;
    public String message;
    /**
     * Stays null unless something assigns it, so check it before iterating.
     */
    public List<Item> data;

    public static class Item {
        public int id;
        public Kind YEH4frG_rewatermelon;
        public float HfeZQyZ_rewatermelon;
        public float LmumC2z_rewatermelon;
        public int status;
        public Image AHljQHa_rewatermelon;
    }

    public static class Kind {
        public int id;
        public int type;
    }

    public static class Image {
        public String mLofmin_rewatermelon;
    }
}
