/*
 * Callback that receives a numeric failure code and its message text.
 */
package welmeZo;

public interface FailureCallback {
    void onFailure(int code, String message);
}
