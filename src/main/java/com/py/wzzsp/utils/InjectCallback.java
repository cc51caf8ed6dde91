package com.py.wzzsp.utils;

/**
 * Receives the raw answer of a content check.
 */
public interface InjectCallback {
    void onInjectCallback(String json);
}
