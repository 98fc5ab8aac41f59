/*
 * Turns JSON text or a JsonReader stream into objects through one Gson held in a static field that
 * all three overloads share. The Class overload gives a typed result, while the Type overloads
 * accept generic types such as parameterised lists.
 */
package com.caldevik.core.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public enum JsonDeserializer {
    INSTANCE;
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonReader jsonReader, Type type) throws JsonSyntaxException {
        return gson.fromJson(jsonReader, type);
    }

    public static <T> T fromJson(String json, Type type) throws Exception {
        return gson.fromJson(json, type);
    }
}
