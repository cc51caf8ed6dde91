// Stand-in for a hjq toast static helper (com.hjq.toast, not served here) under the name the
// callers use: its one method shows a short toast, handed on to ToastUtils.show.
package com.hjq.toast;

public final class u7bd9u7aa7u6803u84dfu8d44_2 {

    private u7bd9u7aa7u6803u84dfu8d44_2() {
    }

    public static void 嬟鐦揬旻膐鍘穣村饣山忍(CharSequence text) {
        ToastUtils.show(text);
    }
}
