package com.py.player.manager;

import com.hjq.toast.ToastUtils;

/**
 * What a background generator offers the user.
 */
public interface AIDrawCursesContract {

    interface AIDrawCursesView {
        /**
         * Tells the user why the work stopped.
         */
        default void reportError(String message) {
            ToastUtils.show(message);
        }
    }
}
