/*
 * Converts a raw PCM file into the format implied by the target path, running FFmpeg
 * asynchronously through BaseFfmpegTask. Call setInputPath before export. A missing path or file
 * fails at once, before any session exists.
 */
package com.fenvero.record.cmd

import java.io.File
import java.nio.ByteOrder

class RawAudioExporter : BaseFfmpegTask() {
    private var inputPath: String? = null

    private val isLittleEndian: Boolean
        get() = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN

    fun setInputPath(inputPath: String) {
        this.inputPath = inputPath
    }

    fun export(targetPath: String, callback: TaskCallback?) {
        val nonNullInputPath = inputPath ?: run {
            // Here -1 stands in for both the session id and the return code, because no session
            // exists yet.
            callback?.onFailure(-1L, -1)
            return
        }
        val local = File(nonNullInputPath)
        if (!local.exists()) {
            callback?.onFailure(-1L, -1)
            return
        }

        val command = String.format(COMMAND_FORMAT, nonNullInputPath, targetPath)
        setCommand(command)
        // The raw input file is removed once the conversion has succeeded.
        executeAsync2(object : NoOpTaskCallback() {
            override fun onSuccess(sessionId: Long) {
                super.onSuccess(sessionId)
                local.delete()
                callback?.onSuccess(sessionId)
            }

            // Forwards -1 instead of the real id and code. Cancels reach only the empty
            // NoOpTaskCallback handler and are not forwarded.
            override fun onFailure(sessionId: Long, returnCode: Int) {
                super.onFailure(sessionId, returnCode)
                callback?.onFailure(-1, -1)
            }
        })
    }

    companion object {
        /**
         * Reads the input as signed 16-bit little-endian samples at 44100 Hz in two channels.
         */
        private const val COMMAND_FORMAT = "-f s16le -ar 44100 -ac 2 -i %s %s"
    }
}
