package com.fenvero.common.utils;

import com.py.player.manager.UserManager;

public class CursesItemAdapter {

    /** The signed-in user's id. */
    public static String getUserId() {
        return UserManager.getInstance().EVENT_SENSITIVE_CHECK;
    }
}
