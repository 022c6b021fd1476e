package NQrscm0_rewatermelon;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The new mode's event bus: a listener subscribes to an event and hears every post of it, in the poster's thread.
 */
public class JalreVia_2 {

    private static final JalreVia_2 instance = new JalreVia_2();

    private final Map<AldeLio_2, List<quaviRix_2>> listeners = new EnumMap<>(AldeLio_2.class);

    public static JalreVia_2 EavyEb4_rewatermelon() {
        return instance;
    }

    public synchronized void JalreVia(quaviRix_2 listener, AldeLio_2 event) {
        List<quaviRix_2> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void JalreVia(AldeLio_2 event, Object data) {
        List<quaviRix_2> list;
        synchronized (this) {
            list = listeners.containsKey(event) ? new ArrayList<>(listeners.get(event)) : new ArrayList<quaviRix_2>();
        }
        for (quaviRix_2 listener : list) {
            listener.AldeLio(event, data);
        }
    }
}
