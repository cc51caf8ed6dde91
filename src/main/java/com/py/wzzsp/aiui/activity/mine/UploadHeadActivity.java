/*
 * Lets the user pick one image as an avatar, previews it, uploads it through OSSServiceHelper and
 * stores the returned URL in SPUtils under "KEY_USER_IMAGE". Tapping the image checks the storage
 * permission and opens the picker through an Activity Result launcher; onPickResult keeps the
 * first selected item and shows it. Confirm uploads a picked file that still exists, or just
 * closes if a URL was saved before, or otherwise asks for an image. An upload first checks the
 * size limit, then shows a loading dialog; the result callback saves the URL and finishes.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.OSSServiceHelper;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.binding.UserImageBinding;
import formatter.SizeFormatter;
import androidx.activity.result.contract.ActivityResultContracts;

public class UploadHeadActivity extends BaseVBActivity<UserImageBinding> {

    /**
     * Assigned in initView; openPicker depends on it being registered there before any tap.
     */
    private ActivityResultLauncher<Intent> pickerLauncher;
    private Media selectedMedia;
    private String savedImageUrl;

    private void onPickResult(ActivityResult result) {
        // 19901026 为媒体选择器返回的结果码
        if (result.getResultCode() != 19901026 || result.getData() == null) {
            return;
        }
        // The picker returns its choices under "select_result"; a missing list leaves the preview
        // and selection unchanged.
        ArrayList<Media> selectedItems = result.getData().getParcelableArrayListExtra("select_result");
        if (selectedItems == null) {
            return;
        }
        // An empty list resets the preview to the default image but keeps any earlier
        // selectedMedia, so confirm can still upload that earlier pick.
        if (!selectedItems.isEmpty()) {
            selectedMedia = selectedItems.get(0);
            Glide.with(this)
                    .load(selectedMedia.path)
                    .placeholder(R.mipmap.default_image2)
                    .into(binding.image);
        } else {
            Glide.with(this)
                    .load(R.mipmap.default_image2)
                    .into(binding.image);
        }
    }

    private Unit onUploadResult(Boolean status, String errorMsg, String imageUrl) {
        showLoadingDialog("正在生成中...");
        // Once the activity is destroyed, the method returns before touching dialogs, toasts or
        // stored values.
        if (isActivityDestroyed()) {
            return null;
        }
        dismissDialog();
        // An empty imageUrl counts as failure whatever status says; only a non-empty URL is saved
        // and closes the screen.
        if (StringUtil.isEmpty(imageUrl)) {
            showToast("上传失败，请重试");
        } else {
            savedImageUrl = imageUrl;
            SPUtils.put("KEY_USER_IMAGE", imageUrl);
            showToast("设置成功");
            finish();
        }
        return null;
    }

    /**
     * Upload progress is received but not shown.
     */
    private static Unit onProgressUpdate(Float progress) {
        return null;
    }

    private void openPicker() {
        // Without the permission, the user is sent to the permission flow and the picker does not
        // open; the user must tap again after granting it.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> permissionDesc = new ArrayList<>();
            permissionDesc.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, permissionDesc, permissions);
            return;
        }
        Intent pickerIntent = new Intent();
        pickerIntent.setClass(this, PickerActivity.class);
        pickerIntent.putExtra("select_mode", 100);
        // A count of 1 limits the result to at most one item, which onPickResult relies on when it
        // takes index 0.
        pickerIntent.putExtra("max_select_count", 1);
        pickerLauncher.launch(pickerIntent);
    }

    private void onPickClick(View view) {
        openPicker();
    }

    /**
     * Order of precedence: a newly picked file that still exists, then a previously saved URL,
     * then a prompt to pick.
     */
    private void onConfirmClick(View view) {
        if (selectedMedia != null && FileUtil.isExist(selectedMedia.path)) {
            uploadImage(selectedMedia.path);
        } else if (StringUtil.isNotEmpty(savedImageUrl)) {
            showToast("设置成功");
            finish();
        } else {
            showToast("请选择图片");
        }
    }

    private void bindListeners() {
        binding.image.setOnClickListener(this::onPickClick);
        binding.applyText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().titleInclude.rootLayout);
        binding.titleInclude.titleTv.setText("编辑头像");
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);
        savedImageUrl = (String) SPUtils.get("KEY_USER_IMAGE", "");
        Glide.with(this)
                .load(savedImageUrl)
                .placeholder(R.mipmap.default_image2)
                .into(binding.image);
        bindListeners();
    }

    /**
     * fileSize and maxSize are compared as raw numbers, so both must use the same unit. A file
     * over the limit is rejected before any dialog opens or any upload starts.
     */
    public void uploadImage(String filePath) {
        long fileSize = FileUtil.getFileSize(this, filePath);
        long maxSize = AppConfig.getInstance().getExtractCopyFileSize();
        if (fileSize > maxSize) {
            showToast("文件不能超过" + SizeFormatter.format(maxSize) + "M");
            return;
        }
        showLoadingDialog("图片检测中...");
        OSSServiceHelper.INSTANCE.uploadImage(this, filePath,
                progress -> onProgressUpdate(progress),
                (status, errorMsg, imageUrl) -> onUploadResult(status, errorMsg, imageUrl),
                status -> {
                    dismissDialog();
                    return null;
                });
    }
}
