/*
 * Checks local images with a censorship request, uploads those that pass to a bucket, and offers
 * helpers to watermark, convert to PNG, download and Base64-encode images. The public uploadImage
 * reads and encodes the file on TaskExecutor, fetches a token, and parses the JSON from checkImage
 * into ImgCensor. Only a "合规" conclusion leads to the private uploadImage, which resizes the file
 * and hands it to BucketUploader. detectPicture runs the same check but passes the raw JSON to
 * PictureCheckSuspendBlock on an IO coroutine.
 */
package com.py.wzzsp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.py.player.manager.TaskExecutor
import com.py.wzzsp.export.BucketUploader
import com.py.app.network.AccessTokenFetcher
import com.py.wzzsp.network.bean.ImgCensor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object OSSServiceHelper {

    private const val TAG = "OSSServiceHelper"
    /**
     * Returns at once and reports only through callbacks. onPicCheck(false) plus an error tip
     * follows a failed check; onPicCheck(true) followed by progress and finish events follows a
     * pass.
     */
    fun uploadImage(
        context: Context,
        absolutePath: String,
        onProgress: (Float) -> Unit,
        onFinish: (Boolean, String?, String?) -> Unit,
        onPicCheck: (Boolean) -> Unit
    ) {
        TaskExecutor.getInstance().execute {
            // Files.readAllBytes blocks, so the read stays on the executor thread, and a missing
            // file throws here.
            val data = imagePathToBase64(absolutePath)
            val accessTokenFetcher = AccessTokenFetcher(context)
            accessTokenFetcher.fetchToken { accessToken ->
                accessTokenFetcher.checkImage(accessToken, data, object : InjectCallback {
                    override fun onInjectCallback(json: String?) {
                        val checkImages = GsonUtils.jsonToBean<ImgCensor>(json, ImgCensor::class.java)
                        // Any conclusion other than this exact label counts as a violation.
                        if (checkImages.conclusion == "合规") {
                            uploadImage(onPicCheck, absolutePath, context, onProgress, onFinish)
                        } else {
                            onPicCheck.invoke(false)
                            TipDialog.show("图片违规,请重新上传!",
                                WaitDialog.TYPE.ERROR)
                        }
                    }
                })
            }
        }
    }



    /**
     * post does not wait, so resizing and the upload start without waiting for the dialog to
     * appear.
     */
    private fun uploadImage(
        onPicCheck: (Boolean) -> Unit,
        absolutePath: String,
        context: Context,
        onProgress: (Float) -> Unit,
        onFinish: (Boolean, String?, String?) -> Unit
    ) {
        runOnMainThread{
            onPicCheck.invoke(true)
            WaitDialog.show("准备上传中...")
        }
        val input =
            Utils.maximumResolutionOfOneSideOfAnImage(absolutePath)
        val bucketUploader = BucketUploader.getInstance(context)
        // Each upload gets a fresh random key, so repeated uploads of the same file do not share a
        // name.
        val key = UUID.randomUUID().toString()
        bucketUploader.upload(
            input, "AIDraw", key, getImageExtension(
                input
            ),
            null, UploadImageListener(onProgress, onFinish)
        )
    }

    fun detectPicture(context: Context, absolutePath: String, onPicCheck: (Boolean) -> Unit) {
        TaskExecutor.getInstance().execute {
            val data = OSSServiceHelper.imagePathToBase64(absolutePath)
            val accessTokenFetcher = AccessTokenFetcher(context)
            accessTokenFetcher.fetchToken { accessToken ->
                accessTokenFetcher.checkImage(accessToken, data, object : InjectCallback {
                    override fun onInjectCallback(json: String?) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // A null response is passed on as an empty string.
                            PictureCheckSuspendBlock(json ?: "", onPicCheck).invoke(this)
                        }
                    }
                })
            }
        }
    }

    private fun getImageExtension(filePath: String): String {
        val file = File(filePath)
        return file.extension
    }

    /**
     * The source is drawn unchanged into a new same-size ARGB_8888 bitmap, then the text is drawn
     * with its left edge 20 px in and its baseline 20 px above the bottom. On a 1080x1920 image
     * the baseline sits at y=1900. Alpha 0x50 makes the white text about 31% opaque.
     */
    fun addTextWatermark(srcBitmap: Bitmap, text: String): Bitmap {
        val newBitmap = Bitmap.createBitmap(
            srcBitmap.width,
            srcBitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        val paint = Paint()

        paint.color = Color.parseColor("#50FFFFFF") // Set the text color here
        paint.textSize = 40f // Set the text size here
        paint.isAntiAlias = true // Smooth the text

        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        canvas.drawText(
            text,
            20f,
            srcBitmap.height - 20f,
            paint
        ) // Position the text at the bottom-left corner

        return newBitmap
    }

    /**
     * Returns the absolute path of the PNG, or "" when decoding fails, the external Pictures
     * directory is unavailable, or writing throws. Inputs with the same base name, such as "a.jpg"
     * and "a.webp", both write and overwrite "a.png".
     */
    fun convertImageToPNG(context: Context, inputPath: String): String {
        val bitmap = BitmapFactory.decodeFile(inputPath)
        if (bitmap != null) {
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (picturesDir != null) {
                val inputFile = File(inputPath)
                val outputFile: File =
                    File(picturesDir, inputFile.nameWithoutExtension + ".png")
                try {
                    FileOutputStream(outputFile).use { fos: FileOutputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                    return outputFile.getAbsolutePath()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return ""
                }
            }
        }
        return ""
    }

    // 使用Glide下载图片并获取进度
    suspend fun downloadImageWithProgress(context: Context, url: String): Bitmap? =
        suspendCancellableCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(BitmapDownloadTarget(context, continuation))
        }

    /**
     * Each URL starts its own asynchronous Glide request, so this returns before any download
     * finishes.
     */
    fun downloadImagesToFiles(context: Context, imageUrls: List<String>, targetDir: File) {
        for (url in imageUrls) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(FileDownloadTarget(context))
        }
    }

    fun downloadImagesWithProgress(context: Context, imageUrls: List<String>) {
        // The scope is not tied to any lifecycle, so the loop keeps running after the caller
        // returns.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImagesWithProgressLoop(imageUrls, context)

        }
    }

    fun imagePathToBase64(imagePath: String): String? {
        val bytes = Files.readAllBytes(Paths.get(imagePath))
        // The whole file is held in memory. URL encoding turns '+', '/' and '=' from Base64 into
        // percent escapes, for example '+' becomes %2B.
        return URLEncoder.encode(Base64.getEncoder().encodeToString(bytes), "utf-8")
    }

    fun runOnMainThread(runnable: Runnable) {
        // The runnable always runs later on the main thread, even when the caller is already on
        // it.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(runnable)
    }

}
