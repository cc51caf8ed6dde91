/*
 * Encrypts outgoing request bodies and decrypts incoming response bodies, as an OkHttp
 * interceptor, for calls whose URL carries a c= command. intercept takes the command from the
 * query string, or from the raw text after c=. It passes that command and the URL text before c=
 * to encryptRequest, proceeds down the chain, then hands the response to decryptResponse with the
 * same two values. The URL text chooses the routine: bizHostUrl uses the PY variants of Base64DES,
 * and serverUrl, ttsUrl and streamUrl use the 2 variants, with the command as the second argument.
 */
package com.py.wzzsp.network.rxhttp;

import android.text.TextUtils;

import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import com.py.wzzsp.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataEncryptInterceptor implements Interceptor {
    private static final String TAG = "DataEncryptInterceptor";

    // 请求数据加密
    private Request encryptRequest(Request originalRequest, String cmd, String urlParam) throws IOException {
        // A request without a body, such as a plain GET, is returned unchanged.
        RequestBody requestBody = originalRequest.body();

        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a buffer and read as UTF-8 unless its content type names
            // another charset.
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            String string = buffer.readString(charset);
            LogUtils.d("encrypt" + "  cmd==" + cmd + " string==" + string);

            // Starting from the plaintext means a URL matching none of the hosts below posts its
            // body unchanged.
            String encryptStr = string;
            // The checks run in order, and the first host string found in the URL text decides the
            // routine.
            if (urlParam.contains(ApiClient.bizHostUrl)) {
                encryptStr = Base64DES.encryptPY(string, cmd);
            } else if (urlParam.contains(ApiClient.serverUrl)) {
                encryptStr = Base64DES.encrypt2(string, cmd);
            } else if (urlParam.contains(ApiClient.ttsUrl)) {
                encryptStr = Base64DES.encrypt2(string, cmd);
            } else if (urlParam.contains(ApiClient.streamUrl)) {
                encryptStr = Base64DES.encrypt2(string, cmd);
            }

            LogUtils.d("encrypt " + " encryptStr==" + encryptStr);
            RequestBody encryptedRequestBody = RequestBody.create(contentType, encryptStr);
            // The rebuilt request always uses POST with the original content type, whatever method
            // the original request had.
            Request newRequest = originalRequest.newBuilder().post(encryptedRequestBody).build();
            return newRequest;
        }

        return originalRequest;
    }

    // 响应数据解密
    private Response decryptResponse(Response response, String cmd, String urlParam) throws IOException {
        // Unsuccessful responses pass through without decryption.
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Reading a clone leaves the buffered bytes in the source; unlike the request side,
            // the fallback charset here is the platform default.
            source.request(Long.MAX_VALUE); // 缓冲整个响应体
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String decryptStr = buffer.clone().readString(charset);
            LogUtils.d("decrypt  cmd11==" + cmd + "    decryptStr==" + decryptStr);
            String originalStr = decryptStr;

            if (cmd != null) {
                if (urlParam.contains(ApiClient.bizHostUrl)) {
                    decryptStr = Base64DES.decryptPY(decryptStr, cmd);
                } else if (urlParam.contains(ApiClient.serverUrl)) {
                    try {
                        JSONObject jsonObject = new JSONObject(decryptStr);
                        // getString throws JSONException when "code" or "data" is missing, and the
                        // catch below turns that into an IOException that fails the call.
                        jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        if (!urlParam.startsWith("http://203.0.113.10:8080 ")) {
                            // An empty or null result from decrypt2 keeps the raw data text.
                            String temp = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(temp)) {
                                data = temp;
                            }
                        }
                        // Decrypted text is re-embedded by its first character: for example
                        // "[1,2]" becomes a JSON array under "data", "{...}" becomes a nested
                        // object, other non-empty text stays a string, and empty data is left as
                        // it was.
                        if (StringUtil.isNotEmpty(data) && data.startsWith("{")) {
                            jsonObject.put("data", new JSONObject(data));
                        } else if (StringUtil.isNotEmpty(data) && data.startsWith("[")) {
                            jsonObject.put("data", new JSONArray(data));
                        } else if (StringUtil.isNotEmpty(data)) {
                            jsonObject.put("data", data);
                        }
                        decryptStr = jsonObject.toString();
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                } else if (urlParam.contains(ApiClient.ttsUrl)) {
                    try {
                        // Same envelope handling as the serverUrl branch: only the "data" field is
                        // decrypted, while the outer JSON stays readable.
                        JSONObject jsonObject = new JSONObject(decryptStr);
                        jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        if (!urlParam.startsWith("http://203.0.113.10:8080 ")) {
                            String temp = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(temp)) {
                                data = temp;
                            }
                        }
                        if (StringUtil.isNotEmpty(data) && data.startsWith("{")) {
                            jsonObject.put("data", new JSONObject(data));
                        } else if (StringUtil.isNotEmpty(data) && data.startsWith("[")) {
                            jsonObject.put("data", new JSONArray(data));
                        } else if (StringUtil.isNotEmpty(data)) {
                            jsonObject.put("data", data);
                        }
                        decryptStr = jsonObject.toString();
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                } else if (urlParam.contains(ApiClient.streamUrl)) {
                    // Stream responses are decrypted as a whole body rather than through a JSON
                    // envelope.
                    decryptStr = Base64DES.decrypt2(decryptStr, cmd);
                }
            }

            LogUtils.d("cmd22==" + cmd + "  decryptStr==" + decryptStr);
            // decryptStr can be null only when a Base64DES decrypt call returned null; the body is
            // then rebuilt from the text received.
            if (decryptStr != null) {
                ResponseBody newResponseBody = ResponseBody.create(contentType, decryptStr);
                Response newResponse = response.newBuilder().body(newResponseBody).build();
                return newResponse;
            } else {
                // 解密失败时使用原始响应内容
                ResponseBody newResponseBody = ResponseBody.create(contentType, originalStr);
                Response newResponse = response.newBuilder().body(newResponseBody).build();
                return newResponse;
            }
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        LogUtils.d("Url path: " + request.url());
        String[] split = url.split("c=");
        String cmd = null;

        // 提取路径中的 cmd 参数
        if (split.length > 1) {
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd)) {
                // Fallback for when OkHttp finds no "c" parameter, for example when c= is the end
                // of a longer parameter name.
                cmd = stripParams(split[1]);
            }
        }
        LogUtils.d("cmd: " + cmd);

        Request newRequest = null;
        // Requests whose URL starts with this prefix are sent unencrypted, yet their responses
        // still go through decryptResponse whenever a command was found.
        if (cmd != null && !url.startsWith("http://203.0.113.10:8080 ")) {
            newRequest = encryptRequest(request, cmd, split[0]);
        } else {
            newRequest = request;
        }

        Response response = chain.proceed(newRequest);
        if (cmd != null) {
            response = decryptResponse(response, cmd, split[0]);
        }
        response.body();
        return response;
    }

    /**
     * 提取c=后的数据
     */
    public String stripParams(String original) {
        try {
            // "login&x=1" yields "login", and text without "&" is returned whole; a null argument
            // lands in the catch and yields an empty string.
            return original.split("&")[0];
        } catch (Exception e) {
            return "";
        }
    }

}
