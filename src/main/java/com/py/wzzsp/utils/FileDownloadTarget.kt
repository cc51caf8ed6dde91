/*
 * A Glide target that writes the loaded bitmap as a PNG and adds it to the gallery through
 * FileUtil; unlike BitmapDownloadTarget, it sends no result or failure back to a caller.
 */
package com.py.wzzsp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Saves the downloaded picture to the gallery.
 */
class FileDownloadTarget(private val context: Context) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        FileUtil.saveImageToGallery2(context, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
