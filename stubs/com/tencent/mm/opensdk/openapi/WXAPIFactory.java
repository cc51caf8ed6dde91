// Stand-in for the WeChat open SDK's WXAPIFactory (not served). WeChat is not installed on this
// host, so every request is refused and nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
