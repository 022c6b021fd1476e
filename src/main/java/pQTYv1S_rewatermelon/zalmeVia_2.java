package pQTYv1S_rewatermelon;

/** Asks the server to verify a subscription. */
public class zalmeVia_2 {
    public String PDgZjTA_rewatermelon;
}
