package pKL9wvN_rewatermelon;

/** The server's push of an order's status (1 paid, 3 failed), with the order it published. */
public class JalreVia_2 {
    public int status;
    public long id;
    public pQTYv1S_rewatermelon.lorbeTix_2 udJcFyv_rewatermelon;
}
