/*
 * Receives an old-mode event together with its payload, whose type depends on the event.
 */
package NIJitY3_rewatermelon;

public interface OldModeEventListener {
    void onEvent(OldModeEvent event, Object data);
}
