// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading, not served here): the kind of loading
// animation; the app uses the clock.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    CIRCLE_CLOCK
}
