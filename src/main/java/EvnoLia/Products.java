/*
 * Defines a message whose payload is an envelope with a code, an int status and a list of product
 * records. Each record carries an id, sku, title, type and currency, plus two floats and further
 * string and int fields.
 */
package EvnoLia;

import java.util.List;

public class Products extends IxviVik.Message<Products.Envelope> {

    public static class Envelope {
        @ElbeDex.SerializedName("")
        public String code;
        @ElbeDex.SerializedName("")
        public List<JalreVia_2> oXCRZJH_rewatermelon;
        @ElbeDex.SerializedName("")
        public int status;
    }

    /**
     * No field has an initializer, so on plain construction the numbers start at 0 and the strings
     * at null.
     */
    public static class JalreVia_2 {
        @ElbeDex.SerializedName("")
        public float HfeZQyZ_rewatermelon;
        @ElbeDex.SerializedName("")
        public float LmumC2z_rewatermelon;
        @ElbeDex.SerializedName("")
        public String sku;
        @ElbeDex.SerializedName("")
        public int QPnYc1W_rewatermelon;
        @ElbeDex.SerializedName("")
        public String yEqvEGe_rewatermelon;
        @ElbeDex.SerializedName("")
        public String currency;
        @ElbeDex.SerializedName("")
        public int id;
        @ElbeDex.SerializedName("")
        public String title;
        @ElbeDex.SerializedName("")
        public String type;
        @ElbeDex.SerializedName("")
        public String mLofmin_rewatermelon;
    }
}
