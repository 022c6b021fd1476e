/*
 * Keeps a set of OkHttp routes in insertion order. Every method locks the registry, so concurrent
 * calls run one at a time.
 */
package EvviRo;

import okhttp3.Route;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemRegistry {
    /**
     * Routes that are equal by Route.equals are stored only once.
     */
    private final Set<Route> items = new LinkedHashSet<>();
    public synchronized void add(Route item) {
        items.add(item);
    }
    public synchronized void remove(Route item) {
        items.remove(item);
    }
    public synchronized boolean contains(Route item) {
        return items.contains(item);
    }
}
