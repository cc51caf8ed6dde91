/*
 * Records the microphone through RecordController and checks the finished MP3. startRecording
 * grants the permission, feeds Robolectric's audio shadow a 440 Hz tone at real-time pace, starts
 * the app, and points the controller at voice.pcm with a listener that stores the finished path.
 * Each test records for about a second, stops, then polls for that path.
 */
package com.fenvero.record.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.py.app.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Voice recording: the microphone (Robolectric's audio shadow, fed a tone at the pace a real one
 * delivers 44.1 kHz 16-bit stereo) is recorded into a raw file while the app shows, and stopping
 * turns it into an MP3 with the real ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void recordingTheMicrophoneEndsInAnMp3() throws Exception {
        AtomicReference<String> saved = new AtomicReference<>();
        FragmentActivity host = startRecording(saved);
        File raw = new File(host.getFilesDir(), "voice.pcm");
        assertTrue(RecordController.isRecording());
        Thread.sleep(1000);
        RecordController.stop();
        // The path arrives through the listener, so the test polls for it for up to 20 s.
        assertTrue(driver.await(() -> saved.get() != null, 20000));
        assertEquals(new File(host.getFilesDir(), "voice.mp3").getPath(), saved.get());
        assertEquals("mp3 1s audio", AppDriver.describe(new File(saved.get())));
        assertFalse(raw.exists());
    }

    @Test
    public void stoppingAPausedRecordingStillEndsInAnMp3() throws Exception {
        AtomicReference<String> saved = new AtomicReference<>();
        startRecording(saved);
        Thread.sleep(1000);
        // The half second spent paused must not add to the file, which is still expected to
        // describe as 1s of audio.
        RecordController.pause();
        Thread.sleep(500);
        RecordController.stop();
        assertTrue(driver.await(() -> saved.get() != null, 10000));
        assertEquals("mp3 1s audio", AppDriver.describe(new File(saved.get())));
    }

    /** Starts the app and records its microphone into voice.pcm; saved gets the finished file. */
    private FragmentActivity startRecording(AtomicReference<String> saved) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The frame count is kept across reads, so the sine wave continues without a jump
            // between buffers.
            private long frame;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each frame is four bytes: one 16-bit little-endian sample written to both the
                // left and right channel. A trailing part-frame of fewer than four bytes is left
                // untouched.
                for (int i = 0; i + 3 < size; i += 4, frame++) {
                    // The amplitude is 8000 out of 32767. For example, frame 25 gives
                    // 8000·sin(2π·440·25/44100) = 8000·sin(1.567) ≈ 8000.
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * frame / 44100.0));
                    data[offset + i] = data[offset + i + 2] = (byte) s;
                    data[offset + i + 1] = data[offset + i + 3] = (byte) (s >> 8);
                }
                try {
                    // Sleeps as long as real hardware takes to deliver the buffer. At 44100 frames
                    // × 4 bytes, that is 176400 bytes a second, so a 4096-byte read waits 23 ms.
                    Thread.sleep(size * 1000L / 176400);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        FragmentActivity host = (FragmentActivity) driver.startApp();
        RecordController.attachActivity(host).setListener(new RecordListenerAdapter() {
            @Override
            public void onRecordFinish(String savePath) {
                saved.set(savePath);
            }
        }).setPath(new File(host.getFilesDir(), "voice.pcm").getPath());
        driver.idle(100);
        return host;
    }
}
