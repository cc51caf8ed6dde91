/*
 * Turns upload events into dialog feedback by posting each progress or finish event to the main
 * thread, where dialogs are shown and the caller's callbacks run. Success depends only on info
 * equal to "success", while result is passed through unchecked. On failure, finishCallback is
 * never called and only an error tip appears.
 */
package com.py.wzzsp.utils

import android.os.Looper
import android.util.Log
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.py.wzzsp.export.UploadListener
import java.util.Locale

class UploadImageListener(val progressCallback:(Float) -> Unit, val finishCallback:(
    result: Boolean, info: String?, url: String?) -> Unit) :
    UploadListener {
    override fun onProgress(progress: Float) {
        OSSServiceHelper.runOnMainThread {
            Log.e("OSSServiceHelper", "onProgress: ${Looper.myLooper() == Looper.getMainLooper()}---$progress")
            // The label truncates: 0.456 shows 45%, while the value rounds to one decimal, 0.5.
            // Locale.US keeps a dot separator so toFloat parses it.
            WaitDialog.show("图片上传中${(progress * 100).toInt()}%",
                String.format(Locale.US, "%.1f", progress).toFloat()
            )

            // 更新UI或执行其他操作
            progressCallback(progress)
        }
    }

    override fun onUploadFinish(result: Boolean, info: String?, url: String?) {
        OSSServiceHelper.runOnMainThread {
            Log.e("OSSServiceHelper", "onUploadFinish: $info")
            if (info == "success"){
                finishCallback(result,info,url)
                TipDialog.show(
                    "上传完成",
                    WaitDialog.TYPE.SUCCESS
                )
            }else{
                TipDialog.show(
                    info ?: "未知错误",
                    WaitDialog.TYPE.ERROR
                )

            }
        }
    }
}
