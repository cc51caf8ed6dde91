// Stand-in for the FFmpegKit class the app names u8034u9c55 (com.arthenica:ffmpeg-kit, not served
// here), whose static no-arg method FfmpegTasks.initLibrary calls to set the library up.
package com.arthenica.ffmpegkit;

public class u8034u9c55 {
    /** The stand-in loads no native library: commands run the host's ffmpeg, so there is nothing to set up. */
    public static void 鼾觛项塘灅荩钭蘸烞愯堣() {
    }
}
