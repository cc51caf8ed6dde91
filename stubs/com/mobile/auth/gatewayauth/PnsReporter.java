// Stand-in for Aliyun one-click number auth's reporter (vendor AAR, not on any registry): logging switch only.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
