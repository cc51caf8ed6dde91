/*
 * OkHttp interceptor that copies every entry of the headers map onto each outgoing request and
 * then passes it down the chain; a null or empty map forwards the request unchanged.
 */
package com.py.wzzsp.network.rxhttp;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public  class HeaderInterceptor implements Interceptor {
    private Map<String, String> headers;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            Iterator<String> iterator = keys.iterator();
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                // addHeader appends rather than replaces, so a name already on the request ends up
                // with both values.
                builder.addHeader(key, headers.get(key)).build();
            }
        }
        return chain.proceed(builder.build());
    }
}
