package com.py.wzzsp.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;
import com.py.app.network.AccessTokenFetcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import app.callback.FailableCallback;

/**
 * Text recognition for the crop screen: the picture goes to the recognition service that the
 * server setting names (the content service's token first). A failed request gives an OCR error
 * answer (error_msg only, no words_result), and the user is told. Answers come on the main thread.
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
        Handler main = new Handler(Looper.getMainLooper());
        AccessTokenFetcher fetcher = new AccessTokenFetcher(context);
        FailableCallback answer = new FailableCallback() {
            @Override
            public void onSuccess(String data) {
                main.post(() -> callback.onResult(data));
            }

            @Override
            public void onFailed(String error) {
                main.post(() -> {
                    ToastUtils.show("文字识别失败");
                    callback.onResult("{\"error_msg\":\"文字识别失败\"}");
                });
            }
        };
        fetcher.fetchToken(new FailableCallback() {
            @Override
            public void onSuccess(String token) {
                try {
                    String image = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(imagePath)));
                    fetcher.recognizeText(token, image, answer);
                } catch (IOException e) {
                    answer.onFailed(e.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                answer.onFailed(error);
            }
        });
    }
}
