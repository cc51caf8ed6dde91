// Stand-in for Aliyun one-click number auth's TokenResultListener (vendor AAR, not on any registry).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
