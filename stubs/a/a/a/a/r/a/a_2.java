package a.a.a.a.r.a;

import com.fenreria.sdk.core.bean.AdvertData;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** Stand-in for the FenreRia SDK's AdvertData reader (not served): Gson's own reading of the bean. */
public class a_2 implements JsonDeserializer<AdvertData> {
    @Override
    public AdvertData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Gson().fromJson(json, AdvertData.class);
    }
}
