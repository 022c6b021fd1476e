package AldeLio;

import java.util.HashMap;
import java.util.Map;

/**
 * A value the game reports by type and key: it goes to the report server as a map event named by its type.
 */
public class Tracker {
    /**
     * Sends a one-entry map named by type. key may be null, as HashMap allows.
     */
    public static void put(String type, String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        DorneVex.EventTracker.logMap(type, map);
    }
}
