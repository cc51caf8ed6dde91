/*
 * Runs as a coroutine block that parses the raw censor response into an ImgCensor and logs the raw
 * text. It then hands the parsed result and callback to the verdict block on the main dispatcher.
 */
package com.py.wzzsp.utils

import com.py.wzzsp.network.bean.ImgCensor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.py.wzzsp.utils.LogUtils.Logger

/**
 * Parses the censor response and hands the verdict to the main thread.
 */
class PictureCheckSuspendBlock(private val result: String, private val onPicCheck: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jsonToBean = GsonUtils.jsonToBean(result, ImgCensor::class.java)
        Logger.d("KLog", result)
        // withContext suspends until the verdict block has run on the main thread, so the callback
        // and the dialog run on the UI thread.
        withContext(Dispatchers.Main, PictureVerdictSuspendBlock(jsonToBean, onPicCheck))
    }
}
