/*
 * Turns an audio file into text through the Tencent Cloud file recognizer SDK and reports each
 * outcome to a StatusListener. uploadFile sends a local mp3 to the bucket uploader and hands the
 * returned link to tencentTextExtractionSDK, which submits a URL-based recognition request. The
 * SDK later calls recognizeResult on this object: status 2 delivers the cleaned text, and status 3
 * delivers a fixed error message. Upload failures also report status 3, with a different message.
 * The listener is set only in the constructor, so it must be non-null before any call.
 */
package com.py.wzzsp.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.py.wzzsp.export.BucketUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.network.bean.ExtractInfo;
import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizerListener;

import java.util.UUID;

import app.callback.StatusListener;
import com.py.wzzsp.utils.LogUtils.Logger;

public class TxRecordTrans implements QCloudFileRecognizerListener {

    String appId;
    String secretId;
    String secretKey;
    Activity activity;
    private QCloudFileRecognizer fileRecognizer;

    public TxRecordTrans(Activity activity, StatusListener onTransCallBackListener) {
        this.activity=activity;
        // Always true for a new instance, so each object reads its credentials from AppConfig and
        // creates its own recognizer.
        if (fileRecognizer == null) {
            appId = AppConfig.getInstance().getRecognizerAppId();
            secretId = AppConfig.getInstance().getRecognizerSecretId();
            secretKey = AppConfig.getInstance().getRecognizerSecretKey();
            fileRecognizer = new QCloudFileRecognizer(appId, secretId, secretKey);
            // Makes this object the SDK callback, so results arrive in recognizeResult.
            fileRecognizer.setCallback(this);
            this.onTransCallBackListener=onTransCallBackListener;
        }
    }

    //转文字后结果回调
    @Override
    public void recognizeResult(QCloudFileRecognizer recognizer, long requestId, String result, int status, Exception e) {
        // Callbacks carrying an exception report status 3 to the listener.
        if (e == null) {
            // Status 3 is reported without returning; the code below still runs, and the status 2
            // check then sends nothing more.
            if (status == 3){
                //识别失败
                onTransCallBackListener.onStatus(status,"\u6682\u4e0d\u652f\u6301\u6b64\u94fe\u63a5");
            }
            if (!TextUtils.isEmpty(result)){
                Logger.log( result);
                // Each nesting level of the parsed JSON is null-checked because any of them may be
                // absent.
                ExtractInfo extractInfo = new Gson().fromJson(result, ExtractInfo.class);
                if (extractInfo != null && extractInfo.Response != null && extractInfo.Response.Data != null && extractInfo.Response.Data.Result != null) {
                    // Removes every bracketed segment, e.g. "[0:0.000,0:1.200] hello" becomes "
                    // hello". If Data.Result is absent, result keeps the raw JSON string.
                    result = extractInfo.Response.Data.Result.replaceAll("\\[[^\\]]+\\]", "");
                }
            }
            // Only status 2 passes text on; any status other than 2 or 3 produces no listener
            // call.
            if (status == 2){
                //识别成功
                onTransCallBackListener.onStatus(status,result);
            }
        } else {
            onTransCallBackListener.onStatus(3,"\u6682\u4e0d\u652f\u6301\u6b64\u94fe\u63a5");
        }
    }

    /**
     * Receives status 2 with the recognized text, or status 3 with an error message.
     */
    StatusListener onTransCallBackListener;

    //腾讯SDK音频转文字
    public void tencentTextExtractionSDK(String uri) {
        try {
            QCloudFileRecognitionParams params = QCloudFileRecognitionParams.defaultRequestParams();
            params.setUrl(uri);

            // Recognition reads the audio from the uploaded URL, not from local data.
            params.setSourceType(QCloudSourceType.QCloudSourceTypeUrl);
            params.setFilterDirty(0);
            params.setFilterModal(0);
            params.setFilterPunc(0);
            params.setConvertNumMode(1);
            params.setResTextFormat(1);
            // Failures in setup or submission are printed and reported to the listener with status 3.
            fileRecognizer.recognize(params);
        } catch (Exception e) {
            e.printStackTrace();
            onTransCallBackListener.onStatus(3,"\u6682\u4e0d\u652f\u6301\u6b64\u94fe\u63a5");
        }
    }

    public void uploadFile(String mp3Path) {
        // A fresh random UUID gives each upload its own object name.
        UUID originalUuid = UUID.randomUUID();
        // 上传音频后用返回的链接进行识别
        BucketUploader.getInstance(activity).upload(mp3Path, "usermusic", originalUuid.toString(), "mp3", null, new UploadListener() {
            @Override
            public void onProgress(float percent) {
            }

            @Override
            public void onUploadFinish(boolean success, String tip, String link) {
                // A failed upload or an empty link is reported with status 3, and recognition is
                // never started.
                if (!success || TextUtils.isEmpty(link)) {
                    onTransCallBackListener.onStatus(3,"\u4e0a\u4f20\u6587\u4ef6\u5931\u8d25,\u8bf7\u91cd\u8bd5!");
                    return;
                }
                try {
                    // Only submits the request; the transcript arrives later through
                    // recognizeResult.
                    tencentTextExtractionSDK(link);
                } catch (Exception e) {
                    e.printStackTrace();
                    onTransCallBackListener.onStatus(3,"\u4e0a\u4f20\u6587\u4ef6\u5931\u8d25,\u8bf7\u91cd\u8bd5!");
                }
            }
        });
    }
}
