package com.fenvero.record.cmd

import com.arthenica.ffmpegkit.FFmpegSession

/**
 * What an ffmpeg task of the recorder offers: run its command, cancel one session or all.
 */
interface DownloadListeners {
    fun execute2(): FFmpegSession

    fun cancel2(sessionId: Long)

    fun cancel()
}
