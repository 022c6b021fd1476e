package Oio68wB_rewatermelon;

import java.util.List;

/**
 * The reply to the config request: the products for sale, in-app and subscriptions, and the sections.
 */
public class quaviRix_2 {
    public long wOm5gTj_rewatermelon;
    public String message;
    public ggJdocS_rewatermelon_2 data;

    public static class ggJdocS_rewatermelon_2 {
        public List<AldeLio_2> IGwBrTe_rewatermelon;
        public List<AldeLio_2> trltFJq_rewatermelon;
        public List<quaviRix_3> VhwiJSf_rewatermelon;
    }

    public static class AldeLio_2 {
        public long id;
        public TelneFen.ReportBody PBkSysh_rewatermelon;
    }

    public static class quaviRix_3 {
        public int id;
        public List<EvnoLia.drabetia_2.Option> m1Jda2N_rewatermelon;
        public EvnoLia.JalreVia_2.Placement poEE4HE_rewatermelon;
    }
}
