package HVrftwQ_rewatermelon;

/**
 * Hears how a request ended: answered, refused with an error code, or failed.
 */
public interface BrvXyWm_rewatermelon_2 {

    void JalreVia(ZZGo8Os_rewatermelon_2 request, EvviRo_2 result);

    void AldeLio(ZZGo8Os_rewatermelon_2 request, int code, String message);

    void JalreVia(ZZGo8Os_rewatermelon_2 request, Throwable error, EvviRo_2 result);
}
