/*
 * Gathers the app's ffmpeg jobs behind static factory methods, each of which passes its arguments
 * unchanged to one task constructor and returns the new task. For the task classes shown
 * alongside, such as ConcatAudioTask, ExtractAudioTask and TranscodeTask, the constructor builds
 * the command line and starts it at once. It blocks when the callback is null and runs
 * asynchronously otherwise, so calling a factory is what starts the job. Several factories share
 * one overloaded constructor, and Java picks the overload from the argument types.
 */
package com.py.media.ffmpeg;

import app.callback.NetCallbacks;

import android.media.MediaPlayer;

import com.arthenica.ffmpegkit.u8034u9c55;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callback.Callback;

public class FfmpegTasks {
    /**
     * Exit code that counts as success; ExtractAudioTask and TranscodeTask call onSuccess only
     * when ffmpeg's code equals it and onError for every other value.
     */
    public static final int SUCCESS_CODE = 0;
    public static final int BUFFER_SIZE = 188;

    public static TranscodeCommand createVideoTask(String input1, String combine_str, Callback callback) {
        return new TranscodeCommand(input1, combine_str, callback);
    }

    /**
     * Asks Android's MediaPlayer for the length of a path or URL, returning 0 for null or empty
     * input and also when setDataSource or prepare throws an IOException.
     */
    private static long readMediaDuration(String musicUrl) {
        if (musicUrl == null || musicUrl.isEmpty()) {
            return 0;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = 0;
        try {
            mediaPlayer.setDataSource(musicUrl);
            // prepare() is synchronous, so this blocks the calling thread until the source is
            // opened, which for a remote URL means waiting on the network.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();

        } catch (IOException ignored) {
        }
        // The player is stopped, reset and released on both the success path and the IOException
        // path, so each lookup frees its player before returning.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Shares FfmpegVideoEditor with createTrimTask; four floats followed by a String select the
     * crop overload, while the trim factory's String-then-float order selects the other one.
     */
    public static FfmpegVideoEditor createCropTask(String input1, float width, float height, float x, float y, String throwStr, Callback callback) {
        return new FfmpegVideoEditor(input1, width, height, x, y, throwStr, callback);
    }


    /**
     * Passes -1 for all eight offset, size and video-dimension arguments, where
     * createImageOverlayCropTask passes the caller's real ratios and sizes to the same
     * constructor.
     */
    public static CropOverlayCommand createImageOverlayTask(String mp4Path, String pngPath, String throwStr, int isJpgPng, Callback callback) {
        return new CropOverlayCommand(mp4Path, pngPath, throwStr, -1, -1, -1, -1, -1, -1, -1, -1, isJpgPng, callback);
    }


    public static VideoResizeTask createResizeTask(String mp4Path, String factor, String text_combine_str, Callback callback) {
        return new VideoResizeTask(mp4Path, factor, text_combine_str, callback);
    }

    public static ConcatAudioTask createConcatAudioTask(String combine_str, String combine_mp3, Callback callback) {
        return new ConcatAudioTask(combine_str, combine_mp3, callback);
    }

    public static MultiMediaTask createAddAudioTask(String videoPath, String audioPath, String new_combine_str, int index, Callback callback) {
        // Same constructor as createBgmTask, with the audio at its own volume (1).
        return new MultiMediaTask(videoPath, audioPath, "1", new_combine_str, index, callback);
    }

    public static AttachCoverCommand createCoverTask(String input1, String input2, String combine_str, Callback callback) {
        return new AttachCoverCommand(input1, input2, combine_str, callback);
    }

    /**
     * VideoSpeedCommand takes the ratio before the output path, so the arguments are passed in a
     * different order from this method's parameters.
     */
    public static VideoSpeedCommand createSpeedTask(String inputUrl, String outputPath, String ratio, Callback callback) {
        return new VideoSpeedCommand(inputUrl, ratio, outputPath, callback);
    }

    /**
     * Selects the MultiMediaTask overload whose first argument is a double, here 0.0;
     * createImageSequenceTask uses the same overload with its video list in the image-list
     * position.
     */
    public static MultiMediaTask createSlideshowTask(List<String> imageUrls, String mp3Filepath, float durationPerImage, String resolutionScale, String textMp4File, String inputMp4File, Callback callback) {
        return new MultiMediaTask(0.0, imageUrls, mp3Filepath, durationPerImage, resolutionScale, textMp4File, inputMp4File, callback);
    }

    public static AudioMixCommand createAudioMixTask(String mp3Input, String wavInput, String new_combine_mp3, String tts_volume_str, String num_volume_str, String combineAudio, Callback callback) {
        return new AudioMixCommand(mp3Input, wavInput, new_combine_mp3, tts_volume_str, num_volume_str, combineAudio, callback);
    }


    /**
     * Takes a FailableCallback rather than a Callback, as createAudioClipTask does.
     */
    public static Mp3ConvertCommand createWavToMp3Task(String sourceUrl, String destinationPath, app.callback.FailableCallback callback) {
        // Forwards an app.callback.FailableCallback, while createAudioClipTask declares
        // NetCallbacks.FailableCallback, so callers must supply the type each factory declares.
        return new Mp3ConvertCommand(sourceUrl, destinationPath, callback);
    }

    /**
     * Same as createAudioMixTask but with the extra useTtsLength flag, which selects
     * AudioMixCommand's eight-argument overload.
     */
    public static AudioMixCommand createShortestAudioMixTask(String mp3Input, String wavInput, String new_combine_mp3, String tts_volume_str, String num_volume_str, String combineAudio, boolean useTtsLength, Callback callback) {
        return new AudioMixCommand(mp3Input, wavInput, new_combine_mp3, tts_volume_str, num_volume_str, combineAudio, useTtsLength, callback);
    }

    public static ThumbnailTask createFormatTask(String input1, String throwStr, Callback callback) {
        return new ThumbnailTask(input1, throwStr, callback);
    }

    public static TranscodeTask createTranscodeTask(String inputFilePath, String outputFilePath, Callback callback) {
        return new TranscodeTask(inputFilePath, outputFilePath, callback);
    }

    /**
     * Takes the audio paths as a list, whereas createConcatAudioTask takes them as one
     * '|'-separated string and the task splits it itself.
     */
    public static ConcatAudioCommand createConcatListTask(ArrayList<String> paths, String combineMp3, Callback callback) {
        return new ConcatAudioCommand(paths, combineMp3, callback);
    }

    public static ExtractAudioTask createExtractAudioTask(String input1, String throwStr, Callback callback) {
        return new ExtractAudioTask(input1, throwStr, callback);
    }

    public static MultiMediaTask createBgmTask(String videoPath, String audioPath, String wavInput, String newCombineStr, int index, Callback callback) {
        return new MultiMediaTask(videoPath, audioPath, wavInput, newCombineStr, index, callback);
    }


    public static FfmpegVideoEditor createTrimTask(String input1, String startTimeStr, float duration, String combine_str, Callback callback) {
        return new FfmpegVideoEditor(input1, startTimeStr, duration, combine_str, callback);
    }

    public static CropOverlayCommand createImageOverlayCropTask(String mp4Path, String pngPath, String throwStr, float imgOffsetXRatio, float imgOffsetYRatio, float imgOffsetXRatioCrop, float imgOffsetYRatioCrop, float originalImgWidth, float originalImgHeight, float videoWidth, float videoHeight, int isJpgPng, Callback callback) {
        return new CropOverlayCommand(mp4Path, pngPath, throwStr, imgOffsetXRatio, imgOffsetYRatio, imgOffsetXRatioCrop, imgOffsetYRatioCrop, originalImgWidth, originalImgHeight, videoWidth, videoHeight, isJpgPng, callback);
    }

    public static MultiMediaTask createFramesToVideoTask(int imageCount, String baseDirectory, double targetSizeMB, String fileExtension, String outputVideoPath, Callback callback) {
        return new MultiMediaTask(imageCount, baseDirectory, targetSizeMB, fileExtension, outputVideoPath, callback);
    }

    public static VideoConcatCommand createMergeVideosTask(List<String> inputVideos, String outputPath, Callback callback) {
        return new VideoConcatCommand(inputVideos, outputPath, callback);
    }

    public static GifToVideoTask createScaleTask(String inputPath, String outputPath, int width, int height, float scale, Callback callback) {
        return new GifToVideoTask(inputPath, outputPath, width, height, scale, callback);
    }

    /**
     * Returns readMediaDuration's long result narrowed to int, with the same 0 for null or empty
     * input; MediaPlayer reports durations in milliseconds.
     */
    public static int getDurationSeconds(String musicUrl) {
        if (musicUrl == null || "".equals(musicUrl)) return 0;
        return (int) readMediaDuration(musicUrl);
    }

    public static MultiMediaTask createImageSequenceTask(List<String> mp4List, String new_combine_mp3, float imageDurationSeconds, String newCombineStr, String outputThumbnailPath, Callback callback) {
        return new MultiMediaTask(0.0, mp4List, new_combine_mp3, imageDurationSeconds, newCombineStr, outputThumbnailPath, callback);
    }

    public static LoopVideoCommand createLoopTask(String inputVideoPath, String outputPath, float loopCount, boolean verifyOutput, Callback callback) {
        return new LoopVideoCommand(inputVideoPath, outputPath, loopCount, verifyOutput, callback);
    }

    public static MultiMediaTask createSubtitleTask(String videoPath, String subtitlePath, String input3, String text_combine_str, String text_combine_mp3, String text_combine_txt, String new_combine_str, Callback callback) {
        return new MultiMediaTask(videoPath, subtitlePath, input3, text_combine_str, text_combine_mp3, text_combine_txt, new_combine_str, callback);
    }

    /**
     * Returns an ExtractAudioCommand, a different class from the ExtractAudioTask that
     * createExtractAudioTask returns.
     */
    public static ExtractAudioCommand createFilterTask(String input, String output, Callback callback) {
        return new ExtractAudioCommand(input, output, callback);
    }

    /**
     * Runs the static setup call on the helper class from the com.arthenica.ffmpegkit package;
     * there is no guard, so each call invokes it again.
     */
    public static void initLibrary() {
        u8034u9c55.鼾觛项塘灅荩钭蘸烞愯堣();
    }

    /**
     * The duration stays a String and is passed straight through; no parsing or checking happens
     * here.
     */
    public static AudioTrimTask createAudioClipTask(String input1, String throwStr, String duration, NetCallbacks.FailableCallback callback) {
        return new AudioTrimTask(input1, throwStr, duration, callback);
    }


    /**
     * Forwards the video path and then the audio path, in parameter order, to AudioExtractor and
     * returns it as the merge task.
     */
    public static AudioExtractor createVideoAudioMergeTask(final String mp4Url, String mp3Url, Callback callback) {
        return new AudioExtractor(mp4Url, mp3Url, callback);
    }
}
