/*
 * Top-level Kotlin extension helpers used across the app: status-bar setup through ImmersionBar,
 * date formatting, clipboard copy and paste, click throttling, toasts and small view utilities.
 * Both clipboard helpers share one MMKV flag under the key "clipboard". Until that flag is true,
 * each call first shows a consent dialog, and only its OK button sets the flag and performs the
 * action, so later calls skip the dialog. The click helpers keep their state per view, either in a
 * view tag or in an array captured by the listener.
 */
package com.py.wzzsp.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.mmkv.MMKV
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The default MMKV instance, created on first access and shared by every helper here that reads or
 * writes the consent flag.
 */
val mmkvExt by lazy { MMKV.defaultMMKV() }

fun Any.loge(content: String) {
}

fun loge(tag: String, content: String) {
}

/**
 * The receiver string is ignored; only patt shapes the output, which uses the default locale and
 * time zone.
 */
fun String.formatCurrentDate(patt: String): String {
    val sdf = SimpleDateFormat(patt)
    return sdf.format(Date())
}

fun formatCurrentDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(Date())
}

fun Activity.titleBarPaddingTopA(view: View) {
    view.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
}

fun Fragment.titleBarMarginTop(view: View, isDarkMode: Boolean) {
    ImmersionBar.with(this).titleBar(view).statusBarDarkFont(isDarkMode).navigationBarDarkIcon(isDarkMode)
        .init()
}

fun Activity.titleBarMarginTop(view: View, isDarkMode: Boolean) {
    ImmersionBar.with(this).titleBar(view).statusBarDarkFont(isDarkMode).navigationBarDarkIcon(isDarkMode)
        .init()
}

fun Activity.titleBarMarginTopA(view: View, isDarkMode: Boolean) {
    ImmersionBar.with(this).titleBar(view).statusBarDarkFont(isDarkMode).navigationBarDarkIcon(isDarkMode)
        .init()
}

/**
 * Removes every character that is neither a Unicode letter nor a digit, so "a-b 1!" becomes "ab1".
 */
fun String.cleanString(): String {
    return this.replace("[^\\p{L}\\p{N}]+".toRegex(), "")
}

/**
 * Copies the view's current text to the clipboard, then passes it to onSuccess and copyHistory.
 * Without prior consent, nothing is copied unless the dialog's OK button is pressed.
 */
fun TextView.copy(onSuccess: (s: String) -> Unit) {
    if (mmkvExt.decodeBool("clipboard", false) == true) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text.toString())
        clipboard.setPrimaryClip(clip)
        onSuccess.invoke(this.text.toString())
        copyHistory(this.text.toString())
        showMsgToast("复制成功")
    } else {
        MessageDialog.show("使用提示","剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。","同意", "不同意").setOkButtonClickListener { _, _ ->
            mmkvExt.encode("clipboard", true)
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text.toString())
            clipboard.setPrimaryClip(clip)
            onSuccess.invoke(this.text.toString())
            copyHistory(this.text.toString())
            showMsgToast("复制成功")
            false
        }
    }
}

fun copyHistory(s: String) {
}

fun pasteFromClipboard(context: Context?, onSuccess: (s: String) -> Unit) {
    if (mmkvExt.decodeBool("clipboard", false) == true) {
        // A null context makes the call do nothing, and onSuccess is never invoked.
        context?.let {
            val clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the first clip item is read; when there is no clip, an empty string is passed
            // on.
            val item = clipboardManager.primaryClip?.getItemAt(0)
            copyHistory(item?.coerceToText(it)?.toString().orEmpty())
            onSuccess.invoke(item?.coerceToText(it)?.toString().orEmpty())
        }
    } else {
        MessageDialog.show("使用提示","剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。","同意", "不同意").setOkButtonClickListener { _, _ ->
            mmkvExt.encode("clipboard", true)
            context?.let {
                val clipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val item = clipboardManager.primaryClip?.getItemAt(0)
                copyHistory(item?.coerceToText(it)?.toString().orEmpty())
                onSuccess.invoke(item?.coerceToText(it)?.toString().orEmpty())
            }
            false
        }
    }
}

/**
 * The value is stored as a view tag, so each view keeps its own last accepted click time; a
 * missing or non-Long tag reads as 0, so the first click always passes.
 */
@Suppress("OVERRIDE_BY_INLINE")
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() {
        return getTag(1766613352) as? Long ?: 0
    }

/**
 * Drops clicks that arrive within time ms of the last accepted one. With time 1000, a click 1500
 * ms after the last is accepted and one 800 ms after is dropped. Every click on a Checkable view
 * is passed through.
 */
inline fun <T : View> T.setSingleClickListener(time: Long = 1000, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val s = currentTimeMillis - lastClickTime
        if (s > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.setOnContinuousClickListener(duration: Long = 1000L, counts: Int = 3, onContinuousClick: () -> Unit) {
    val mHits = LongArray(counts)
    setOnClickListener {
        // Holds the last counts click times: shifting left drops the oldest, and the newest goes
        // at the end. The action fires when the oldest lies within duration ms of now; with counts
        // 3 and duration 1000, clicks at 0, 400 and 900 ms fire at 900.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= SystemClock.uptimeMillis() - duration) {
            // Zeroing the window means a full new run of counts clicks is needed before the action
            // fires again.
            resetHits(mHits)
            onContinuousClick.invoke()
        }
    }
}

private fun resetHits(mHits: LongArray) {
    for (i in mHits.indices) {
        mHits[i] = 0
    }
}

fun View.setOnDoubleClickListener(onDoubleClick: () -> Unit, clickInterval: Long = 300) {}

/**
 * view must be non-null; its window token selects the window whose keyboard is closed.
 */
fun Context.hideKeyBoard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Returns true when no element has the same selector key as item; an empty list always gives true.
 */
fun <T> List<T>.ifNotDuplicate(item: T, selector: (T) -> Any) = none {
    selector(it) == selector(item)
}

fun showMsgToast(content: String) {
    ToastUtils.show(content)
}

fun showSystemToast(content:String){
    ToastUtils.show(content)
}

fun Activity.immersionBarInitA() = ImmersionBar.with(this, true).transparentBar().init()

fun Fragment.immersionBarInitF() = ImmersionBar.with(this).init()

var View.isVisible: Boolean
    set(value) {
        // Hiding uses GONE, so the view gives up its layout space; INVISIBLE also reads as false.
        visibility = if (value) View.VISIBLE else View.GONE
    }
    get() = visibility == View.VISIBLE

fun TextView.spannable(source: String, toText: String, color: Int) {
    val ssl2 = SpannableString(source)
    // toText must occur in source, and only its first occurrence is colored.
    ssl2.setSpan(ForegroundColorSpan(color), source.indexOf(toText),source.indexOf(toText)+toText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ssl2
}

/**
 * Parses a yyyy-MM-dd string into a Calendar at local midnight; malformed text throws
 * ParseException.
 */
@Throws(ParseException::class)
fun String.stringToCalendar(): Calendar {
    val sdf:SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date: Date = sdf.parse(this)
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = date
    return calendar
}
