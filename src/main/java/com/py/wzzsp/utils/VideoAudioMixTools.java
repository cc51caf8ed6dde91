/*
 * Replaces a video's soundtrack with a mix of its original audio and a second audio file, running
 * FFmpeg tasks on a background executor. audioMix starts two tasks on the source video, one
 * writing audio_cache.mp3 and one writing remove_audio_cache, and waits on a two-count latch for
 * both success callbacks. It then rescales the two volume ratios, mixes audio_cache with the
 * dubbing file into mix_audio_cache.mp3, and adds that track to remove_audio_cache. The listener
 * then gets the output path. All files have fixed names inside outPath, so calls sharing a
 * directory overwrite each other's files.
 */
package com.py.wzzsp.utils;

import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.MediaPlayerHelper;
import com.py.player.manager.TaskExecutor;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import callback.Callback;

public class VideoAudioMixTools {

    public static void audioMix(
            String videoPath/*视频原声所在文件路径*/,
            String dubbingPath/*配乐所在文件路径*/,
            float videoVolRatio/*原声音量调整系数*/,
            float dubbingVolRatio/*配乐音量调整系数*/,
            String outPath/*输出文件所在目录*/,
            OnVideoAudioMixListener mixListener/*混音任务完成监听器*/)
    {
        // Counted down once by each of the two first-stage onSuccess callbacks; await returns only
        // after both have run.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        String extensionNameFromUrl = FileUtil.getExtensionNameFromUrl(videoPath);
        // Whole seconds, truncated, e.g. 12750 ms gives 12; passed to the mix task as a string.
        long videoDuration = MediaPlayerHelper.getDurationMillis(videoPath) / 1000;
        File audioCache = new File(outPath, "audio_cache.mp3");
        // Keeps the source extension, and the final file uses the same extension.
        File removeAudioCache = new File(outPath, "remove_audio_cache."+extensionNameFromUrl );
        File mixAudioCache = new File(outPath, "mix_audio_cache.mp3");
        File mixAudioVideoFile = new File(outPath, "video_complete_mix_audio."+extensionNameFromUrl);
        // All FFmpeg work and the waiting run off the calling thread, so audioMix returns at once.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 同时执行两个耗时任务：从视频中提取原声音、去除视频的原声音轨；并等待两个任务执行完毕后，进行下一步操作。
                FfmpegTasks.createExtractAudioTask(videoPath, audioCache.getAbsolutePath(), new Callback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        countDownLatch.countDown();
                    }
                });
                FfmpegTasks.createFilterTask(videoPath, removeAudioCache.getAbsolutePath(), new Callback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        countDownLatch.countDown();
                    }
                });
                try {
                    // If interrupted, the exception is printed and the mix goes on without waiting
                    // further.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                float videoNewRatio = 1f;
                float dubbingNewRatio = 1f;
                // The louder side is set to 1 and the quieter side is doubled, e.g. 0.8 and 0.3
                // give 1 and 0.6. Equal ratios both become 1 whatever their value.
                if (videoVolRatio > dubbingVolRatio) {
                    videoNewRatio = 1f;
                    dubbingNewRatio = dubbingVolRatio * 2;
                } else if (videoVolRatio < dubbingVolRatio) {
                    videoNewRatio = videoVolRatio * 2;
                    dubbingNewRatio = 1f;
                }
                // 混合视频原声与配乐音轨，输出到 mixAudioCache
                FfmpegTasks.createShortestAudioMixTask(
                        audioCache.getAbsolutePath(),
                        dubbingPath,
                        String.valueOf(videoDuration),
                        String.valueOf(videoNewRatio),
                        String.valueOf(dubbingNewRatio),
                        mixAudioCache.getAbsolutePath(),
                        false,
                        null
                );
                // 将新的音轨与去除原声的视频合并。
                FfmpegTasks.createAddAudioTask(removeAudioCache.getAbsolutePath(), mixAudioCache.getAbsolutePath(), mixAudioVideoFile.getAbsolutePath(), 2, new Callback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        // The listener is optional; with null, the finished file is produced but
                        // not reported.
                        if (mixListener != null) {
                            //混音完成，抛出给使用者，进行下一步操作。
                            mixListener.onSuccess(i, s, mixAudioVideoFile.getAbsolutePath());
                        }

                    }
                });


            }
        });

    }

    /**
     * Receives the FFmpeg result code and message plus the absolute path of the finished video.
     */
    public interface OnVideoAudioMixListener {
        // outPath 为混合好音轨的视频文件路径
        void onSuccess(int resultCode, String resultMsg, String outPath);
    }
}
