package pQTYv1S_rewatermelon;

/** Asks the server to create an order for a product. */
public class SysaTia_2 {
    public long o1AxBqq_rewatermelon;
}
