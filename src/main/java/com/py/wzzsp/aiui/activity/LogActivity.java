/*
 * Offers three actions on the app's two log files: share the debug log, share the system log, or
 * delete both. bindClickListeners, called from initView, links each row to its action. Both share
 * actions go through shareFile, which checks that the file exists, wraps it in a FileProvider URI
 * and sends it as plain text to one fixed app component.
 */
package com.py.wzzsp.aiui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bl.baseutils.utils.ToastUtils;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.LogUtils;

import java.io.File;

import app.ui.binding.LogBinding;

public class LogActivity extends BaseVBActivity<LogBinding> {

    LinearLayout titleBar;
    TextView titleView;

    private void shareDebugLog(View view) {
        shareFile(LogUtils.alFilePath, "debug.txt");
    }

    private void clearLogs(View view) {
        // Each file is deleted only if it is present, so clearing still works when one or both are
        // missing, and the toast shows in every case.
        if (FileUtil.isExist(LogUtils.alFilePath)) {
            FileUtil.delFile(LogUtils.alFilePath);
        }
        if (FileUtil.isExist(LogUtils.sFilePath)) {
            FileUtil.delFile(LogUtils.sFilePath);
        }
        ToastUtils.show(LogActivity.this, "日志已清除!");
    }

    private void shareFile(String path, String name) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.show(LogActivity.this, "文件不存在");
            return;
        }
        Intent in = new Intent(Intent.ACTION_SEND);

        // The authority is the package name plus .fileprovider and must match a provider declared
        // for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(
                LogActivity.this,
                getPackageName() + ".fileprovider",
                file
        );
        in.putExtra(Intent.EXTRA_STREAM, uri);
        in.setType("text/plain");
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addCategory(Intent.CATEGORY_DEFAULT);
        // Because both the package and the component are fixed, the intent goes straight to that
        // one activity with no chooser; if that app is not installed, startActivity throws.
        in.setPackage("com.tencent.mm");
        in.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        startActivity(in);
    }

    private void shareSystemLog(View view) {
        shareFile(LogUtils.sFilePath, "log.txt");
    }

    @Override
    protected void initView() {
        titleBar = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;

        setupDarkTitleBar(titleBar);
        titleView.setText("日志");

        bindClickListeners();
    }

    public void bindClickListeners() {
        getBinding().alLogLl.setOnClickListener(v -> shareDebugLog(v));
        getBinding().logLl.setOnClickListener(v -> shareSystemLog(v));
        getBinding().clearLl.setOnClickListener(v -> clearLogs(v));
    }
}
