/*
 * Finishes a cropped-image upload by closing the loading dialog and showing a retry toast on
 * failure. On success, it writes the returned URL into the upload entry at index 0, stores it
 * under the current aspect ratio and previews it.
 */
package com.bl.twd.utils

import com.hjq.toast.ToastUtils
import com.py.aiui.dialog.LoadingDialog2
import com.py.wzzsp.export.UploadListener
import com.py.wzzsp.utils.CommonSetting

class CropUploadListener(private val dialog: LoadingDialog2) : UploadListener {

    override fun onProgress(progress: Float) {
    }

    override fun onUploadFinish(success: Boolean, path: String?, url: String?) {
        dialog.cancel()
        if (!success) {
            ToastUtils.show("上传失败，请重试")
            return
        }
        val adapter = VideoSettingBgDialog.getBackdropAdapter()
        if (adapter != null) {
            val bean = adapter.getItem(0)
            bean?.setUrl(url ?: "")
            // A null URL is stored and previewed as an empty string.
            CommonSetting.instance().setLocalBgUrl(adapter.aspectRatio, url ?: "")
            adapter.notifyItemChanged(0)
        }
        CommonSetting.instance().getIsVideoBg()
        VideoSettingBgDialog.previewBackdrop(url ?: "")
    }
}
