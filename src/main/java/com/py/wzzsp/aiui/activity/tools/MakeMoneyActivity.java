/*
 * Captures the content layout, which shows a QR code loaded from the configured URL, as a bitmap
 * and saves it to the gallery. Tapping save first checks the storage permission and, if it is
 * missing, routes the user to the permission flow. Otherwise it shows a loading dialog, draws the
 * layout on the UI thread, and hands the bitmap to TaskExecutor to write. Every path, success or
 * failure, posts the dialog dismissal back and shows a toast.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bumptech.glide.Glide;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TaskExecutor;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityMakeMoneyBinding;

import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * 生成赚钱的截图
 */
public class MakeMoneyActivity extends BaseVBActivity<ActivityMakeMoneyBinding> {


    private void bindListeners() {
        getBinding().applyText.setOnClickListener(view -> onSaveClick(view));
    }

    private void onSaveDone() {
        dismissDialog();
    }

    private void onSaveClick(View view) {
        // Without the permission nothing is captured; the message list and permission list are
        // paired index by index, and the user has to tap save again.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionMessageList = new ArrayList<>();
            permissionMessageList.add("存储权限用于保存图片!");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionMessageList, permissionList);
            return;
        }
        showLoadingDialog("请稍后...");
        // Capture runs on the UI thread and saving runs on a pool thread. The loading dialog is
        // dismissed back on the UI thread through post.
        saveToGallery();
    }

    private void saveToGallery() {
        try {
            // Drawing happens here on the UI thread, so the pool thread only receives a finished
            // bitmap.
            Bitmap bitmapWithBackground = captureView(getBinding().contentLayout);
            TaskExecutor.getInstance().execute(() -> {
                try {
                    // 保存带有视图背景的图片到相册
                    if (bitmapWithBackground != null) {
                        FileUtil.saveImageToGallery2(this, bitmapWithBackground);
                    }
                    post(() -> onSaveDone());
                    showToast("成功保存到相册");
                } catch (Exception e) {
                    post(() -> onSaveDone());
                    showToast("保存失败");
                }
            });
        } catch (Exception e) {
            post(() -> onSaveDone());
            showToast("保存失败");
        }

    }

    @NonNull
    private Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Logger.log("width2=" + width + ",height2=" + height);
        int width2 = view.getMeasuredWidth();
        int height2 = view.getMeasuredHeight();
        Logger.log("width2=" + width2 + ",height2=" + height2);
        // 创建截图的位图
        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view's background and children, which is why the saved image keeps the
        // background.
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLl);
        String qrCodeUrl = AppConfig.getInstance().getQrCodeUrl();
        // Glide loads asynchronously and is tied to this activity; a save made before the load
        // finishes captures whatever the QR view currently shows.
        Glide.with(this).load(qrCodeUrl).into(getBinding().qrCodeImage);
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
