/*
 * Downloads a short video without its watermark. The user pastes or types a share link, and a tap
 * on the play area runs checks for storage permission, login, a usage limit and VIP status before
 * the link goes to LinkSubmitter. The JSON reply is parsed into VideoParseInfo, and the video at
 * its data URL is downloaded into the app's temp folder. The file is then passed to
 * FileUtil.saveToMediaStore on the UI thread. The loading indicator is shown once, and every exit
 * path after that hides it again.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.app.network.LinkSubmitter;
import com.py.wzzsp.network.bean.VideoParseInfo;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;

import app.callback.FailableCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

public class RemoveWatermarkActivity extends BaseActivity {
    private static final String TAG = "RemoveWatermarkActivity";
    /**
     * Read from SPUtils under the TAG key when the view is set up.
     */
    private int removeCount = 0;
    private TextView urlView;
    /**
     * Base name of the latest download: mark_ followed by the current epoch time in seconds.
     */
    String fileName;

    private void loadRemoveCount() {
        removeCount = (Integer) SPUtils.get(TAG, Integer.valueOf(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_watermark;
    }

    private void onPlayClick(View view) {

        // Without the all-files storage permission, Utils.goPermission receives a one-item message
        // list and a one-item permission list, and no parsing starts. The user must tap again once
        // the permission is granted.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> messageList = new ArrayList<>();
            messageList.add("存储权限用于保存下载去水印后的视频!");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, messageList, permissionList);
            return;
        }
        removeWatermark();
    }

    private void onClearClick(View view) {
        urlView.setText("");
        showMessage("清空成功");
    }

    /**
     * Tapping the link field replaces its text with the clipboard contents.
     */
    private void onPasteClick(View view) {
        urlView.setText(ClipboardHelper.getInstance().getClipboardText());
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.m_title_tv)).setText("去水印");
        initImmersionBar(findViewById(R.id.m_root_ll), true, true);
        findViewById(R.id.m_back_iv).setOnClickListener(this::onBackClick);
        urlView = findViewById(R.id.tv_copy_url);
        findViewById(R.id.play_layout).setOnClickListener(this::onPlayClick);
        urlView.setOnClickListener(this::onPasteClick);
        findViewById(R.id.m_delete_ll).setOnClickListener(this::onClearClick);
        loadRemoveCount();
    }

    public void removeWatermark() {
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        // A true return ends the action here, before the loading indicator appears.
        if (Utils.limitToRemoveWatermark(this)) {
            return;
        }
        showLoading("解析中...");
        // An empty field or the placeholder text means no link was entered, so the clipboard is
        // tried. If that is empty too, loading is hidden and the user is asked to set a link.
        if (TextUtils.isEmpty(urlView.getText().toString()) || "粘贴复制短视频链接".equals(urlView.getText().toString())) {
            // 来自剪贴板
            urlView.setText(ClipboardHelper.getInstance().getClipboardText());
            if(TextUtils.isEmpty(urlView.getText())){
                hideLoading();
                Toast.makeText(this,"请先设置视频地址",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The VIP check comes after the clipboard fill, so a non-VIP user sent to
        // VipCenterActivity already has the link in the field.
        if (!VipManager.getInstance().isVip()) {
            hideLoading();
            startActivity(new Intent(this, VipCenterActivity.class));
            return;
        }
        new LinkSubmitter(this).sendLink(urlView.getText().toString(),
                new FailableCallback() {
                    @Override
                    public void onFailed(String info) {
                        hideLoading();
                        Logger.debug("解析失败:" + info);
                        showMessage("解析失败:暂不支持此平台");
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (TextUtils.isEmpty(result)) {
                            hideLoading();
                            showMessage("去水印失败");
                            return;
                        }
                        // Every non-empty reply raises the RemoveWatermark counter before the JSON
                        // is parsed, so a reply that then fails to parse still counts; a stored 2
                        // becomes 3.
                        int removeCount = (Integer) SPUtils.get("RemoveWatermark", Integer.valueOf(0));
                        SPUtils.put("RemoveWatermark", Integer.valueOf(removeCount + 1));
                        try {
                            VideoParseInfo videoParseInfo = GsonUtils.jsonToBean(result, VideoParseInfo.class);
                            // At 12345678 ms the name becomes mark_12345 and the file
                            // mark_12345.mp4; two runs within the same second produce the same
                            // name.
                            fileName = "mark_" + System.currentTimeMillis() / 1000;
                            String saveFileName = fileName + ".mp4";
                            // A reply without data or without a URL ends with a failure message. A
                            // malformed URL or a JSON error lands in the catch below and shows the
                            // same message.
                            if (videoParseInfo != null && videoParseInfo.getData() != null && !TextUtils.isEmpty(videoParseInfo.getData().getUrl())) {
                                DownloadUtil.get().download(
                                        new URL(videoParseInfo.getData().getUrl()),
                                        CommonConfig.getTmpPath(),
                                        saveFileName, new DownloadUtil.OnDownloadListener() {
                                            @Override
                                            public void onDownloadSuccess(File file) {
                                                // saveVideo touches the loading view, so it is
                                                // posted to the UI thread with runOnUiThread.
                                                runOnUiThread(() -> saveVideo(file, saveFileName));
                                            }

                                            @Override
                                            public void onDownloading(int progress) {
                                            }

                                            @Override
                                            public void onDownloadFailed(Exception e) {
                                                hideLoading();
                                                showMessage("下载失败");
                                                Logger.error(e.getMessage());
                                            }

                                            // Builds the path from the temp folder and the file
                                            // name, passes it to FileUtil.saveToMediaStore, then
                                            // hides the loading indicator.
                                            private void saveVideo(File file, String saveFileName) {
                                                FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + saveFileName),
                                                        RemoveWatermarkActivity.this);
                                                hideLoading();
                                            }
                                        });
                            } else {
                                hideLoading();
                                showMessage("去水印失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                            showMessage("去水印失败");
                        }
                    }
                });
    }
}
