/*
 * Uploads local files to an OSS bucket through an OSSClient whose endpoint is the API host plus
 * /upload, with one shared instance handed out by getInstance. Each upload builds an object key
 * from the app id and the caller's arguments, sets the content type, forwards progress as a
 * fraction and reports the end to an UploadListener. uploadTimed delivers the result through a
 * Handler on the calling thread, while upload calls the listener straight from the SDK callback.
 * Only the last started task is kept, for cancel.
 */
package com.py.wzzsp.export;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bl.baseutils.utils.AppUtils;
import com.py.app.R;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.player.manager.UserManager;

public class BucketUploader{
	/**
	 * Failure reports build the object URL by appending "/" and the object key to this value.
	 */
	private static final String ENDPOINT = ApiClient.host + "/upload";
	private static final String ACCESS_SECRET = "YOUR_ACCESS_KEY_SECRET";

	private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";

    private OSS ossClient; // oss对象
    Context context;

    private OSSAsyncTask<?> uploadTask;
    private static BucketUploader instance;
    public BucketUploader(Context context){
        this.context = context;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new
                OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_SECRET);

        // 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries after an
        // error; the client keeps the context passed to this constructor.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setCustomPathPrefixEnable(true);
        ossClient = new OSSClient(context, ENDPOINT, credentialProvider, conf);
    }
    /**
     * Creates the instance on the first call; later calls only replace the context field, used for
     * error strings, while the OSSClient keeps the first context.
     */
    public static synchronized BucketUploader getInstance(Context context){
         if(instance ==null){
             instance = new BucketUploader(context);
        }else{
             instance.context = context;
         }
        return instance;
    }

	/**
	 * 上传文件到阿里云oss
	 * @param imgPath
	 * @param name
	 * @param media_type
	 */
	public void uploadTimed(String imgPath, String name, String media_type, final UploadListener listener){
		// Example: name "a.mp3" gives key "timelimit/2/<appId>/a.mp3" in bucket "iflytts", and url
		// ENDPOINT + "/timelimit/2/<appId>/a.mp3".
		final String filename =  String.format("timelimit/2/%s/%s", AppUtils.getAppId(), name);
		final String url = ENDPOINT + "/" + filename;

		// 构造上传请求。
		PutObjectRequest put = new PutObjectRequest("iflytts", filename, imgPath);

		// 文件元信息的设置是可选的。
		ObjectMetadata metadata = new ObjectMetadata();
		// 文件的MIME类型。
		metadata.setContentType(media_type==null?"application/octet-stream":media_type);
		put.setMetadata(metadata);

		// 异步上传时可以设置进度回调。
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
				// Fraction of bytes sent, e.g. 512 of 2048 gives 0.25; a totalSize of 0 makes the
				// float division give NaN or Infinity instead of throwing.
				listener.onProgress(currentSize / (float)totalSize);
			}
		});

		// new Handler() binds to the looper of the thread calling uploadTimed, so that thread
		// needs a Looper and the listener runs there.
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what){
					case 0:
						// On success the url argument is the server callback body, not the
						// computed object URL used on failure.
						listener.onUploadFinish(true, "success", (String) msg.obj);

						break;
					case 1:
						listener.onUploadFinish(false, context.getString(R.string.network_error), url);

						break;
				}
			}
		};
		// Replaces any earlier task reference, so cancel reaches only the latest upload.
		uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				handler.obtainMessage(0, result.getServerCallbackReturnBody()).sendToTarget();
			}

			@Override
			public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
				// 请求异常。
				if (clientExcepion != null) {
					// 本地异常如网络异常等。
					clientExcepion.printStackTrace();
				}
				// Client and service failures both become message 1; only a client exception is
				// printed.
				handler.sendEmptyMessage(1);
			}
		});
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
		// Only the exact, case-sensitive type "Conf" takes the nested key; a null type throws
		// NullPointerException at equals.
		String file_type = "Conf";
		String filename ;
    	if(type.equals(file_type)){
			// Example: type "Conf", name "c.json" gives
			// "android/Conf/<appId>/<EVENT_SENSITIVE_CHECK>/c.json"; suffix is not used.
			filename = String.format("android/%s/%s/%s/%s", type, AppUtils.getAppId(), UserManager.getInstance().EVENT_SENSITIVE_CHECK, name);
		}else{
			// Example: type "img", name "p", suffix "png" gives "android/img/<appId>/p.png".
			filename = String.format("android/%s/%s/%s.%s", type, AppUtils.getAppId(), name, suffix);

		}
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
                 listener.onProgress(currentSize / (float)totalSize);
             }
         });

        // No Handler here, so both listener calls run on the thread the SDK uses for callbacks.
        uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onUploadFinish(true, "success", result.getServerCallbackReturnBody());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
					Log.e("TAG", "onFailure: " + clientExcepion.getMessage());
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
					Log.e("TAG", "onFailure: " + serviceException.getMessage());
                }
                listener.onUploadFinish(false, context.getString(R.string.network_error), url);
            }
        });
    }
    /**
     * Stops only the task most recently started by either upload method; does nothing before the
     * first upload.
     */
    public void cancel() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }
}
