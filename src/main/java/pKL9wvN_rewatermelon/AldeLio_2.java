package pKL9wvN_rewatermelon;

import java.util.List;

/** The server's push of the player's subscriptions, each with its expiry in milliseconds. */
public class AldeLio_2 {
    public List<JalreVia_2> MJk6pXb_rewatermelon;

    public static class JalreVia_2 {
        public String FR0lYZu_rewatermelon;
        public long RMkhFVR_rewatermelon;
    }
}
