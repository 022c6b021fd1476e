package com.appsflyer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An event bus: a listener subscribes to an event and hears every post of it, once, in the poster's thread. The old
 * and the new mode each have one, with their own events and listener.
 */
public abstract class EventBus<E extends Enum<E>, L> {

    private final Map<E, List<L>> listeners = new HashMap<>();

    protected abstract void deliver(L listener, E event, Object data);

    public synchronized void subscribe(L listener, E event) {
        List<L> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        // Subscribing twice for one event has no effect; the listener still hears each post once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void post(E event, Object data) {
        List<L> list;
        synchronized (this) {
            // A copy is taken under the lock and delivered outside it, so listeners may subscribe
            // during delivery without a ConcurrentModificationException.
            list = listeners.containsKey(event) ? new ArrayList<>(listeners.get(event)) : new ArrayList<L>();
        }
        for (L listener : list) {
            deliver(listener, event, data);
        }
    }
}
