/*
 * Receives the crop screen's result. When the crop succeeded with data, it uploads the image at
 * the shared crop path under a random UUID name with a png type, and shows a loading dialog that
 * CropUploadListener closes when the upload ends.
 */
package com.bl.twd.utils

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.py.wzzsp.export.OssUploader
import com.py.wzzsp.utils.CommonConfig
import java.util.UUID

class CropResultCallback(private val activity: AppCompatActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data != null) {
            val cropPath = CommonConfig.getCropPath()
            val loadingDialog = VideoSettingBgDialog.createLoadingDialog(activity, "图片上传中...")
            val id = UUID.randomUUID()
            OssUploader.getInstance().upload(
                cropPath,
                "generate_video",
                id.toString(),
                "png",
                null,
                CropUploadListener(loadingDialog)
            )
        }
    }
}
