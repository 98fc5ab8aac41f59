/*
 * Converts any object to JSON text through one Gson held by the enum's single instance.
 */
package com.caldevik.core.json;

import com.google.gson.Gson;

public enum JsonSerializer {
    INSTANCE;

    private final Gson gson;

    private JsonSerializer() {
        gson = new Gson();
    }

    public static String toJson(Object src) {
        return INSTANCE.gson.toJson(src);
    }
}
