/*
 * Screens user text for sensitive words and reports a verdict through a TextChecker, or relays
 * server replies through a FailableCallback. The TextChecker paths first scan the shared KEYWORDS
 * cache by substring, then call a remote moderation service, and words flagged by the Green scan
 * and by requestCheckText are added to that cache so repeated text is caught locally next time.
 * sensitivityBaiduCheck fetches a token and checks the text; on a compliant verdict it chains into
 * sensitivityHuaweiCheck, and a fixed device-token value diverts it to the Green text scan
 * instead. These paths report through the static listener, so sensitivityCheck with a listener or
 * sensitivityBaiduCheck must set it first. The FailableCallback methods send the text to the app's
 * own server under request codes 1011, 1040 and 1070.
 */
package com.py.wzzsp.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.green.model.v20180509.TextScanRequest;
import com.aliyuncs.http.FormatType;
import com.aliyuncs.http.HttpResponse;
import com.aliyuncs.http.MethodType;
import com.aliyuncs.profile.DefaultProfile;
import com.google.gson.Gson;
import com.py.app.AppConstants;
import com.py.app.network.AccessTokenFetcher;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.TextModerationClient;
import com.py.wzzsp.network.bean.Data;
import com.py.wzzsp.network.bean.SensitivityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.FailableCallback;
import app.callback.TextChecker;
import com.py.wzzsp.utils.LogUtils.Logger;

public class SensitivityCheckUtils {

    private static final String TAG = "Utils";
    /**
     * Shared verdict receiver for every TextChecker path. It is read when a result is delivered,
     * not captured per call, so starting a second check before the first answers sends the first
     * check's result to the new listener.
     */
    public static TextChecker listener;

    /**
     * Words to block locally; every TextChecker path scans it with String.contains before any
     * network call. CopyOnWriteArrayList lets worker threads append flagged words while another
     * thread iterates it. Appends are not deduplicated, so a word flagged twice appears twice. It
     * stays empty until initKeyWord runs or a service flags something.
     */
    public static List<String> KEYWORDS = new CopyOnWriteArrayList<>();

    /**
     * Sets the shared listener and at once reports result 0 with no keywords, on the calling
     * thread, without looking at content.
     */
    public static void sensitivityCheck(Context context, String content, TextChecker listener) {
        SensitivityCheckUtils.listener = listener;
        listener.checkText(0, null, "");
    }

    /**
     * Runs the Green text scan on a new thread, so the verdict arrives off the calling thread. The
     * verdict is 1 with the matched words on a hit, 0 when nothing is blocked, and 2 on any
     * failure, because exceptions inside the thread are caught there.
     */
    public static void sensitivityCheck(Context mContext, String originContent) throws Exception {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // content holds the copy that may be truncated and is sent to the service, while
                // the keyword scan below uses the full originContent.
                String content = originContent;

                // A cached word found anywhere in the text ends the check with result 1 and that
                // word, and no request is sent. The first matching entry in list order wins.
                if (!KEYWORDS.isEmpty()) {
                    for (String item : KEYWORDS) {
                        if (originContent.contains(item)) {
                            listener.checkText(1, KEYWORDS, item);
                            return;
                        }
                    }
                }

                // Texts over 10000 characters are cut to their first 8000. For example, 12000
                // characters send 8000, while exactly 10000 are sent whole.
                if (originContent.length() > 10000) {
                    content = originContent.substring(0, 8000);
                }

                try {
                    DefaultProfile profile = DefaultProfile
                            .getProfile("cn-shanghai",
                                    "YOUR_ACCESS_KEY_ID",
                                    "YOUR_ACCESS_KEY_SECRET");
                    DefaultProfile.addEndpoint("cn-shanghai", "cn-shanghai", "Green",
                            com.py.wzzsp.network.rxhttp.ApiClient.host.replaceFirst("^https?://", ""));
                    IAcsClient client = new DefaultAcsClient(profile);
                    TextScanRequest textScanRequest = new TextScanRequest();
                    textScanRequest.setAcceptFormat(FormatType.JSON); // 指定api返回格式
                    textScanRequest.setHttpContentType(FormatType.JSON);
                    textScanRequest.setMethod(MethodType.POST); // 指定请求方法
                    textScanRequest.setEncoding("UTF-8");
                    textScanRequest.setRegionId("cn-shanghai");
                    // Builds a single task with a random dataId. Together with the antispam scene,
                    // the body becomes
                    // {"scenes":["antispam"],"tasks":[{"dataId":...,"content":...}]}.
                    List<Map<String, Object>> tasks = new ArrayList<Map<String, Object>>();
                    Map<String, Object> task1 = new LinkedHashMap<String, Object>();
                    task1.put("dataId", UUID.randomUUID().toString());
                    task1.put("content", content);
                    tasks.add(task1);
                    JSONObject data = new JSONObject();

                    /**
                     * 检测场景，文本垃圾检测传递：antispam
                     **/
                    data.put("scenes", Arrays.asList("antispam"));
                    data.put("tasks", tasks);
                    textScanRequest.setHttpContent(data.toJSONString().getBytes("UTF-8"), "UTF-8", FormatType.JSON);

                    // Timeouts are in milliseconds: 3 seconds to connect and 6 to read. A timeout
                    // throws from doAction and ends in result 2 through the catch.
                    textScanRequest.setConnectTimeout(3000);
                    textScanRequest.setReadTimeout(6000);

                    HttpResponse httpResponse = client.doAction(textScanRequest);

                    // An unsuccessful HTTP response reports 2 without parsing the body.
                    if (httpResponse.isSuccess()) {
                        JSONObject scrResponse = JSON.parseObject(new String(httpResponse.getHttpContent(), "UTF-8"));
                        // getInteger returns an Integer, so a missing code unboxes null and
                        // throws, which the catch turns into result 2.
                        if (200 == scrResponse.getInteger("code")) {
                            JSONArray taskResults = scrResponse.getJSONArray("data");
                            String keyword = "";
                            // Any task whose code is not 200 ends the scan with result 2 at once,
                            // even if words from earlier tasks were already added to KEYWORDS.
                            for (Object taskResult : taskResults) {
                                if (200 != ((JSONObject) taskResult).getInteger("code")) {
                                    listener.checkText(2, null, "");
                                    return;
                                }
                                if (200 == ((JSONObject) taskResult).getInteger("code")) {
                                    JSONArray sceneResults = ((JSONObject) taskResult).getJSONArray("results");
                                    for (Object sceneResult : sceneResults) {
                                        String scene = ((JSONObject) sceneResult).getString("suggestion");
                                        // Only the block suggestion collects words; any other
                                        // suggestion leaves keyword unchanged, so the text counts
                                        // as clean. Each detail's contexts are both cached and
                                        // joined with commas; for example, contexts "a" then "b"
                                        // give "a,b".
                                        if (scene.equals("block")) {
                                            JSONArray details = ((JSONObject) sceneResult).getJSONArray("details");
                                            for (Object detail : details
                                            ) {
                                                JSONArray contextArray = ((JSONObject) detail).getJSONArray("contexts");
                                                // The double cast lets the for-each treat JSONArray
                                                // entries as JSONObject. An entry of another type
                                                // fails with ClassCastException, which is reported
                                                // as 2.
                                                for (JSONObject item : (Iterable<JSONObject>) (Iterable) contextArray
                                                ) {
                                                    String keywordItem = item.getString("context");
                                                    KEYWORDS.add(keywordItem);
                                                    if (StringUtil.isEmpty(keyword)) {
                                                        keyword = keywordItem;

                                                    } else {
                                                        keyword = keyword + "," + keywordItem;

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // An empty keyword means no block was found, giving result 0.
                            // Otherwise the result is 1 with the whole cache and the joined words.
                            if (StringUtil.isEmpty(keyword)) {
                                listener.checkText(0, null, "");

                            } else {
                                listener.checkText(1, KEYWORDS, keyword);
                            }

                        } else {
                            listener.checkText(2, null, "");
                        }
                    } else {
                        listener.checkText(2, null, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.checkText(2, null, "");
                }
            }
        }).start();
    }

    /**
     * Empties the current list, then initKeyWord swaps in a new list holding only the seed words,
     * so every learned word is dropped.
     */
    public static void clearKeyWord() {
        KEYWORDS.clear();
        initKeyWord();
    }

    public static void initKeyWord() {
        // A new list object replaces the field, and it is seeded with four fixed phrases. A check
        // thread already iterating the old list keeps its own snapshot.
        KEYWORDS = new CopyOnWriteArrayList<>();
        KEYWORDS.add("Tiananmen Square Event");
        KEYWORDS.add("Revolución Cultural");
        KEYWORDS.add("문화대혁명");
        KEYWORDS.add("the Great Cultural Revolution");
    }

    /**
     * Sends originText with the fetched token through AccessTokenFetcher and turns the JSON reply
     * into a verdict on the static listener. conclusionType 1 passes the text on to
     * sensitivityHuaweiCheck for a second check, 4 reports 2, and any other value reports 1 with
     * the hit words.
     */
    private static void requestCheckText(Context context, String token, String originText) {
        AccessTokenFetcher accessTokenFetcher = new AccessTokenFetcher(context);
        accessTokenFetcher.checkTextWithToken(token, originText, new FailableCallback() {
            @Override
            public void onSuccess(String str) {
                // Gson maps the reply onto SensitivityInfo. The same class is used for the top
                // level, each entry of data, each hit and each hit position.
                SensitivityInfo sensitivityInfo = new Gson().fromJson(str, SensitivityInfo.class);

                int conclusionType = sensitivityInfo.conclusionType;

                if (conclusionType == 1) {
                    try {
                        // The second check delivers the final verdict. If starting it throws, the
                        // exception is only printed and no result is sent.
                        SensitivityCheckUtils.sensitivityHuaweiCheck(context, originText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //合规
                } else if (conclusionType == 4) {
                    listener.checkText(2, null, "");

                } else {
                    //其余为不合规内容
                    SensitivityInfo sensitivityInfoData = sensitivityInfo.data.get(0);

                    String keyword = "";
                    List<SensitivityInfo> hits = sensitivityInfoData.hits;
                    for (int i = 0; i < hits.size(); i++) {
                        List<SensitivityInfo> wordHitPositions = sensitivityInfoData.hits.get(i).wordHitPositions;
                        if (wordHitPositions != null && !wordHitPositions.isEmpty()) {

                            for (int j = 0; j < wordHitPositions.size(); j++) {

                                KEYWORDS.add(wordHitPositions.get(j).keyword);
                                if (StringUtil.isNotEmpty(keyword)) {
                                    keyword = keyword + "," + wordHitPositions.get(j).keyword;

                                } else {
                                    keyword = wordHitPositions.get(j).keyword;
                                }
                            }
                        } else {
                            //没有敏感词组
                            KEYWORDS.add(originText);
                            if (StringUtil.isNotEmpty(keyword)) {
                                keyword = keyword + "," + originText;

                            } else {
                                keyword = originText;
                            }
                        }
                    }
                    // Result 1 carries the whole cache, not only this call's words; the joined
                    // string holds just the words from this call.
                    listener.checkText(1, KEYWORDS, keyword);
                }
            }

            @Override
            public void onFailed(String error) {
                //请求失败
                Logger.log("sensitivityCheck:: " + error);
                // Request failures are logged and reported as result 2.
                listener.checkText(2, null, "");

            }
        });

    }


    /**
     * Sets the shared listener, then picks a path. A cached device token equal to the fixed value
     * sends the text to the Green scan on a background thread. Otherwise the local scan runs on
     * the calling thread, and only when it finds no hit is a token fetched and requestCheckText
     * called.
     */
    public static void sensitivityBaiduCheck(Context context, String content, TextChecker listener) {
        SensitivityCheckUtils.listener = listener;

        // The cached token is the receiver of equals, so a null token makes this call throw.
        if (AppConstants.cachedDeviceToken.equals("jlad")) {
            try {
                SensitivityCheckUtils.sensitivityCheck(context, content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (!KEYWORDS.isEmpty()) {
            for (String item : KEYWORDS) {
                if (content.contains(item)) {
                    listener.checkText(1, KEYWORDS, item);
                    return;
                }
            }
        }

        AccessTokenFetcher accessTokenFetcher = new AccessTokenFetcher(context);
        // The token arrives in onSuccess and is passed on with the full, untruncated content;
        // unlike the Green path, nothing is cut here.
        accessTokenFetcher.requestToken(new FailableCallback() {
            @Override
            public void onSuccess(String str) {
                SensitivityCheckUtils.requestCheckText(context, str, content);
            }
        });
    }

    /**
     * Runs the local scan and then TextModerationClient, both on a new thread, and forwards the
     * client's verdict unchanged. Unlike the other two service paths, words flagged here are not
     * added to KEYWORDS.
     */
    public static void sensitivityHuaweiCheck(Context mContext, String content) throws Exception {

        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!KEYWORDS.isEmpty()) {
                    for (String item : KEYWORDS) {
                        if (content.contains(item)) {
                            listener.checkText(1, KEYWORDS, item);
                            return;
                        }
                    }
                }
                TextModerationClient client = new TextModerationClient(mContext);
                client.moderateText(content, new TextChecker() {
                    @Override
                    public void checkText(int checkResult, List<String> keywords, String sensitiveWords) {
                        // listener is read when the client answers, so the verdict goes to
                        // whichever listener was set last.
                        listener.checkText(checkResult, keywords, sensitiveWords);
                    }
                });
            }
        }).start();
    }

    /**
     * Posts {"content": content} as JSON through requestChat with code 1011 and the fixed argument
     * 0. Each of the four callbacks is relayed unchanged, and a null listener simply drops the
     * result.
     */
    public static void sensitivityTextCheck(Context context, String content, FailableCallback listener) {
        Map<String, Object> params = new HashMap<>();
        String encryptContent = content;
        params.put("content", encryptContent);
        ApiClient.requestChat(context, "1011", GsonUtils.beanToJson(params), 0, new FailableCallback() {
            @Override
            public void onSuccess(String response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFailed(String error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }

            @Override
            public void onFailed(String code, String err) {
                if (listener != null) {
                    listener.onFailed(code, err);
                }
            }

            @Override
            public void onFailed(String s, List<String> error) {
                if (listener != null) {
                    listener.onFailed(s, error);
                }
            }
        });
    }

    // Checks the text with request 1040, then submits it with request 1070.
    public static void tweetSensitivityCheck(Context context, final String originTestContent, boolean aiCreate, FailableCallback listener) {
        // Request 1040 gets the text and aiCreate. Only when both the outer code and the inner
        // data.code of its reply are 200 is the text sent with request 1070, and aiCreate is not
        // included then.
        Map<String, Object> params = new HashMap<>();
        String encodeValue = originTestContent;
        params.put("text", encodeValue);
        params.put("aiCreate", aiCreate);
        ApiClient.requestTtsMap(context, "1040", params, new FailableCallback() {
            @Override
            public void onSuccess(String s) {
                // GsonUtils.buildGson parses the 1040 reply into Data, where the nested data.code
                // is the check verdict.
                Data data = GsonUtils.buildGson().fromJson(s, Data.class);
                if (data.code == 200 && data.data.code == 200) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("text", originTestContent);

                    ApiClient.requestBeanWithLogin(context, "1070", params, new FailableCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (listener != null) {
                                // Success passes back the original text, not the 1070 response
                                // body.
                                listener.onSuccess(originTestContent);
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                // A 1070 failure is forwarded as reported by request 1070.
                                listener.onFailed(error);
                            }
                        }

                        @Override
                        public void onFailed(String code, String error) {
                            if (listener != null) {
                                listener.onFailed(code, error);
                            }
                        }

                        @Override
                        public void onFailed(String code, List<String> error) {
                            if (listener != null) {
                                // The code from request 1070 is replaced by the 1040 inner code,
                                // which is always 200 on this branch, so this overload reports
                                // "200" with 1070's error list.
                                listener.onFailed("" + data.data.code, error);
                            }
                        }
                    });

                } else {
                    if (listener != null) {
                        // A failed check reports its inner code with a null list; for example, an
                        // inner code of 403 gives onFailed("403", null). The cast selects the list
                        // overload over onFailed(String, String).
                        listener.onFailed("" + data.data.code, (List<String>) null);
                    }
                }
            }

            @Override
            public void onFailed(String s, String err) {
                // Failures of the 1040 request itself are relayed exactly as received.
                if (listener != null) {
                    listener.onFailed(s, err);
                }
            }

            @Override
            public void onFailed(String s, List<String> err) {
                if (listener != null) {
                    listener.onFailed(s, err);
                }
            }

            @Override
            public void onFailed(String error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }


    // Submits the text with request 1070 only.
    public static void tweetSensitivityCheck2(Context context, final String originTestContent, FailableCallback listener) {
        // Skips the 1040 check. All four 1070 callbacks are relayed with their own codes, and
        // success returns the original text.
        Map<String, Object> params = new HashMap<>();
        String encodeValue = originTestContent;
        params.put("text", encodeValue);
        ApiClient.requestBeanWithLogin(context, "1070", params, new FailableCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (listener != null) {
                            listener.onSuccess(originTestContent);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (listener != null) {
                            listener.onFailed(error);
                        }
                    }

                    @Override
                    public void onFailed(String code, String error) {
                        if (listener != null) {
                            listener.onFailed(code, error);
                        }
                    }

                    @Override
                    public void onFailed(String code, List<String> error) {
                        if (listener != null) {
                            listener.onFailed(code, error);
                        }
                    }
                }

        );
    }


    // Checks the text with request 1040, then submits it with request 1070.
    public static void tweetSensitivityCheck3(Context context, boolean aiCreate, final String originTestContent, FailableCallback listener) {
        // Follows the same flow as tweetSensitivityCheck with the aiCreate and text parameters
        // swapped, and success likewise gives back the original text.
        Map<String, Object> params = new HashMap<>();
        String encodeValue = originTestContent;
        params.put("text", encodeValue);
        params.put("aiCreate", aiCreate);
        ApiClient.requestTtsMap(context, "1040", params, new FailableCallback() {
            @Override
            public void onSuccess(String s) {
                Data data = GsonUtils.buildGson().fromJson(s, Data.class);
                if (data.code == 200 && data.data.code == 200) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("text", originTestContent);

                    ApiClient.requestBeanWithLogin(context, "1070", params, new FailableCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (listener != null) {
                                listener.onSuccess(originTestContent);
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                listener.onFailed(error);
                            }
                        }

                        @Override
                        public void onFailed(String code, String error) {
                            if (listener != null) {
                                listener.onFailed(code, error);
                            }
                        }

                        @Override
                        public void onFailed(String code, List<String> error) {
                            if (listener != null) {
                                // As in tweetSensitivityCheck, the list overload reports the 1040
                                // inner code, which is 200 here, instead of the code from 1070.
                                listener.onFailed("" + data.data.code, error);
                            }
                        }
                    });

                } else {
                    if (listener != null) {
                        // A failed check reports the inner code with a null list, selected by the
                        // cast as in the other variant.
                        listener.onFailed("" + data.data.code, (List<String>) null);
                    }
                }
            }

            @Override
            public void onFailed(String s, String err) {
                if (listener != null) {
                    listener.onFailed(s, err);
                }
            }

            @Override
            public void onFailed(String s, List<String> err) {
                if (listener != null) {
                    listener.onFailed(s, err);
                }
            }

            @Override
            public void onFailed(String error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }

}
