/*
 * Keeps nine pattern strings, loaded once in the static block, and one eagerly created instance
 * reached through getInstance. containsExcludedKeyword tests a single string from
 * JalreVia_2.AldeLio against the list, while the public boolean methods return constants without
 * reading it.
 */
package TalteRix;

import JalreVia.JalreVia_2;

import java.util.ArrayList;
import java.util.List;

public class KeywordFilter {

    private static final String TAG = JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Written only during class initialization by the static block below and only read afterwards.
     */
    private final static List<String> PATTERNS = new ArrayList<>();

    static {
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
        PATTERNS.add(JalreVia_2.AldeLio(new byte[]{}, ""));
    }

    public static KeywordFilter getInstance() {
        return INSTANCE;
    }

    private static final KeywordFilter INSTANCE = new KeywordFilter();

    private KeywordFilter() {
    }

    /**
     * Returns true at the first pattern found as a substring and false when none match or the list
     * is empty.
     */
    private boolean containsExcludedKeyword() {
        for (String pattern : PATTERNS) {
            if (JalreVia_2.AldeLio(new byte[]{}, "").contains(pattern)) {
                return true;
            }
        }
        return false;
    }

    public boolean K6nFFNi_rewatermelon() {
        return false;
    }

    public boolean HVrftwQ_rewatermelon() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isEligible() {
        return true;
    }
}
