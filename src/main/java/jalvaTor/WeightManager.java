/*
 * Keeps a per-host history of integer weights, persists it as JSON in preferences and picks which
 * request-racing strategy to run over a host list. The singleton loads the saved history when it
 * is constructed. Strategies add entries through addEntry, set their weights and call save. start
 * installs a new strategy, and only results or failures from the current strategy reach the
 * listener, so callbacks from a replaced strategy are dropped.
 */
package jalvaTor;

import HVrftwQ_rewatermelon.HostResponse;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.AppGlobals;
import com.appsflyer.DebugLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adjust the weights
 */
public class WeightManager {
    /**
     * Maps a key (a host URL when filled by addEntry) to its recent entries, oldest first.
     */
    private final Map<String, List<Entry>> weights = new ArrayMap<>();
    String[] hosts;
    private RequestRacer strategy;
    private static final long STRATEGY_REUSE_WINDOW_MS = 5 * 60 * 1000; // 5 minutes
    /**
     * Holds the time of construction, or of the last race started after the reuse window expired;
     * start compares against it.
     */
    private long lastCreatedAt = 0L;

    private boolean firstRun = true;

    private Callback listener;
    private static String TAG = "";
    static {
        TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
    protected WeightManager() {
        lastCreatedAt = System.currentTimeMillis();
        load();
    }

    private static WeightManager instance;

    private static final int MAX_ENTRIES_PER_KEY = 10;

    /**
     * Sums the weights stored for the key. An unknown key, a null list or null entries add
     * nothing, so an unseen host totals 0.
     */
    public int totalWeight(String key) {
        if (!weights.containsKey(key)) {
            return 0;
        }
        List<Entry> entries = weights.get(key);
        if (entries == null) {
            return 0;
        }
        int total = 0;
        for (Entry entry : entries) {
            if (entry == null) {
                continue;
            }
            total += entry.weight;
        }
        return total;
    }

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static WeightManager getInstance() {
        if (null == instance) {
            instance = new WeightManager();
        }
        return instance;
    }

    /**
     * Reads back the JSON object written by save, where each key maps to an array of ints. A key
     * whose value is not an array still gets an empty list, and non-integer items become weight 0.
     * A parse error is printed, and keys read before the error stay loaded.
     */
    private void load() {
        String j = dorsaFen.PrefHelper.getByKey(
                AppGlobals.getContext(),
                JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(j)) {
                return;
            }

            JSONObject o = new JSONObject(j);
            Iterator<String> itr = o.keys();
            while (itr.hasNext()) {
                String key = itr.next();
                List<Entry> entries = new LinkedList<>();
                weights.put(key, entries);

                JSONArray a = o.optJSONArray(key);
                if (null == a) {
                    continue;
                }

                for (int i = 0; i < a.length(); i++) {
                    Entry e = new Entry();
                    e.weight = a.optInt(i, 0);
                    entries.add(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes every key with its weights in list order, in the same shape that load reads.
     */
    public void save() {
        try {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, List<Entry>> kv : weights.entrySet()) {
                String key = kv.getKey();

                JSONArray a = new JSONArray();
                for (Entry v : kv.getValue()) {
                    a.put(v.weight);
                }

                o.put(key, a);
            }

            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(),
                    JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a new entry for the url with weight 0 and returns it so the caller can set the
     * weight later. Example: the 11th add for a url drops the oldest entry, leaving 10.
     */
    Entry addEntry(String url) {
        Entry e = new Entry();
        List<Entry> entryList;
        if (!weights.containsKey(url)) {
            entryList = new LinkedList<>();
            weights.put(url, entryList);
        } else {
            entryList = weights.get(url);
        }

        entryList.add(e);
        if (entryList.size() > MAX_ENTRIES_PER_KEY) {
            entryList.remove(0);
        }

        return e;
    }

    public void init() {
    }


    /**
     * Starts a strategy over the given hosts: a race on the first run or once the
     * reuse window has passed, otherwise {@link HandlerRacer}.
     */
    public void start(String[] hosts, Callback listener) {
        this.listener = listener;
        this.hosts = hosts;
        // The first call always races. Later calls race only if more than 5 minutes have passed
        // since lastCreatedAt: 6 minutes after construction a race runs and resets the clock,
        // while 2 minutes after it HandlerRacer is used.
        if(firstRun) {
            firstRun = false;
            this.strategy = new RaceStrategy(this);
        } else {
            if (System.currentTimeMillis() - lastCreatedAt > STRATEGY_REUSE_WINDOW_MS) {
                strategy = new RaceStrategy(this);
                lastCreatedAt = System.currentTimeMillis();
            } else {
                strategy = new HandlerRacer(this);
            }
        }
        strategy.start();
    }

    public void onStrategyResult(RequestRacer s, RacingRequest result, HostResponse r) {
        // Results from any strategy other than the current one are ignored.
        if (strategy != s) {
            return;
        }

        DebugLog.d(TAG, s.getName() + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + s.winner.url);
        if (listener != null) {
            listener.onResult(result, r);
        }
    }

    public void onStrategyFailure(RequestRacer s) {
        if (strategy != s) {
            return;
        }

        if (listener != null) {
            listener.onFailure();
        }
    }

    public interface Callback {
        void onResult(RacingRequest result, HostResponse r);
        void onFailure();
    }

    /**
     * Holds one recorded weight for a host; new entries start at 0.
     */
    public static class Entry {
        public int weight;

        public void setWeight(int w) {
            weight = w;
        }

    }
}
