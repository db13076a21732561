/*
 * Wraps one shared Gson instance for turning maps, lists and beans into JSON and back. It can also
 * read a single top-level field without a bean.
 */
package cn.org.alroria.auction.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson conversions for request bodies and stored JSON.
 */
public class JsonUtil {
    /**
     * One Gson instance is reused for every call; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    public static String parseMapToJson(Map map) {
        return gson.toJson(map);
    }

    public static String parseListToJson(List list) {
        return gson.toJson(list);
    }

    public static String beanToString(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * type should come from a TypeToken such as new TypeToken<List<Bean>>(){}.getType(). With a
     * raw List type, the elements come back as maps.
     */
    public static List parseJsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * The value of a top-level field as text; null when the JSON has no such field.
     */
    public static String getFieldValue(String json, String field) {
        // Throws if json is not a JSON object, for example when it is a top-level array.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        // A primitive gives its text without quotes, so "a":"x" gives x and "n":3 gives 3. An
        // array or object gives its JSON, for example {"c":2}.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
