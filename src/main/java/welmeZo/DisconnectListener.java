/*
 * Callback with no arguments, run when the connection it watches ends.
 */
package welmeZo;

public interface DisconnectListener {
    void onDisconnect();
}
