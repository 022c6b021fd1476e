/*
 * Callback that receives each message as a single string result.
 */
package welmeZo;

public interface MessageListener {
    void onMessage(String result);
}
