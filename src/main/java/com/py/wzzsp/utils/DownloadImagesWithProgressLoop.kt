package com.py.wzzsp.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 下载图片并更新提示
suspend fun CoroutineScope.downloadImagesWithProgressLoop(
    imageUrls: List<String>,
    context: Context
) {
    // 使用forEachIndexed可以同时获取索引和元素
    imageUrls.forEachIndexed { index, imageUrl ->
        try {
            // 下载图片
            OSSServiceHelper.downloadImageWithProgress(context,imageUrl)

            // 更新进度，这里需要在主线程中执行
            CoroutineScope(Dispatchers.Main).launch { // 明确指定主线程调度器
                // 通知进度更新
                showDownloadProgress(index, imageUrls,context)
            }
        }catch (e:Exception){
            e.printStackTrace()
            // A failed URL does not stop the loop; this pause delays both the error tip and the
            // next download by one second.
            delay(1000)
            // 更新进度，这里需要在主线程中执行
            CoroutineScope(Dispatchers.Main).launch { // 明确指定主线程调度器
                // 通知进度更新
                showDownloadError(e)
            }
            return@forEachIndexed
        }

        // 所有任务完成时的操作
        if (index == imageUrls.size - 1) {
            // Completion shows once the last picture is saved; when it failed, its error stays
            // shown. An empty list never gets here.
            CoroutineScope(Dispatchers.Main).launch {
                // 下载成功
                showSaveSuccess()
            }
        }
    }
}
