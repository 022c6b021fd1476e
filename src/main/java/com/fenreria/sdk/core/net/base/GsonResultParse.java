/*
 * Turns a JSON reply into an instance of a given class through one shared Gson instance. It can
 * first descend through a chain of object keys to reach a nested value. The string overload parses
 * text into a tree and delegates to the element overload.
 */
package com.fenreria.sdk.core.net.base;

import a.a.a.a.r.a.a_2;

import com.fenreria.sdk.core.bean.AdvertData;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class GsonResultParse<T> implements ResultParse<T> {

    public static Gson gson;

    static {
        // Java field names map to lowercase underscore keys, so a field userName reads the JSON
        // key user_name.
        gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(AdvertData.class, new a_2())
                .create();
    }

    public final Class<T> type;

    public final String[] keys;

    public GsonResultParse(Class<T> type) {
        this(type, new String[0]);
    }

    public GsonResultParse(Class<T> type, String... keys) {
        this.type = type;
        this.keys = keys;
    }

    /**
     * 将json转化为传入的对象
     * 如果传入的key不为空，将根据key按层级拆开后，再把子json转化为传入的对象
     *
     * @param json json
     * @return 传入的对象
     */
    @Override
    public T parse(JsonElement json) {
        JsonElement element = json;
        // Keys apply in order, so keys {"data","list"} read json.data.list; this descent runs
        // before the try, so a non-object level throws its own exception unwrapped.
        if (keys != null && keys.length > 0) {
            for (String key : this.keys) {
                element = element.getAsJsonObject().get(key);
            }
        }
        try {
            T t = gson.fromJson(element, this.type);
            // Gson yields null for a null or JSON null element; the catch below rewraps that
            // exception but keeps its message with the pretty-printed input.
            if (t == null) {
                String originJsonString = new GsonBuilder().setPrettyPrinting().create().toJson(json);
                throw new JsonParseException("json parse error: " + '\n' + originJsonString);
            }
            return t;
        } catch (Exception e) {
            throw new JsonParseException(e.getMessage());
        }
    }


    /**
     * 将json字符串转化为传入的对象
     * 如果传入的key不为空，将根据key按层级拆开后，再把子json转化为传入的对象
     *
     * @param content json字符串
     * @return 传入的对象
     */
    @Override
    public T parse(String content) {
        return parse(new JsonParser().parse(content));
    }

}
