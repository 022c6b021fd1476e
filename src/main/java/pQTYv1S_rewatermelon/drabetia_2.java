package pQTYv1S_rewatermelon;

/** Asks the server to consume an order. */
public class drabetia_2 {
    public long id;
}
