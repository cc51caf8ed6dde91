/*
 * Shows one AI drawing result: the image URL arrives under the "TITLE" extra and the prompt text
 * under "TEXT", and ImageLoader shows the image. The submit button downloads that same URL into
 * the temp folder and then copies it into the gallery, in a way that depends on the Android
 * version. The temp file is removed afterwards.
 */
package com.py.wzzsp.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.AiDrawResultBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

import com.bl.baseutils.glide.ImageLoader;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AIDrawResultActivity extends BaseVBActivity<AiDrawResultBinding> {
    ImageView imageView;
    LinearLayout rootLayout;
    TextView titleText;
    TextView descriptionText;

    @Override
    protected void initView() {
        imageView = getBinding().imageView;
        rootLayout = getBinding().includeTitle.rootLl;
        titleText = getBinding().includeTitle.titleTv;
        descriptionText = getBinding().callWordTv;
        Utils.setStatusBar(this, rootLayout);
        titleText.setText("绘画结果");
        // Despite its key, "TITLE" carries the image URL, used both for display and for the
        // download.
        final String url = getIntent().getStringExtra("TITLE");
        String text = getIntent().getStringExtra("TEXT");
        descriptionText.setText(text);
        ImageLoader.with(this).asBitmap().load(url).into(imageView);
        findViewById(R.id.m_back_iv).setOnClickListener(this::onBackClick);
        findViewById(R.id.submit_gv).setOnClickListener(v -> downloadAndSaveImage(url, v));
    }

    /**
     * Runs only with storage permission; otherwise it opens the permission screen with one
     * explanation and one permission name. A URL that cannot be parsed is only printed, so the
     * user sees the "下载中" toast and nothing after it.
     */
    private void downloadAndSaveImage(String url, View view) {
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showToast("下载中");
            try {
                // The name is the current milliseconds followed by "play.png"; the same name is
                // used later to delete the temp file.
                final String name = System.currentTimeMillis() + "play.png";
                DownloadUtil.get().download(new URL(url), CommonConfig.getTmpPath(), name, new DownloadUtil.OnDownloadListener() {

                    @Override
                    public void onDownloadSuccess(File file) {
                        // Above API 29 the file is decoded and passed to saveImageToGallery2. On
                        // API 29 and below, MediaStore inserts it and a scan broadcast is sent for
                        // its path.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            //安卓10以上
                            FileUtil.saveImageToGallery2(AIDrawResultActivity.this, BitmapFactory.decodeFile(file.getPath()));
                        } else {
                            try {
                                MediaStore.Images.Media.insertImage(BaseApplication.getInstance().getContentResolver(), file.getAbsolutePath(), name, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                        }
                        // The temp path is rebuilt from the temp folder and the name rather than
                        // taken from the callback's file.
                        FileUtil.delFile(CommonConfig.getTmpPath() + name);
                        showToast("文件已添加到相册！");
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        // Progress is only logged; the screen shows no progress.
                        Logger.debug("progress = " + progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) { // 下载失败

                        // Failures are written to the log file, and the user gets the
                        // download_failed string as a toast.
                        LogUtils.saveLogFile("eeee " + e.getMessage());
                        showToastResource(R.string.download_failed);
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("存储权限用于保存无水印图片到本地sd卡");
            ArrayList<String> permissionsNames = new ArrayList<>();
            permissionsNames.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissions, permissionsNames);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
