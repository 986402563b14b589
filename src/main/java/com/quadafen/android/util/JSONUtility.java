package com.quadafen.android.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingFuture;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversions between Gson trees, maps and org.json objects.
 */
public final class JSONUtility {

    private JSONUtility() {
    }

    /**
     * @return The object's members as a map: strings, numbers and booleans as such, objects as
     * maps, arrays as lists and JSON null as null; an empty map for a null object
     */
    public static HashMap<String, Object> objectToHashMap(JsonObject object) {
        HashMap<String, Object> map = new HashMap<>();
        if (object == null) return map;
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }

    private static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) return objectToHashMap(element.getAsJsonObject());
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) list.add(toJava(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return primitive.getAsNumber();
        return primitive.getAsString();
    }

    /**
     * @return The future of the JSON object parsed from the future text; it fails if the text
     * does or cannot be parsed
     */
    public static SignallingFuture<JSONObject> fromStringAsync(SignallingFuture<String> text) {
        SettableSignallingFuture<JSONObject> parsed = new SettableSignallingFuture<>();
        text.notify(outcome -> {
            try {
                parsed.set(new JSONObject(outcome.get()));
            } catch (JSONException e) {
                parsed.setException(new JSONUtil.JSONRuntimeException(e));
            } catch (RuntimeException e) {
                parsed.setException(e);
            }
        });
        return parsed;
    }
}
