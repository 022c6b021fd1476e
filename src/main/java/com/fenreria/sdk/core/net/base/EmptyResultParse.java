/*
 * Parses nothing: both overloads ignore their input and return a fresh EmptyResult, for replies
 * whose body is not needed.
 */
package com.fenreria.sdk.core.net.base;

import com.google.gson.JsonElement;

public class EmptyResultParse implements ResultParse<EmptyResult> {

    @Override
    public EmptyResult parse(JsonElement jsonElement) {
        return new EmptyResult();
    }

    @Override
    public EmptyResult parse(String content) {
        return new EmptyResult();
    }

}
