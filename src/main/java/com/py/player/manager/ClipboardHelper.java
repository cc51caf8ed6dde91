/*
 * Copies text to the system clipboard and reads it back, showing an explanatory permission dialog
 * before the first copy and again whenever the stored refusal flag is set. Two preference flags in
 * SPUtils, "first_request_clipboard" and "refuse_clipboard", decide whether the dialog appears;
 * every path that actually copies goes through copyText. copyText also appends each copied string
 * to a history list kept in PersonalInfoCache under clipboardKey. The three public copy methods
 * differ only in how they report completion to the caller.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bl.baseutils.utils.AppUtils;
import com.hjq.toast.ToastUtils;
import com.py.app.BaseApplication;
import com.py.wzzsp.network.bean.PersonalInfo;
import com.py.wzzsp.aiui.activity.personal.PersonalInfoCache;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.List;

/**
 * Lazily created singleton; the ClipboardManager is looked up once from the application context in
 * the constructor and reused for every call.
 */
public class ClipboardHelper {

    ClipboardManager clipboardManager;
    private static ClipboardHelper instance;
    private ClipboardHelper() {
        clipboardManager = (ClipboardManager)
                BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
    }
    public static ClipboardHelper getInstance() {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when there is no primary clip or when its first item carries no text, such as a
     * URI-only item; only item 0 is read.
     */
    public String getClipboardText() {
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
        CharSequence text = item.getText();
        return text != null ? text.toString() : null;
    }
    /**
     * Writes the string as the primary clip, then records it in the persisted clipboard history.
     * The context parameter is not used here.
     */
    private void copyText(Context context, String contentUrl) {
        ClipData clip = ClipData.newPlainText(null, contentUrl);
        clipboardManager.setPrimaryClip(clip);
        // An empty or null string is still placed on the clipboard and logged in history, but no
        // success toast is shown.
        if (StringUtil.isNotEmpty(contentUrl)) {
            ToastUtils.show("复制成功");
        }
        // Loads the whole existing list, appends one entry and saves it back, so history grows by
        // exactly one record per copy.
        List<PersonalInfo> clipboardInfos = PersonalInfoCache.getInstance().loadPersonalInfo(PersonalInfoCache.clipboardKey);
        PersonalInfo clipboard = new PersonalInfo();
        // time is formatted from seconds and timestamp stores milliseconds; for currentTimeMillis
        // 1700000000123 the formatter gets "1700000000" while timestamp becomes "1700000000123".
        clipboard.time = AppUtils.formatTime(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        clipboard.content = contentUrl;
        clipboard.timestamp = System.currentTimeMillis() + "";
        clipboardInfos.add(clipboard);
        PersonalInfoCache.getInstance().savePersonalInfo(PersonalInfoCache.clipboardKey, clipboardInfos);
    }

    /**
     * The first call ever clears the first-request flag before the dialog shows, so later calls
     * skip the first branch; the dialog helper receives the "refuse_clipboard" key name. Copying
     * happens only inside onFinish when the dialog is involved, otherwise immediately.
     */
    public void copyWithPermissionCheck(Context context, String contentUrl) {
        if (((Boolean) SPUtils.get("first_request_clipboard", true))) {
            SPUtils.put("first_request_clipboard", false);
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    // Clearing the refusal flag before copying means the next call takes the
                    // direct copy path.
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                }
            });
        } else if ((Boolean) SPUtils.get("refuse_clipboard", false)) {
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                }
            });
        } else {
            copyText(context, contentUrl);
        }
    }

    /**
     * Receives true after a copy has been made and false when the permission dialog's cancel path
     * is taken.
     */
    public interface DataCallback {
        void onResult(boolean success);
    }

    /**
     * Same decision flow as copyWithPermissionCheck, but the caller's onFinish runs after each
     * copy; callback must not be null because it is called without a check.
     */
    public void copyWithCallback(Context context, String contentUrl, app.callback.VideoActionCallback callback) {
        if (((Boolean) SPUtils.get("first_request_clipboard", true))) {
            SPUtils.put("first_request_clipboard", false);
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                    callback.onFinish();
                }
            });
        } else if ((Boolean) SPUtils.get("refuse_clipboard", false)) {
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                    callback.onFinish();
                }
            });
        } else {
            copyText(context, contentUrl);
            callback.onFinish();
        }
    }

    /**
     * Same decision flow, reporting through DataCallback: true after copying, false when the
     * dialog is cancelled. A null myCallback is allowed and simply skipped.
     */
    public void copyWithResult(Context context, String contentUrl, DataCallback myCallback) {
        if (((Boolean) SPUtils.get("first_request_clipboard", true))) {
            SPUtils.put("first_request_clipboard", false);
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                    if (myCallback != null) {
                        myCallback.onResult(true);
                    }
                }
                @Override
                public void cancel() {
                    if (myCallback != null) {
                        myCallback.onResult(false);
                    }
                }
            });
        } else if ((Boolean) SPUtils.get("refuse_clipboard", false)) {
            Utils.showRequestPermission(context, "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
                    "refuse_clipboard", new NetCallbacks.VideoActionCallback() {
                @Override
                public void onFinish() {
                    SPUtils.put("refuse_clipboard", false);
                    copyText(context, contentUrl);
                    if (myCallback != null) {
                        myCallback.onResult(true);
                    }
                }
                @Override
                public void cancel() {
                    if (myCallback != null) {
                        myCallback.onResult(false);
                    }
                }
            });
        } else {
            copyText(context, contentUrl);
            if (myCallback != null) {
                myCallback.onResult(true);
            }
        }
    }
}
