/*
 * Optional hooks for a dialog being shown and dismissed, both defaulting to no-ops.
 */
package app.callback;

import android.app.Dialog;

public interface DialogListener {
    default void onShow(Dialog dialog) {

    }

    default void onDismiss() {

    }

}
