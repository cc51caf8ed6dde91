package com.py.app.network;

import android.content.Context;

import com.py.app.R;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.InjectCallback;

import java.io.IOException;

import org.json.JSONObject;

import app.callback.FailableCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the content-check service: an access token first, then text or image checks with it.
 * The service is reached under the app's server setting. Answers come back on an OkHttp thread.
 */
public class AccessTokenFetcher {
    private static final String CENSOR_URL = ApiClient.host + "/censor";
    private static final OkHttpClient client = new OkHttpClient();

    Context context;

    public AccessTokenFetcher(Context context) {
        this.context = context;
    }

    /**
     * onSuccess gets the access token.
     */
    public void requestToken(final FailableCallback callback) {
        post(CENSOR_URL + "/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY",
                new FormBody.Builder().build(), new FailableCallback() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            callback.onSuccess(new JSONObject(body).getString("access_token"));
                        } catch (Exception e) {
                            callback.onFailed(body);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        callback.onFailed(error);
                    }
                });
    }

    public void fetchToken(FailableCallback callback) {
        requestToken(callback);
    }

    /**
     * onSuccess gets the check's JSON: conclusionType (1 passed, 4 check failed) and the hits.
     */
    public void checkTextWithToken(String token, String text, FailableCallback callback) {
        post(CENSOR_URL + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + token,
                new FormBody.Builder().add("text", text).build(), callback);
    }

    /**
     * data is the Base64 image; the callback gets the check's JSON (its conclusion) only when the
     * service answered.
     */
    public void checkImage(String token, String data, final InjectCallback callback) {
        post(CENSOR_URL + "/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + token,
                new FormBody.Builder().add("image", data).build(), callback::onInjectCallback);
    }

    /**
     * data is the Base64 image; onSuccess gets the recognition JSON (words_result: the lines found).
     */
    public void recognizeText(String token, String data, FailableCallback callback) {
        post(CENSOR_URL + "/rest/2.0/ocr/v1/general_basic?access_token=" + token,
                new FormBody.Builder().add("image", data).build(), callback);
    }

    private void post(String url, FormBody body, final FailableCallback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(context.getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailed(body);
                }
            }
        });
    }
}
