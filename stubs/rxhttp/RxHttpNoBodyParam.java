// Stand-in for RxHttp's RxHttpNoBodyParam (com.github.liujingxing.rxhttp, not served here): a GET
// with its own timeouts, downloaded into a file.
package rxhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RxHttpNoBodyParam {
    private final String url;
    private long connectTimeoutMillis = -1;
    private long readTimeoutMillis = -1;
    private long writeTimeoutMillis = -1;

    RxHttpNoBodyParam(String url) {
        this.url = url;
    }

    /** Connect timeout in milliseconds. */
    public RxHttpNoBodyParam connectTimeout(long millis) {
        connectTimeoutMillis = millis;
        return this;
    }

    /** Read timeout in milliseconds. */
    public RxHttpNoBodyParam readTimeout(long millis) {
        readTimeoutMillis = millis;
        return this;
    }

    /** Write timeout in milliseconds. */
    public RxHttpNoBodyParam writeTimeout(long millis) {
        writeTimeoutMillis = millis;
        return this;
    }

    /** Downloads the body into destPath (parent folders are made). */
    public RxHttpDownload toDownload(String destPath) {
        OkHttpClient.Builder builder = RxHttpPlugins.getOkHttpClient().newBuilder();
        if (connectTimeoutMillis >= 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        if (readTimeoutMillis >= 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        if (writeTimeoutMillis >= 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return new RxHttpDownload(builder.build(), RxHttp.resolve(url, null), destPath);
    }
}
