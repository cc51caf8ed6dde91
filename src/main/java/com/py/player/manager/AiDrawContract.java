package com.py.player.manager;

import com.hjq.toast.ToastUtils;

/**
 * What a manager that talks to the user offers.
 */
public interface AiDrawContract {

    interface AIDrawCursesView {
        default void showMessage(String message) {
            ToastUtils.show(message);
        }
    }
}
