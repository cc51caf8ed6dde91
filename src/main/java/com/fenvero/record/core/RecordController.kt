/*
 * Keeps one shared InvisibleFragmentHelper and forwards pause, stop, path and listener calls to
 * it, returning itself so calls can be chained. A host must call attachActivity or attachFragment
 * first; until then, and after stop, every other call does nothing and isRecording reports false.
 */
package com.fenvero.record.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object RecordController {

    /**
     * Set only by the attach methods and cleared only by stop, so one helper serves every caller
     * in between.
     */
    private var recorder: InvisibleFragmentHelper? = null

    @JvmStatic
    @JvmOverloads
    fun attachActivity(activity: FragmentActivity?, flag: Boolean = false): RecordController {
        // A second attach before stop is ignored, even if it passes a different host or flag.
        if (recorder == null) {
            recorder = InvisibleFragmentHelper(activity, null, flag)
        }
        return this
    }

    @JvmStatic
    @JvmOverloads
    fun attachFragment(fragment: Fragment?, flag: Boolean = false): RecordController {
        if (recorder == null) {
            recorder = InvisibleFragmentHelper(null, fragment, flag)
        }
        return this
    }

    @JvmStatic
    fun pause() {
        recorder?.pauseRecordingIfActive()
    }

    @JvmStatic
    fun isRecording(): Boolean {
        return recorder?.isRecording ?: false
    }

    @JvmStatic
    fun stop() {
        recorder?.stopRecording()
        // Clearing the reference lets the next attach build a fresh helper.
        recorder = null
    }

    fun setPath(recordPath: String): RecordController {
        // Starts recording through the helper with the given path, so a listener set later in the
        // chain is registered after this start.
        recorder?.startRecording(recordPath)
        return this
    }

    fun setListener(recordListener: RecordListener): RecordController {
        recorder?.setRecordListener(recordListener)
        return this
    }

}
