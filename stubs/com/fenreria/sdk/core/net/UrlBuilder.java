package com.fenreria.sdk.core.net;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the FenreRia SDK's UrlBuilder (not served): a URL and the query parameters that go with it. */
public class UrlBuilder {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder addParams(String name, String value) {
        params.put(name, value);
        return this;
    }

    public UrlBuilder addParams(String name, long value) {
        return addParams(name, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParamsforString() {
        return params;
    }
}
