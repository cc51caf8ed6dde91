// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (not served here): playback progress in
// percent (played, buffered) and the position and duration in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
