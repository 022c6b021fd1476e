package a.a.a.a.r.a;

import com.fenreria.sdk.core.net.base.RequestCallback;
import com.fenreria.sdk.core.net.base.ResultParse;
import com.fenreria.sdk.core.net.http.Http;

/** Stand-in for the FenreRia SDK's result dispatcher (not served): parses an answer and tells the callback. */
public class b<T> {

    private final ResultParse<T> parse;
    private final RequestCallback<T> callback;

    public b(ResultParse<T> parse, RequestCallback<T> callback) {
        this.parse = parse;
        this.callback = callback;
    }

    public void a(String data) {
        T result;
        try {
            result = parse.parse(data);
        } catch (RuntimeException e) {
            a(null, e);
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void a(Http.HttpResult<String> result, Throwable error) {
        if (callback != null) {
            callback.onFailure(result == null ? -1 : result.code, error);
        }
    }
}
