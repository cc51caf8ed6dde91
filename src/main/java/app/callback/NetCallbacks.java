package app.callback;

/**
 * The callback types of this package under one name. A nested type is the top-level one, or (for
 * ResultCallback and ProgressListener, which the code only receives under this name) its parent.
 */
public interface NetCallbacks {

    interface FailableCallback extends app.callback.FailableCallback {
    }

    interface ResultCallback<T> {
        default void onError(String msg) {
        }

        default void onSuccess(T data) {
        }
    }

    interface IndexCallback extends app.callback.IndexCallback {
    }

    interface ItemClickListener extends app.callback.ItemClickListener {
    }

    interface DialogActionListener extends app.callback.DialogActionListener {
    }

    interface VideoActionCallback extends app.callback.VideoActionCallback {
    }

    interface SwitchListener extends app.callback.SwitchListener {
    }

    interface ProgressListener {
        void onResult(String localFile, boolean success);

        void onProgress(int percent);
    }
}
