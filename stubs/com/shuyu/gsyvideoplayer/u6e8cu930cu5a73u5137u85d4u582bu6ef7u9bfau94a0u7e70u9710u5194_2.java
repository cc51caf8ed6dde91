// Stand-in for a GSYVideoPlayer static helper (not served here) under the name the callers use:
// the lifecycle statics of the shared manager (release all, back from fullscreen, pause, resume),
// handed on to GSYVideoManager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class u6e8cu930cu5a73u5137u85d4u582bu6ef7u9bfau94a0u7e70u9710u5194_2 {

    public static void 堏効偶慍亁隇黑() {
        GSYVideoManager.releaseAllVideos();
    }

    public static boolean 皑唡禙脱羉倔(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static void 怈趎弇成迵瘀姗晙() {
        GSYVideoManager.onPause();
    }

    public static void 熕伣鐮() {
        GSYVideoManager.onResume();
    }
}
