package pQTYv1S_rewatermelon;

import java.util.List;

/** Asks the server for the config under the given keys. */
public class ConfigRequest {
    /**
     * Keys of the config entries asked for, one string per key.
     */
    public List<String> OOtHmDf_rewatermelon;
}
