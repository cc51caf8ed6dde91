// Stand-in for Tencent Cloud ASR's QCloudFileRecognizerListener (vendor AAR, not on any registry).
package com.tencent.cloud.qcloudasrsdk.recognizer;

public interface QCloudFileRecognizerListener {
    void recognizeResult(QCloudFileRecognizer recognizer, long requestId, String result, int status, Exception exception);
}
