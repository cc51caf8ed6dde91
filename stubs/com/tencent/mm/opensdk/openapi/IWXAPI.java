// Stand-in for the WeChat open SDK's IWXAPI (not served).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    /** False when WeChat cannot take the request (not installed, too old). */
    boolean sendReq(PayReq req);
}
