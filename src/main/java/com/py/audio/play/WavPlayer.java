/*
 * Plays 16-bit mono PCM audio from a WAV file through a streaming AudioTrack on a new background
 * thread, skipping a fixed 44-byte header. Each play method first stores the path, and the
 * callback if there is one, in fields. If a playback is still running, it raises the stop flag and
 * reposts itself to the main-thread handler after 500 ms, repeating until the running worker
 * clears the playing flag. The worker reads the file in chunks of the minimum track buffer size,
 * writes each chunk to the track and reports start, stop, completion or error to the listener. The
 * two volatile flags are shared between calling threads and the worker.
 */
package com.py.audio.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class WavPlayer {

    private static final int MSG_PLAY = 1;
    private static final int MSG_PLAY_CALLBACK = 2;
    private static final String TAG = "\u68de\u4f79\u63b0\u6a85\u5b1a\u630b\u6238\u6f80\u666f\u946f\u743f";
    private int sampleRate = 16000;
    private int streamType = AudioManager.STREAM_MUSIC;
    private int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int mode = AudioTrack.MODE_STREAM; // 流模式 MODE_STREAM ,一次读取模式 MODE_STATIC
    private AudioTrack audioTrack;
    private PcmCallback dataCallback;
    /**
     * Read by the worker only after a chunk has been written, so a stop takes effect at the next
     * chunk boundary.
     */
    private volatile boolean stopRequested = false;
    /**
     * True from the moment a play method accepts a request until its worker has released the
     * track, or has failed to open the file.
     */
    private volatile boolean playing = false;
    private PlayerListener listener;
    private String filePath;
    /**
     * Retries read filePath when they run, so a newer call made within the 500 ms delay decides
     * which file the retry plays.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY:
                    playFile(filePath);
                    break;
                case MSG_PLAY_CALLBACK:
                    playFileWithCallback(filePath,dataCallback);
                    break;
            }
        }
    };

    public WavPlayer(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * While a worker runs, this only raises the flag, and the worker stops and releases its own
     * track after the current chunk; otherwise it acts on the last track directly and drops the
     * listener.
     */
    public void stopPlayback() {
        if (playing) {
            stopRequested = true;
            return;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release(); //释放audioTrack资源
            listener = null;
        }
    }


    public void playFile(final String path) {
        this.filePath = path;
        if (playing) {
            stopRequested = true;
            // The retry calls playFile again, which raises the flag and reschedules itself for as
            // long as the old worker is still running.
            handler.sendEmptyMessageDelayed(MSG_PLAY, 500);
            return;
        }
        // Drops any pending retry so that a call that starts directly is not followed by a second
        // start.
        handler.removeMessages(MSG_PLAY);
        // Cleared here so the stop flag set to end the previous playback does not end this one.
        stopRequested = false;
        // Set before the thread starts so that a call arriving at once takes the retry path.
        playing = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataInputStream dis;
                try {
                    dis = new DataInputStream(new BufferedInputStream(
                            new FileInputStream(filePath)));
                    // skip the 44-byte WAV header
                    dis.skip(44);
                } catch (Exception e) {
                    // Cleared here so the next request starts at once instead of looping through
                    // retries.
                    playing = false;
                    if (listener != null) {
                        listener.onError(e.getMessage());
                    }
                    return;
                }

                // Used both as the track buffer and as the chunk size; for example, 1280 bytes
                // would be 640 samples, which is 40 ms at 16000 Hz.
                int bufferSize = AudioTrack.getMinBufferSize(sampleRate,
                        channelConfig, audioFormat);

                audioTrack = new AudioTrack(streamType, sampleRate,
                        channelConfig, audioFormat, bufferSize, mode);
                byte[] buffer = new byte[bufferSize];
                try {
                    // On IllegalStateException the track is released and rebuilt once; if the
                    // second play also throws, the exception leaves run uncaught.
                    audioTrack.play();
                } catch (IllegalStateException i) {
                    if (null != audioTrack) {
                        try {
                            audioTrack.stop();
                            audioTrack.release();
                        } catch (IllegalStateException iee) {
                        }
                    }
                    audioTrack = new AudioTrack(streamType, sampleRate,
                            channelConfig, audioFormat, bufferSize, mode);
                    audioTrack.play();
                }
                if (listener != null) {
                    listener.onStarted();
                }
                int i = 0;
                int bufferReadResult = 0;
                do {
                    try {
                        i = 0;
                        // Fills the chunk byte by byte until it is full or available() reports
                        // nothing. With 3000 data bytes and 1280-byte chunks, the reads are 1280,
                        // 1280 and 440, and the short chunk ends the loop. Data that is an exact
                        // multiple of the chunk size ends with a zero-length read and write.
                        while (dis.available() > 0 && i < bufferSize) {

                            buffer[i] = dis.readByte();
                            i++;
                        }

                    } catch (IOException e) {
                        listener.onError(e.getMessage());
                    }
                    // Only the i filled bytes are written; this blocking stream write paces the
                    // loop to playback speed.
                    audioTrack.write(buffer, 0, i);
                    bufferReadResult = i;
                } while (bufferReadResult == bufferSize && !stopRequested);
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The flag alone picks the callback, so a stop raised during the final short chunk
                // is still reported as stopped.
                if (stopRequested) {
                    listener.onStopped();
                } else {
                    listener.onCompleted();
                }
                audioTrack.stop();
                audioTrack.release();
                // Cleared only after release, so a pending retry cannot start a new track while
                // this one is live.
                playing = false;
                playing = false;
            }
        }).start();

    }

    /**
     * Follows the same flow as playFile but uses its own retry message, and keeps the callback in
     * a field so that a retry reuses it.
     */
    public void playFileWithCallback(final String path, final PcmCallback callback) {
        this.dataCallback = callback;
        this.filePath = path;
        if (playing) {
            stopRequested = true;
            handler.sendEmptyMessageDelayed(MSG_PLAY_CALLBACK, 500);
            return;
        }
        // Removes only retries of this variant; a pending plain retry is left in place.
        handler.removeMessages(MSG_PLAY_CALLBACK);
        stopRequested = false;
        playing = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataInputStream dis;
                try {
                    dis = new DataInputStream(new BufferedInputStream(
                            new FileInputStream(filePath)));
                    // skip the 44-byte WAV header
                    dis.skip(44);
                } catch (Exception e) {
                    playing = false;
                    if (listener != null) {
                        listener.onError(e.getMessage());
                    }
                    return;
                }

                int bufferSize = AudioTrack.getMinBufferSize(sampleRate,
                        channelConfig, audioFormat);

                audioTrack = new AudioTrack(streamType, sampleRate,
                        channelConfig, audioFormat, bufferSize, mode);
                byte[] buffer = new byte[bufferSize];
                try {
                    audioTrack.play();
                } catch (IllegalStateException i) {
                    if (null != audioTrack) {
                        try {
                            audioTrack.stop();
                            audioTrack.release();
                        } catch (IllegalStateException iee) {
                        }
                    }
                    audioTrack = new AudioTrack(streamType, sampleRate,
                            channelConfig, audioFormat, bufferSize, mode);
                    audioTrack.play();
                }
                if (listener != null) {
                    listener.onStarted();
                }
                int i = 0;
                int bufferReadResult = 0;
                int ic = 0;
                do {
                    try {
                        i = 0;
                        while (dis.available() > 0 && i < bufferSize) {

                            buffer[i] = dis.readByte();
                            i++;
                        }

                    } catch (IOException e) {
                        listener.onError(e.getMessage());
                    }
                    // hand every fifth buffer to the callback
                    ic++;
                    // Runs on the worker before the write, so a slow callback delays the audio.
                    // The whole array is passed whatever i is, and the next read refills that same
                    // array, so a callback that keeps the data must copy it.
                    if (ic % 5 == 0)
                        callback.onData(buffer);
                    audioTrack.write(buffer, 0, i);
                    bufferReadResult = i;
                } while (bufferReadResult == bufferSize && !stopRequested);
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (stopRequested) {
                    listener.onStopped();
                } else {
                    listener.onCompleted();
                }
                audioTrack.stop();
                audioTrack.release();
                playing = false;
                playing = false;
            }
        }).start();

    }

    /**
     * Reflects the volatile flag, which stays true until the worker has released its track.
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Raises the flag without checking playing; if no worker is running, the next accepted play
     * call clears it.
     */
    public void requestStop() {
        stopRequested = true;
    }

    /**
     * Every method is called on the worker thread, not on the main thread.
     */
    public interface PlayerListener {
        void onStarted();
        void onStopped();
        void onCompleted();
        void onError(String errorMessage);
    }

    public interface PcmCallback {
        void onData(byte[] data);
    }
}
