package pQTYv1S_rewatermelon;

/** Publishes a paid order to the server: the purchase and its signature. */
public class lorbeTix_2 {
    public JalreVia_2 wXjNMJS_rewatermelon;
    public String FR0lYZu_rewatermelon;

    public static class JalreVia_2 {
        public String UMYicYc_rewatermelon;
        public String aNaUSqS_rewatermelon;
        public String packageName;
    }
}
