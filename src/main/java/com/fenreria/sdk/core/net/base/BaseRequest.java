/*
 * Runs HTTP calls through RxJava and reports results on the Android main thread. Each entry point
 * subscribes at once and sends the call through HttpObservables on the HttpSchedulers pool. The
 * reply goes to a b handler built from the parser and callback: code 200 passes data to one form
 * of handler.a, other codes pass the whole result, and errors pass the exception. The signed GET
 * variant first derives a signature with sign, off the main thread. Each entry point returns its
 * subscription wrapped in c as the HttpRequest.
 */
package com.fenreria.sdk.core.net.base;

import a.a.a.a.i;
import a.a.a.a.r.a.b;
import a.a.a.a.r.a.c;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.DigestException;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于签名后的网络请求去请求字符串
 */
public class BaseRequest {

    /**
     * 异步获取字符串
     */
    public static Single<String> sign(Map<String, String> params, String appSecret) {
        return Single.create(emitter -> {
            try {
                // Copies params so that appSecret, added below, reaches i.a but never enters the
                // caller's map or the request.
                HashMap<String, Object> map = new HashMap<>();
                for (String key : params.keySet()) {
                    map.put(key, params.get(key));
                }
                map.put("appSecret", appSecret);
                String sign = i.a(map);
                emitter.onSuccess(sign);
            } catch (DigestException e) {
                // Throwing inside Single.create turns the digest failure into an error on the
                // Single, which reaches handler.a as the exception.
                throw new Exception("signature error");
            }
        });
    }

    public static <T> HttpRequest getContent(String url, final Map<String, String> params, final ResultParse<T> parse, final RequestCallback<T> callback) {
        final b<T> handler = new b<>(parse, callback);
        Disposable d = Single.create(HttpObservables.getString(url, params))
                .subscribeOn(HttpSchedulers.http())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            // Any code other than 200, including other 2xx codes, takes the
                            // failure path with its whole result object.
                            if (value.code == 200) {
                                handler.a(value.data);
                            } else {
                                handler.a(value, null);
                            }
                        }
                        , e -> handler.a(null, e));
        return new c(d);
    }

    public static <T> HttpRequest getContent(String url, final Map<String, String> params, String appSecret, final ResultParse<T> parse, final RequestCallback<T> callback) {
        final b<T> handler = new b<>(parse, callback);
        Disposable d = sign(params, appSecret)
                .subscribeOn(Schedulers.computation())
                .flatMap(signature -> {
                    // This changes the caller's map, and the signature was computed before this
                    // entry existed, so it never covers itself.
                    params.put("signature", signature);
                    return Single.create(HttpObservables.getString(url, params)).subscribeOn(HttpSchedulers.http());
                })
                .subscribeOn(HttpSchedulers.http())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            if (value.code == 200) {
                                handler.a(value.data);
                            } else {
                                handler.a(value, null);
                            }
                        }
                        , e -> handler.a(null, e));
        return new c(d);
    }


    public static <T> HttpRequest postContent(String url, String json, final ResultParse<T> parse, final RequestCallback<T> callback) {
        final b<T> handler = new b<>(parse, callback);
        Disposable d = Single.create(HttpObservables.post(url, json))
                .subscribeOn(HttpSchedulers.http())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            if (value.code == 200) {
                                handler.a(value.data);
                            } else {
                                handler.a(value, null);
                            }
                        }
                        , e -> handler.a(null, e));

        return new c(d);
    }

}
