/*
 * Shows a preview made by the server. On success it closes the loading dialog and loads the
 * returned image address into the preview ImageView with Glide. On error it shows the message, or
 * a fallback text, as a toast.
 */
package com.bl.twd.utils

import android.widget.ImageView
import app.callback.ResultCallback
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.py.aiui.dialog.LoadingDialog2
import com.py.wzzsp.utils.loge

class PreviewImageCallback(
    private val dialog: LoadingDialog2,
    private val previewImage: ImageView
) : ResultCallback<String> {

    override fun onError(msg: String?) {
        super.onError(msg)
        ToastUtils.show(msg ?: "未知错误~")
        dialog.cancel()
    }

    override fun onSuccess(s: String?) {
        super.onSuccess(s)
        dialog.cancel()
        loge("-----图片地址 : $s")
        Glide.with(previewImage.context)
            .load(s ?: "")
            .into(previewImage)
    }
}
