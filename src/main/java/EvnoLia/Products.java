package EvnoLia;

import java.util.List;

public class Products extends IxviVik.drabetia_2<Products.Envelope> {

    public static class Envelope {
        @ElbeDex.quaviRix_2("")
        public String code;
        @ElbeDex.quaviRix_2("")
        public List<Product> products;
        @ElbeDex.quaviRix_2("")
        public int status;
    }

    public static class Product {
        @ElbeDex.quaviRix_2("")
        public float price;
        @ElbeDex.quaviRix_2("")
        public float discount;
        @ElbeDex.quaviRix_2("")
        public String sku;
        @ElbeDex.quaviRix_2("")
        public int quantity;
        @ElbeDex.quaviRix_2("")
        public String description;
        @ElbeDex.quaviRix_2("")
        public String currency;
        @ElbeDex.quaviRix_2("")
        public int id;
        @ElbeDex.quaviRix_2("")
        public String title;
        @ElbeDex.quaviRix_2("")
        public String type;
        @ElbeDex.quaviRix_2("")
        public String imageUrl;
    }
}
