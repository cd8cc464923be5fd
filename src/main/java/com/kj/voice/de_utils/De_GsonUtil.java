/*
 * Wraps one shared Gson instance, which is thread-safe, to turn objects into JSON and back.
 */
package com.kj.voice.de_utils;

import com.google.gson.Gson;

public class De_GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
