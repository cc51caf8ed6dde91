package com.py.app.network;

/**
 * Marker types shared by the request helpers of this package.
 */
public interface Listeners {

    interface BaseListener {
    }
}
