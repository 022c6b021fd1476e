package HVrftwQ_rewatermelon;

/**
 * A request that answers its listener once.
 */
public abstract class HostRequest {

    /**
     * Each subclass defines how its own request is stopped.
     */
    public abstract void cancel();
}
