/*
 * Sends audio or video for server-side text extraction and reports the outcome through a
 * StatusListener. startRecordTrans either submits a remote address directly or, for a local path,
 * uploads a wav or mp3 file as it is, or first has FfmpegTasks write extract.mp3 into the temp
 * folder and uploads that; the data returned by the upload becomes the submitted link.
 * startFileTranscriber posts the link on a TaskExecutor task, reads a taskId, and
 * waitLoop4Complete polls on that same thread until the server reports a final status. Status 2
 * with the result text means success, status 3 with a message means failure.
 */
package com.py.wzzsp.utils;

import android.app.Activity;

import com.fenvero.common.utils.CursesItemAdapter;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UploadManager;
import com.py.wzzsp.network.rxhttp.ApiClient;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.py.wzzsp.utils.LogUtils.Logger;
import app.callback.FailableCallback;
import app.callback.StatusListener;
import callback.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ServerRecordTrans {

    /**
     * Receives onStatus(2, resultText) on success and onStatus(3, message) on failure, called from
     * the thread running the request.
     */
    StatusListener onTransCallBackListener;
    /**
     * Path that uploadFile sends; startRecordTrans sets it, and the FFmpeg callback points it at
     * the extracted mp3.
     */
    String mp3Path;
    /**
     * Used only to reach UploadManager and start the upload.
     */
    Activity activity;



    public ServerRecordTrans(Activity activity, StatusListener onTransCallBackListener) {
        this.onTransCallBackListener = onTransCallBackListener;
        this.activity = activity;
    }


    /**
     * Runs the whole submit-and-poll sequence on a TaskExecutor task, so the caller returns before
     * any network call.
     */
    private void startFileTranscriber(final String link) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The c value in the URL is the same string used as the key for encrypt2 and
                // decrypt2 in this request.
                String url = ApiClient.serverUrl + "/tuiwen/tts/api/c=1054&v=3.0&t=" + CursesItemAdapter.getUserId() + "&a=wzzsp";
                HashMap<String, Object> map = new HashMap<>();
                map.put("videoPath", link);
                com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
                param.put("cmd", "videoTrans");
                param.put("base", Utils.getBaseInfo());
                param.put("param", map);
                String jsonMap = param.toJSONString();
                // Only the encrypted text is sent; the plain JSON is what gets logged below.
                jsonMap = Base64DES.encrypt2(jsonMap, "1054");
                Logger.log(url);
                Logger.log(param.toJSONString());
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonMap);

                //创建请求，传递请求体
                Request mRequest = new Request.Builder()
                        .url(url)
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    // A new client is built for each request, with 180-second connect, read and
                    // write timeouts.
                    OkHttpClient mOkHttpClient = new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES)).build();
                    okhttp3.Response response = mOkHttpClient.newCall(mRequest).execute();
                    String returns = response.body().string();
                    // The reply envelope is plain JSON with code and data fields; only data is
                    // encrypted.
                    org.json.JSONObject res = new org.json.JSONObject(returns);
                    String code = res.getString("code");
                    Logger.log(returns);
                    // The code is compared as the string "200", so a reply where code is a number
                    // still matches, because getString converts it.
                    if (code.equals("200")) {
                        String responseStr = res.getString("data");
                        responseStr = Base64DES.decrypt2(responseStr, "1054");
                        org.json.JSONObject jsonObject = new org.json.JSONObject(responseStr);
                        String taskId = jsonObject.getString("taskId");
                        // Polling blocks this worker thread until a final status or an error.
                        waitLoop4Complete(taskId);
                    } else {
                        // If data is missing, getString throws and the outer catch reports the
                        // generic failure; if only message is missing, the inner catch does.
                        String responseStr = res.getString("data");
                        try {
                            responseStr = res.getString("message");
                            onTransCallBackListener.onStatus(3, responseStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onTransCallBackListener.onStatus(3, "提取失败!");
                        }
                    }
                    response.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    onTransCallBackListener.onStatus(3, "提取失败!");
                }
            }
        });
    }


    /**
     * The loop exits on status "2", status "3", a non-200 code or an exception, which is reported
     * to the listener as a failure. Any other status keeps polling.
     */
    private void waitLoop4Complete(String task_id) {
        while (true) {
            // Same envelope as the submit step, with the taskId as the only parameter and the c
            // value again used as the cipher key.
            String url = ApiClient.serverUrl + "/tuiwen/tts/api/c=1053&v=3.0&t=" + CursesItemAdapter.getUserId() + "&a=wzzsp";


            HashMap<String, Object> map = new HashMap<>();
            map.put("taskId", task_id);
            com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
            param.put("cmd", "getTransResult");
            param.put("base", Utils.getBaseInfo());
            param.put("param", map);
            String jsonMap = param.toJSONString();
            jsonMap = Base64DES.encrypt2(jsonMap, "1053");
            Logger.log(url);

            Logger.log(param.toJSONString());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonMap);

            //创建请求，传递请求体
            Request mRequest = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .post(body)
                    .build();
            try {
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES)).build();
                okhttp3.Response response = mOkHttpClient.newCall(mRequest).execute();
                String returns = response.body().string();

                org.json.JSONObject res = new org.json.JSONObject(returns);
                Logger.log(returns);

                String code = res.getString("code");
                if (code.equals("200")) {
                    String trans = res.getString("data");
                    trans = Base64DES.decrypt2(trans, "1053");
                    // The decrypted data holds status and, once finished, result.
                    org.json.JSONObject jsonObject = new org.json.JSONObject(trans); // 数据
                    String status = jsonObject.getString("status");
                    Logger.log(trans);

                    // Any status other than "2" or "3" falls through to the three-second sleep and
                    // another request.
                    if (status.equals("2")) {
                        String result = jsonObject.getString("result");
                        onTransCallBackListener.onStatus(2, result);
                        break;
                    } else if (status.equals("3")) {
                        onTransCallBackListener.onStatus(3, "提取失败!");
                        break;
                    }
                } else {
                    String err = res.getString("data");
                    err = Base64DES.decrypt2(err, "1053");
                    onTransCallBackListener.onStatus(3, "提取失败!");
                    break;
                }
                response.close();

                // No limit is set on the number of polls, so a task that never reaches 2 or 3
                // keeps this thread looping.
                Thread.sleep(3 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
                onTransCallBackListener.onStatus(3, "提取失败!");
                break;
            }
        }
    }

    /**
     * With isLocate false the url goes straight to the server; with true it is a local path picked
     * by suffix, so "a.wav" uploads as wav, "a.mp3" as mp3, and "a.mp4" is first converted to
     * extract.mp3.
     */
    public void startRecordTrans(final String url, boolean isLocate) {
        if (!isLocate) {
            mp3Path = url;
            startFileTranscriber(url); // 提交提取任务
        } else {
            mp3Path = url; // 原文件
            if (url.endsWith("wav")) uploadFile("wav");
            else if (url.endsWith("mp3")) uploadFile("mp3");
            else {
                // Output goes to the fixed name extract.mp3 in CommonConfig.getTmpPath2(), and
                // upload starts only from onSuccess.
                FfmpegTasks.createVideoAudioMergeTask(url, CommonConfig.getTmpPath2() + "extract.mp3", new Callback() {
                    @Override
                    public void onSuccess(int code, String message) {
                        mp3Path = CommonConfig.getTmpPath2() + "extract.mp3";
                        uploadFile("mp3");   // 提交提取任务
                    }
                });
            }
        }

    }

    /**
     * The upload name uses whole seconds: at 5000 ms it is "extract_5.mp3". The data given to
     * onSuccess is sent to the server as the video path.
     */
    public void uploadFile(final String format) {
        UploadManager.getInstance(activity).upload(activity, mp3Path, "extract_" + System.currentTimeMillis() / 1000 + "." + format, new FailableCallback() {
            @Override
            public void onSuccess(String data) {
                startFileTranscriber(data);
            }
        });
    }


}
