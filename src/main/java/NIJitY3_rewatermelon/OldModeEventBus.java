/*
 * Singleton bus for old-mode events. deliver passes each event and its data to a listener's
 * onEvent, and the base class handles subscriptions.
 */
package NIJitY3_rewatermelon;

/**
 * The old mode's event bus.
 */
public class OldModeEventBus extends com.appsflyer.EventBus<OldModeEvent, OldModeEventListener> {

    private static final OldModeEventBus instance = new OldModeEventBus();

    public static OldModeEventBus getInstance() {
        return instance;
    }

    @Override
    protected void deliver(OldModeEventListener listener, OldModeEvent event, Object data) {
        listener.onEvent(event, data);
    }
}
