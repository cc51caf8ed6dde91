/*
 * Keeps one shared static MediaPlayer for audio playback. playFile creates it or resets it, sets
 * the stream type, listeners and data source, and starts asynchronous preparation. The other
 * methods seek, start, pause and resume that same instance, or change its volume and speed. They
 * keep a paused flag in step with it. release discards the player, so the next playFile builds a
 * new one.
 */
package com.py.player.manager;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerHelper {
    public static void playFrom(int millis) {
        if (player != null) {
            player.seekTo(millis);
            player.start();
            paused = false;
        }
    }

    public static boolean isPlayerNull() {
        return player == null;
    }

    public static float convertProgressToSpeed(int progress) {
        final float MIN_SPEED = 0.5f;

        // Progress is clamped to 25..100, and each step above 25 adds 0.02 to 0.5. So 25 gives
        // 0.5x, 75 gives 1.5x and 100 gives 2.0x.
        int clampedProgress = Math.max(25, Math.min(progress, 100));
        int increaseProgress = clampedProgress - 25;
        float speedIncrement = 0.02f;
        float calculatedSpeed = increaseProgress * speedIncrement + MIN_SPEED;

        return calculatedSpeed;
    }

    public static int getPosition() {
        if (player == null) return 0;
        return player.getCurrentPosition();
    }

    public static boolean isPlaying() {
        if (player != null)
            return player.isPlaying();
        else return false;
    }

    public static void play() {
        // Requires that playFile has already created the player.
        player.start();
        paused = false;
    }

    public static Long getDurationMillis(String filePath) {
        if (filePath == null || filePath.isEmpty()) return 0L;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing duration metadata yields null, and parsing it throws, so that case also
            // returns 0.
            return Long.parseLong(durationStr);
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                // Runs on success and on failure, so the retriever is always released.
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean isPaused() {
        return paused;
    }

    public static int getCurrentDuration() {
        // Reads the length from the file last passed to playFile rather than from the player. It
        // is 0 before any file is set.
        return (int) getDurationMillis(filePath).longValue();
    }

    public static void release() {
        if (player != null) {
            player.release();
            // Clearing the field makes isPlayerNull true and makes playFile build a new player.
            player = null;
        }
    }

    private static MediaPlayer player;
    static String filePath;

    public static void playFile(String filePath, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener completionListener) {

        MediaPlayerHelper.filePath = filePath;
        paused = false;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Puts the player back to idle. Returning false lets MediaPlayer call the
                    // completion listener as well.
                    player.reset();
                    return false;
                }
            });
        } else {
            // Reset returns the player to idle so setDataSource can be called again.
            player.reset(); // Reset the MediaPlayer instance
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC); // Set audio stream type
            player.setOnCompletionListener(completionListener); // Set completion listener

            player.setDataSource(filePath); // Set data source
            player.prepareAsync();
            player.setVolume(1.0f, 1.0f); // Set volume
            player.setOnPreparedListener(onPreparedListener); // Set prepared listener
        } catch (Exception e) {
            // Setup failure is reported through the completion listener, as if the track had
            // ended.
            player.reset();
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        }
    }

    private static boolean paused;

    public static void resumeAt(int millis) {
        // Zero or negative values skip seeking and start from the current position.
        if (millis > 0) {
            player.seekTo(millis);
        }
        player.start();
        paused = false;
    }

    public static void setVolume(int progress) {
        if (player != null) {
            // Maps 0..100 to 0.0..1.0 on both channels; for example, 50 gives 0.5.
            float volume = progress / 100f;
            player.setVolume(volume, volume);
        }
    }

    public static void pause() {

        // Pauses only while playing, so paused is true only after a real pause.
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public static void resume() {
        // Starts only after pause has set the flag, unlike play.
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }
    @SuppressLint("ObsoleteSdkInt")
    public static void setPlaybackSpeed(int speed) {
        if (player != null) {
            float newSpeed = convertProgressToSpeed(speed);
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(newSpeed));
        }
    }

}
