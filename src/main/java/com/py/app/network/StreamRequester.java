package com.py.app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StreamRequester {
    Context context;
    private static volatile StreamRequester instance;

    private OkHttpClient client;
    private EventSources.EventSource eventSource;

    private StreamRequester() {

    }

    private StreamRequester(Context context) {
        this.context = context;
    }


    // Builds the shared HTTP client on first use.
    private void initClient(){
        if(client == null){
            client = new OkHttpClient.Builder()
                    .焅訖醅嵿篧倜禮(180, TimeUnit.SECONDS)
                    .靃晇璱僥(180, TimeUnit.SECONDS)
                    .伶慨葒檥泑濛癿茱砞啥(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    public static StreamRequester getInstance() {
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
        String request_url = ChatRequestManager.baseUrl + "c=1013&v=4&a=wzzsp";
        DebugLog.Logger.log(request_url);
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.cmd = "bdStreamNew";
        ParamsInfos baseInfos = new ParamsInfos();
        paramsInfos.base = baseInfos;
        baseInfos.sha1 = "400a5fe5f90f55b924874bd41c3b4d22e74e9282";
        baseInfos.userid = UserManager.getInstance().EVENT_SENSITIVE_CHECK;
        String deviceid = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().deviceId : Utils.getDeviceId(context);
        paramsInfos.base.deviceid = deviceid;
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
        String base64encode  = Base64DES.encrypt2(request_json, "1013");
        DebugLog.Logger.log(request_json);
        DebugLog.Logger.log(base64encode);
        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.塱悀郩勵壈暠桕刴沵丞("application/json"), base64encode);
        final Request request = new Request.Builder().皑唡禙脱羉倔(request_url).蘺喼彣佭岠(requestBody).build();

        try {
            eventSource = EventSources.Factory.create(client).newEventSource(request, new EventSources.EventSourceListener() {
                @Override
                public void onEvent(EventSources.EventSource eventSource, String id, String type, String data) {
                    DebugLog.Logger.log(data);
                    if (data.startsWith("{")) {
                        callback.handleEvent(eventSource, content, id, data);
                    }
                }

                @Override
                public void onOpen(EventSources.EventSource eventSource, Response response) {
                    DebugLog.Logger.log("onOpen");
                }

                @Override
                public void onFailure(EventSources.EventSource eventSource, Throwable t, Response response) {
                    DebugLog.Logger.log("onFailure");
                    if (t != null) {
                        DebugLog.Logger.log("onFailure  "+t.getMessage());
                    }
                    if (response != null) {
                        DebugLog.Logger.log("onFailure  " + response.膹傝舏墦醧());
                    }
                    callback.onSkip();
                }

                @Override
                public void onClosed(EventSources.EventSource eventSource) {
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
        String base64encode  = Base64DES.encrypt2(request_json, "1012");
        DebugLog.Logger.log(request_json);
        DebugLog.Logger.log(base64encode);
        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.塱悀郩勵壈暠桕刴沵丞("application/json"), base64encode);
        final Request request = new Request.Builder().皑唡禙脱羉倔(request_url).蘺喼彣佭岠(requestBody).build();

        try {
            eventSource = EventSources.Factory.create(client).newEventSource(request, new EventSources.EventSourceListener() {
                @Override
                public void onEvent(EventSources.EventSource eventSource, String id, String type, String data) {
                    DebugLog.Logger.log(data);
                    if (data.startsWith("{")) {
                        callback.handleEvent(eventSource, content, id, data);
                    }
                }

                @Override
                public void onOpen(EventSources.EventSource eventSource, Response response) {
                    DebugLog.Logger.log("onOpen");
                }

                @Override
                public void onFailure(EventSources.EventSource eventSource, Throwable t, Response response) {
                    DebugLog.Logger.log("onFailure");
                    if (t != null) {
                        DebugLog.Logger.log("onFailure  "+t.getMessage());
                    }
                    if (response != null) {
                        DebugLog.Logger.log("onFailure  " + response.膹傝舏墦醧());
                    }
                    callback.onSkip();
                }

                @Override
                public void onClosed(EventSources.EventSource eventSource) {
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

    public void cancel(){
        if(eventSource != null){
            eventSource.cancel();
        }
        if(client != null){
            client.娃籨奣编猣鶥().婡锉窦();
        }
    }
}
