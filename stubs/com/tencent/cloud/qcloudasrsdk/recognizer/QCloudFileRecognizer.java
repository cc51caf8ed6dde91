// Stand-in for Tencent Cloud ASR's QCloudFileRecognizer (vendor AAR, not on any registry). Recognition
// hands on to this machine: ffmpeg reads the audio at the URL as 16 kHz mono and Debian's
// pocketsphinx_continuous (its US English model) transcribes it. The listener gets, on the main
// thread, the service's answer (Response.Data.Result) with status 2, or status 3 when nothing was heard.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class QCloudFileRecognizer {
    private static final int STATUS_DONE = 2;
    private static final int STATUS_FAILED = 3;
    private static final AtomicLong NEXT_REQUEST = new AtomicLong(1);

    private final String appId;
    private final String secretId;
    private final String secretKey;
    private QCloudFileRecognizerListener callback;

    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    public long recognize(QCloudFileRecognitionParams params) {
        long requestId = NEXT_REQUEST.getAndIncrement();
        new Thread(() -> {
            String words = "";
            Exception error = null;
            try {
                words = transcribe(params.getUrl());
            } catch (IOException | InterruptedException e) {
                error = e;
            }
            String result = new Gson().toJson(Map.of("Response", Map.of("Data", Map.of("Result", words))));
            int status = words.isEmpty() ? STATUS_FAILED : STATUS_DONE;
            Exception failure = error;
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.recognizeResult(this, requestId, result, status, failure));
            }
        }, "asr").start();
        return requestId;
    }

    private static String transcribe(String url) throws IOException, InterruptedException {
        File wav = File.createTempFile("asr", ".wav");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", url, "-vn", "-ar", "16000", "-ac", "1", wav.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (ffmpeg.waitFor() != 0) throw new IOException("ffmpeg could not read " + url);
        Process sphinx = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(sphinx.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        sphinx.waitFor();
        Files.delete(wav.toPath());
        return String.join(" ", out.split("\\s*\n\\s*"));
    }
}
