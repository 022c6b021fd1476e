package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LayaAir's bridge back to JS (the engine is not rebuilt): records each answer it is given.
 */
public class ExportJavaFunction {

    /** One answer to a JS callback: the callback object, the method name and the value. */
    public static class Call {
        public final Object function;
        public final String method;
        public final Object value;

        Call(Object function, String method, Object value) {
            this.function = function;
            this.method = method;
            this.value = value;
        }
    }

    public static final List<Call> calls = new ArrayList<>();

    public static synchronized void CallBackToJS(Object function, String method, Object value) {
        calls.add(new Call(function, method, value));
    }
}
