/*
 * Runs one recording session on its own thread, copying raw bytes from an AudioRecord into
 * outputPath until a stop or cancel request or a read error. Other threads steer it through
 * volatile flags: pause makes the loop block on a condition, while cancel, requestStop and
 * resumeRecording signal that condition to wake it. When the loop ends, the recorder is stopped
 * and released. A cancel deletes the file; a stop hands it to RawAudioExporter for conversion to
 * an mp3 beside it, and the listener hears the result.
 */
package com.fenvero.record.core

import android.media.AudioRecord
import com.fenvero.record.cmd.BaseFfmpegTask
import com.fenvero.record.cmd.RawAudioExporter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class RecordingThread(
    private var audioRecord: AudioRecord?, private val outputPath: String, private val bufferSize: Int = 1024
) : Thread() {

    companion object {
        /**
         * The lock lives in the companion, so every RecordingThread shares it; each instance makes
         * its own condition from it.
         */
        private val lock = ReentrantLock()
    }

    @Volatile
    private var paused = false
    private var listener: RecordListener? = null

    @Volatile
    private var cancelled = false

    @Volatile
    private var stopRequested = false
    private val resumeCondition: Condition = lock.newCondition()

    @Volatile
    private var running = true

    /**
     * Runs after each read, so the chunk read just before a pause is still written once the thread
     * wakes.
     */
    private fun awaitResume() {
        lock.withLock {
            // 线程已暂停，等待被唤醒
            if (paused) {
                resumeCondition.await()
            }
        }
    }

    private fun stopAudioRecord() {
        audioRecord?.stop()
    }

    private fun releaseAudioRecord() {
        audioRecord?.release()
        audioRecord = null
    }

    private fun startAudioRecord() {
        audioRecord?.let {
            if (it.state != AudioRecord.STATE_INITIALIZED) {
                releaseAudioRecord()
                return
            }
            it.startRecording()
        }
    }

    override fun run() {
        super.run()

        // For example, "/r/a.pcm" gives "pcm"; a path with no dot gives the whole path, because
        // lastIndexOf returns -1.
        val extension = outputPath.substring(outputPath.lastIndexOf(".") + 1)
        val data = ByteArray(bufferSize)
        var position: Int
        startAudioRecord()

        // If startAudioRecord released an uninitialised recorder, this is null, so no file is
        // written and no listener call is made.
        audioRecord?.let { audioRecord ->
            val os = FileOutputStream(outputPath)
            os.use {
                while (true) {
                    position = audioRecord.read(data, 0, bufferSize)
                    // The chunk from this read is dropped, so bytes read after a stop request
                    // never reach the file.
                    if (position == AudioRecord.ERROR || stopRequested) {
                        // 读取出错或已请求停止
                        break
                    }
                    // 等待暂停状态解除
                    awaitResume()
                    os.write(data, 0, position)
                }
            }
            // The stream is closed by this point, so the delete works on a finished file.
            if (cancelled) {
                // 取消，删除文件
                val file = File(outputPath)
                if (file.exists()) {
                    file.delete()
                }
                listener?.onRecordCancel()
            } else {
                listener?.onRecordStop()
            }
            stopAudioRecord()

            releaseAudioRecord()

            // 录音已停止，执行相应的操作【格式转换】
            if (!cancelled) {
                val exporter = RawAudioExporter()
                exporter.setInputPath(outputPath)
                // Swaps the extension: "/r/a.pcm" with extension "pcm" (length 3) becomes "/r/a."
                // plus "mp3", which is "/r/a.mp3".
                val savePath = outputPath.substring(0, outputPath.length - extension.length) + "mp3"
                // The export outcome is passed on to the listener: a failure reports its progress
                // as onRecordProgress, success reports the mp3 path, and a cancel reports
                // onRecordCancel.
                exporter.export(savePath, object : BaseFfmpegTask.TaskCallback {
                    override fun onFailure(taskId: Long, progress: Int) {
                        listener?.onRecordProgress(progress)
                    }

                    override fun onSuccess(taskId: Long) {
                        listener?.onRecordFinish(savePath)
                    }

                    override fun onCancel() {
                        listener?.onRecordCancel()
                    }
                })
            }
        }
    }

    fun cancel() {
        // cancelled is set before the stop is signalled, so the thread sees it once it leaves the loop.
        cancelled = true
        stopRequested = true
        running = false
        // This wakes a loop blocked in awaitResume, so it can reach the next read and see
        // stopRequested.
        wakeFromPause()
    }

    private fun wakeFromPause() {
        lock.withLock {
            paused = false
            resumeCondition.signal()
        }
    }

    fun resumeRecording() {
        // paused is checked outside the lock, and the thread is signalled only if it was actually
        // paused.
        if (paused) {
            paused = false
            lock.withLock {
                // 唤醒等待的线程
                resumeCondition.signal()
            }
        }
    }

    fun requestStop() {
        stopRequested = true
        // This clears any earlier cancel, so a stop that follows a cancel keeps the file and
        // converts it.
        cancelled = false
        running = false
        wakeFromPause()
    }

    fun pause() {
        // This only sets the flag; the loop blocks at its next awaitResume, after the read already
        // in progress.
        paused = true
    }

    fun setListener(listener: RecordListener) {
        this.listener = listener
    }

}
