/*
 * Runs on the main dispatcher after parsing and compares the parsed conclusion with one fixed
 * literal. It calls onPicCheck with true on an exact match and false otherwise, then shows the
 * matching success or error tip dialog.
 */
package com.py.wzzsp.utils

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.py.wzzsp.network.bean.ImgCensor
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the censor verdict to the caller and shows the matching tip dialog.
 */
class PictureVerdictSuspendBlock(private val jsonToBean: ImgCensor, private val onPicCheck: (success: Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other text, including a null conclusion, falls to the failure branch.
        if ("合规" == jsonToBean.conclusion) {
            onPicCheck.invoke(true)
            TipDialog.show("检测通过", WaitDialog.TYPE.SUCCESS)
        } else {
            onPicCheck.invoke(false)
            TipDialog.show("图片违规,请重新上传!", WaitDialog.TYPE.ERROR)
        }
    }
}
