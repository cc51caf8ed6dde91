// Stand-in for RxHttp's file download (com.github.liujingxing.rxhttp, not served here): streams a GET
// response into a file, reporting progress, and emits the file's path.
package rxhttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;

public class RxHttpDownload {
    private final OkHttpClient client;
    private final String url;
    private final String destPath;

    RxHttpDownload(OkHttpClient client, String url, String destPath) {
        this.client = client;
        this.url = url;
        this.destPath = destPath;
    }

    /**
     * Runs the download on an I/O thread when subscribed; the consumer hears whenever the whole percent
     * changes. The saved path (or the failure) reaches the subscriber on the main thread.
     */
    public Observable<String> onProgress(Consumer<Progress> progressConsumer) {
        return Observable.<String>create(emitter -> {
            emitter.onNext(download(progressConsumer));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private String download(Consumer<Progress> progressConsumer) throws Throwable {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File file = new File(destPath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long current = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    int percent = total > 0 ? (int) (current * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progressConsumer.accept(new Progress(percent, current, total));
                    }
                }
            }
            return destPath;
        }
    }
}
