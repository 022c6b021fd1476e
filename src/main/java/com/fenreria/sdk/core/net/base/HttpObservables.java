/*
 * Wraps blocking Http calls as RxJava SingleOnSubscribe sources for GET streams, GET strings with
 * query parameters and POST bodies. Each source builds its Http object only when subscribed. It
 * registers a cancellable so that disposing the Single calls http.cancel, runs the call on the
 * subscribing thread and emits the result once. Results and errors are delivered only while the
 * emitter is live; an error after disposal is printed instead.
 */
package com.fenreria.sdk.core.net.base;

import com.fenreria.sdk.core.net.http.Http;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class HttpObservables {

    public static SingleOnSubscribe<Http.HttpResult<InputStream>> getStream(String url) {
        return new SingleOnSubscribe<Http.HttpResult<InputStream>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Http.HttpResult<InputStream>> e) {
                final Http http = new Http.HttpBuilder(url).timeout(301000).build();
                // This is registered before the blocking call, so a dispose during the call can
                // reach http.cancel.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        http.cancel();
                    }
                });
                try {
                    Http.HttpResult<InputStream> result = http.getStreamExt();
                    // After disposal nothing observes the Single, so the result is dropped.
                    if (!e.isDisposed()) {
                        e.onSuccess(result);
                    }
                } catch (Exception e1) {
                    // Calling onError on a disposed emitter would pass the error to RxJava's
                    // global error handler, so here it is only printed.
                    if (!e.isDisposed()) {
                        e.onError(e1);
                    } else {
                        e1.printStackTrace();
                    }
                }
            }
        };
    }

    public static SingleOnSubscribe<Http.HttpResult<String>> getString(String url, Map<String, String> params) {
        return new SingleOnSubscribe<Http.HttpResult<String>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Http.HttpResult<String>> e) throws UnsupportedEncodingException {
                Http.HttpBuilder builder = new Http.HttpBuilder(url);
                // A null params map skips the query entirely and leaves the url as given.
                if (params != null) {
                    // Params are flattened into alternating name and value slots in map iteration
                    // order, so {a=1, b=2} yields [a, 1, b, 2]; an empty map gives an empty array.
                    String[] pName = new String[params.size() * 2];
                    int i = 0;
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        pName[i] = entry.getKey();
                        pName[i + 1] = entry.getValue();
                        i += 2;
                    }
                    builder.appendqueryString(pName);
                }
                final Http http = builder.build();
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        http.cancel();
                    }
                });
                try {
                    // getExt blocks the current thread, which BaseRequest sets to the HTTP pool
                    // through subscribeOn.
                    Http.HttpResult<String> result = http.getExt();
                    if (!e.isDisposed()) {
                        e.onSuccess(result);
                    }
                } catch (Exception e1) {
                    if (!e.isDisposed()) {
                        e.onError(e1);
                    } else {
                        e1.printStackTrace();
                    }
                }
            }
        };
    }

    public static SingleOnSubscribe<Http.HttpResult<String>> post(String url, String json) {
        return new SingleOnSubscribe<Http.HttpResult<String>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Http.HttpResult<String>> e) {
                // The JSON string is encoded with the platform default charset, which is UTF-8 on
                // Android.
                final Http http = new Http.HttpBuilder(url).body(json.getBytes()).build();
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        http.cancel();
                    }
                });
                try {
                    Http.HttpResult<String> result = http.postExt();
                    if (!e.isDisposed()) {
                        e.onSuccess(result);
                    }
                } catch (Exception e1) {
                    if (!e.isDisposed()) {
                        e.onError(e1);
                    } else {
                        e1.printStackTrace();
                    }
                }
            }
        };
    }


}
