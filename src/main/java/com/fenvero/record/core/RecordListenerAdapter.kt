/*
 * Implements every RecordListener callback with an empty body, so a subclass overrides only the
 * events it needs.
 */
package com.fenvero.record.core

open class RecordListenerAdapter : RecordListener {
    override fun onRecordCancel() {
    }

    override fun onRecordResume() {
    }

    override fun onRecordFinish(savePath: String) {
    }

    override fun onRecordProgress(progress: Int) {
    }

    override fun onRecordPause() {
    }

    override fun onRecordStop() {
    }
}
