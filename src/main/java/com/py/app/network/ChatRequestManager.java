/*
 * Sends encrypted chat requests to a streaming endpoint and relays the server-sent events to a
 * QuestionCallback. Each send method builds a shared envelope with buildBaseParams, sets a command
 * name and the caller's parameters, serializes it with Gson, and encrypts it with Base64DES,
 * passing the same string as the URL's c= value. It then creates the shared OkHttpClient if needed
 * and hands off to postStream, which checks each JSON event for a moderation rejection before
 * forwarding it. A rejected request's parameters are recorded in BanManager, and sendBdStream
 * refuses to resend exactly those parameters.
 */
package com.py.app.network;

import com.py.wzzsp.utils.DebugLog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.player.manager.BanManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ChatInfo;
import com.py.wzzsp.network.bean.IllegalBean;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import app.callback.QuestionCallback;

public class ChatRequestManager implements AIDrawContract.AIDrawCursesView {
    /**
     * Application context from getInstance, used by buildBaseParams to read a device id when no
     * user is logged in.
     */
    Context context;

    private ChatRequestManager() {
    }


    private ChatRequestManager(Context context) {
        this.context = context;
    }


    /**
     * Returns a new envelope each call, with only the base block filled; callers set cmd and param
     * afterwards.
     */
    @NonNull
    private ParamsInfos buildBaseParams() {
        //base
        ParamsInfos paramsInfoss = new ParamsInfos();
        ParamsInfos baseInfo = new ParamsInfos();
        paramsInfoss.base = baseInfo;
        baseInfo.sha1 = "400a5fe5f90f55b924874bd41c3b4d22e74e9282";

        // Runs before the static field below is read, so UserManager is initialised first.
        UserManager.ensureInit();
        baseInfo.userid = UserManager.EVENT_SENSITIVE_CHECK;
        // A logged-in user's stored deviceId wins; otherwise the id is read from the device
        // through the context.
        String udid = UserManager.ensureInit().isLoggedIn() ? UserManager.ensureInit().deviceId : Utils.getDeviceId(context);
        baseInfo.deviceid = udid;
        // Milliseconds since the epoch, sent as a string, so every request carries a fresh value.
        baseInfo.timestamp = System.currentTimeMillis() + "";
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        // Written through paramsInfoss.base, which is the same object as baseInfo.
        paramsInfoss.base.version = Utils.getVersionName();
        paramsInfoss.base.ua = DeviceInfoCollector.getInstance().deviceInfo;
        baseInfo.ap = "wifi";
        baseInfo.pid = "tw";
        baseInfo.apiVersion = "2";
        baseInfo.appId = "wzzsp";
        baseInfo.newFormat = true;
        return paramsInfoss;
    }

    /**
     * One client shared by every stream, created lazily by initApiService; cancelRequest cancels
     * every call it has queued or running.
     */
    private OkHttpClient apiService;

    /**
     * info is the caller's own parameters: it is what gets recorded on rejection and whose content
     * is passed to onStream, while finalJson is the encrypted body actually posted.
     */
    private void postStream(ParamsInfos info, QuestionCallback callBackListener, String url, ParamsInfos paramsInfos, String finalJson) {
        RequestBody postData = RequestBody.create(MediaType.parse("application/json"), finalJson);
        Request request = new Request.Builder().url(url).post(postData).build();
        try {
            // Each new stream replaces the stored eventSource, so cancelRequest can only reach the
            // most recent one directly.
            eventSource = EventSources.createFactory(apiService)
                    .newEventSource(request, new EventSourceListener() {

                        @Override
                        public void onEvent(final EventSource eventSource, final String id, final String type, final String data) {
                            DebugLog.Logger.log(data);
                            // Events that do not start with "{" are only logged and never reach
                            // the callback.
                            if (data.startsWith("{")) {
                                ChatInfo fromJson = GsonUtils.jsonToBean(data, ChatInfo.class);
                                if (fromJson != null) {
                                    // First rejection form: the message itself is JSON holding
                                    // illegalTexts, so it is parsed again as an IllegalBean to get
                                    // the words and result.
                                    if (fromJson.message != null && fromJson.message.contains("illegalTexts")) {
                                        BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(info));
                                        IllegalBean illegalBean = GsonUtils.jsonToBean(fromJson.message, IllegalBean.class);
                                        List<String> illegalTexts = illegalBean.getIllegalTexts();
                                        callBackListener.onIllegal("400", illegalTexts, illegalBean.getResult());
                                        // Cancelling and returning stops further events, so a
                                        // rejected stream never calls onStream.
                                        eventSource.cancel();
                                        return;
                                    }
                                    // Second form: a non-empty illegalTexts list inside data,
                                    // reported with the message as the text.
                                    if (fromJson.data != null && fromJson.data.getIllegalTexts() != null && !fromJson.data.getIllegalTexts().isEmpty()) {
                                        BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(info));
                                        callBackListener.onIllegal("400", fromJson.data.getIllegalTexts(), fromJson.message);
                                        eventSource.cancel();
                                        return;
                                    }
                                    // Third form, for example code 417 with a message that
                                    // mentions sensitive words: the text reported is
                                    // data.outputContent when data exists, otherwise the message.
                                    if (fromJson.code == 417 && !StringUtil.isEmpty(fromJson.message) && fromJson.message.contains("敏感词")) {
                                        BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(info));
                                        callBackListener.onIllegal("400", fromJson.data != null ? fromJson.data.getIllegalTexts() : null, fromJson.data != null ? fromJson.data.outputContent : fromJson.message);
                                        eventSource.cancel();
                                        return;
                                    }
                                }
                                // Any event that passes the checks clears the recorded parameters,
                                // so the sendBdStream guard only applies until a later request
                                // gets an accepted event.
                                BanManager.getInstance().setSensitiveWord("");
                                callBackListener.onStream(eventSource, info.content, id, data);
                            }
                        }

                        @Override
                        public void onOpen(final EventSource eventSource, final Response response) {
                            DebugLog.Logger.log("onOpen");

                        }

                        @Override
                        public void onFailure(final EventSource eventSource, final Throwable t, final Response response) {
                            DebugLog.Logger.log("onFailure");
                            if (t != null) {
                                DebugLog.Logger.log("onFailure  " + t.getMessage());
                            }
                            if (response != null) {
                                DebugLog.Logger.log("onFailure  " + response.message());
                            }
                            // Network or HTTP failures reach the caller as onSkip, with no error
                            // detail passed on.
                            callBackListener.onSkip();
                        }

                        @Override
                        public void onClosed(final EventSource eventSource) {
                            DebugLog.Logger.log("onClosed");
                            // onClosed reports the end of a stream as onCancel.
                            if (callBackListener != null) {
                                callBackListener.onCancel();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private EventSource eventSource;

    /**
     * Each send method calls this before postStream, so apiService is non-null there.
     */
    private void initApiService() {
        if (apiService == null) {

            apiService = ApiClient.buildClient();
        }
    }

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static ChatRequestManager instance = null;     //单例模式

    public static ChatRequestManager getInstance() {
        if (instance == null) {
            synchronized (ChatRequestManager.class) {
                if (instance == null) {
                    // Built with the application context, so the shared instance does not hold an
                    // activity.
                    instance = new ChatRequestManager(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Each send method appends its own c= value to this prefix.
     */
    public static final String baseUrl = ApiClient.streamUrl + "/chat/api/";

    /**
     * Command pseudoMaxBd with c value 1019; unlike sendBdStream, it does not check for an earlier
     * rejection.
     */
    @Override
    public void sendPseudoMaxBd(ParamsInfos paramsInfos, QuestionCallback callBackListener) {


        String url = baseUrl + "c=1019&v=4&a=wzzsp";
        DebugLog.Logger.log(url);
        ParamsInfos paramsInfoss = buildBaseParams();
        paramsInfoss.cmd = "pseudoMaxBd";
        paramsInfoss.param = paramsInfos;
        Gson gson = new Gson();
        String json = gson.toJson(paramsInfoss);
        String finalJson = Base64DES.encrypt2(json, "1019");
        DebugLog.Logger.log(json);
        DebugLog.Logger.log(finalJson);
        initApiService();

        postStream(paramsInfos, callBackListener, url, paramsInfoss, finalJson);

    }

    /**
     * Command bdStream with c value 1012, the only sender that blocks an exact resend of rejected
     * parameters.
     */
    public void sendBdStream(ParamsInfos paramsInfos, QuestionCallback callBackListener) {


        String url = baseUrl + "c=1012&v=4&a=wzzsp";
        DebugLog.Logger.log(url);
        ParamsInfos paramsInfoss = buildBaseParams();
        paramsInfoss.cmd = "bdStream";
        paramsInfoss.param = paramsInfos;
        Gson gson = new Gson();
        String json = gson.toJson(paramsInfoss);

        String finalJson = Base64DES.encrypt2(json, "1012");

        DebugLog.Logger.log(json);
        DebugLog.Logger.log(finalJson);
        // The caller's parameters are serialized the same way postStream recorded them, so a
        // request with identical field values gives an equal string and is stopped here with a
        // prompt and onSkip, before any network call.
        if (BanManager.getInstance().hasSensitiveWord() && GsonUtils.beanToJson(paramsInfos).equals(BanManager.getInstance().getSensitiveWord())) {
            showMessage("请调整文案后重试");
            callBackListener.onSkip();
            return;
        }
        initApiService();
        postStream(paramsInfos, callBackListener, url, paramsInfoss, finalJson);
    }

    /**
     * Cancels the latest stream, then every call on the shared client, which also covers earlier
     * streams.
     */
    public void cancelRequest() {
        if (eventSource != null) {
            eventSource.cancel();
        }
        if (apiService != null) {
            apiService.dispatcher().cancelAll();
        }
    }

    /***
     * 魔法对话
     */
    public void sendMagicChatStream(ParamsInfos paramsInfos, QuestionCallback callBackListener) {
        // Command magicChatStream with c value 1038, sent without the rejection check.
        String url = baseUrl + "c=1038&v=4&a=wzzsp";
        DebugLog.Logger.log(url);
        ParamsInfos paramsInfoss = buildBaseParams();
        paramsInfoss.cmd = "magicChatStream";
        paramsInfoss.param = paramsInfos;
        Gson gson = new Gson();
        String json = gson.toJson(paramsInfoss);

        String finalJson = Base64DES.encrypt2(json, "1038");

        DebugLog.Logger.log(json);
        DebugLog.Logger.log(finalJson);
        initApiService();


        postStream(paramsInfos, callBackListener, url, paramsInfoss, finalJson);

    }

    /**
     * Command pseudoBd with c value 1020, sent without the rejection check.
     */
    public void sendPseudoBd(ParamsInfos paramsInfos, QuestionCallback callBackListener) {


        String url = baseUrl + "c=1020&v=4&a=wzzsp";
        DebugLog.Logger.log(url);
        ParamsInfos paramsInfoss = buildBaseParams();
        paramsInfoss.cmd = "pseudoBd";
        paramsInfoss.param = paramsInfos;
        Gson gson = new Gson();
        String json = gson.toJson(paramsInfoss);
        String finalJson = Base64DES.encrypt2(json, "1020");
        DebugLog.Logger.log(json);
        DebugLog.Logger.log(finalJson);
        initApiService();
        postStream(paramsInfos, callBackListener, url, paramsInfoss, finalJson);

    }


}
