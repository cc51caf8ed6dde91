package com.py.wzzsp.network;

import com.py.wzzsp.utils.DebugLog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.py.app.AppConstants;
import com.py.app.DeviceInfoCollector;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.fragment.MineFragment;
import com.py.player.manager.BanManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.manager.bean.BanInfo;
import com.py.wzzsp.network.bean.ChatInfo;
import com.py.wzzsp.network.bean.IllegalBean;
import com.py.wzzsp.network.bean.NetBean;
import com.py.wzzsp.network.rxhttp.HttpHelper;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * Holds only static members; the static lastParams is shared by every guarded entry point, so a
 * request to one endpoint can cause an identical request to another endpoint to be dropped.
 */
public class ApiClient {

    /**
     * Retry limit read by retryChat, retryApi, retryTts and retryRequest: they re-send while count
     * < 5, and the first call passes count 0, so a request is sent at most six times (counts 0 to
     * 5) before onFailed reports 999.
     */
    private static final int MAX_RETRY_COUNT = 5;
    // 上次请求参数，用于拦截短时间内的重复提交
    private static String lastParams = "";

    /**
     * 普通参数
     */
    public static Disposable requestCmd(Context context, String cmd,
                                        String paramStr, final ApiCallbacks.Callback callBack) {
        // Passes count 0 to requestCmdWithLogin, so this call gets the duplicate, network, login,
        // VIP and sensitive-word gates and its reply is handled by handleCmdResult; the returned
        // Disposable is null whenever a gate stops the request.
        return requestCmdWithLogin(context, cmd, paramStr, 0, callBack);
    }

    /**
     * Serialises the bean with GsonUtils and sends it through requestChat on the chat endpoint, so
     * the JSON text is what the duplicate and sensitive-word checks compare, and transport errors
     * are retried via retryChat.
     */
    public static void requestCmdBean(Context context, final String cmd, Object object,
                                      final ApiCallbacks.Callback callBack) {
        String json = GsonUtils.beanToJson(object);
        requestChat(context, cmd, json, 0, callBack);
    }


    /**
     * Runs the same pre-checks as requestTtsMap but sends v=9.0 and hands the reply to
     * handleMapResponse, whose quota dialogs match codes 200305, 200306, 200307, 407 and 409.
     * paramMap is changed in place, so the caller's map carries the added keys afterwards.
     */
    @SuppressLint("CheckResult")
    public static void requestTtsV9Map(Context context,
                                       final String cmd, Map<String, Object> paramMap,
                                       final ApiCallbacks.Callback callBack) {
        // Only these three commands get their params enriched; the edits happen before the network
        // and login checks, so they apply even when the request is then stopped.
        if ("1075".equals(cmd) || "1035".equals(cmd)
                || "1048".equals(cmd)) {
            if ("1075".equals(cmd) && paramMap != null
                    && paramMap.containsKey("ratio")) {
                // When the ratio key exists, its value must be a non-null Integer; the cast and
                // the unboxing comparison below throw otherwise.
                Integer ratio = (Integer) paramMap.get("ratio");
                // Example: ratio 3 adds bgUniqueId and appendBgUrl from CommonSetting; ratio 2
                // leaves the map unchanged.
                if (ratio == 1 || ratio == 3) {
                    paramMap.put("bgUniqueId", CommonSetting.instance().getVideoBgUniqueNo());
                    paramMap.put("appendBgUrl", CommonSetting.instance().getVideoBgUrl());
                }
            }

            if (paramMap != null) {
                Map<String, Object> fontParam = null;
                if (paramMap.containsKey("fontParam")) {
                    fontParam = (Map<String, Object>) paramMap.get("fontParam");
                }
                // Both spellings are checked and the lowercase key is read last, so when both
                // exist the fontparam map is the one edited.
                if (paramMap.containsKey("fontparam")) {
                    fontParam = (Map<String, Object>) paramMap.get("fontparam");
                }

                if (fontParam != null) {
                    // An outline is added only when the stroke color differs from the subtitle
                    // color; TextUtils.equals counts two nulls as equal, so two unset colors add
                    // nothing.
                    if (!TextUtils.equals(CommonSetting.instance().getStrokeColor(),
                            CommonSetting.instance().getSrtColor())) {
                        fontParam.put("outlineColor", CommonSetting.instance().getStrokeColor());
                        fontParam.put("outlineRatio", 0.2f);
                        // The edited map is stored under the camel-case key; if it came from
                        // fontparam, the same map object is then reachable under both keys.
                        paramMap.put("fontParam", fontParam);
                    }
                }
            }
        }

        // Reports the missing network through both onFailed overloads, first with code 500 and
        // then with the message alone.
        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
            return;
        }
        // Commands 1018 and 1077 skip the login check. For the others, a logged-out user gets
        // onFailed with an empty message and then goLogin, which casts context to Activity, so a
        // non-Activity context throws here.
        if (!"1018".equals(cmd)
                && !"1077".equals(cmd)
                && !UserManager.getInstance().isLoggedIn()) {
            callBack.onFailed("");
            Utils.goLogin((Activity) context);
            return;
        }

        // VIP gate for five commands: it blocks only when the user is not VIP and
        // MineFragment.remainVideoDuration is below 1. Example: a non-VIP user with 0 left sending
        // 1041 is sent to the VIP center with argument 0; with 1 left the request goes on.
        if (("1036".equals(cmd) || "10361".equals(cmd)
                || "1041".equals(cmd) || "1042".equals(cmd)
                || "10421".equals(cmd))
                && !VipManager.getInstance().isVip()
                && MineFragment.remainVideoDuration < 1) {
            Utils.goVipCenter(context, 0);
            callBack.onFailed("请开通会员");
            return;
        }

        // The stored sensitive word is the whole serialised param text, saved by a response
        // handler after the server listed illegal texts. Only an exact string match blocks, so any
        // edit to the params lets the request through.
        if (BanManager.getInstance().hasSensitiveWord()
                && GsonUtils.beanToJson(paramMap).equals(BanManager.getInstance().getSensitiveWord())) {
            ToastUtils.show("请调整文案后重试");
            callBack.onFailed("");
            return;
        }

        // Example URL for cmd 1075: /tuiwen/tts/api/c=1075&v=9.0&a=wzzsp&t= followed by the server
        // time. setDomainToApiIfAbsent applies the Api domain only when the path carries no host.
        RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmd + "&v=9.0&a=wzzsp&t=" + DeviceInfoCollector.getInstance().getServerTime())
                .setDomainToApiIfAbsent()
                .add("cmd", HttpHelper.getPseudoCommandName(cmd));
        request.add("param", paramMap);
        // asString emits the raw body; observing on the main thread lets the handler show dialogs
        // and start activities. The Disposable is not kept, so this request cannot be passed to
        // cancelRequest.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> handleMapResponse(cmd, callBack, context, paramMap, string),
                        error -> onTtsV9Error(callBack, error));
    }

    /**
     * 此接口已弃用
     *
     * @deprecated
     */
    @Deprecated
    @SuppressLint("CheckResult")
    public static void requestDeprecated(Context context,
                                         final String cmd, final String paramJson,
                                         final ApiCallbacks.Callback callBack) {
        // A repeat is dropped only when isFastDoubleClick(800) returns true and the params equal
        // the non-empty previous params; the drop is only logged, so the caller gets no callback
        // for it.
        if (Utils.isFastDoubleClick(800) && !StringUtil.isEmpty(lastParams)
                && lastParams.equals(paramJson)) {
            DebugLog.Logger.warn("系统繁忙：： " + paramJson);
            return;
        }
        // lastParams is updated before the network and login checks, so a request stopped by a
        // later gate still counts as the previous one for the next duplicate check.
        lastParams = paramJson;

        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
            return;
        }

        // Unlike the other string entry points, no command is exempt from the login check here.
        if (!UserManager.getInstance().isLoggedIn()) {
            callBack.onFailed("");
            Utils.goLogin((Activity) context);
            return;
        }
        // paramJson must be non-null from here on, because equals and startsWith are called on it
        // directly.
        if (BanManager.getInstance().hasSensitiveWord()
                && paramJson.equals(BanManager.getInstance().getSensitiveWord())) {
            ToastUtils.show("请调整文案后重试");
            callBack.onFailed("");
            return;
        }

        // Uses the legacy domain and the TTS command-name mapper rather than the pseudo-name
        // mapper used by the other /tuiwen/tts calls.
        RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .setDomainToLegacyIfAbsent()
                .add("cmd", HttpHelper.getTtsCommandName(cmd));
        // Text beginning with { is parsed into a HashMap, so param is sent as a JSON object;
        // anything else, such as a plain id or text with a leading space, is sent as a JSON
        // string.
        if (paramJson.startsWith("{")) {
            request.add("param", GsonUtils.jsonToBean(paramJson, HashMap.class));
        } else {
            request.add("param", paramJson);
        }
        // Replies go to handleGetResponse; transport errors go to onDeprecatedError and are not
        // sent again.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> handleGetResponse(paramJson, callBack, context, string),
                        error -> onDeprecatedError(callBack, error));
    }

    /**
     * Checks only the duplicate guard and the network; there is no login, VIP or sensitive-word
     * gate. Replies go to handleCmdResponse, and transport errors go to onSendError, which reports
     * 999 without sending again.
     */
    @SuppressLint("CheckResult")
    public static Disposable requestCmdRetry(Context context,
                                             final String cmdId, final String params,
                                             final int count,
                                             final ApiCallbacks.Callback callBack) {
        // Commands 1018 and 1197 bypass the duplicate guard. A blocked duplicate is reported as
        // 系统繁忙 and null is returned.
        if (!"1018".equals(cmdId) && !"1197".equals(cmdId) && Utils.isFastDoubleClick(800)
                && !StringUtil.isEmpty(lastParams) && lastParams.equals(params)) {
            DebugLog.Logger.warn("系统繁忙：： " + params);
            callBack.onFailed("系统繁忙");
            return null;
        }
        lastParams = params;


        // Stays null when there is no network, so callers must accept a null Disposable;
        // cancelRequest ignores null.
        Disposable disposable = null;
        if (Utils.isHasNet(context)) {
            RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmdId + "&v=3.0&a=wzzsp&t=" + DeviceInfoCollector.getInstance().getServerTime())
                    .setDomainToApiIfAbsent()
                    .add("cmd", HttpHelper.getPseudoCommandName(cmdId));
            // param encoding: text that StringUtil.isEmpty reports empty sends param as null, text
            // starting with { is sent as a map, and other text is sent as a string.
            if (StringUtil.isEmpty(params)) {
                request.add("param", null);
            } else {
                if (!params.startsWith("{")) {
                    request.add("param", params);
                } else {
                    HashMap hashMap = GsonUtils.jsonToBean(params, HashMap.class);
                    request.add("param", hashMap);
                }
            }
            // The returned Disposable can be given to cancelRequest; disposing it before the reply
            // arrives means neither handler runs.
            disposable = request.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> handleCmdResponse(cmdId, callBack, context, params, string),
                            error -> onSendError(callBack, error));
        } else {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
        }
        return disposable;
    }


    /**
     * 包含登录及会员校验
     */
    @SuppressLint("CheckResult")
    public static Disposable requestCmdWithLogin(Context context,
                                                 final String cmd, final String paramJson,
                                                 final int count,
                                                 final ApiCallbacks.Callback callBack) {
        // Four commands (1018, 1197, 1040, 1070) bypass the duplicate guard. For the rest, a
        // repeat that isFastDoubleClick(800) flags, with the same non-empty params, ends with 系统繁忙
        // and a null return.
        if (!"1018".equals(cmd)
                && !"1197".equals(cmd)
                && !"1040".equals(cmd)
                && !"1070".equals(cmd)
                && Utils.isFastDoubleClick(800)
                && !StringUtil.isEmpty(lastParams) && lastParams.equals(paramJson)) {
            DebugLog.Logger.warn("系统繁忙：： cmdId：" + cmd + paramJson);
            callBack.onFailed("系统繁忙");
            return null;
        }
        lastParams = paramJson;

        Disposable disposable = null;
        if (Utils.isHasNet(context)) {
            // These nine commands skip the login and VIP checks but still face the sensitive-word
            // check below; a logged-out caller of any other command must pass an Activity, because
            // goLogin casts context.
            if (!("1018".equals(cmd)
                    || "1077".equals(cmd)
                    || "1086".equals(cmd)
                    || "1088".equals(cmd)
                    || "1069".equals(cmd)
                    || "1197".equals(cmd)
                    || "1093".equals(cmd)
                    || "1081".equals(cmd)
                    || "1076".equals(cmd))) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    callBack.onFailed("");
                    Utils.goLogin((Activity) context);
                    return null;
                }
                if (("1036".equals(cmd) || "10361".equals(cmd) || "1041".equals(cmd)
                        || "1042".equals(cmd) || "10421".equals(cmd))
                        && !VipManager.getInstance().isVip()
                        && MineFragment.remainVideoDuration < 1) {
                    Utils.goVipCenter(context, 0);
                    callBack.onFailed("请开通会员");
                    return null;
                }
            }


            // When a sensitive word is stored, paramJson must not be null here, because equals is
            // called on it.
            if (BanManager.getInstance().hasSensitiveWord()
                    && paramJson.equals(BanManager.getInstance().getSensitiveWord())) {
                ToastUtils.show("请调整文案后重试");
                callBack.onFailed("");
                return null;
            }
            // Path and query layout: /tuiwen/tts/api/c=<cmd>&v=3.0&t=<server time>&a=wzzsp, with
            // the pseudo command name in the body.
            RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                    .setDomainToApiIfAbsent()
                    .add("cmd", HttpHelper.getPseudoCommandName(cmd));
            if (StringUtil.isEmpty(paramJson)) {
                request.add("param", null);
            } else {
                if (!paramJson.startsWith("{")) {
                    request.add("param", paramJson);
                } else {
                    HashMap hashMap = GsonUtils.jsonToBean(paramJson, HashMap.class);
                    request.add("param", hashMap);
                }
            }
            // handleCmdResult processes the reply; onRequestCmdError reports 999 for transport
            // errors with no retry.
            disposable = request.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> handleCmdResult(cmd, paramJson, callBack, context, string),
                            error -> onRequestCmdError(callBack, error));
        } else {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
        }
        return disposable;
    }

    /**
     * Serialises the bean and sends it through requestDeprecated, so a duplicate is dropped
     * silently and the legacy domain is used.
     */
    public static void requestBeanDeprecated(Context context, String cmd, Object bean,
                                             final ApiCallbacks.Callback callBack) {
        String json = GsonUtils.beanToJson(bean);
        requestDeprecated(context, cmd, json, callBack);
    }

    /**
     * 有系统繁忙控制
     */
    public static Disposable requestBeanWithLogin(Context context, String cmd, Object bean,
                                                  final ApiCallbacks.Callback callBack) {
        // The serialised JSON is what the duplicate and sensitive-word checks compare, so two
        // beans with equal fields count as the same submission.
        String json = GsonUtils.beanToJson(bean);
        return requestCmdWithLogin(context, cmd, json, 0, callBack);
    }

    /**
     * 有系统繁忙控制
     */
    public static Disposable requestBeanRetry(Context context, String cmd, Object bean,
                                              final ApiCallbacks.Callback callBack) {
        // Serialises the bean and forwards it to requestCmdRetry with count 0; only the duplicate
        // and network gates apply.
        String json = GsonUtils.beanToJson(bean);
        return requestCmdRetry(context, cmd, json, 0, callBack);
    }

    /**
     * Uses the same login, VIP and sensitive-word gates and the same param encoding as
     * requestCmdWithLogin, but only 1018 and 1197 bypass the duplicate guard and the path prefix
     * comes from the caller. Replies go to requestWithPathResult.
     */
    @SuppressLint("CheckResult")
    public static Disposable requestWithPath(Context context,
                                             String cmd,
                                             String paramJson,
                                             String path,
                                             final ApiCallbacks.Callback callBack) {
        Disposable disposable = null;
        if (!"1018".equals(cmd) && !"1197".equals(cmd) && Utils.isFastDoubleClick(800)
                && !StringUtil.isEmpty(lastParams) && lastParams.equals(paramJson)) {
            DebugLog.Logger.warn("系统繁忙：： " + paramJson);
            callBack.onFailed("系统繁忙");
            return null;
        }
        lastParams = paramJson;
        if (Utils.isHasNet(context)) {
            if (!("1018".equals(cmd)
                    || "1077".equals(cmd)
                    || "1086".equals(cmd)
                    || "1088".equals(cmd)
                    || "1069".equals(cmd)
                    || "1197".equals(cmd)
                    || "1093".equals(cmd)
                    || "1081".equals(cmd)
                    || "1076".equals(cmd))) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    callBack.onFailed("");
                    Utils.goLogin((Activity) context);
                    return null;
                }
                if (("1036".equals(cmd) || "10361".equals(cmd) || "1041".equals(cmd)
                        || "1042".equals(cmd) || "10421".equals(cmd))
                        && !VipManager.getInstance().isVip()
                        && MineFragment.remainVideoDuration < 1) {
                    Utils.goVipCenter(context, 0);
                    callBack.onFailed("请开通会员");
                    return null;
                }
            }


            if (BanManager.getInstance().hasSensitiveWord()
                    && paramJson.equals(BanManager.getInstance().getSensitiveWord())) {
                ToastUtils.show("请调整文案后重试");
                callBack.onFailed("");
                return null;
            }
            // An empty path falls back to /tuiwen/tts. Example: path /tools and cmd 1062 give
            // /tools/api/c=1062&v=3.0&t=<server time>&a=wzzsp.
            RxHttpJsonParam request = RxHttp.postJson((StringUtil.isEmpty(path) ? "/tuiwen/tts" : path) + "/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                    .setDomainToApiIfAbsent()
                    .add("cmd", HttpHelper.getPseudoCommandName(cmd));
            if (StringUtil.isEmpty(paramJson)) {
                request.add("param", null);
            } else {
                if (!paramJson.startsWith("{")) {
                    request.add("param", paramJson);
                } else {
                    HashMap hashMap = GsonUtils.jsonToBean(paramJson, HashMap.class);
                    request.add("param", hashMap);
                }
            }
            // The Disposable is returned for cancelRequest; transport errors go to onPathError
            // without a retry.
            disposable = request.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> requestWithPathResult(cmd, callBack, context, paramJson, string),
                            error -> onPathError(callBack, error));
        } else {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
        }
        return disposable;
    }

    /**
     * Uses the same param enrichment and gates as requestTtsV9Map, but sends v=3.0 and uses
     * handleMapResult, which reads quota codes 406, 407, 408 and 409 instead of the 2003xx codes.
     */
    @SuppressLint("CheckResult")
    public static void requestTtsMap(Context context,
                                     final String cmd, Map<String, Object> paramMap,
                                     final ApiCallbacks.Callback callBack) {
        if ("1075".equals(cmd) || "1035".equals(cmd)
                || "1048".equals(cmd)) {
            if ("1075".equals(cmd) && paramMap != null
                    && paramMap.containsKey("ratio")) {
                Integer ratio = (Integer) paramMap.get("ratio");
                if (ratio == 1 || ratio == 3) {
                    paramMap.put("bgUniqueId", CommonSetting.instance().getVideoBgUniqueNo());
                    paramMap.put("appendBgUrl", CommonSetting.instance().getVideoBgUrl());
                }
            }

            if (paramMap != null) {
                Map<String, Object> fontParam = null;
                if (paramMap.containsKey("fontParam")) {
                    fontParam = (Map<String, Object>) paramMap.get("fontParam");
                }
                if (paramMap.containsKey("fontparam")) {
                    fontParam = (Map<String, Object>) paramMap.get("fontparam");
                }

                if (fontParam != null) {
                    if (!TextUtils.equals(CommonSetting.instance().getStrokeColor(),
                            CommonSetting.instance().getSrtColor())) {
                        fontParam.put("outlineColor", CommonSetting.instance().getStrokeColor());
                        fontParam.put("outlineRatio", 0.2f);
                        paramMap.put("fontParam", fontParam);
                    }
                }
            }
        }
        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
            return;
        }
        // Only 1018 and 1077 skip login here; there is no duplicate guard, so repeated calls with
        // the same map are all sent.
        if (!"1018".equals(cmd)
                && !"1077".equals(cmd)
                && !UserManager.getInstance().isLoggedIn()) {
            callBack.onFailed("");
            Utils.goLogin((Activity) context);
            return;
        }

        if (("1036".equals(cmd) || "10361".equals(cmd)
                || "1041".equals(cmd) || "1042".equals(cmd)
                || "10421".equals(cmd))
                && !VipManager.getInstance().isVip()
                && MineFragment.remainVideoDuration < 1) {
            Utils.goVipCenter(context, 0);
            callBack.onFailed("请开通会员");
            return;
        }

        // The map is serialised with GsonUtils for the comparison, the same form handleMapResult
        // stores when the server lists illegal texts.
        if (BanManager.getInstance().hasSensitiveWord()
                && GsonUtils.beanToJson(paramMap).equals(BanManager.getInstance().getSensitiveWord())) {
            ToastUtils.show("请调整文案后重试");
            callBack.onFailed("");
            return;
        }

        RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .setDomainToApiIfAbsent()
                .add("cmd", HttpHelper.getPseudoCommandName(cmd));
        request.add("param", paramMap);
        // Replies go to handleMapResult and errors to onMapError; nothing is sent again and no
        // Disposable is returned for cancelling.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> handleMapResult(cmd, callBack, context, paramMap, string),
                        error -> onMapError(callBack, error));
    }


    /**
     * Exempt commands, retries and an empty paramJson skip the duplicate check, and a dropped
     * duplicate returns without a callback. There is no network, login or sensitive-word check, and
     * paramJson is always parsed as a map.
     */
    @SuppressLint("CheckResult")
    public static void requestWithRetry(Context context,
                                        final String cmd, final String paramJson, final int count,
                                        final ApiCallbacks.Callback callBack) {
        // Eight commands are exempt. Example: a first call (count 0) for any other command,
        // repeated while isFastDoubleClick(800) returns true with the same non-empty paramJson, is
        // dropped, while a retry with count 1 goes through regardless.
        if (count == 0 && !("1180".equals(cmd) || "1018".equals(cmd)
                || "1184".equals(cmd)
                || "1198".equals(cmd)
                || "1202".equals(cmd)
                || "1203".equals(cmd)
                || "1205".equals(cmd)
                || "1207".equals(cmd)) && (Utils.isFastDoubleClick(800)
                && !StringUtil.isEmpty(lastParams) && !StringUtil.isEmpty(paramJson)
                && lastParams.equals(paramJson))) {
            DebugLog.Logger.warn("系统繁忙：： " + paramJson);
            return;
        }
        // Retries also write lastParams, so after a retry the same text still counts as the
        // previous submission.
        lastParams = paramJson;

        // The /api/api.php path gets no setDomain call, so it resolves against whatever default
        // domain RxHttp is configured with. paramJson must be JSON object text, because it is
        // always parsed into a HashMap.
        RxHttpJsonParam request = RxHttp.postJson("/api/api.php?c=" + cmd + "&v=3.0&a=wzzsp&t=" + DeviceInfoCollector.getInstance().getServerTime())
                .add("cmd", HttpHelper.getCommandName(cmd))
                .add("param", GsonUtils.jsonToBean(paramJson, HashMap.class));
        // handleTtsResult reads replies through the status field; transport errors go to
        // retryRequest, which calls back into this method with count + 1.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> handleTtsResult(cmd, callBack, data),
                        throwable -> retryRequest(count, context, cmd, paramJson, callBack, throwable));
    }


    /**
     * Reply handler for requestCmdRetry. A few commands return early: 1018 returns the NetBean
     * data, and 13007, 13005 and 13009 return the raw body. Every other reply goes through code
     * parsing, sensitive-word bookkeeping, ban and login handling, and a final onSuccess or
     * onFailed.
     */
    private static void handleCmdResponse(String cmd, ApiCallbacks.Callback callBack, Context context, String paramJson, String response) {
        try {
            DebugLog.Logger.debug("result：： " + response);

            // For command 1038 the raw reply is also written to the log file through
            // LogUtils.saveLogFile2.
            if ("1038".equals(cmd)) {
                LogUtils.saveLogFile2("requestDeleteWork result==" + response);
            }
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(response, NetBean.class).getData());
                return;
            }
            if ("13007".equals(cmd) || "13005".equals(cmd) || "13009".equals(cmd)) {
                callBack.onSuccess(response);
                return;
            }

            ChatInfo info = null;
            int code;
            String message;
            // First attempt: read code, message and data as a ChatInfo. getString throws when a
            // key is missing, which moves control to the fallback below.
            try {
                JSONObject jQuery = new JSONObject(response);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);
                // A 405 calls onFailed without returning, so the final dispatch further down also
                // runs and reports the message for the non-200 code.
                if (405 == code)
                    callBack.onFailed(message);
                // Quota messages open the VIP center with argument 1 for VIP users and 0 for
                // others, then report the message; processing still continues to the dispatch
                // below.
                if ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message)) {
                    if (VipManager.getInstance().isVip())
                        Utils.goVipCenter(context, 1);
                    else {
                        Utils.goVipCenter(context, 0);
                    }
                    callBack.onFailed(message);
                }

            } catch (Exception e) {
                // Fallback: the body is parsed again, and when data is object text the whole body
                // is read as a ChatInfo whose code, message and data replace the parsed ones. If
                // this parse also throws, the outer catch reports an empty failure.
                JSONObject jQuery = new JSONObject(response);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                final String data = jQuery.getString("data");
                DebugLog.Logger.debug("code==" + code);
                DebugLog.Logger.debug("message==" + message);
                DebugLog.Logger.debug("dataStr==" + data);
                if (data.startsWith("{")) {
                    ChatInfo localChatInfo = GsonUtils.jsonToBean(response, ChatInfo.class);
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                }
            }

            // A message containing illegalTexts is itself JSON and is read as an IllegalBean. The
            // request text is stored as the sensitive word, so resending the identical paramJson
            // is stopped by the gate in the request methods. Example: a stored {"text":"a"} blocks
            // that exact text but not {"text":"b"}.
            if (message != null && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                // A reply without illegal texts clears the stored word, which lifts the block for
                // the next request of any text.
                BanManager.getInstance().setSensitiveWord("");
            }
            // Code 406 shows BanManager's ban dialog for the sensitive-check event; context is
            // cast to Activity for it.
            if (406 == code) {
                callBack.onFailed("");
                BanManager.getInstance().showBanDialog((Activity) context, UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            } else {
                // 用户id不存在 (the user id does not exist) sends the user to login and reports a fixed
                // prompt instead of the server message.
                if ("用户id不存在".equals(message)) {
                    Utils.goLogin(context);
                    callBack.onFailed("您尚未登录，请先登录!");
                } else {
                    // AppConstants.loggedIn acts as a one-shot flag: the first reply handled after
                    // it is set clears it. If a ban entry for the sensitive-check event exists, it
                    // is removed and an RxEvent userinfo is posted on the refresh tag.
                    if (AppConstants.loggedIn) {
                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        AppConstants.loggedIn = false;
                        if (banInfo != null) {
                            BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                            RxBus.get().post("refresh", new RxEvent("userinfo"));
                        }
                    }
                    DebugLog.Logger.debug("-----------");
                    // Final dispatch: 200 passes the raw body to onSuccess; 400 with 生成失败 is
                    // reported with a replacement prompt; any other code reports the server
                    // message.
                    if (code == 200) {
                        callBack.onSuccess(response);
                    } else if (code == 400) {
                        if (message.equals("生成失败"))
                            callBack.onFailed("存在敏感，请重新生成!");
                        else
                            callBack.onFailed(message);
                    } else {
                        callBack.onFailed(message);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including an unreadable body, ends in onFailed with an empty message
            // after logging.
            DebugLog.Logger.debug("1111  Exception==" + e.getMessage());
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestTtsV9Map. Commands 1018 and 1017 return early; for the rest, the
     * top-level code or the nested data code picks one quota dialog, then sensitive-word, login
     * and final dispatch follow. Unlike handleCmdResponse there is no 406 ban dialog.
     */
    private static void handleMapResponse(String cmd, ApiCallbacks.Callback callBack, Context context, Map paramMap, String response) {
        try {
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(response, NetBean.class).getData());
                return;
            }
            if ("1017".equals(cmd)) {
                callBack.onSuccess(response);
                return;
            }

            ChatInfo info = null;
            int code;
            String message = "";
            try {
                JSONObject jQuery = new JSONObject(response);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);

                if (405 == code)
                    callBack.onFailed(message);
                // Each quota branch matches on either the top-level code or the code inside data,
                // so a reply with code 200 and data code 200307 still opens the image-count
                // dialog.
                if (200307 == code || (null != info && 200307 == info.code)) {
                    // VIP users are offered the fuel-pack page (argument 1) and others the
                    // membership page (argument 0); the branch then calls onFailed with an empty
                    // message.
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择购买加油包生成完整视频", "购买加油包", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 1);
                        });
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择开通会员生成完整视频", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                } else if (407 == code || (null != info && 407 == info.code)
                        || 409 == code || (null != info && 409 == info.code)) {
                    // For 407 or 409, VIP users get a three-button dialog: the first button
                    // dismisses and opens page 1 through onVipClick, and the other two only
                    // dismiss. Non-VIP users get a membership prompt.
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createThreeButtonDialog(context, "提示", "图片资源不足,建议购买加油包制作高质量视频，或使用现有图片制作部分视频(注:效果可能欠佳)。", "购买加油包", "制作部分视频", "取消",
                                (dialog, view) -> onVipClick(context, dialog, view),
                                (dialog, view) -> dialog.dismiss(),
                                (dialog, view) -> dialog.dismiss());
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "AI绘画成片为会员权益，您可使用其他生成方式或功能，开通会员立即解锁完整功能", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                } else if (200306 == code || (null != info && 200306 == info.code)) {
                    // 200306 is the duration shortfall; it follows the same VIP split as 200307.
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createConfirmDialog(context, "提示", "时长不足，购买加油包可继续生成", "购买加油包", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 1);
                        });
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "时长不足，开通会员可继续生成", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                } else if ((200305 == code || (null != info && 200305 == info.code))
                        && !VipManager.getInstance().isVip()) {
                    // 200305 shows a membership prompt only to non-VIP users and makes no callback
                    // here; the final dispatch reports the result.
                    DialogHelper.createConfirmDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 0);
                    });
                }
            } catch (Exception e) {
                // Fallback: Gson reads the whole body as a ChatInfo. If GsonUtils returns null,
                // code is read with JSONObject, and message keeps any value set before the
                // failure. A body that is not JSON at all ends in the outer catch.
                ChatInfo localChatInfo = GsonUtils.jsonToBean(response, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    JSONObject jQuery = new JSONObject(response);
                    code = jQuery.getInt("code");
                }
            }

            // The stored sensitive word here is the serialised paramMap, the same form
            // requestTtsV9Map compares before sending.
            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }

            if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }
                // Only code 200 counts as success; the raw body is passed on unchanged for the
                // caller to parse.
                if (code == 200) {
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestTtsMap. It follows the same flow as handleMapResponse but uses
     * quota codes 406 (image count), 407 or 409 (missing images) and 408 (duration), has no
     * member-only branch, and uses onBuyFuelPackClick for the VIP three-button dialog. Here 406
     * means image count, not the ban dialog used by the command handlers.
     */
    private static void handleMapResult(String cmd, ApiCallbacks.Callback callBack, Context context, Map paramMap, String response) {
        try {
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(response, NetBean.class).getData());
                return;
            }
            if ("1017".equals(cmd)) {
                callBack.onSuccess(response);
                return;
            }

            ChatInfo info = null;
            int code;
            String message = "";
            try {
                JSONObject jQuery = new JSONObject(response);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);

                if (405 == code)
                    callBack.onFailed(message);
                // Quota branch for 406, at top level or in data: VIP users are offered page 1 and
                // others page 0, then onFailed is called with an empty message.
                if (406 == code || (null != info && 406 == info.code)) {
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择购买加油包生成完整视频", "购买加油包", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 1);
                        });
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择开通会员生成完整视频", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                } else if (407 == code || (null != info && 407 == info.code)
                        || 409 == code || (null != info && 409 == info.code)) {
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createThreeButtonDialog(context, "提示", "图片资源不足,建议购买加油包制作高质量视频，或使用现有图片制作部分视频(注:效果可能欠佳)。", "购买加油包", "制作部分视频", "取消",
                                (dialog, view) -> onBuyFuelPackClick(context, dialog, view),
                                (dialog, view) -> dialog.dismiss(),
                                (dialog, view) -> dialog.dismiss());
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "AI绘画成片为会员权益，您可使用其他生成方式或功能，开通会员立即解锁完整功能", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                } else if (408 == code || (null != info && 408 == info.code)) {
                    // 408 is the duration shortfall in this handler.
                    if (VipManager.getInstance().isVip())
                        DialogHelper.createConfirmDialog(context, "提示", "时长不足，购买加油包可继续生成", "购买加油包", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 1);
                        });
                    else {
                        DialogHelper.createConfirmDialog(context, "提示", "时长不足，开通会员可继续生成", "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                }
            } catch (Exception e) {
                // Same fallback order as handleMapResponse: Gson over the whole body, then a bare
                // JSONObject read of code.
                ChatInfo localChatInfo = GsonUtils.jsonToBean(response, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    JSONObject jQuery = new JSONObject(response);
                    code = jQuery.getInt("code");
                }
            }

            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }

            if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }
                if (code == 200) {
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }


    /**
     * 普通参数
     */
    @SuppressLint("CheckResult")
    public static void requestChat(Context context,
                                   final String cmd, final String paramJson, final int count,
                                   final ApiCallbacks.Callback callBack) {
        // Only 1018 bypasses the duplicate guard, and a blocked duplicate is dropped without a
        // callback. The guard does not look at count, so a retry from retryChat with the same
        // paramJson is subject to it as well.
        if (!"1018".equals(cmd) && (Utils.isFastDoubleClick(800)
                && !StringUtil.isEmpty(lastParams) && lastParams.equals(paramJson))) {
            DebugLog.Logger.warn("系统繁忙：： " + paramJson);
            return;
        }
        lastParams = paramJson;

        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
            return;
        }
        // Only 1018 skips the login check on the chat endpoint; there is no VIP check.
        if (!"1018".equals(cmd)) {
            if (!UserManager.getInstance().isLoggedIn()) {
                callBack.onFailed("");
                Utils.goLogin((Activity) context);
                return;
            }
        }


        if (BanManager.getInstance().hasSensitiveWord()
                && paramJson.equals(BanManager.getInstance().getSensitiveWord())) {
            ToastUtils.show("请调整文案后重试");
            callBack.onFailed("");
            return;
        }

        // Chat endpoint: /chat/api/c=<cmd>&v=4&a=wzzsp on the chat domain, with no server-time
        // parameter and the chat command-name mapper.
        RxHttpJsonParam request = RxHttp.postJson("/chat/api/c=" + cmd + "&v=4&a=wzzsp")
                .setDomainToChatIfAbsent()
                .add("cmd", HttpHelper.getChatCommandName(cmd));
        if (StringUtil.isEmpty(paramJson)) {
            request.add("param", null);
        } else {
            if (!paramJson.startsWith("{")) {
                request.add("param", paramJson);
            } else {
                HashMap hashMap = GsonUtils.jsonToBean(paramJson, HashMap.class);
                request.add("param", hashMap);
            }
        }
        // Transport errors go to retryChat, which re-enters this method with count + 1 and repeats
        // every gate, so a retry can still be stopped by the network, login or sensitive-word
        // checks.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> handleChatResult(cmd, callBack, context, paramJson, data),
                        throwable -> retryChat(count, context, cmd, paramJson, callBack, throwable));
    }

    /**
     * Forwards to requestWithRetry with count 0, so the first attempt is subject to the duplicate
     * guard and later retries are not.
     */
    public static void requestWrapped(Context context, String cmd,
                                      String paramJson,
                                      final ApiCallbacks.Callback callBack) {
        requestWithRetry(context, cmd, paramJson, 0, callBack);
    }

    /**
     * Forwards to requestChat with count 0, the same path requestCmdBean takes once its bean is
     * serialised.
     */
    public static void requestSimple(Context context, final String cmd,
                                     final String paramJson,
                                     final ApiCallbacks.Callback callBack) {
        requestChat(context, cmd, paramJson, 0, callBack);
    }

    /**
     * Sends to the /api/api.php path with no gates at all: no duplicate guard, network, login or
     * sensitive-word check. paramJson must be JSON object text. handleApiResult judges replies,
     * and errors are retried through retryApi.
     */
    @SuppressLint("CheckResult")
    public static void requestApi(Context context,
                                  final String cmd, final String paramJson, final int count,
                                  final ApiCallbacks.Callback callBack) {
        RxHttpJsonParam request = RxHttp.postJson("/api/api.php?c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .add("cmd", HttpHelper.getCommandName(cmd))
                .add("param", GsonUtils.jsonToBean(paramJson, HashMap.class));
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> handleApiResult(callBack, data), throwable -> retryApi(count, context, cmd, paramJson, callBack, throwable));
    }

    @SuppressLint("CheckResult")
    public static void requestTts(final String cmd, final String paramJson, final int count,
                                  final ApiCallbacks.Callback callBack) {
        // Needs no Context because it runs no gates, and both its result handler and retry path
        // work without one. The /tuiwen/tts path is used with the plain command-name mapper rather
        // than the pseudo one.
        RxHttpJsonParam request = RxHttp.postJson("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .setDomainToApiIfAbsent()
                .add("cmd", HttpHelper.getCommandName(cmd))
                .add("param", GsonUtils.jsonToBean(paramJson, HashMap.class));
        // handleStatusResult treats only status 0 as success; transport errors go to retryTts with
        // count + 1.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> handleStatusResult(callBack, data), throwable -> retryTts(count, cmd, paramJson, callBack, throwable));
    }

    /**
     * Tools endpoint: only the network and sensitive-word gates run, with no duplicate guard,
     * login or VIP check. Replies go to handleToolsResult, and errors go to onToolsError without a
     * retry.
     */
    @SuppressLint("CheckResult")
    public static void requestTools(Context context, final String cmd,
                                    Map<String, Object> paramMap,
                                    final ApiCallbacks.Callback callBack) {
        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
            return;
        }


        if (BanManager.getInstance().hasSensitiveWord()
                && GsonUtils.beanToJson(paramMap).equals(BanManager.getInstance().getSensitiveWord())) {
            ToastUtils.show("请调整文案后重试");
            callBack.onFailed("");
            return;
        }
        RxHttpJsonParam request = RxHttp.postJson("/tools/api/c=" + cmd + "&v=3.0&t=" + DeviceInfoCollector.getInstance().getServerTime() + "&a=wzzsp")
                .setDomainToApiIfAbsent()
                .add("cmd", HttpHelper.getPseudoCommandName(cmd));
        request.add("param", paramMap);
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> handleToolsResult(callBack, paramMap, context, string),
                        error -> onToolsError(callBack, error));
    }

    /**
     * Photo endpoint: only the network gate runs. The request uses v=9.0 and, through setOkClient,
     * swaps in the OkHttp client from HttpHelper.buildV9Client for this call only.
     */
    @SuppressLint("CheckResult")
    public static void requestPhoto(Context context,
                                    final String cmd,
                                    Map<String, Object> paramMap,
                                    final ApiCallbacks.Callback callBack) {
        if (!Utils.isHasNet(context)) {
            callBack.onFailed("500", "没有网络,请联网");
            callBack.onFailed("没有网络,请联网");
        } else {

            RxHttpJsonParam request = RxHttp.postJson("/tools/photo/api/c=" + cmd + "&v=9.0&a=wzzsp&t=" + DeviceInfoCollector.getInstance().getServerTime())
                    .setOkClient(HttpHelper.buildV9Client())
                    .setDomainToApiIfAbsent()
                    .add("cmd", HttpHelper.getPseudoCommandName(cmd));
            request.add("param", paramMap);
            // handlePhotoResult reads a different reply shape (code as text, a msg field, success
            // code 0); errors go to onPhotoError.
            request.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> handlePhotoResult(context, callBack, string), error -> onPhotoError(callBack, error));
        }

    }


    /**
     * Reply handler for requestTools. It has no command shortcuts, no quota dialogs and no 406 ban
     * dialog: after the code parse and the 405 report it goes straight to sensitive-word
     * bookkeeping, the login check and the final dispatch.
     */
    private static void handleToolsResult(ApiCallbacks.Callback callBack, Map paramMap, Context context, String string) {
        try {
            int code;
            String message = "";
            ChatInfo info = null;
            try {
                JSONObject jQuery = new JSONObject(string);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);
                if (405 == code) {
                    callBack.onFailed(message);
                }
            } catch (Exception e) {
                ChatInfo localChatInfo = GsonUtils.jsonToBean(string, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    JSONObject jQuery = new JSONObject(string);
                    code = jQuery.getInt("code");
                }
            }
            // The serialised paramMap is stored, matching the form requestTools compares before
            // sending.
            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(paramMap));
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }
            if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }
                if (code == 200) {
                    callBack.onSuccess(string);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestPhoto. The reply carries code as text and the message under msg,
     * and success is code "0" rather than 200. Quota codes 200305 to 200307 are handled as in
     * handleMapResponse, but only at the top level.
     */
    private static void handlePhotoResult(Context context, ApiCallbacks.Callback callBack,
                                          String string) {
        // Both start empty so the second block still has values if parsing fails before they are
        // read.
        String codeStr = "";
        String message = "";
        try {
            JSONObject jQuery = new JSONObject(string);
            codeStr = jQuery.getString("code");
            message = jQuery.getString("msg");
            // Codes are compared as strings; a numeric code in the JSON still matches because
            // getString converts it to text.
            if (TextUtils.equals("200307", codeStr)) {
                if (VipManager.getInstance().isVip())
                    DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择购买加油包生成完整视频", "购买加油包", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 1);
                    });
                else {
                    DialogHelper.createConfirmDialog(context, "提示", "剩余图片张数不足，可选择开通会员生成完整视频", "开通会员", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 0);
                    });
                }
                callBack.onFailed("");
            } else if (TextUtils.equals("200306", codeStr)) {
                if (VipManager.getInstance().isVip())
                    DialogHelper.createConfirmDialog(context, "提示", "时长不足，购买加油包可继续生成", "购买加油包", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 1);
                    });
                else {
                    DialogHelper.createConfirmDialog(context, "提示", "时长不足，开通会员可继续生成", "开通会员", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 0);
                    });
                }
                callBack.onFailed("");
            } else if (TextUtils.equals("200305", codeStr)) {
                if (!VipManager.getInstance().isVip()) {
                    DialogHelper.createConfirmDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", (dialog, which) -> {
                        Utils.goVipCenter(context, 0);
                    });
                }
            }
        } catch (Exception e) {
            // A parse failure reports the exception message, and only if that callback throws does
            // the method log and return. Otherwise it continues to the second block with whatever
            // code and message were read.
            try {
                callBack.onFailed(e.getMessage());
            } catch (Exception e1) {
                callBack.onFailed("");
                e1.printStackTrace();
                return;
            }
        }

        try {
            if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }
                // Success is the string 0; any other value, including the empty string left by a
                // failed parse, reports message.
                if (TextUtils.equals("0", codeStr)) {
                    callBack.onSuccess(string);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestChat. Commands 1018 and 1017 return early, and 1011 is treated
     * specially: after reporting illegal texts it stops, and if any exception occurs it reports
     * onSuccess with the raw body instead of a failure.
     */
    private static void handleChatResult(String cmd, ApiCallbacks.Callback callBack, Context context, String paramJson, String data) {
        try {
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(data, NetBean.class).getData());
                return;
            }
            if ("1017".equals(cmd)) {
                callBack.onSuccess(data);
                return;
            }
            ChatInfo info = null;
            int code;
            String message = "";
            try {
                final JSONObject jQuery = new JSONObject(data);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);
                if (405 == code)
                    callBack.onFailed(message);
                // Unlike the other handlers, both quota messages open the VIP center with argument
                // 1 whatever the user's VIP state.
                if ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message)) {
                    Utils.goVipCenter(context, 1);
                    callBack.onFailed(message);
                }
            } catch (Exception e) {
                // Fallback: Gson over the whole body, then a bare code read, as in
                // handleMapResponse.
                ChatInfo localChatInfo = GsonUtils.jsonToBean(data, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    final JSONObject jQuery = new JSONObject(data);
                    code = jQuery.getInt("code");
                }
            }
            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
                // For 1011 the illegal-text failure ends handling, so the 406, login and final
                // dispatch steps are skipped; other commands continue.
                if ("1011".equals(cmd))
                    return;
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }
            // 406 opens the ban dialog for the sensitive-check event before any login or success
            // handling.
            if (406 == code) {
                callBack.onFailed("");
                BanManager.getInstance().showBanDialog((Activity) context, UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            } else {
                if ("用户id不存在".equals(message)) {
                    Utils.goLogin((Activity) context);
                    callBack.onFailed("您尚未登录，请先登录!");
                } else {
                    if (AppConstants.loggedIn) {
                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        AppConstants.loggedIn = false;
                        if (banInfo != null) {
                            BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                            RxBus.get().post("refresh", new RxEvent("userinfo"));
                        }
                    }
                    if (code == 200) {
                        callBack.onSuccess(data);
                    } else {
                        callBack.onFailed(message);
                    }
                }
            }
        } catch (Exception e) {
            // An exception for 1011 still reports success with the raw body, so its caller must
            // cope with replies that did not parse.
            if ("1011".equals(cmd)) {
                callBack.onSuccess(data);
            } else {
                callBack.onFailed("");
            }
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestCmdWithLogin. Command 1062 logs both the request and the reply to
     * the log file, and 1038 logs the reply; 1018, 1017 and 13005 return early. Quota messages
     * open a dialog that shows the server's own message text.
     */
    private static void handleCmdResult(String cmd, String paramJson, ApiCallbacks.Callback callBack, Context context, String string) {
        try {
            DebugLog.Logger.debug("result：： " + string);
            if ("1062".equals(cmd)) {
                LogUtils.saveLogFile2("去字幕 请求参数 request==" + paramJson);
                LogUtils.saveLogFile2("去字幕 返回参数 result==" + string);
            }

            if ("1038".equals(cmd)) {
                LogUtils.saveLogFile2("requestDeleteWork result==" + string);
            }
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(string, NetBean.class).getData());
                return;
            }
            // The | operator evaluates both equals calls; the outcome is the same as with ||.
            if ("1017".equals(cmd)
                    | "13005".equals(cmd)) {
                callBack.onSuccess(string);
                return;
            }

            ChatInfo info = null;
            int code = -1;
            String message;
            try {
                JSONObject jQuery = new JSONObject(string);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);
                if (405 == code)
                    callBack.onFailed(message);
                // Triggers on either exact quota message or any message containing 余额不足. VIP users
                // are offered page 1 and others page 0, and onFailed gets an empty message.
                if (!TextUtils.isEmpty(message) && ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message) || message.contains("余额不足"))) {
                    if (VipManager.getInstance().isVip()) {
                        DialogHelper.createConfirmDialog(context, "提示", message, "购买加油包", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 1);
                        });
                    } else {
                        DialogHelper.createConfirmDialog(context, "提示", message, "开通会员", "取消", (dialog, which) -> {
                            Utils.goVipCenter(context, 0);
                        });
                    }
                    callBack.onFailed("");
                }
            } catch (Exception e) {
                JSONObject jQuery = new JSONObject(string);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                final String data = jQuery.getString("data");
                // When data is object text, the whole body is read as a ChatInfo; otherwise the
                // code and message read just above are kept.
                if (data.startsWith("{")) {
                    ChatInfo localChatInfo = GsonUtils.jsonToBean(string, ChatInfo.class);
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                }
            }

            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }

            // 406 shows the ban dialog, and the login branch is chained with else-if, so a 406
            // reply never reaches the success dispatch.
            if (406 == code) {
                callBack.onFailed("");
                BanManager.getInstance().showBanDialog((Activity) context, UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            } else if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }

                if (code == 200) {
                    callBack.onSuccess(string);
                } else if (code == 400) {
                    // 400 with 生成失败 is reported with a replacement prompt; other 400 messages pass
                    // through.
                    if ("生成失败".equals(message))
                        callBack.onFailed("存在敏感词，请重新生成!");
                    else
                        callBack.onFailed(message);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestDeprecated. It has no command shortcuts, no 405 report and no quota
     * handling: it parses code, message and data, then does sensitive-word bookkeeping, the 406
     * ban dialog, the login check and the final dispatch on code 200.
     */
    private static void handleGetResponse(String paramJson, ApiCallbacks.Callback callBack, Context context, String string) {
        try {
            int code;
            ChatInfo info = null;
            String message = "";
            try {
                JSONObject jQuery = new JSONObject(string);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);
            } catch (Exception e) {
                // Fallback: Gson over the whole body. If GsonUtils returns null, only code is
                // recovered, and message stays as set before the failure.
                ChatInfo localChatInfo = GsonUtils.jsonToBean(string, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    JSONObject jQuery = new JSONObject(string);
                    code = jQuery.getInt("code");
                    info = null;
                }
            }
            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }

            if (406 == code) {
                callBack.onFailed("");
                BanManager.getInstance().showBanDialog((Activity) context, UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            } else {
                if ("用户id不存在".equals(message)) {
                    Utils.goLogin((Activity) context);
                    callBack.onFailed("您尚未登录，请先登录!");
                } else {

                    if (AppConstants.loggedIn) {
                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        AppConstants.loggedIn = false;
                        if (banInfo != null) {
                            BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                            RxBus.get().post("refresh", new RxEvent("userinfo"));
                        }
                    }

                    if (code == 200) {
                        callBack.onSuccess(string);
                    } else {
                        callBack.onFailed(message);
                    }
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Retries while count is below MAX_RETRY_COUNT. The throwable is not inspected, so every
     * transport error is retried the same way. Example: the sixth failure arrives with count 5 and
     * reports 999 and 数据获取失败.
     */
    private static void retryChat(int count, Context context, String cmd, String paramJson, ApiCallbacks.Callback callBack, Throwable throwable) {
        if (count < MAX_RETRY_COUNT) {
            requestChat(context, cmd, paramJson, count + 1, callBack);
        } else {
            callBack.onFailed("999", "数据获取失败");
            callBack.onFailed("数据获取失败");
        }
    }

    /**
     * Same rule as retryChat, applied to requestApi; requestApi has no gates, so each retry is
     * sent directly.
     */
    private static void retryApi(int count, Context context, String cmd, String paramJson, ApiCallbacks.Callback callBack, Throwable throwable) {
        if (count < MAX_RETRY_COUNT) {
            requestApi(context, cmd, paramJson, count + 1, callBack);
        } else {
            callBack.onFailed("999", "数据获取失败");
            callBack.onFailed("数据获取失败");
        }
    }

    /**
     * Same rule, applied to requestTts; no Context is needed because requestTts takes none.
     */
    private static void retryTts(int count, String cmd, String paramJson, ApiCallbacks.Callback callBack, Throwable throwable) {
        if (count < MAX_RETRY_COUNT) {
            requestTts(cmd, paramJson, count + 1, callBack);
        } else {
            callBack.onFailed("999", "数据获取失败");
            callBack.onFailed("数据获取失败");
        }
    }

    /**
     * Same retry rule as retryChat; a retry (count above 0) is not taken for a double tap.
     */
    private static void retryRequest(int count, Context context, String cmd, String paramJson, ApiCallbacks.Callback callBack, Throwable throwable) {
        if (count < MAX_RETRY_COUNT) {
            requestWithRetry(context, cmd, paramJson, count + 1, callBack);
        } else {
            callBack.onFailed("999", "数据获取失败");
            callBack.onFailed("数据获取失败");
        }
    }

    /**
     * Tools errors are not retried; the throwable is ignored and the failure is reported through
     * both overloads with code 999.
     */
    private static void onToolsError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    /**
     * Fuel-pack button of the three-button dialog in handleMapResponse: it dismisses first, then
     * opens the VIP center with argument 1.
     */
    private static void onVipClick(Context context, CommonDialog dialog, View v) {
        dialog.dismiss();
        Utils.goVipCenter(context, 1);
    }

    /**
     * Same action as onVipClick, used by the three-button dialog in handleMapResult.
     */
    private static void onBuyFuelPackClick(Context context, CommonDialog dialog, View v) {
        dialog.dismiss();
        Utils.goVipCenter(context, 1);
    }

    /**
     * The error handlers from here down differ only in which request they serve; each reports 999
     * and 数据获取失败 through both overloads without retrying.
     */
    private static void onDeprecatedError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onPhotoError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onPathError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onTtsV9Error(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onMapError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onRequestCmdError(ApiCallbacks.Callback callBack, Throwable throwable) {
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    private static void onSendError(ApiCallbacks.Callback callBack, Throwable throwable) {
        // onSendError is the only error handler that logs the throwable before reporting.
        DebugLog.Logger.debug("1111  throwable==" + throwable.toString());
        callBack.onFailed("999", "数据获取失败");
        callBack.onFailed("数据获取失败");
    }

    /**
     * Reply handler for requestWithPath. Commands 1018 and 1017 return early. Quota messages open
     * the VIP center directly, with argument 1 for VIP users and 0 otherwise, without a dialog.
     * The usual sensitive-word, 406 ban, login and code-200 dispatch then follow.
     */
    private static void requestWithPathResult(String cmd, ApiCallbacks.Callback callBack, Context context, String paramJson, String string) {
        try {
            if ("1018".equals(cmd)) {
                callBack.onSuccess(GsonUtils.jsonToBean(string, NetBean.class).getData());
                return;
            }
            if ("1017".equals(cmd)) {
                callBack.onSuccess(string);
                return;
            }

            ChatInfo info = null;
            int code;
            String message = "";
            try {
                JSONObject jQuery = new JSONObject(string);
                code = jQuery.getInt("code");
                message = jQuery.getString("message");
                info = GsonUtils.jsonToBean(jQuery.getString("data"), ChatInfo.class);

                if (405 == code)
                    callBack.onFailed(message);
                if ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message)) {
                    if (VipManager.getInstance().isVip())
                        Utils.goVipCenter(context, 1);
                    else {
                        Utils.goVipCenter(context, 0);
                    }
                    callBack.onFailed(message);
                }

            } catch (Exception e) {
                // Fallback order: Gson over the whole body, then a bare code read with JSONObject.
                ChatInfo localChatInfo = GsonUtils.jsonToBean(string, ChatInfo.class);
                if (localChatInfo != null) {
                    code = localChatInfo.code;
                    message = localChatInfo.message;
                    info = localChatInfo.data;
                } else {
                    JSONObject jQuery = new JSONObject(string);
                    code = jQuery.getInt("code");
                }
            }

            if (null != message && message.contains("illegalTexts")) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                IllegalBean illegalBean = GsonUtils.jsonToBean(message, IllegalBean.class);
                callBack.onFailed("200", illegalBean.getIllegalTexts());
            } else if (null != info && null != info.getIllegalTexts()
                    && !info.getIllegalTexts().isEmpty()) {
                BanManager.getInstance().setSensitiveWord(paramJson);
                callBack.onFailed("200", info.getIllegalTexts());
            } else {
                BanManager.getInstance().setSensitiveWord("");
            }

            if (406 == code) {
                callBack.onFailed("");
                BanManager.getInstance().showBanDialog((Activity) context, UserManager.getInstance().EVENT_SENSITIVE_CHECK);
            } else if ("用户id不存在".equals(message)) {
                Utils.goLogin((Activity) context);
                callBack.onFailed("您尚未登录，请先登录!");
            } else {
                if (AppConstants.loggedIn) {
                    BanInfo banInfo = BanManager.getInstance().getBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                    AppConstants.loggedIn = false;
                    if (banInfo != null) {
                        BanManager.getInstance().removeBanInfo(UserManager.getInstance().EVENT_SENSITIVE_CHECK);
                        RxBus.get().post("refresh", new RxEvent("userinfo"));
                    }
                }
                if (code == 200) {
                    callBack.onSuccess(string);
                } else {
                    callBack.onFailed(message);
                }
            }
        } catch (Exception e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestTts: status 0 is success, and any other status hands the whole body
     * to onFailed. A missing status throws JSONException, which reports an empty failure.
     */
    private static void handleStatusResult(ApiCallbacks.Callback callBack, String data) {
        try {
            final JSONObject jQuery = new JSONObject(data);
            final String status = jQuery.getString("status");
            if (status.equals("0")) {
                callBack.onSuccess(data);
            } else {
                callBack.onFailed(data);
            }
        } catch (JSONException e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestApi. getString converts a numeric code to text, so code 200 matches
     * as a number or a string. Example: {"code":500,"status":"1","descinfo":"x"} reports x, while
     * {"code":500} with no status throws on getString and reports an empty failure.
     */
    private static void handleApiResult(ApiCallbacks.Callback callBack, String data) {
        try {
            final JSONObject jQuery = new JSONObject(data);
            if (jQuery.has("code")) {
                final String status = jQuery.getString("code");
                if (status.equals("200")) {
                    callBack.onSuccess(data);
                } else if (!StringUtil.isEmpty(jQuery.getString("status"))) {
                    callBack.onFailed(jQuery.getString("descinfo"));
                } else {
                    callBack.onFailed(data);
                }
            } else {
                // Without a code key, a non-empty status reports descinfo, otherwise the raw body
                // is reported; a missing status or descinfo ends in the catch.
                if (!StringUtil.isEmpty(jQuery.getString("status"))) {
                    callBack.onFailed(jQuery.getString("descinfo"));
                    return;
                }
                callBack.onFailed(data);
            }
        } catch (JSONException e) {
            callBack.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * Reply handler for requestWithRetry. Command 1106 returns the raw body. A reply without a
     * status field also counts as success, and status 0 is success. Any other status reports
     * descinfo, and a missing descinfo falls to the outer catch, which reports 数据获取失败.
     */
    private static void handleTtsResult(String cmd, ApiCallbacks.Callback callBack, String data) {
        try {
            if (cmd.equals("1106")) {
                callBack.onSuccess(data);
                return;
            }
            final JSONObject jQuery = new JSONObject(data);
            String status = "";
            try {
                status = jQuery.getString("status");
            } catch (JSONException e) {
                callBack.onSuccess(data);
                return;
            }
            if (status.equals("0")) {
                callBack.onSuccess(data);
            } else {
                callBack.onFailed(jQuery.getString("descinfo"));
            }
        } catch (JSONException e) {
            callBack.onFailed("数据获取失败");
            e.printStackTrace();
        }
    }

    /**
     * 取消网络请求
     */
    public static void cancelRequest(Disposable disposable) {
        // Null and already-disposed handles are ignored, so the null returned by a stopped request
        // can be passed in; once disposed, no reply or error handler runs for that request.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
