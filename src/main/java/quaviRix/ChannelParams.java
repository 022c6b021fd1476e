package quaviRix;

/**
 * The channel the host app gave AppLovin's set-up.
 */
public class ChannelParams {

    private static final ChannelParams instance = new ChannelParams();

    /**
     * Null until setChannel is called. A later call replaces it.
     */
    private String channel;

    public static ChannelParams getInstance() {
        return instance;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
