package pKL9wvN_rewatermelon;

/** The server's push of an order's status (1 paid, 3 failed), with the order it published. */
public class OrderStatusPush {
    /**
     * 1 means paid and 3 failed. No other value is named here.
     */
    public int status;
    public long id;
    public pQTYv1S_rewatermelon.PublishOrderRequest udJcFyv_rewatermelon;
}
