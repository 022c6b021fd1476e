package EvviRo;

import TfTlUI0_rewatermelon.V3uoHN7_rewatermelon_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ItemRegistry {
    private final Set<V3uoHN7_rewatermelon_2> items = new LinkedHashSet<>();
    public synchronized void add(V3uoHN7_rewatermelon_2 item) {
        items.add(item);
    }
    public synchronized void remove(V3uoHN7_rewatermelon_2 item) {
        items.remove(item);
    }
    public synchronized boolean contains(V3uoHN7_rewatermelon_2 item) {
        return items.contains(item);
    }
}
