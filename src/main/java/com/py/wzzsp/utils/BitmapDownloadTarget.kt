package com.py.wzzsp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Saves the downloaded picture to the gallery and resumes the waiting coroutine with it; a failed
 * load resumes it with an exception.
 */
class BitmapDownloadTarget(
    private val context: Context,
    private val continuation: CancellableContinuation<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileUtil.saveImageToGallery2(context, resource)
        if (continuation.isActive) {
            continuation.resume(resource)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) {
            continuation.resumeWithException(IllegalStateException("图片下载失败"))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
