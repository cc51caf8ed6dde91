/*
 * OkHttp interceptor that encrypts outgoing request bodies and, for most commands, decrypts
 * successful response bodies before the rest of the client sees them. intercept reads the c and v
 * query values from the URL. Version 9.0 requests aimed at ApiClient.serverUrl go through
 * encryptBodyWithCrypto. Other requests that carry a c value go through encryptBody, except those
 * starting with one fixed address. Each helper picks its cipher by which ApiClient host appears in
 * the URL. After chain.proceed, decryptResponse runs only when a c value was found and the version
 * is not 9.0, so 9.0 responses come back exactly as the server sent them.
 */
package com.py.wzzsp.network.rxhttp;

import com.py.wzzsp.utils.LogUtils;
import android.text.TextUtils;

import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.CryptoHelper;
import com.py.wzzsp.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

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

/**
 * 加密实现类
 */
public class DataEncryptInterceptor2 implements Interceptor {
    private final static String dataEncryptTag = "DataEncryptInterceptorV9";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //获取Url地址
        String cmd = null;
        String version = null;
        String originUrl = request.url().toString();
        LogUtils.Logger.log("Url path: " + request.url());
        String[]cArray =  originUrl.split("c=");
        String[]vArray =  originUrl.split("v=");

        if (cArray.length > 1) {
            // The parsed query parameter is preferred. The raw split text, cut at the first '&',
            // is only a fallback for when the parameter is absent or empty: "abc=x" has no c
            // parameter, so the fallback yields "x".
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd)) {
                cmd = stripQueryString(cArray[1]);
            }
        }


        if (vArray.length > 1) {
            version = request.url().queryParameter("v");
            if (StringUtil.isEmpty(version)) {
                version = stripQueryString(vArray[1]);
            }
        }


        // TextUtils.equals returns false for null against "9.0", so a URL without v always takes
        // the else branch.
        if (TextUtils.equals(version, "9.0") && originUrl.startsWith(ApiClient.serverUrl)) {
            String appType  = null;
            String userId = null;
            String timeStamp  = null;
            String[]aArray =  originUrl.split("a=");
            // userId is read from the same c parameter as cmd, so both hold the same value here.
            String[]uArray =  originUrl.split("c=");
            String[]tArray =  originUrl.split("t=");
            if (aArray.length > 1) {
                appType = request.url().queryParameter("a");
                if (StringUtil.isEmpty(appType)) {
                    appType = stripQueryString(aArray[1]);
                }
            }

            if (uArray.length > 1) {
                userId = request.url().queryParameter("c");
                if (StringUtil.isEmpty(userId)) {
                    userId = stripQueryString(uArray[1]);
                }
            }
            if (tArray.length > 1) {
                timeStamp = request.url().queryParameter("t");
                if (StringUtil.isEmpty(timeStamp)) {
                    timeStamp = stripQueryString(tArray[1]);
                }
            }
            //加密请求,传入不同的参数
            request = encryptBodyWithCrypto(request,  appType,  userId,  timeStamp,cmd,cArray[0]);
        }else {
            //加密请求
            if (null != cmd && !originUrl.startsWith("http://203.0.113.1:8080 ")) {
                // A request with no c value is sent with its body untouched.
                request = encryptBody(request, cmd,cArray[0]);
            }
        }

        LogUtils.Logger.log("cmd: " + cmd+"----"+request.url());
        // The rewritten request is the one sent on, so later interceptors and the server see the
        // encrypted body.
        Response response = chain.proceed(request);

        //解密
        if (null != cmd && !TextUtils.equals(version, "9.0")) {
            // The same cArray[0] prefix that chose the encryption also chooses the decryption,
            // keeping both directions on one cipher per host.
            response = decryptResponse(response, cmd,cArray[0]);
        }
        ResponseBody body = response.body();
        return response;
    }

    /**
     * Returns the text before the first '&': "login&v=2" gives "login" and "&&x" gives "". Input
     * that splits to an empty array ("&") or a null url throws, and the catch turns that into "".
     */
    public String stripQueryString(String url) {
        try {
            return url.split("&")[0];
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Reads the whole body into a Buffer and decodes it with the content type's charset, or UTF-8
     * if none is given. bizHostUrl prefixes use Base64DES.encryptPY keyed by cmd, and serverUrl,
     * ttsUrl and streamUrl prefixes use CryptoHelper with the user id, app type and timestamp. Any
     * other prefix keeps the plain text. A request with no body is returned unchanged.
     */
    private Request encryptBodyWithCrypto(Request request, String appType, String  userId, String timeStamp,String cmd, String bodyUrl) throws IOException {
        RequestBody oldBody = request.body();
        if (null != oldBody) {
            Buffer buffer = new Buffer();
            oldBody.writeTo(buffer);

            Charset charset = Charset.forName("UTF-8");
            //得到请求参数
            MediaType contentType = oldBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String string = buffer.readString(charset);
            LogUtils.Logger.log("encrypt  cmd=="+cmd+" string=="+string);
            String encryptStr = string;
            if (bodyUrl.contains(ApiClient.bizHostUrl)) {
                //加密处理数据
                encryptStr = Base64DES.encryptPY(string, cmd);
            } else if (bodyUrl.contains(ApiClient.serverUrl) || bodyUrl.contains(ApiClient.ttsUrl) || bodyUrl.contains(ApiClient.streamUrl)) {
                //加密处理数据
                encryptStr =  CryptoHelper.INSTANCE.encrypt(string,  userId, appType, timeStamp);
            }

            // The new body keeps the original content type, and post(...) makes the rebuilt
            // request a POST whatever its method was.
            RequestBody newBody = RequestBody.create(contentType, encryptStr);
            Request newRequest = request.newBuilder()
                    .post(newBody)
                    .build();
            return newRequest;
        }
        return request;
    }




    /**
     * Same read-and-replace steps as encryptBodyWithCrypto, but the serverUrl, ttsUrl and
     * streamUrl branch calls Base64DES.encrypt2 with cmd itself as the key.
     */
    private Request encryptBody(Request request,String cmd,String bodyUrl) throws IOException {
        RequestBody oldBody = request.body();
        if (null != oldBody) {
            Buffer buffer = new Buffer();
            oldBody.writeTo(buffer);

            Charset charset = Charset.forName("UTF-8");
            //得到请求参数
            MediaType contentType = oldBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String string = buffer.readString(charset);
            LogUtils.Logger.log("encrypt  cmd=="+cmd+" string=="+string);
            String encryptStr = string;
            if (bodyUrl.contains(ApiClient.bizHostUrl)) {
                //加密处理数据
                encryptStr = Base64DES.encryptPY(string, cmd);
            } else if (bodyUrl.contains(ApiClient.serverUrl) || bodyUrl.contains(ApiClient.ttsUrl) || bodyUrl.contains(ApiClient.streamUrl)) {
                //加密处理数据
                String privateKey = cmd;
                encryptStr = Base64DES.encrypt2(string, privateKey);
            }
            LogUtils.Logger.log("encrypt  encryptStr=="+encryptStr);

            RequestBody newBody = RequestBody.create(contentType, encryptStr);
            Request newRequest = request.newBuilder()
                    .post(newBody)
                    .build();
            return newRequest;
        }
        return request;
    }

    private Response decryptResponse(Response response,
            String cmd,String bodyUrl) throws IOException {
        // Only 2xx responses are rewritten; any other status is returned with its original body.
        if (response.isSuccessful()) {

            //请求成功,解密数据
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) buffers the full body, and reading from a clone leaves the
            // source's own buffer unconsumed.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            //获取返回参数
            Charset charset = Charset.defaultCharset();
            // The charset falls back to the platform default here, unlike the UTF-8 default used
            // when encrypting.
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Buffer bufferClone = buffer.clone();
            //加密参数
            String bufferStr = bufferClone.readString(charset);

            //解密参数
            String decryptStr = null;
            LogUtils.Logger.log("decrypt  cmd11=="+cmd+"    decryptStr=="+bufferStr);
            if (null != cmd) {
                if (bodyUrl.contains(ApiClient.bizHostUrl)) {
                    decryptStr = Base64DES.decryptPY(bufferStr, cmd);
                } else if (bodyUrl.contains(ApiClient.serverUrl) || bodyUrl.contains(ApiClient.ttsUrl)) {
                    try {
                        // For serverUrl and ttsUrl only the data field is decrypted. The body is
                        // parsed as JSON, and data is replaced when decryption gives non-empty
                        // text. Text starting with { or [ is inserted as a nested object or array
                        // rather than a string. A missing code or data field makes getString
                        // throw, which surfaces as an IOException.
                        JSONObject root = new JSONObject(bufferStr);
                        String code = root.getString("code");
                        String data = root.getString("data");
                        // Responses from the fixed address keep data exactly as received.
                        if (!bodyUrl.startsWith("http://203.0.113.1:8080 ")) {
                            String decryptData = Base64DES.decrypt2(data, cmd);
                            if (!TextUtils.isEmpty(decryptData)){
                                data = decryptData;
                            }
                        }
                        if (StringUtil.isNotEmpty(data) && data.startsWith("{")) {
                            root.put("data", new JSONObject(data));
                        } else if (StringUtil.isNotEmpty(data) && data.startsWith("[")) {
                            root.put("data", new JSONArray(data));
                        }else if (StringUtil.isNotEmpty(data)){
                            // Empty data leaves the existing data value in place.
                            root.put("data", data);
                        }
                        decryptStr = root.toString();
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                } else if (bodyUrl.contains(ApiClient.streamUrl)) { //使用的一样
                    // Stream responses are decrypted as a whole body, with no JSON unwrapping.
                    decryptStr = Base64DES.decrypt2(bufferStr, cmd);
                } else {
                    decryptStr = bufferStr;
                }
            } else {
                decryptStr = bufferStr;
            }
            LogUtils.Logger.log("cmd22=="+cmd+"  decryptStr=="+decryptStr);

            ResponseBody newResponseBody = null;
            // When no decrypted text was produced, the original buffered text is put back, so the
            // rebuilt response always has a body.
            if (null != decryptStr) {
                newResponseBody = ResponseBody.create(contentType, decryptStr);
            } else {
                newResponseBody = ResponseBody.create(contentType, bufferStr);
            }
            // Only the body is swapped; status and headers, including Content-Type, come from the
            // original response.
            Response newResponse = response.newBuilder()
                    .body(newResponseBody)
                    .build();


            return newResponse;
        }
        return response;
    }

}
