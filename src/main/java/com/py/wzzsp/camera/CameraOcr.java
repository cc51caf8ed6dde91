package com.py.wzzsp.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;

/**
 * Text recognition for the crop screen. The app has no recognition service of its own to ask, so
 * every request fails: the callback gets an OCR error answer (error_msg only) that
 * carries no words_result, and the user is told. Answers come on the main thread.
 */
public final class CameraOcr {

    public interface OcrCallback {
        /**
         * data is the recognition answer as JSON: words_result holds the lines found.
         */
        void onResult(String data);
    }

    private CameraOcr() {
    }

    public static void recognize(Context context, String imagePath, OcrCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtils.show("文字识别服务不可用");
            callback.onResult("{\"error_msg\":\"文字识别服务不可用\"}");
        });
    }
}
