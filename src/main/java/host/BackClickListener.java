package host;

import android.app.Dialog;

/**
 * Back-key handling of the app's dialogs (CommonDialog.Builder.setBackClickListener); the shared
 * instances keep the default handling, where the dialog's cancelable flag decides.
 */
public interface BackClickListener {
    BackClickListener INSTANCE = new BackClickListener() {
    };
    BackClickListener onBack = INSTANCE;
    BackClickListener onBackClick = INSTANCE;

    /**
     * The back key was pressed while the dialog shows. Returns true when handled here.
     */
    default boolean onBackPressed(Dialog dialog) {
        return false;
    }

    /**
     * The dialog this listener was set on has left the window.
     */
    default void onDetached() {
    }
}
