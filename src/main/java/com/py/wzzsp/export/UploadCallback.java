/*
 * Receives the SDK's completion for an OssUploader upload and moves the report to the main thread
 * by posting PostSuccessTask or PostFailureTask, which read this object's fields when they run.
 */
package com.py.wzzsp.export;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssUploader uploader;
    final UploadListener listener;
    /**
     * Starts as the computed object URL; not final because onSuccess replaces it.
     */
    String url;
    UploadCallback(final OssUploader uploader, final UploadListener listener, final String url) {
        this.uploader = uploader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Set before posting so PostSuccessTask sees the server callback body as the URL.
        url = result.getServerCallbackReturnBody();
        new Handler(Looper.getMainLooper()).post(new PostSuccessTask(this));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                          ServiceException serviceException) {
        // 请求异常。
        if (clientExcepion != null) {
            // 本地异常如网络异常等。
            clientExcepion.printStackTrace();
        }
        // The url field stays the computed path here, so the failure report carries it.
        new Handler(Looper.getMainLooper()).post(new PostFailureTask(this));
    }
}
