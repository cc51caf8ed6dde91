// Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp, not served here): holds the
// OkHttpClient, with the app's interceptors, that every RxHttp request goes through, and the hook
// that adds the app's common parameters to every request.
package rxhttp;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {
    private static OkHttpClient okClient;
    private static Consumer<RxHttpJsonParam> paramAssembly;

    public static RxHttpPlugins init(OkHttpClient client) {
        okClient = client;
        return new RxHttpPlugins();
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<RxHttpJsonParam> assembly) {
        paramAssembly = assembly;
        return this;
    }

    static void assemble(RxHttpJsonParam param) {
        if (paramAssembly != null) {
            paramAssembly.accept(param);
        }
    }

    static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        return okClient;
    }
}
