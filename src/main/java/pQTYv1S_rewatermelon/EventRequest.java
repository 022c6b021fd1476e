package pQTYv1S_rewatermelon;

import java.util.Map;

/** Reports one event to the server. */
public class EventRequest {
    public int gzL4hsV_rewatermelon;
    /**
     * Attributes of the one event, string keys to string values.
     */
    public Map<String, String> Fj3SHjP_rewatermelon;
    public String hioNHmf_rewatermelon;
}
