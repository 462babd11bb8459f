package com.velvovex.r2.util;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Throws when the text is not json of that shape, or is empty.
     */
    public static <T> T toObject(String json, Class<T> clazz) {
        T result = GSON.fromJson(json, clazz);
        if (result == null) {
            throw new IllegalArgumentException("empty json");
        }
        return result;
    }
}
