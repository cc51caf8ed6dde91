package host;

import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * Something that tells the user short messages and hands work to the main thread: screens,
 * fragments, views and background tasks. Views keep their own post/postDelayed.
 */
public interface AIDrawCursesView {

    default void showToast(String msg) {
        ToastUtils.show(msg);
    }

    default void showError(String msg) {
        showToast(msg);
    }

    /**
     * The success tip shown after something was saved.
     */
    default void showSaveSuccess(String msg) {
        post(() -> TipDialog.show(msg, WaitDialog.TYPE.SUCCESS, 1500));
    }

    default boolean post(Runnable action) {
        return new Handler(Looper.getMainLooper()).post(action);
    }

    default boolean postDelayed(Runnable action, long delayMillis) {
        return new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }
}
