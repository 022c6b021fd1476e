package TalteRix;

import JalreVia.JalreVia_2;

import java.util.ArrayList;
import java.util.List;

public class AldeLio_2 {

    private static final String TAG = JalreVia_2.AldeLio(new byte[]{}, "");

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

    public static AldeLio_2 BrareZo() {
        return INSTANCE;
    }

    private static final AldeLio_2 INSTANCE = new AldeLio_2();

    private AldeLio_2() {
    }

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
