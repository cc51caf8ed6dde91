/*
 * Uploads a local file to the mysmallapp bucket under an app-specific key and hands completion to
 * UploadCallback, which posts the result to the main thread. One shared instance, built with
 * BaseApplication.getInstance() as context, comes from getInstance. The cancelled flag is cleared
 * at each upload start and set by cancel, and PostFailureTask reads it to tell a cancel from a
 * network error. Only the latest task is held, so cancel stops just that one.
 */
package com.py.wzzsp.export;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bl.baseutils.utils.AppUtils;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.network.rxhttp.ApiClient;

import host.Cancelable;

public class OssUploader implements Cancelable {
    public static final String GENERATE_VIDEO = "generate_video";
    private static final String ENDPOINT = ApiClient.host + "/upload";
    private static final String ACCESS_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String EMPTY_STRING = "";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";

    private OSS ossClient; // oss对象
    Context context;

    private OSSAsyncTask<?> uploadTask;
    private static OssUploader instance;
    /**
     * Read on the main thread by PostFailureTask; true turns a failure report into an empty
     * message and URL.
     */
    boolean cancelled = false;

    public OssUploader(Context context){
        this.context = context;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new
                OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_SECRET);

        // Socket timeout is 10*60*1000 = 600000 ms, ten minutes, against 15 s for connecting.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(10*60*1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setCustomPathPrefixEnable(true);
        ossClient = new OSSClient(context, ENDPOINT, credentialProvider, conf);
    }
    /**
     * Creates the instance once, on the first call, with BaseApplication.getInstance() as its
     * context.
     */
    public static synchronized OssUploader getInstance(){
         if(instance ==null){
            synchronized (OssUploader.class){
                if(instance == null){
                    instance = new OssUploader(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 上传文件到阿里云oss
     * @param imgPath
     * @param type
     * @param name
     * @param suffix
     * @param media_type
     */
    public void upload(String imgPath, String type, String name, String suffix, String media_type, final UploadListener listener){
        // Cleared so that cancelling an earlier upload does not make this upload's failure report
        // empty.
        cancelled = false;
        // Example: type "video", name "out", suffix "mp4" gives "android/video/<appId>/out.mp4".
        final String filename = String.format("android/%s/%s/%s.%s", type, AppUtils.getAppId(), name, suffix);
        final String url = ENDPOINT + "/" + filename;

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("mysmallapp", filename, imgPath);

         // 文件元信息的设置是可选的。
         ObjectMetadata metadata = new ObjectMetadata();
         // 文件的MIME类型。
         metadata.setContentType(media_type==null?"application/octet-stream":media_type);
         put.setMetadata(metadata);


         // 异步上传时可以设置进度回调。
         put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
             @Override
             public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                 // Not posted through a Handler, so progress runs on the thread the SDK calls it
                 // on, unlike onUploadFinish, which is posted to the main thread.
                 listener.onProgress(currentSize / (float)totalSize);
             }
         });

        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        listener.onUploadFinish(true, "success", url);

                        break;
                    case 1:
                        listener.onUploadFinish(false, context.getString(R.string.network_error), url);

                        break;
                }
            }
        };
        // UploadCallback replaces url with the server callback body on success, so listeners get
        // that body then, and the computed URL on failure.
        uploadTask  = ossClient.asyncPutObject(put, new UploadCallback(this, listener, url));
    }

    /**
     * Sets cancelled only when a task exists, so calling cancel before any upload leaves the flag
     * false.
     */
    public void cancel() {
        if(uploadTask!=null) {
            cancelled = true;
            uploadTask.cancel();
        }
    }
}
