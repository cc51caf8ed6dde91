package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.utils.Utils;

/**
 * The makers of the tools tab that compose on the device: scrolling text and chat videos (ffmpeg,
 * played in the preview dialog and saved from it to the gallery; the scrolling text styled in the
 * font settings) and graphic pictures with a watermark saved to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ChatAndPictureJobsTest {
    @Rule
    public final AppDriver d = new AppDriver();

    /** A VIP user with storage access opens the tools tab's item at this position. */
    private Activity openTweetTool(AppDriver d, String phone, int item) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity main = d.startApp();
        assertNull(d.signIn(phone));
        assertTrue(d.buyVip());
        main.findViewById(R.id.tools_ll).performClick();
        d.idle(300);
        d.tapItem(main.findViewById(R.id.tweet_production_rv), item);
        return d.follow();
    }

    /** Waits for the preview dialog of a composed video. */
    private static boolean previewShown(AppDriver d) {
        return d.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.preview_video_player) != null;
        }, 60000);
    }

    /**
     * Waits for the preview of the n-th video made, taps its save and returns the bytes the gallery
     * (MediaStore) was given, as a file.
     */
    private static File savedVideo(AppDriver d, int n) throws Exception {
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) + "/" + n), gallery);
        assertTrue(previewShown(d));
        ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn).performClick();
        assertTrue(d.await(() -> gallery.size() > 0, 10000));
        File video = File.createTempFile("gallery", ".mp4");
        Files.write(video.toPath(), gallery.toByteArray());
        return video;
    }

    /**
     * A text taller than the frame scrolls over its background alone: of the words on the first
     * frame, hardly any stay in place through the last two seconds (no first screen left under it).
     */
    private static void assertEachLineOnce(File video) throws Exception {
        String described = AppDriver.describe(video);
        assertTrue(described, described.matches("mov,mp4,m4a,3gp,3g2,mj2 \\d+s video:720x1280"));
        double seconds = Integer.parseInt(AppDriver.probe(video.getPath(), 9, "0")) / 1000.0;
        boolean[] stuck = words(AppDriver.frame(video, 0));
        int first = count(stuck);
        for (double back = 0.2; back < 2; back += 0.3) {
            boolean[] late = words(AppDriver.frame(video, seconds - back));
            for (int i = 0; i < stuck.length; i++) {
                stuck[i] &= late[i];
            }
        }
        assertTrue(count(stuck) + " of " + first, first > 0 && count(stuck) < first / 10);
    }

    /** The pixels of a frame that differ clearly from the commonest colour of their row, the background there. */
    private static boolean[] words(BufferedImage frame) {
        int width = frame.getWidth();
        boolean[] words = new boolean[width * frame.getHeight()];
        for (int y = 0; y < frame.getHeight(); y++) {
            int[] row = frame.getRGB(0, y, width, 1, null, 0, width);
            Map<Integer, Long> colours = Arrays.stream(row).boxed().collect(Collectors.groupingBy(c -> c, Collectors.counting()));
            int background = Collections.max(colours.entrySet(), Map.Entry.comparingByValue()).getKey();
            for (int x = 0; x < width; x++) {
                int diff = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    diff += Math.abs((row[x] >> shift & 0xff) - (background >> shift & 0xff));
                }
                words[y * width + x] = diff > 60;
            }
        }
        return words;
    }

    private static int count(boolean[] pixels) {
        int count = 0;
        for (boolean pixel : pixels) {
            count += pixel ? 1 : 0;
        }
        return count;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scrollingTextVideo() throws Exception {
        Activity editor = openTweetTool(d, "13800000133", 2);
        assertTrue(String.valueOf(editor), editor instanceof EditeTextActivity);
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            text.append("第").append(i).append("行字慢慢向上滚动。\n");
        }
        ((EditText) editor.findViewById(R.id.input_et)).setText(text.toString().trim());
        editor.findViewById(R.id.submit_tv).performClick();
        Activity scrolling = d.follow();
        assertTrue(String.valueOf(scrolling), scrolling instanceof ScrollingTweetsActivity);
        scrolling.findViewById(R.id.m_right_tv).performClick();
        assertEachLineOnce(savedVideo(d, 1));
    }

    @Test
    public void scrollingTextStyledInFontSettings() {
        Activity editor = openTweetTool(d, "13800000144", 2);
        ((EditText) editor.findViewById(R.id.input_et)).setText("字号可以调大。");
        editor.findViewById(R.id.submit_tv).performClick();
        Activity scrolling = d.follow();
        scrolling.findViewById(R.id.font_setting_tv).performClick();
        SeekBar size = ShadowDialog.getLatestDialog().findViewById(R.id.font_size_sb);
        size.setProgress(30);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(Utils.sp2px(30), ((TextView) scrolling.findViewById(R.id.input_et)).getTextSize(), 0.5f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatVideoFromTypedLines() throws Exception {
        Activity chat = openTweetTool(d, "13800000134", 1);
        assertTrue(String.valueOf(chat), chat instanceof ChatTweetVBActivity);
        chat.findViewById(R.id.m_right_tv).performClick();
        assertEquals("生成失败，请输入内容", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 20; i++) {
            ((EditText) chat.findViewById(R.id.input_et)).setText("第" + i + "句：你吃饭了吗？");
            chat.findViewById(R.id.send_tv).performClick();
            chat.findViewById(R.id.sb_code).performClick();
        }
        RecyclerView lines = chat.findViewById(R.id.recycler_view);
        assertEquals(20, lines.getAdapter().getItemCount());
        d.idle(500); // as a user pauses: the new lines have faded in
        chat.findViewById(R.id.m_right_tv).performClick();
        File video = savedVideo(d, 1);
        assertEachLineOnce(video);
        // The background reaches the bottom: at most the two rows the scaler pads a frame a pixel off 9:16 with are black.
        BufferedImage frame = AppDriver.frame(video, 1);
        int black = 0;
        while (Arrays.stream(frame.getRGB(0, frame.getHeight() - 1 - black, frame.getWidth(), 1, null, 0, frame.getWidth()))
                .filter(AppDriver::dark).count() > frame.getWidth() / 2) {
            black++;
        }
        assertTrue(black + " black rows at the bottom", black <= 2);
    }

    @Test
    public void picturePagesFromTypedText() {
        Activity editor = openTweetTool(d, "13800000135", 3);
        ((EditText) editor.findViewById(R.id.input_et)).setText("一页图文。".repeat(80));
        editor.findViewById(R.id.submit_tv).performClick();
        Activity pictures = d.follow();
        assertTrue(String.valueOf(pictures), pictures instanceof GraphicPictureActivity);
        RecyclerView pages = pictures.findViewById(R.id.recycler_view);
        assertTrue(pages.getAdapter().getItemCount() > 0);
        pictures.findViewById(R.id.add_watermark_tv).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("样片");
        d.idle(100);
        TextView watermark = d.itemView(pages, 0).findViewById(R.id.watermark_rtv);
        assertTrue(String.valueOf(watermark.getText()), watermark.getText().toString().contains("样片"));
        pictures.findViewById(R.id.m_right_tv).performClick();
        assertTrue(d.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存"), 20000));
    }
}
