/*
 * Receives a new-mode event together with its payload, whose type depends on the event.
 */
package NQrscm0_rewatermelon;

public interface NewModeEventListener {
    void onEvent(NewModeEvent event, Object data);
}
