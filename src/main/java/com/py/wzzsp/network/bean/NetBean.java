package com.py.wzzsp.network.bean;

import com.google.gson.JsonElement;

/**
 * An envelope read only for its data, handed on as JSON text (or as the string it holds).
 */
public class NetBean {
    private JsonElement data;

    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
