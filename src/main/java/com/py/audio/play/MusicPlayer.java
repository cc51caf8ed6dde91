/*
 * Plays one audio URL at a time through an Android MediaPlayer that is created when needed and
 * dropped after a stop, completion or fade-out. play() sets the data source and starts
 * asynchronous preparation. onPrepared() then starts playback, applies the stored volume through a
 * timer and notifies the listener. onCompletion(), stop() and fadeOutAndStop() each notify the
 * listener and release the player. Every path that releases the mediaPlayer field also sets it to
 * null, and play() rebuilds it when null, so play() can be called again after any of them.
 */
package com.py.audio.play;

import com.py.wzzsp.utils.LogUtils2;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import java.io.IOException;

public class MusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "\u5a61\u9509\u7aa6";
    /**
     * Null after any release; play() recreates it, and the other methods that touch it check for
     * null first.
     */
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private String sourceUrl;
    /**
     * Level last passed to setVolume, starting at full (1.0); it is kept across releases, so each
     * new player is brought to it in onPrepared and the fade-out scales down from it.
     */
    private float volume = 1.0f;

    // 已设置数据源，尚未开始播放
    private boolean ready = false;

    public MusicPlayer() {
        initPlayer();
    }

    /**
     * Registers this object for both prepared and completion events, so those events on whichever
     * player is current reach onPrepared and onCompletion.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The listener hears onComplete before the release; once the field is null, the next
        // play() builds a fresh player through initPlayer.
        if (mediaPlayer != null) {
            if (null != listener) listener.onComplete();
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ready = false;  // 播放已经开始，不再是准备状态
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // onFinish sets the player to the stored volume, so a level set while no player
            // existed takes effect on the new one.
            CountDownTimer countDownTimer = new CountDownTimer(0, 0) {
                @Override
                public void onFinish() {
                    if (MusicPlayer.this.mediaPlayer != null) {
                        try {
                            MusicPlayer.this.mediaPlayer.setVolume(volume, volume);
                        } catch (Exception ignored) {/*ignored*/
                        }
                    }
                }

                @Override
                public void onTick(long l) {
                    float v = volume - l * volume / 0.0F;
                    if (MusicPlayer.this.mediaPlayer != null) {
                        try {
                            MusicPlayer.this.mediaPlayer.setVolume(v, v);
                        } catch (Exception ignored) {/*ignored*/
                        }
                    }
                }
            };
            countDownTimer.start();
            if (null != listener) listener.onPrepared();
        }
    }


    /**
     * After stop or completion the field is null until play() runs, and only the value is kept.
     * The stored value is the level the fade timers scale from.
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isPlaying() {
        // A released or errored player can throw IllegalStateException from isPlaying; it is
        // logged and reported as not playing.
        try {
            return this.mediaPlayer != null && this.mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            LogUtils2.Logger.logFormatted(TAG, "Media player exception: " + e.getMessage());

            return false;
        }
    }

    /**
     * stop() and release() are called before the reference is dropped; the listener is told first.
     */
    public synchronized void stop() {
        if (this.mediaPlayer != null) {
            if (null != listener) {
                listener.onStop();
            }
            ready = false;

            if (null != this.mediaPlayer) {
                try {
                    this.mediaPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                this.mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        LogUtils2.Logger.logUrl(url);
        if (this.mediaPlayer == null) {

            this.initPlayer();
        }


        // onStart fires before the data source is set, so the listener hears it even when setting
        // the source then fails.
        if (null != listener) listener.onStart();
        try {
            this.mediaPlayer.setDataSource(url);
            ready = true;   // 设置准备状态为true
        } catch (IOException e) {
            LogUtils2.Logger.logError(e.getMessage());
            e.printStackTrace();
            // An unreadable source ends through stop(), which sends onStop and releases the
            // player; the method returns before preparation.
            stop();
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            LogUtils2.Logger.logError(e.getMessage());
            // A player that is not idle rejects setDataSource with IllegalStateException. It is
            // replaced and the source set again, a second IOException is only printed, and
            // preparation below still runs.
            mediaPlayer.release();
            mediaPlayer = null;
            this.initPlayer();
            try {
                this.mediaPlayer.setDataSource(url);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        try {
            // Preparation is asynchronous; playback begins only when onPrepared fires.
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils2.Logger.logError(e.getMessage());
        }
    }

    public void fadeOutAndStop() {
        if (mediaPlayer != null) {
            if (isPlaying()) {
                // Lowers the volume over 2000 ms in 100 ms ticks, then stops and releases the
                // player in onFinish.
                CountDownTimer countDownTimer = new CountDownTimer(2000, 100) {
                    @Override
                    public void onTick(long l) {
                        // Remaining milliseconds scale the stored level linearly: with volume 0.8
                        // and 1000 ms left, v = 1000 * 0.8 / 2000 = 0.4.
                        float v = l * volume / 2000;
                        if (null != mediaPlayer) {
                            mediaPlayer.setVolume(v, v);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onStop();
                        }
                        // 释放MediaPlayer资源..
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                };
                countDownTimer.start();
            } else {
                // A player that is not playing is stopped at once, and stop() errors are ignored
                // because a player that never started can reject stop.
                if (listener != null) {
                    listener.onStop();
                }
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException ignored) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * The listener gets onStart on each play() and onPrepared once playback starts, then
     * onComplete at the natural end or onStop from stop() or fadeOutAndStop().
     */
    public interface PlayerListener {
        /**
         * 加载准备好了
         */
        void onPrepared();

        void onStart();

        /**
         * 播放停止
         */
        void onStop();

        void onComplete();
    }

}
