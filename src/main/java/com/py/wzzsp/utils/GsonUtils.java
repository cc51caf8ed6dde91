package com.py.wzzsp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换工具. A parse failure is logged and answered with null (or an empty list), so callers
 * only need a null check.
 */
public class GsonUtils {
    private static final String TAG = "GsonUtils";

    private static final Gson GSON = buildGson();

    /**
     * A fresh Gson that keeps null fields and leaves HTML characters unescaped.
     */
    public static Gson buildGson() {
        return new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    }

    public static String beanToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e(TAG, "jsonToBean " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Each element of a JSON array becomes one bean of the given class.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, cls));
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "jsonToList " + cls.getSimpleName() + ": " + e.getMessage());
        }
        return list;
    }
}
