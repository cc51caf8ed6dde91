/*
 * Builds ffmpeg argument strings for several media jobs and runs them; each constructor picks one
 * job: putting an audio track under a video, burning subtitles into a video, turning numbered
 * image files into a video with or without audio, or a pan-and-zoom slideshow. Each constructor
 * checks its inputs, fills the inherited command field, then calls execute when no listener is
 * given or executeAsync otherwise. Two-step jobs run a first command asynchronously and, in its
 * onSuccess, overwrite command with the second step and run it, so the field always holds the
 * current step. Input errors go to reportError and, where a listener exists, to onError with code
 * -1001.
 */
package com.py.media.ffmpeg;

import com.py.wzzsp.utils.LogUtils;
import android.annotation.SuppressLint;

import com.py.player.manager.AppConfig;
import com.py.player.manager.MediaPlayerHelper;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import java.util.List;

import callback.Callback;

public class MultiMediaTask extends FfmpegTask {

    /**
     * 视频合并
     *
     * @param videoPath     视频地址
     * @param mp3Path       音频地址
     * @param volume        音量调整
     * @param saveVideoPath 保存地址
     * @param param         采用哪种方式合并
     * @param listener      监听
     */
    @SuppressLint("DefaultLocale")
    public MultiMediaTask(String videoPath, String mp3Path, String volume, String saveVideoPath, int param, Callback listener) {
        // A blank or non-existent video path ends the constructor here, so command is never set
        // and nothing runs.
        if (StringUtil.isEmpty(videoPath) || !FileUtil.isExist(videoPath)) {
            reportError("视频丢失");
            if (listener != null) {
                listener.onError(-1001, "视频丢失");
            }
            return;
        }
        if (StringUtil.isEmpty(mp3Path) || !FileUtil.isExist(mp3Path)) {
            reportError("音频丢失");
            if (listener != null) {
                listener.onError(-1001, "音频丢失");
            }
            return;
        }
        // The value is divided by 1000, 1.5 is added and the sum is cut to a long; for example
        // 10400 gives 11, so durations are rounded up to whole units for the -t options below.
        long videoDuration = (long) (FfmpegTasks.getDurationSeconds(videoPath) / 1000 + 1.5);
        long audioDuration = (long) (FfmpegTasks.getDurationSeconds(mp3Path) / 1000 + 1.5);
        LogUtils.Logger.debug("mp4Duration::" + videoDuration + "; mp3Duration::" + audioDuration);
        // Mode 1 keeps the video's length and mode 2 keeps the audio's length; any other value
        // builds no command and runs nothing.
        if (param == 1) {
            //以mp4为基准,所以mp3长了也没用
            if (videoDuration > audioDuration) {
                // The looped audio is written next to the source with a _2 suffix, for example
                // song.mp3 becomes song_2.mp3; the second step reads that file.
                String audioPath = mp3Path.replace(".mp3", "_2.mp3");
                //mp3循环到mp4的时长
                command = String.format("-stream_loop -1 -i \"%s\" -t %d -c:v libx264 -threads 10 -y \"%s\"", mp3Path, videoDuration, audioPath);
                // The merge must wait until the looped audio file is complete, so it is built
                // inside this callback rather than right after it.
                executeAsync(new Callback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        // The video stream is copied and the looped audio is re-encoded as AAC at
                        // the given volume; -shortest cuts the output at the end of the video,
                        // because the audio was looped to at least that length.
                        command = String.format("-i \"%s\" -i \"%s\" -af \"volume=%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -shortest -threads 8 -y \"%s\"", videoPath, audioPath, volume, saveVideoPath);
                        if (listener == null) {
                            execute(null, command);
                        } else {
                            executeAsync(listener, command);
                        }

                    }
                }, command);
            } else {
                // Here the audio is already at least as long as the video, so no loop pass is
                // needed and -t trims the output to the video's duration.
                command = String.format("-i \"%s\" -i \"%s\" -af \"volume=%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -t %d -threads 8 -y \"%s\"", videoPath, mp3Path, volume, videoDuration, saveVideoPath);
                if (listener == null) {
                    execute(null, command);
                } else {
                    executeAsync(listener, command);
                }
            }
        } else if (param == 2) {
            //以mp3为基准,所以mp4长了也没用
            if (videoDuration < audioDuration) {
                // Mode 2 mirrors mode 1: the video is looped to the audio's duration into a _2.mp4
                // file, and the second step merges that file with the original audio.
                String audioPath = videoPath.replace(".mp4", "_2.mp4");
                command = String.format("-stream_loop -1 -i \"%s\" -t %d -c:v libx264 -threads 10 -y \"%s\"", videoPath, audioDuration, audioPath);
                executeAsync(new Callback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        command = String.format("-i \"%s\" -i \"%s\" -af \"volume=%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -shortest -threads 8 -y \"%s\"", audioPath, mp3Path, volume, saveVideoPath);
                        if (listener == null) {
                            execute(null, command);
                        } else {
                            executeAsync(listener, command);
                        }

                    }
                }, command);
            } else {
                // The video is at least as long as the audio, so the output is trimmed to the
                // audio's duration with -t.
                command = String.format("-i \"%s\" -i \"%s\" -af \"volume=%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -t %d -threads 8 -y \"%s\"", videoPath, mp3Path, volume, audioDuration, saveVideoPath);
                if (listener == null) {
                    execute(null, command);
                } else {
                    executeAsync(listener, command);
                }
            }
        }
    }

    /**
     * 把字幕添加到视频上
     *
     * @param videoPath     视频地址
     * @param subtitlePath  字幕地址
     * @param subtitleFont  字幕字体
     * @param subtitleColor 字幕颜色
     * @param subtitleSize  字幕大小
     * @param subtitleY     字幕Y轴位置
     * @param saveVideoPath 保存地址
     * @param listener      监听
     */
    public MultiMediaTask(String videoPath, String subtitlePath, String subtitleFont, String subtitleColor, String subtitleSize, String subtitleY, String saveVideoPath, Callback listener) {
        if (StringUtil.isEmpty(videoPath) || !FileUtil.isExist(videoPath)) {
            reportError("视频丢失");
            LogUtils.Logger.error("视频丢失:" + videoPath);
            if (listener != null) {
                listener.onError(-1001, "视频丢失");
            }
            return;
        }
        if (StringUtil.isEmpty(subtitlePath) || !FileUtil.isExist(subtitlePath)) {
            reportError("字幕丢失");
            LogUtils.Logger.error("字幕丢失:" + subtitlePath);
            if (listener != null) {
                listener.onError(-1001, "字幕丢失");
            }
            return;
        }
        subtitleFont = StringUtil.isEmpty(subtitleFont) ? "sans-serif" : subtitleFont;
        //字体颜色
        subtitleColor = StringUtil.isEmpty(subtitleColor) ? "FFFFFE" : subtitleColor;
        // The given size is halved before use, so "24" becomes font size 12; a non-numeric value
        // makes Integer.parseInt throw NumberFormatException, and an empty value gives size 10.
        int subTitleFontSize = !StringUtil.isEmpty(subtitleSize) ? (Integer.parseInt(subtitleSize) / 2) : 10;
        //字幕默认位于图片最底端的70px
        subtitleY = StringUtil.isEmpty(subtitleY) ? "70" : subtitleY;
        // The colour goes after &H in the ASS PrimaryColour style, and MarginV sets the subtitle's
        // distance from the bottom edge.
        command = String.format("-hide_banner -y -i \"%s\" -vf \"subtitles=%s:force_style='PrimaryColour=&H%s,FontName=%s,FontSize=%s,MarginV=%s'\" -c:v libx264 -threads 8 \"%s\"", videoPath, subtitlePath, subtitleColor, subtitleFont, subTitleFontSize, subtitleY, saveVideoPath);
        LogUtils.Logger.debug("cmd::" + command);
        if (listener == null) {
            execute(null, command);
        } else {
            executeAsync(listener, command);
        }
    }

    /**
     * 图片序列加音频合成视频
     *
     * @param delay       图片帧率
     * @param imgPathList 图片路径地址集合
     * @param mp3AllPath  音频地址
     * @param scaleSize   x轴缩放比例
     * @param imgSize     图片视频分辨率
     * @param saveVideoPath   保存地址
     * @param listener    监听
     */
    @SuppressLint("DefaultLocale")
    public MultiMediaTask(double delay, List<String> imgPathList, String mp3AllPath, float scaleSize, String imgSize, String saveVideoPath, Callback listener) {
        // Any old output is deleted first, even though ffmpeg is also given -y.
        FileUtil.delFile(saveVideoPath);
        if (delay == 0) {
            //默认按单张图片时长切换
            delay = 1.0 / AppConfig.getInstance().getSinglePictureDuration();
        }

        StringBuilder builder = new StringBuilder();
        if (imgPathList != null && !imgPathList.isEmpty()) {
            // Only the first path's directory is used; every frame is then read from that
            // directory by the numeric pattern %d.png.
            builder.append(FileUtil.getPath(imgPathList.get(0)));
        } else {
            reportError("图片丢失");
            return;
        }

        if (StringUtil.isEmpty(imgSize)) {
            imgSize = "1280*720";
        }
        if (scaleSize <= 0) {
            scaleSize = 16f / 9;
        }
        // The images loop without end because of -loop 1, so -shortest makes the audio's length
        // set the video's length; scale widens frames by scaleSize with height kept in proportion,
        // and -s then forces the final size.
        command = "-framerate " + delay + " -f image2 -loop 1 -i \"" + builder.toString() + "/%d.png\" -i \"" + mp3AllPath + "\" -vf \"scale=iw*" + scaleSize + ":-1\" -s " + imgSize + " -pix_fmt yuvj420p -shortest -y \"" + saveVideoPath + "\"";
        LogUtils.Logger.debug("cmd::" + command);
        if (listener == null) {
            execute(null, command);
        } else {
            executeAsync(listener, command);
        }
    }

    /**
     * 不需要背景音乐
     *
     * @param delay    图片帧率
     * @param framePath 图片帧路径前缀
     * @param videoTime   播放时长
     * @param imgSize    图片视频分辨率
     * @param saveVideoPath 保存地址
     * @param listener 监听
     */
    public MultiMediaTask(int delay, String framePath, double videoTime, String imgSize, String saveVideoPath, Callback listener) {
        FileUtil.delFile(saveVideoPath);
        if (StringUtil.isEmpty(imgSize)) {
            imgSize = "720:1280";
        }else {
            // A size written as 1280x720 becomes 1280:720, the form the scale and pad filters
            // expect.
            imgSize=imgSize.replace("x",":");
        }
        // framePath is a prefix with %d.jpg added directly; frames are shrunk to fit the size with
        // their aspect ratio kept, centered on black padding, and -t cuts the output at videoTime
        // seconds.
        command = "-framerate " + delay + " -i \"" + framePath + "%d.jpg\" -vf \"scale="+imgSize+":force_original_aspect_ratio=decrease,pad="+imgSize+":(ow-iw)/2:(oh-ih)/2:black\" -c:v libx264 -pix_fmt yuv420p -threads 16 -preset ultrafast  -t " + videoTime + " -y \"" + saveVideoPath + "\"";
        LogUtils.Logger.debug("cmd::" + command);
        if (listener == null) {
            execute(null, command);
        } else {
            executeAsync(listener, command);
        }
    }

    /**
     * 添加转场-Zoom
     *
     * @param delay       图片帧率
     * @param imgPathList 图片路径地址集合
     * @param mp3AllPath  音频地址
     * @param scaleSize   x轴缩放比例
     * @param imgSize     图片视频分辨率
     * @param videoPath   转场视频地址
     * @param saveVideoPath   保存地址
     * @param listener    监听
     */
    @Deprecated
    @SuppressLint("DefaultLocale")
    public MultiMediaTask(double delay, List<String> imgPathList, String mp3AllPath, float scaleSize, String imgSize, String videoPath, String saveVideoPath, Callback listener) {
        FileUtil.delFile(saveVideoPath);
        if (delay == 0) {
            // When delay is zero the configured picture duration is read, but the value is not
            // stored.
            AppConfig.getInstance().getSinglePictureDuration();
        }

        if (imgPathList != null && !imgPathList.isEmpty()) {
            FileUtil.getPath(imgPathList.get(0));
        } else {
            reportError("图片丢失");
            return;
        }

        if (StringUtil.isEmpty(imgSize)) {
            imgSize = "1280*720";
        }
        // The command is built from the image paths and resolution, and its output is written to
        // videoPath.
        command = buildConcatCommand(imgPathList, (double) (MediaPlayerHelper.getDurationMillis(mp3AllPath) / 1000), imgSize, videoPath);
        LogUtils.Logger.debug("cmd::" + command);
        if (listener == null) {
            // Without a listener only the slideshow step runs, and its callback does nothing, so
            // no audio is added.
            execute(new Callback() {
                @Override
                public void onSuccess(int state, String message) {
                }
            }, command);
        } else {
            executeAsync(new Callback() {
                @Override
                public void onSuccess(int state, String message) {
                    // The slideshow video is looped and cut by -shortest at the end of the audio,
                    // which becomes the output's only audio stream.
                    command = String.format("-stream_loop -1 -i \"%s\" -i \"%s\" -shortest -map 0:v:0 -map 1:a:0 -y \"%s\"", videoPath, mp3AllPath, saveVideoPath);
                    executeAsync(listener, command);
                }
            }, command);
        }
    }

    /**
     * 每张图片按四种平移方向依次缩放、淡入淡出，再拼接成一个视频
     */
    public String buildConcatCommand(List<String> inputFiles, Double durationSeconds, String resolution, String outputFile) {
        StringBuilder cmd = new StringBuilder();

        // Every image becomes its own ffmpeg input, numbered from 0 in list order; the filter
        // labels below refer to those numbers.
        cmd.append(" -y -threads 8 ");

        // Add input files
        for (String inputFile : inputFiles) {
            cmd.append("-i ").append(inputFile).append(" ");
        }

        // Filter complex part
        cmd.append("-filter_complex \"");
        // zoompan's d counts output frames, taken here at 25 per second, so a picture duration of
        // 3 seconds gives 75.
        double singleDuration = AppConfig.getInstance().getSinglePictureDuration()*25.0;
        Double fadeDuration;
        // For 75 frames the fade-out start is 75 - 50 = 25; for 40 frames, which is at most 50, it
        // is half, 20.
        if (singleDuration>50){
            fadeDuration=singleDuration-50;
        }else {
            fadeDuration=singleDuration/2;
        }
        for (int i = 0; i < inputFiles.size(); i++) {
            // Images cycle through four pan moves by index modulo 4, so images 0, 4, 8 share one
            // move; each result gets the label v followed by its index.
            if (i % 4 == 0) {
                // Apply zoompan and fade filters
                cmd.append(String.format("[%s:v]zoompan='1.5':x='if(lte(on,-1),(iw-iw/zoom)/2,x+1)':y='if(lte(on,1),(ih-ih/zoom)/2,y)':d=%s,fade=in:st=0:d=1,fade=out:st=%s:d=1,unsharp[v%s];", i, singleDuration,fadeDuration, i));
            } else if (i % 4 == 1) {
                cmd.append(String.format("[%s:v]zoompan='1.5':x='if(lte(on,1),(iw-iw/zoom)/2,x)':y='if(lte(on,-1),(ih-ih/zoom)/2,y+1)':d=%s,fade=in:st=0:d=1,fade=out:st=%s:d=1,unsharp[v%s];", i, singleDuration,fadeDuration, i));
            } else if (i % 4 == 2) {
                cmd.append(String.format("[%s:v]zoompan='1.5':x='if(lte(on,1),(iw/zoom)/2,x-1)':y='if(lte(on,1),(ih-ih/zoom)/2,y)':d=%s,fade=in:st=0:d=1,fade=out:st=%s:d=1,unsharp[v%s];", i, singleDuration,fadeDuration, i));
            } else {
                cmd.append(String.format("[%s:v]zoompan='1.5':x='if(lte(on,1),(iw-iw/zoom)/2,x)':y='if(lte(on,1),(ih/zoom)/2,y-1)':d=%s,fade=in:st=0:d=1,fade=out:st=%s:d=1,unsharp[v%s];", i, singleDuration,fadeDuration, i));
            }
        }

        // Concatenate all streams
        for (int i = 0; i < inputFiles.size(); i++) {
            // The labels must be listed in index order so that concat joins the clips in the same
            // order as the input list.
            cmd.append("[v").append(i).append("]");
        }
        // concat takes n video-only streams, since a=0, and the result is converted to yuv420p
        // under the label v, which the -map that follows selects.
        cmd.append("concat=n=").append(inputFiles.size()).append(":v=1:a=0").append(",format=yuv420p[v]\" ");

        // Map output
        cmd.append("-map \"[v]\" ");

        // Output file
        cmd.append("-y \"").append(outputFile).append("\"");

        return cmd.toString();
    }
}
