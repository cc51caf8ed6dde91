// Stand-in for FFmpegKit's StatisticsCallback (com.arthenica:ffmpeg-kit, not served here).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
