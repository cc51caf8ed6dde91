/*
 * Shows a customer-service QR code and lets the user save it to the gallery or share it to WeChat.
 * The code object is cached as JSON in SPUtils under "CreateQyQrCode" plus UserManager's
 * EVENT_SENSITIVE_CHECK. loadQrCode and shareQrCode both read that key, and requestQrCode writes
 * it. When the cache is empty, unparsable or expired, the server is asked for a fresh code, which
 * is stamped with an expiry, stored and loaded with Glide. Both share buttons draw the qrCl
 * container into a bitmap on the UI thread, then hand it to a pool thread that either saves it or
 * posts a UMeng WeChat share.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.fenvero.common.utils.StringUtils;
import com.py.app.AppConstants;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.WxQrCodeBean;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import app.callback.FailableCallback;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityContactCustomerServiceBinding;

public class ContactCustomerServiceActivity extends BaseVBActivity<ActivityContactCustomerServiceBinding> {

    /**
     * The storage-permission check comes first; without the permission it only starts the
     * permission flow and returns, so the user must tap again once it is granted. The cache is
     * read again here rather than trusting the image on screen, so a code that expired while
     * displayed triggers a refresh instead of a capture.
     */
    private void shareQrCode(View cl, boolean isShareWx) {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> content = new ArrayList<>();
            content.add("存储权限用于保存图片!");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, content, permission);
            return;
        }
        WxQrCodeBean dataBean = GsonUtils.jsonToBean((String) SPUtils.get("CreateQyQrCode" + UserManager.getInstance().EVENT_SENSITIVE_CHECK, ""), WxQrCodeBean.class);
        // expire_time is compared with System.currentTimeMillis, so it is epoch milliseconds; an
        // expiry exactly equal to now counts as expired.
        if (dataBean == null || dataBean.getExpire_time() <= System.currentTimeMillis()) {
            requestQrCode();
            showToast("二维码已失效");
        } else {
            showLoadingDialog("请稍后...");
            // The capture runs on the UI thread and the saving on a pool thread;
            // saveOrShareCapture posts the dialog dismissal back to the main thread.
            Bitmap bitmap;
            try {
                // createBitmap throws when the measured width or height is 0, so an unlaid-out
                // view ends here with the dialog dismissed and nothing queued.
                bitmap = captureView(cl);
            } catch (Exception e) {
                dismissDialog();
                showToast("保存失败");
                return;
            }
            TaskExecutor.getInstance().execute(() -> {
                saveOrShareCapture(bitmap, isShareWx);
            });
        }
    }

    private void onShareWxClick(View view) {
        shareQrCode(getBinding().qrCl, true);
    }

    /**
     * Both callbacks dismiss the loading dialog shown here. The request id "1191" goes with a JSON
     * body whose only key, remarkState, is a fixed prefix plus the same user field used in the
     * cache key.
     */
    private void requestQrCode() {
        showLoadingDialog("请稍后...");
        Map<String, Object> params = new HashMap<>();
        params.put("remarkState", "AI文字转视频_安卓_" + UserManager.getInstance().EVENT_SENSITIVE_CHECK);
        ApiClient.requestWrapped(BaseApplication.getInstance(), "1191", GsonUtils.beanToJson(params), new FailableCallback() {
            @Override
            public void onFailed(String info) {
                dismissDialog();
                getBinding().wyTv.setVisibility(View.VISIBLE);
                Utils.goService(0, ContactCustomerServiceActivity.this);
                finish();
            }

            @Override
            public void onSuccess(String info) {
                dismissDialog();
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the
                // nested data as WxQrCodeBean rather than a map.
                Type type = new TypeToken<BaseNetBean<WxQrCodeBean>>() {
                }.getType();
                BaseNetBean<WxQrCodeBean> data = GsonUtils.buildGson().fromJson(info, type);
                if (data != null && data.getData() != null) {
                    //刷新失效时间
                    data.getData().initExpireTime();
                    //保存
                    SPUtils.put("CreateQyQrCode" + UserManager.getInstance().EVENT_SENSITIVE_CHECK, GsonUtils.beanToJson(data.getData()));
                    // Storing before showing means the next loadQrCode call can use the cache
                    // without a network request.
                    showQrCode(data.getData());
                } else {
                    getBinding().wyTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onCallServiceClick(View view) {
        Utils.goService(0, this);
    }

    private void showQrCode(WxQrCodeBean dataBean) {
        Logger.log(GsonUtils.beanToJson(dataBean));
        Glide.with(this).load(dataBean.getQr_code()).into(getBinding().qrIv);
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.backIv);
        setTitleText("联系我们");
        loadQrCode();
        bindListeners();
        List<String> customerServices = AppConfig.getInstance().getCustomerServices();
        if (customerServices != null && customerServices.contains(AppConstants.cachedDeviceToken)) {
            getBinding().wyTv.setVisibility(View.VISIBLE);
        } else {
            getBinding().wyTv.setVisibility(View.GONE);
        }
        getBinding().includeTitle.rightTv.setVisibility(View.VISIBLE);
        getBinding().includeTitle.rightTv.setText("在线客服");
        getBinding().includeTitle.rightTv.setBackgroundColor(getResources().getColor(R.color.white));
        getBinding().includeTitle.rightTv.setTextColor(getResources().getColor(R.color.third_color));
    }

    /**
     * An empty string, a parse result of null or a past expiry each lead to requestQrCode; only a
     * valid, unexpired cache is shown directly.
     */
    private void loadQrCode() {
        String dataBean = (String) SPUtils.get("CreateQyQrCode" + UserManager.getInstance().EVENT_SENSITIVE_CHECK, "");
        if (StringUtils.isEmpty(dataBean)) {
            requestQrCode();
        } else {
            WxQrCodeBean dataBean1 = GsonUtils.jsonToBean(dataBean, WxQrCodeBean.class);
            if (dataBean1 == null || dataBean1.getExpire_time() <= System.currentTimeMillis()) {
                requestQrCode();
            } else {
                showQrCode(dataBean1);
            }
        }

    }

    /**
     * wxTv shares to WeChat and saveTv saves to the gallery; wyTv and the title's right text both
     * open Utils.goService(0, this).
     */
    private void bindListeners() {
        getBinding().wxTv.setOnClickListener(this::onShareWxClick);
        getBinding().saveTv.setOnClickListener(this::onShareFriendClick);
        getBinding().wyTv.setOnClickListener(this::onCallServiceClick);
        getBinding().includeTitle.rightTv.setOnClickListener(this::onContactServiceClick);
    }

    @NonNull
    private Bitmap captureView(View view) {
        Logger.log("width2=" + view.getWidth() + ",height2=" + view.getHeight());
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        Logger.log("width2=" + width + ",height2=" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);
        view.draw(mCanvas);
        return bitmap;
    }

    private void onContactServiceClick(View view) {
        Utils.goService(0, this);
    }

    private void onShareFriendClick(View view) {
        shareQrCode(getBinding().qrCl, false);
    }


    /**
     * Runs on the pool thread. The share path posts to the main thread to build the ShareAction,
     * and its listener dismisses the dialog on result, error or cancel, but not on start. The save
     * path calls FileUtil.saveImageToGallery2 on this background thread. A null bitmap skips both
     * paths.
     */
    private void saveOrShareCapture(Bitmap bitmap, boolean isShareWx) {
        try {
            if (bitmap != null) {
                if (isShareWx) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            UMImage image = new UMImage(ContactCustomerServiceActivity.this, bitmap);
                            new ShareAction(ContactCustomerServiceActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                            dismissDialog();
                                        }

                                    })
                                    .share();
                        }
                    });
                } else {
                    //保存图片到相册
                    FileUtil.saveImageToGallery2(this, bitmap);
                }
            }
            post(this::dismissDialog);
            showToast("成功保存到相册");
        } catch (Exception e) {
            // Any exception from saving ends in a posted dismissal and the failure toast.
            post(this::dismissDialog);
            showToast("保存失败");
        }
    }
}
