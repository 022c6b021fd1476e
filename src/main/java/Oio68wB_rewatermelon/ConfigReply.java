package Oio68wB_rewatermelon;

import java.util.List;

/**
 * The reply to the config request: the products for sale, in-app and subscriptions, and the sections.
 */
public class ConfigReply {
    /**
     * Same status and message fields as Reply, but data is typed as Products.
     */
    public long wOm5gTj_rewatermelon;
    public String message;
    public Products data;

    /**
     * None of these lists is initialized here, so each stays null unless it is filled in.
     */
    public static class Products {
        public List<Product> IGwBrTe_rewatermelon;
        public List<Product> trltFJq_rewatermelon;
        public List<Section> VhwiJSf_rewatermelon;
    }

    public static class Product {
        public long id;
        public TelneFen.ReportBody PBkSysh_rewatermelon;
    }

    public static class Section {
        public int id;
        public List<EvnoLia.Sections.Option> m1Jda2N_rewatermelon;
        public EvnoLia.AppConfig.Placement poEE4HE_rewatermelon;
    }
}
