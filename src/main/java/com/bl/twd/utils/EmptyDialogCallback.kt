/*
 * Supplies a loading listener whose cancel and complete callbacks do nothing.
 */
package com.bl.twd.utils

import com.py.aiui.dialog.LoadingDialog2

class EmptyDialogCallback : LoadingDialog2.LoadingListener {
    override fun onCancel2() {}

    override fun onComplete2() {}
}
