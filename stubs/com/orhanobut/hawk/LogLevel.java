// Stand-in for Hawk 1.x's LogLevel (com.orhanobut:hawk 1.x, not served here).
package com.orhanobut.hawk;

public enum LogLevel {
    NONE
}
