/*
 * Sends a user's question to the chat server and relays the answer as a server-sent event stream.
 * Each connect method builds a nested ParamsInfos of device and app fields plus the question,
 * serialises it with Gson, encrypts it with Base64DES under the request code, and posts it through
 * one lazily built OkHttpClient. Event data that looks like JSON goes to the callback's onStream.
 * A failure reports onSkip and a normal close reports onCancel. The eventSource field keeps the
 * latest stream so that cancel() can stop it.
 */
package com.py.app.network;

import com.py.wzzsp.utils.DebugLog;
import android.content.Context;

import com.google.gson.Gson;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.network.ApiCallbacks;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class StreamRequester {
    Context context;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile StreamRequester instance;

    /**
     * Null until initClient runs, which is why cancel() checks it before use.
     */
    private OkHttpClient client;
    /**
     * Overwritten by each connect call, so cancel() stops only the most recent stream directly.
     */
    private EventSource eventSource;

    private StreamRequester() {

    }

    private StreamRequester(Context context) {
        this.context = context;
    }


    // Builds the shared HTTP client on first use.
    private void initClient(){
        // The 180-second timeouts leave room for slow streamed answers. The pool keeps up to 20
        // idle connections for 5 minutes.
        if(client == null){
            client = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    public static StreamRequester getInstance() {
        // Built with the application context, so the singleton never holds on to an activity.
        if (instance == null) {
            synchronized (StreamRequester.class) {
                if (instance == null) {
                    instance = new StreamRequester(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public void connectStream(final String content, final String system, final ApiCallbacks.QuestionCallback callback){
        // The request code 1013 in this URL is the same value passed as the key to encrypt2 below,
        // so the two must change together.
        String request_url = ChatRequestManager.baseUrl + "c=1013&v=4&a=wzzsp";
        DebugLog.Logger.log(request_url);
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.cmd = "bdStreamNew";
        ParamsInfos baseInfos = new ParamsInfos();
        paramsInfos.base = baseInfos;
        baseInfos.sha1 = "400a5fe5f90f55b924874bd41c3b4d22e74e9282";
        baseInfos.userid = UserManager.getInstance().EVENT_SENSITIVE_CHECK;
        // A logged-in user sends the account's deviceId. Anyone else sends the id that Utils
        // derives from the context.
        String deviceid = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().deviceId : Utils.getDeviceId(context);
        paramsInfos.base.deviceid = deviceid;
        // Only this request carries a timestamp. The legacy request has none.
        paramsInfos.base.timestamp = "" + System.currentTimeMillis();
        paramsInfos.base.sid = "";
        paramsInfos.base.osid = "android";
        paramsInfos.base.lg = "zh_hans";
        paramsInfos.base.df = Utils.getAppChannel();
        paramsInfos.base.version = Utils.getVersionName();
        paramsInfos.base.ua = DeviceInfoCollector.getInstance().deviceInfo;
        paramsInfos.base.ap = "wifi";
        paramsInfos.base.apiVersion = "2";
        paramsInfos.base.appId =  "wzzsp";

        ParamsInfos param = new ParamsInfos();
        paramsInfos.param = param;
        param.content = content;
        param.system = system;
        param.isNewFormat = true;
        param.appid = "wzzsp";
        Gson gson = new Gson();
        String request_json = gson.toJson(paramsInfos);
        // The request body is this encrypted string, not the plain JSON, even though the media
        // type below says JSON.
        String base64encode  = Base64DES.encrypt2(request_json, "1013");
        DebugLog.Logger.log(request_json);
        DebugLog.Logger.log(base64encode);
        // The client must exist before EventSources.createFactory(client) is called below.
        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), base64encode);
        final Request request = new Request.Builder().url(request_url).post(requestBody).build();

        try {
            // newEventSource starts the call asynchronously, so the listener methods run later on
            // OkHttp threads, not on the caller's thread.
            eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
                @Override
                public void onEvent(EventSource eventSource, String id, String type, String data) {
                    DebugLog.Logger.log(data);
                    // Data that doesn't begin with "{" is only logged. For example, an event whose
                    // data is a plain word never reaches onStream.
                    if (data.startsWith("{")) {
                        // The original question is passed along with each chunk so that the
                        // receiver can match chunks to the question.
                        callback.onStream(eventSource, content, id, data);
                    }
                }

                @Override
                public void onOpen(EventSource eventSource, Response response) {
                    DebugLog.Logger.log("onOpen");
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable t, Response response) {
                    DebugLog.Logger.log("onFailure");
                    if (t != null) {
                        DebugLog.Logger.log("onFailure  "+t.getMessage());
                    }
                    if (response != null) {
                        DebugLog.Logger.log("onFailure  " + response.message());
                    }
                    // HTTP error responses and I/O errors both end here. The stream ends in either
                    // onFailure or onClosed, so the caller sees onSkip or onCancel.
                    callback.onSkip();
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    DebugLog.Logger.log("onClosed");
                    if(callback != null){
                        callback.onCancel();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as connectStream, except it uses cmd bdStream and code 1012, sends no timestamp,
     * system or isNewFormat, and adds pid "tw".
     */
    public void connectLegacyStream(final String content, final ApiCallbacks.QuestionCallback callback){
        String request_url = ChatRequestManager.baseUrl + "c=1012&v=4&a=wzzsp";
        DebugLog.Logger.log(request_url);
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.cmd = "bdStream";
        ParamsInfos baseInfos = new ParamsInfos();
        paramsInfos.base = baseInfos;
        baseInfos.sha1 = "400a5fe5f90f55b924874bd41c3b4d22e74e9282";
        baseInfos.userid = UserManager.getInstance().EVENT_SENSITIVE_CHECK;
        String deviceid = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().deviceId : Utils.getDeviceId(context);
        paramsInfos.base.deviceid = deviceid;
        paramsInfos.base.sid = "";
        paramsInfos.base.osid = "android";
        paramsInfos.base.lg = "zh_hans";
        paramsInfos.base.df = Utils.getAppChannel();
        paramsInfos.base.version = Utils.getVersionName();
        paramsInfos.base.ua = DeviceInfoCollector.getInstance().deviceInfo;
        paramsInfos.base.ap = "wifi";
        paramsInfos.base.pid = "tw";
        paramsInfos.base.apiVersion = "2";
        paramsInfos.base.appId = "wzzsp";
        ParamsInfos param = new ParamsInfos();
        paramsInfos.param = param;
        param.content = content;
        Gson gson = new Gson();
        String request_json = gson.toJson(paramsInfos);
        // The key 1012 matches the request code in the URL above.
        String base64encode  = Base64DES.encrypt2(request_json, "1012");
        DebugLog.Logger.log(request_json);
        DebugLog.Logger.log(base64encode);
        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), base64encode);
        final Request request = new Request.Builder().url(request_url).post(requestBody).build();

        try {
            eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
                @Override
                public void onEvent(EventSource eventSource, String id, String type, String data) {
                    DebugLog.Logger.log(data);
                    if (data.startsWith("{")) {
                        callback.onStream(eventSource, content, id, data);
                    }
                }

                @Override
                public void onOpen(EventSource eventSource, Response response) {
                    DebugLog.Logger.log("onOpen");
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable t, Response response) {
                    DebugLog.Logger.log("onFailure");
                    if (t != null) {
                        DebugLog.Logger.log("onFailure  "+t.getMessage());
                    }
                    if (response != null) {
                        DebugLog.Logger.log("onFailure  " + response.message());
                    }
                    callback.onSkip();
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    DebugLog.Logger.log("onClosed");
                    if(callback != null){
                        callback.onCancel();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling the event source stops the latest stream. cancelAll also aborts every other call
     * still queued or running on this client, including streams whose references were overwritten.
     */
    public void cancel(){
        if(eventSource != null){
            eventSource.cancel();
        }
        if(client != null){
            // Null-checked because cancel() may run before any connect has built the client.
            client.dispatcher().cancelAll();
        }
    }
}
