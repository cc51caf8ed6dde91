/*
 * Forwards recording control to a headless InvisibleFragment, which is attached under a fixed tag
 * to the host fragment's child manager or, failing that, to the activity's support manager. Every
 * public member first goes through findOrCreateFragment. That method reuses the tagged instance or
 * creates one with the internalRecording flag in its arguments and adds it synchronously.
 * stopRecording stops and then detaches that instance, so the next call builds a fresh one.
 */
package com.fenvero.record.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 透明Fragment辅助类，用于管理透明Fragment的录制功能的控制接口。
 * 提供了开始、停止、暂停录制，以及设置录制监听器的方法。
 *
 * @param activity 宿主Activity，为空时使用fragment所在的Activity。
 * @param fragment 可选的宿主Fragment，非空时优先使用其childFragmentManager。
 * @param internalRecording 是否内部录制，作为参数传给InvisibleFragment，默认为false。
 */
class InvisibleFragmentHelper(activity: FragmentActivity?, private var fragment: Fragment?, private var internalRecording: Boolean = false) {
    /**
     * Set in init from the constructor argument or the host fragment; used only as the fallback
     * source of supportFragmentManager.
     */
    private var activity: FragmentActivity? = null

    init {
        if (activity != null) {
            this.activity = activity
        } else if (fragment != null) {
            // requireActivity throws if the fragment is not yet attached, so a fragment-only
            // helper must be built after attachment.
            this.activity = fragment?.requireActivity()
        }
    }

    /**
     * 查找或创建Fragment。
     * @return InvisibleFragment 实例，如果没有可用的FragmentManager，则返回null。
     */
    private fun findOrCreateFragment(): InvisibleFragment? {
        val fragmentManager = fragmentManager
        return if (fragmentManager != null) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            // An instance already under the tag is reused as is, keeping the internalRecording
            // value it was created with, not this helper's.
            fragment?.let { it as InvisibleFragment? } ?: run {
                val arguments = Bundle()
                arguments.putBoolean("KEY_INTERNAL_RECORDING", internalRecording)
                val newFragment = InvisibleFragment.Companion.newInstance(arguments)
                // addFragment uses commitNow, so the next findFragmentByTag already sees this
                // instance; an asynchronous commit would let back-to-back calls add duplicates.
                addFragment(newFragment)
                newFragment
            }
        } else {
            null
        }
    }

    /**
     * 从FragmentManager中移除指定的Fragment。
     * @param fragment 要移除的Fragment实例。
     */
    private fun removeFragment(fragment: Fragment?) {
        fragmentManager?.let {
            if (fragment != null) {
                // commit is asynchronous, so the fragment stays findable by tag until the
                // transaction executes.
                it.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * 获取FragmentManager实例，优先使用宿主Fragment的childFragmentManager。
     * @return FragmentManager实例，如果找不到，则返回null。
     */
    private val fragmentManager: FragmentManager?
        private get() = if (fragment != null && fragment?.childFragmentManager != null) {
            fragment?.childFragmentManager
        } else activity?.supportFragmentManager

    /**
     * 向FragmentManager添加Fragment。
     * @param f 要添加的Fragment实例。
     */
    private fun addFragment(f: Fragment?) {
        fragmentManager?.let {
            if (null != f) {
                it.beginTransaction().add(f, TAG).commitNow()
            }
        }
    }

    /**
     * 判断是否正在录制。
     *
     * @return true 如果正在录制，false 否则。
     */
    val isRecording: Boolean
        get() {
            // Even a read creates and attaches a fragment when none exists.
            val invisibleFragment = findOrCreateFragment()
            return invisibleFragment?.isRecording() ?: false
        }

    /**
     * 停止录制。
     */
    fun stopRecording() {
        findOrCreateFragment()?.stopRecording()

        // Returns the same instance stopped above; if none existed, this stop creates one only to
        // remove it.
        val invisibleFragment = findOrCreateFragment()
        removeFragment(invisibleFragment)
    }

    /**
     * 设置录制监听器。
     *
     * @param recordListener 录制监听器。
     */
    fun setRecordListener(recordListener: RecordListener) {
        findOrCreateFragment()?.let {
            it.setRecordListener(recordListener)
        }
    }

    /**
     * 如果在录制, 则暂停录制。
     */
    fun pauseRecordingIfActive() {
        if (isRecording) {
            // isRecording already attached the fragment, so this lookup finds the same tagged
            // instance.
            findOrCreateFragment()?.pauseRecording()
        }
    }

    /**
     * 开始录制。
     *
     * @param recordPath 录制文件的保存路径。
     */
    fun startRecording(recordPath: String) {
        findOrCreateFragment()?.let {
            it.startRecording(recordPath)
        }
    }

    companion object {
        /**
         * One shared tag means at most one helper fragment per FragmentManager through this
         * helper.
         */
        private const val TAG = "InvisibleFragment"
    }
}
