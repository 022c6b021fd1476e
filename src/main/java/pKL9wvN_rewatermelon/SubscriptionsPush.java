package pKL9wvN_rewatermelon;

import java.util.List;

/** The server's push of the player's subscriptions, each with its expiry in milliseconds. */
public class SubscriptionsPush {
    public List<SubscriptionEntry> MJk6pXb_rewatermelon;

    /**
     * One subscription. Its long field is the expiry in milliseconds.
     */
    public static class SubscriptionEntry {
        public String FR0lYZu_rewatermelon;
        public long RMkhFVR_rewatermelon;
    }
}
