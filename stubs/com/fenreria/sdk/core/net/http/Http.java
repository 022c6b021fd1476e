package com.fenreria.sdk.core.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the FenreRia SDK's HTTP class (not served): one GET or POST over HttpURLConnection, with its code.
 */
public class Http {

    public static class HttpResult<T> {
        public int code;
        public T data;
    }

    public static class HttpBuilder {
        private String url;
        private int timeout = 15000;
        private byte[] body;

        public HttpBuilder(String url) {
            this.url = url;
        }

        public HttpBuilder timeout(int millis) {
            timeout = millis;
            return this;
        }

        public HttpBuilder body(byte[] bytes) {
            body = bytes;
            return this;
        }

        /** Appends name, value, name, value ... to the query. */
        public HttpBuilder appendqueryString(String[] namesAndValues) throws UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder(url);
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(namesAndValues[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(namesAndValues[i + 1]), "UTF-8"));
            }
            url = sb.toString();
            return this;
        }

        public Http build() {
            return new Http(this);
        }
    }

    private final HttpBuilder builder;
    private volatile HttpURLConnection connection;

    private Http(HttpBuilder builder) {
        this.builder = builder;
    }

    public void cancel() {
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    private HttpResult<InputStream> open(boolean post) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(builder.url).openConnection();
        connection = c;
        c.setConnectTimeout(builder.timeout);
        c.setReadTimeout(builder.timeout);
        if (post) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(builder.body == null ? new byte[0] : builder.body);
            }
        }
        HttpResult<InputStream> result = new HttpResult<>();
        result.code = c.getResponseCode();
        result.data = result.code < 400 ? c.getInputStream() : c.getErrorStream();
        return result;
    }

    private HttpResult<String> read(boolean post) throws IOException {
        HttpResult<InputStream> stream = open(post);
        HttpResult<String> result = new HttpResult<>();
        result.code = stream.code;
        if (stream.data != null) {
            try (InputStream in = stream.data) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                result.data = bytes.toString("UTF-8");
            }
        }
        return result;
    }

    public HttpResult<InputStream> getStreamExt() throws IOException {
        return open(false);
    }

    public HttpResult<String> getExt() throws IOException {
        return read(false);
    }

    public HttpResult<String> postExt() throws IOException {
        return read(true);
    }
}
