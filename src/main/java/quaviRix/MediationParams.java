package quaviRix;

/**
 * The mediation the host app gave AppLovin's set-up.
 */
public class MediationParams {

    private static final MediationParams instance = new MediationParams();

    /**
     * Null until setMediation is called. A later call replaces the value.
     */
    private String mediation;

    public static MediationParams getInstance() {
        return instance;
    }

    public void setMediation(String mediation) {
        this.mediation = mediation;
    }
}
