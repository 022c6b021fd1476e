package HVrftwQ_rewatermelon;

/**
 * Hears how a request ended: answered, refused with an error code, or failed.
 */
public interface HostRequestListener {

    void onSuccess(HostRequest request, HostResponse result);

    void onError(HostRequest request, int code, String message);

    /**
     * Unlike onError, a failure passes both the thrown error and a response.
     */
    void onFailure(HostRequest request, Throwable error, HostResponse result);
}
