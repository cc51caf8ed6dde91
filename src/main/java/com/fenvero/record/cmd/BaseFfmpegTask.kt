/*
 * Wraps FFmpegKit so a subclass stores one command string and then runs it synchronously or
 * asynchronously, or cancels sessions. Asynchronous runs finish in dispatchState, which turns the
 * session's return code into a success, cancel or failure callback. The command starts empty, so
 * subclasses must call setCommand before executing.
 */
package com.fenvero.record.cmd

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode

abstract class BaseFfmpegTask : DownloadListeners {
    /**
     * Stays empty until setCommand runs, so executing earlier hands FFmpegKit an empty command.
     */
    private var command = ""

    protected fun getCommand(): String {
        return command
    }

    protected fun setCommand(command: String) {
        this.command = command
    }

    override fun execute2(): FFmpegSession {
        return FFmpegKit.execute(command)
    }

    /**
     * Returns the session at once. The callback fires later from FFmpegKit's completion handler,
     * and a null callback simply drops the outcome.
     */
    fun executeAsync2(callback: TaskCallback?): FFmpegSession {
        return FFmpegKit.executeAsync(command) { session ->
            dispatchState(callback, session)
        }
    }

    override fun cancel2(sessionId: Long) {
        FFmpegKit.cancel(sessionId)
    }

    /**
     * Unlike cancel2, this cancels every running session.
     */
    override fun cancel() {
        FFmpegKit.cancel()
    }

    interface TaskCallback {
        fun onSuccess(sessionId: Long)
        fun onFailure(sessionId: Long, returnCode: Int)
        fun onCancel()
    }

    /**
     * Empty defaults let subclasses override only the outcomes they need.
     */
    open class NoOpTaskCallback : TaskCallback {
        override fun onSuccess(sessionId: Long) {}

        override fun onFailure(sessionId: Long, returnCode: Int) {}

        override fun onCancel() {}
    }

    companion object {
        // Maps the finished session's return code onto the callback; sessions without a return code are ignored.
        private fun dispatchState(callback: TaskCallback?, session: FFmpegSession?) {
            if (session == null) return
            session.returnCode?.let { returnCode ->
                if (returnCode.value == ReturnCode.SUCCESS) {
                    callback?.onSuccess(session.sessionId)
                } else if (returnCode.value == ReturnCode.CANCEL) {
                    callback?.onCancel()
                } else {
                    // Any code other than success or cancel counts as a failure and is passed on
                    // as the raw value.
                    callback?.onFailure(session.sessionId, returnCode.value)
                }
            }
        }
    }
}
