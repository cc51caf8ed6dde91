package app.callback;

/**
 * The callback types of this package under one name: each nested type is the top-level one.
 */
public interface NetCallbacks {

    interface FailableCallback extends app.callback.FailableCallback {
    }

    interface ResultCallback<T> extends app.callback.ResultCallback<T> {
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

    interface ProgressListener extends app.callback.ProgressListener {
    }
}
