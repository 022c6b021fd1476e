package quaviRix;

/**
 * The user the host app gave AppLovin's set-up.
 */
public class UserParams {

    private static final UserParams instance = new UserParams();

    /**
     * Null until setUser is called. A later call replaces it.
     */
    private String user;

    public static UserParams getInstance() {
        return instance;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
