// Stand-in for Tencent Cloud ASR's QCloudFileRecognizer (vendor AAR, not on any registry). The cloud
// speech service is not reachable from here: every recognition fails, reported through the
// listener on the main thread with an exception saying so.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

import java.util.concurrent.atomic.AtomicLong;

public class QCloudFileRecognizer {
    private static final int STATUS_FAILED = 3;
    private static final AtomicLong NEXT_REQUEST = new AtomicLong(1);

    private final String appId;
    private final String secretId;
    private final String secretKey;
    private QCloudFileRecognizerListener callback;

    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    public long recognize(QCloudFileRecognitionParams params) {
        long requestId = NEXT_REQUEST.getAndIncrement();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.recognizeResult(this, requestId, null, STATUS_FAILED,
                    new UnsupportedOperationException("Tencent Cloud speech recognition is not available in this build")));
        }
        return requestId;
    }
}
