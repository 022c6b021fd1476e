package HVrftwQ_rewatermelon;

/**
 * A request that answers its listener once.
 */
public abstract class ZZGo8Os_rewatermelon_2 {

    public abstract void cancel();
}
