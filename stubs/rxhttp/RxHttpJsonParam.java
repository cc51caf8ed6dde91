// Stand-in for RxHttp's RxHttpJsonParam (com.github.liujingxing.rxhttp; normally generated, with a
// setDomainTo...IfAbsent method per domain field of the app, not served here).
package rxhttp;

import com.google.gson.GsonBuilder;
import com.py.wzzsp.network.rxhttp.ApiClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RxHttpJsonParam {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String domain;
    private OkHttpClient okClient;

    RxHttpJsonParam(String url) {
        this.url = url;
    }

    /**
     * Each setDomain call only overwrites the stored domain, so the last one called wins; in
     * RxHttp the first call prefixes the URL and later IfAbsent calls change nothing.
     */
    public RxHttpJsonParam setDomainToApiIfAbsent() {
        domain = ApiClient.serverUrl;
        return this;
    }

    public RxHttpJsonParam setDomainToLegacyIfAbsent() {
        domain = ApiClient.ttsUrl;
        return this;
    }

    public RxHttpJsonParam setDomainToChatIfAbsent() {
        domain = ApiClient.streamUrl;
        return this;
    }

    public RxHttpJsonParam setOkClient(OkHttpClient client) {
        okClient = client;
        return this;
    }

    /** A null value is sent as an explicit JSON null. */
    public RxHttpJsonParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Sends the request on an I/O thread when subscribed; emits the response body. */
    public Observable<String> asString() {
        return Observable.fromCallable(this::execute).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        RxHttpPlugins.assemble(this);
        String body = new GsonBuilder().serializeNulls().create().toJson(params);
        Request request = new Request.Builder()
                .url(RxHttp.resolve(url, domain))
                .post(RequestBody.create(body, JSON))
                .build();
        OkHttpClient client = okClient != null ? okClient : RxHttpPlugins.getOkHttpClient();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // RxHttp fails a non-2xx reply with its HttpStatusCodeException, not a plain
                // IOException as here.
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return response.body().string();
        }
    }
}
