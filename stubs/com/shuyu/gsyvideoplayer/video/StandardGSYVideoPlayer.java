// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served here): the ready-to-use player
// view that layouts and the app's cover players build on (see GSYBaseVideoPlayer: no rendering).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
