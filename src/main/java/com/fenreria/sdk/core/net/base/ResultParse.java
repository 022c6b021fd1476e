/*
 * Declares parsing of a reply into T from either a parsed JSON tree or raw text.
 */
package com.fenreria.sdk.core.net.base;

import com.google.gson.JsonElement;

public interface ResultParse<T> {
    T parse(JsonElement json);
    T parse(String content);
}
