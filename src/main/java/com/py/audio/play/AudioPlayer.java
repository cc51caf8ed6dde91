/*
 * Streams audio from a URL through one Android MediaPlayer. play() reuses or rebuilds the player,
 * sets the source and prepares it asynchronously, and onPrepared then starts playback at the
 * stored volume. Completion, errors, stop() and release() all free the player and null the field,
 * so the next play() builds a new one. An optional PlayerListener is told of start, preparation,
 * completion and stop.
 */
package com.py.audio.play;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mediaPlayer;
    private String currentUrl;
    private PlayerListener listener;
    /**
     * Kept here so a volume set before preparation finishes is applied in onPrepared.
     */
    private float volume = 1;
    private boolean preparing = false;

    public AudioPlayer() {
        createPlayer();
    }

    /**
     * 创建播放器
     */
    private void createPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * 播放完毕回调方法
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        preparing = false;
        if (listener != null) {
            listener.onComplete();
        }
        // Because release() notifies onStop, the listener gets onComplete followed by onStop.
        release();
    }

    /**
     * 播放器出错回调方法
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        preparing = false;
        release();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /**
     * 播放器准备完毕回调方法
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;

        // Checked because stop() or release() may have nulled the field while preparation was
        // pending.
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.setVolume(volume, volume);
            if (listener != null) {
                listener.onPrepared();
            }
        }
    }

    /**
     * 释放播放器
     */
    public synchronized void release() {
        if (mediaPlayer != null) {
            // Any exception from release is ignored so the field is still cleared.
            try {
                mediaPlayer.release();
            } catch (Exception e) {

            }
            mediaPlayer = null;
        }
        preparing = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * 判断播放器是否正在播放
     */
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 设置音量
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * 播放
     */
    public void play(String url) {
        currentUrl = url;
        preparing = true;

        try {
            if (mediaPlayer == null) {
                createPlayer();
            } else {
                try {
                    // Reset returns the player to its idle state so setDataSource is accepted
                    // again. If reset fails, the old player is dropped for a new one.
                    mediaPlayer.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    createPlayer();
                }
            }
            mediaPlayer.setDataSource(url);
            // Returns at once, so onStart means preparation has begun. Playback itself starts
            // later in onPrepared.
            mediaPlayer.prepareAsync();
            if (listener != null) {
                listener.onStart();
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * 设置状态监听器
     */
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * 返回播放器准备状态
     */
    public boolean isPreparing() {
        return preparing;
    }

    /**
     * 停止播放器
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            // Runs even if stop threw, since stopping is only attempted first.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        preparing = false;
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * 播放器状态监听接口
     */
    public interface PlayerListener {
        void onStart();

        void onStop();

        void onPrepared();

        void onComplete();
    }
}
