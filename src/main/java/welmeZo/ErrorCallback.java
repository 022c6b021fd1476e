/*
 * Callback that receives an error as a message string.
 */
package welmeZo;

public interface ErrorCallback {
    void onError(String message);
}
