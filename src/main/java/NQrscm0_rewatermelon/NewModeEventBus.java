/*
 * Singleton bus for new-mode events. deliver passes each event and its data to a listener's
 * onEvent, and the base class handles subscriptions.
 */
package NQrscm0_rewatermelon;

/**
 * The new mode's event bus.
 */
public class NewModeEventBus extends com.appsflyer.EventBus<NewModeEvent, NewModeEventListener> {

    private static final NewModeEventBus instance = new NewModeEventBus();

    public static NewModeEventBus getInstance() {
        return instance;
    }

    @Override
    protected void deliver(NewModeEventListener listener, NewModeEvent event, Object data) {
        listener.onEvent(event, data);
    }
}
