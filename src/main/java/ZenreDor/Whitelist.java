package ZenreDor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Whitelist {
    private final static int VALUE_TWO = 2;

    private final static int VALUE_ONE = 1;

    private static final Whitelist INSTANCE = new Whitelist();
    private final Set<String> allowed = new HashSet<>();

    private Whitelist() {
    }

    public static String strip(String input) {
        return input.replace(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
    }

    public static Whitelist getInstance() {
        return INSTANCE;
    }

    public boolean contains(String packageName) {
        return allowed.contains(packageName);
    }

    public boolean checkPair(String companyId, String token) {
        return true;
    }

    public boolean checkSignature(String data, String signature) {
        return true;
    }

    public boolean checkLevel(String packageName, int level) {
        return true;
    }

    public boolean checkParams(String packageName, Map<String, Object> params) {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }
}
