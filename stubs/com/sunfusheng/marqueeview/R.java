// Stand-in for the R class of MarqueeView (com.sunfusheng.marqueeview, not served here): its
// slide-in-from-below and slide-out-at-the-top animations, pointed at the app's own window
// animations that move the same way.
package com.sunfusheng.marqueeview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_bottom_in = com.py.app.R.anim.window_bottom_in;
        public static int anim_top_out = com.py.app.R.anim.window_top_out;

        private anim() {
        }
    }
}
