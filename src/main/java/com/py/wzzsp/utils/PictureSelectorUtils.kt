package com.py.wzzsp.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.dmcbig.mediapicker.PickerActivity
import com.dmcbig.mediapicker.entity.Media
import java.io.File

/**
 * Picture sources for the photo tools: the camera, and the media picker for pictures.
 */
object PictureSelectorUtils {

    /** Request code under which the camera's picture comes back to the calling activity. */
    const val REQUEST_CAMERA = 1000

    /** The Uri the last openCamera gave the camera to write its picture to. */
    var cameraUri: Uri? = null
        private set

    /** One picked picture. */
    class Picked(val availablePath: String)

    /**
     * Opens the camera; the picture is written to the image folder, whose Uri the camera gets as
     * MediaStore.EXTRA_OUTPUT. The result comes back to the activity's onActivityResult.
     */
    fun openCamera(activity: Activity) {
        val file = File(CommonConfig.getImagePath(), "camera_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * Lets the user pick up to max pictures; cb gets them when at least one was picked.
     */
    fun openGallery(activity: ComponentActivity, max: Int, selected: List<String>?, cb: (List<Picked>) -> Unit) {
        val key = "picture_selector_" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val media: ArrayList<Media>? = result.data?.getParcelableArrayListExtra("select_result")
            if (result.resultCode == 19901026 && !media.isNullOrEmpty()) { // the picker's result code
                cb(media.map { Picked(it.path) })
            }
        }
        val intent = Intent(activity, PickerActivity::class.java)
            .putExtra("select_mode", 100)
            .putExtra("max_select_count", max)
        launcher.launch(intent)
    }
}
