/*
 * Converts a GIF into an H.264 MP4 on a fixed portrait or square canvas chosen by sizeRatio,
 * scaling the frames to fit and padding the rest with black. It runs synchronously without a
 * callback and asynchronously with one.
 */
package com.py.media.ffmpeg;

import android.annotation.SuppressLint;

import com.py.wzzsp.utils.LogUtils.Logger;
import callback.Callback;

public class GifToVideoTask extends FfmpegTask {
    /**
     * ffmpeg -f gif -i anim.gif -vf "scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2:black" -s 720*1280 -pix_fmt yuv420p -c:v libx264 -y out.mp4
     * -i: 输入文件
     * -pix_fmt yuv420p: 像素格式
     * -vf 是-filter:v的简写，用于过滤器
     */

    @SuppressLint("DefaultLocale")
    public GifToVideoTask(String oldFilePath, String newFilePath, int width,int height,float sizeRatio, Callback callback) {
        float targetWidth = 720f;
        float targetImageHeight = 1280f;
        // This is an exact float match: only 0.5625, 0.75 and 1.0 change the canvas, and any other
        // ratio keeps 720x1280.
        if (sizeRatio == 0.5625f){
            targetWidth = 720f;
            targetImageHeight = 1280f;
        }else if (sizeRatio == 0.75f){
            targetWidth = 768f;
            targetImageHeight = 1024f;
        } else if (sizeRatio == 1.0f){
            targetWidth = 720f;
            targetImageHeight = 720f;
        }
        //小数据 情况
        float imageHWRatio = width / (height*1.0f);
        int w  = (int) targetWidth , h = (int) targetImageHeight;
        // Example: a 480x640 GIF at ratio 0.75 gives imageHWRatio 0.75, and since 480 <= 768, w =
        // 384 and h = 512, which is then padded to 768x1024.
        if (width<=targetWidth) {
            w = (int) (targetWidth/2);
            h = (int) (w / imageHWRatio);
        }else {
            w = (int) (w);
            h = (int) (targetWidth / imageHWRatio);
        }

        // force_original_aspect_ratio=decrease shrinks the scaled size to fit inside w by h, and
        // pad centres the result on the canvas.
        command = String.format("-f gif -i \"%s\" -vf \"scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:black\" -s %d*%d -pix_fmt yuv420p -c:v libx264 -y \"%s\"", oldFilePath,w,h,(int)(targetWidth),(int)(targetImageHeight),(int)(targetWidth),(int)targetImageHeight,newFilePath);
        argumentArray = new String[]{
                "-f", "gif",
                "-i", oldFilePath,
                "-vf", String.format("scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:black", w, h, (int)(targetWidth), (int)(targetImageHeight)),
                "-s", String.format("%d*%d", (int)(targetWidth), (int)targetImageHeight),
                "-pix_fmt", "yuv420p",
                "-c:v", "libx264",
                "-y", newFilePath};
        Logger.log("cmd::" + command);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }
}
