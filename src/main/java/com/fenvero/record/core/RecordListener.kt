package com.fenvero.record.core

/**
 * Events of one recording: paused or resumed by the user, stopped (the raw file is complete),
 * finished (the MP3 at savePath is written), cancelled.
 */
interface RecordListener {
    fun onRecordCancel()

    fun onRecordResume()

    fun onRecordFinish(savePath: String)

    fun onRecordProgress(progress: Int)

    fun onRecordPause()

    fun onRecordStop()
}
