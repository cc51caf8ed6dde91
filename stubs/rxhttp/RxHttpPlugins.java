// Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp, not served here): holds the
// OkHttpClient, with the app's interceptors, that every RxHttp request goes through.
package rxhttp;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {
    private static OkHttpClient okClient;

    public static void init(OkHttpClient client) {
        okClient = client;
    }

    static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        return okClient;
    }
}
