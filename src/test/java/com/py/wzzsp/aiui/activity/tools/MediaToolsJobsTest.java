/*
 * Runs each video and audio tool of the Tools tab on a real clip and checks its output with
 * AppDriver.describe, whose string names the container, the length in whole seconds and each
 * stream with its size. openTool finds a tool by its id in the video or audio list and starts the
 * app if the main field is unset; startApp writes the 2 s clip, grants storage access and sets
 * that field. Tests that sign in or add files call startApp or ffmpeg first, so the picker sees
 * what they expect. Results are found by the path a success toast ends with, or as the newest file
 * in the works or tmp folder, and media store inserts are read from the shadow content resolver.
 */
package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.aiui.fragment.ToolsFragment;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.VideoWorkActivity2;
import com.py.wzzsp.aiui.activity.mine.LoginActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.ToolsAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoStitchingRVAdapter;
import com.py.wzzsp.aiui.extract.AddMediaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The video and audio tools of the Tools tab: each takes a clip (2 s, 64x64, with a tone) that
 * ffmpeg put in the device's shared folders, picked through the media picker, and writes its
 * result with the real ffmpeg, into the works folder and the media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp", shadows = {AppDriver.MediaPlayerFiles.class, AppDriver.MediaRetrieverFiles.class})
public class MediaToolsJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    // Set by startApp; openTool clicks its Tools tab and backTo returns to it.
    private MainActivity main;

    @Test
    public void formatConvertWritesTheChosenContainer() throws Exception {
        // Video tool id 2; pick chooses the first media item and returns the screen it lands on.
        VideoFormatActivity format = (VideoFormatActivity) driver.pick(openTool(false, 2), 0);
        // Row 1 of the format list; the expected result names the avi container.
        driver.tapItem(format.getBinding().recyclerView, 1);
        format.getBinding().videoTv.performClick();
        // The success toast ends with the output's path, which awaitToast returns.
        String done = awaitToast("视频格式转换成功:");
        // Same 2 s, 64x64 picture and tone as the clip, only the container changed.
        assertEquals("avi 2s video:64x64,audio", AppDriver.describe(new File(done)));
        assertSaved(done, "Movies");
    }

    @Test
    public void stitchingJoinsTwoClipsIntoAWorkAVipDownloadsTwiceInARow() throws Exception {
        // Started and signed in first, so openTool finds main set and does not start the app
        // again.
        startApp();
        assertEquals(null, driver.signIn("13800150001"));
        assertTrue(driver.buyVip());
        // With clip.mp4 from startApp, the picker now holds two videos; picking 0 and 1 takes
        // both.
        clip(Environment.DIRECTORY_MOVIES, "second.mp4");
        VideoStitchingActivity stitch = (VideoStitchingActivity) openTool(false, 3);
        stitch.getBinding().addVideoTv.performClick();
        driver.pick(driver.follow(), 0, 1);
        assertEquals(View.GONE, stitch.getBinding().addVideoTv.getVisibility());
        RecyclerView clips = stitch.getBinding().recyclerView;
        // Moving row 0 down swaps the two clips; after 100 ms each row's player must report its
        // new adapter position, 0 then 1.
        driver.itemView(clips, 0).findViewById(R.id.move_down_tv).performClick();
        driver.idle(100);
        for (int i = 0; i < 2; i++) { // each row's player is told its new place
            assertEquals(i, ((VideoStitchingRVAdapter.ViewHolder) clips.findViewHolderForAdapterPosition(i)).videoPlayer.getPlayPosition());
        }
        stitch.getBinding().exportTv.performClick();
        // Either the work screen is already on top or follow() reaches it; follow() is only polled
        // while it is not.
        assertTrue(driver.await(() -> driver.top() instanceof VideoWorkActivity2 || driver.follow() instanceof VideoWorkActivity2, 20000));
        VideoWorkActivity2 work = (VideoWorkActivity2) driver.top();
        work.getBinding().tvVideo.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("已保存到相册"), 20000));
        // The join is taken as the newest file in the tmp folder by modification time.
        File joined = newest(com.py.wzzsp.utils.CommonConfig.getTmpPath());
        // Two 2 s clips joined give 4 s.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 4s video:64x64,audio", AppDriver.describe(joined));
        // a second stitch, of a new 3 s clip and the second one, saves its own join
        AppDriver.ffmpeg("-f", "lavfi", "-i", "testsrc=duration=3:size=64x64:rate=10", "-f", "lavfi", "-i", "sine=duration=3",
                "-pix_fmt", "yuv420p", "-shortest", new File(dir(Environment.DIRECTORY_MOVIES), "third.mp4").getPath());
        // openTool clicks the Tools tab on main, so the test returns there before reopening the
        // tool.
        driver.backTo(main);
        stitch = (VideoStitchingActivity) openTool(false, 3);
        stitch.getBinding().addVideoTv.performClick();
        driver.pick(driver.follow(), 0, 1);
        stitch.getBinding().exportTv.performClick();
        assertTrue(driver.await(() -> driver.top() instanceof VideoWorkActivity2 || driver.follow() instanceof VideoWorkActivity2, 20000));
        ((VideoWorkActivity2) driver.top()).getBinding().tvVideo.performClick();
        // The first save's toast stays in the list, so this waits for exactly two of them.
        assertTrue(driver.await(() -> driver.toasts().stream().filter("已保存到相册"::equals).count() == 2, 20000));
        File again = newest(com.py.wzzsp.utils.CommonConfig.getTmpPath());
        // 5 s: the new 3 s clip plus a 2 s one.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 5s video:64x64,audio", AppDriver.describe(again));
        assertSaved(again.getPath(), "Movies");
    }

    @Test
    public void tailorKeepsTheChosenRange() throws Exception {
        // Video tool id 4 on the picked clip.
        VideoTailorActivity tailor = (VideoTailorActivity) driver.pick(openTool(false, 4), 0);
        // These two taps set the range; the 1 s result below is what they keep of the 2 s clip.
        tailor.getBinding().timeRightTv.performClick();
        tailor.getBinding().timeLeftEndTv.performClick();
        tailor.getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("已保存到相册"), 20000));
        File out = newest(com.py.wzzsp.utils.CommonConfig.getWorksPath());
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 1s video:64x64,audio", AppDriver.describe(out));
    }

    @Test
    public void backgroundNeedsLoginThenVipToExportTheClipOnItsBackdrop() throws Exception {
        Activity cut = driver.pick(openTool(false, 5), 0);
        // Video tool id 5 goes from the picker to VideoCutNextActivity.
        assertTrue(cut instanceof VideoCutNextActivity);
        View frame = ((VideoCutNextActivity) cut).getBinding().cutView;
        // Waits for the cut frame to be laid out square, matching the 64x64 clip.
        assertTrue(driver.await(() -> frame.getWidth() > 0 && frame.getWidth() == frame.getHeight(), 5000));
        ((VideoCutNextActivity) cut).getBinding().videoTv.performClick();
        Activity login = driver.follow();
        // Not signed in, so exporting opens LoginActivity; the test closes it, signs in and
        // exports again.
        assertTrue(login instanceof LoginActivity);
        driver.finish(login);
        assertEquals(null, driver.signIn("13800150002"));
        ((VideoCutNextActivity) cut).getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof VideoBackdropAddActivity, 20000));
        VideoBackdropAddActivity backdrop = (VideoBackdropAddActivity) driver.top();
        // the user waits until the clip's box shows on the backdrop
        assertTrue(driver.await(() -> backdrop.getBinding().bgVideoIv.getWidth() > 0, 20000));
        backdrop.getBinding().applyTv.performClick();
        assertTrue(driver.toasts().toString(), driver.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.download_preview_video_btn) != null, 30000));
        Dialog preview = ShadowDialog.getLatestDialog();
        driver.pause();
        preview.findViewById(R.id.download_preview_video_btn).performClick();
        // Without VIP, saving from the preview brings up a ConfirmDialog within 2 s; after buyVip
        // the same preview's button exports.
        assertTrue(driver.await(() -> ShadowDialog.getLatestDialog() instanceof com.py.aiui.dialog.ConfirmDialog, 2000));
        assertTrue(driver.buyVip());
        preview.findViewById(R.id.download_preview_video_btn).performClick();
        awaitToast("成功导出到相册");
        File out = newest(com.py.wzzsp.utils.CommonConfig.getWorksPath());
        // The output is 720x1280, the backdrop's frame, not the clip's 64x64; length and tone
        // stay.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 2s video:720x1280,audio", AppDriver.describe(out));
    }

    @Test
    public void speedChangeSlowsTheClip() throws Exception {
        VideoVariableSpeedActivity speed = (VideoVariableSpeedActivity) driver.pick(openTool(false, 6), 0);
        // Progress 0 is the bar's lowest; the 4 s result is the 2 s clip played at half speed.
        speed.getBinding().speedBar.setProgress(0);
        speed.getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("已保存到相册"), 20000));
        File out = newest(com.py.wzzsp.utils.CommonConfig.getWorksPath());
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 4s video:64x64,audio", AppDriver.describe(out));
    }

    @Test
    public void sizeCutCropsToTheChosenRatio() throws Exception {
        startApp();
        assertEquals(null, driver.signIn("13800150003"));
        // Video tool id 7, reached by a signed-in user.
        VideoCutActivity cut = (VideoCutActivity) driver.pick(openTool(false, 7), 0);
        // the frame fits the square clip once its size is read
        assertTrue(driver.await(() -> cut.getBinding().cutView.getWidth() == cut.getBinding().cutView.getHeight(), 5000));
        // Ratio row 1: the 36x64 result keeps the height of 64 and cuts the width, 36/64 = 0.5625,
        // which is 9/16.
        driver.tapItem(cut.getBinding().recyclerView, 1);
        driver.idle(100);
        cut.getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("已保存到相册"), 20000));
        File out = newest(com.py.wzzsp.utils.CommonConfig.getWorksPath());
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 2s video:36x64,audio", AppDriver.describe(out));
    }

    @Test
    public void removeAudioKeepsOnlyThePicture() throws Exception {
        // Id 7 in the audio list is a different tool; ids are looked up per list.
        VideoRemoveAudioActivity remove = (VideoRemoveAudioActivity) driver.pick(openTool(true, 7), 0);
        remove.getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("已保存到相册"), 20000));
        File out = newest(com.py.wzzsp.utils.CommonConfig.getWorksPath());
        // No ",audio" at the end: only the picture stream remains.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 2s video:64x64", AppDriver.describe(out));
    }

    @Test
    public void coverIsAttachedToTheVideo() throws Exception {
        // A single 32x32 red frame saved in Pictures, for the cover picker.
        AppDriver.ffmpeg("-f", "lavfi", "-i", "color=red:size=32x32", "-frames:v", "1",
                new File(dir(Environment.DIRECTORY_PICTURES), "cover.png").getPath());
        startApp();
        // Opened by intent, not through the Tools tab; startApp runs first so the clip exists and
        // storage is granted.
        VideoCoverActivity cover = (VideoCoverActivity) driver.pick(driver.start(
                new android.content.Intent(RuntimeEnvironment.getApplication(), VideoCoverActivity.class)), 0);
        cover.getViewBinding().switchTv.performClick();
        // The second picker takes the cover picture.
        driver.pick(driver.follow(), 0);
        cover.getViewBinding().videoTv.performClick();
        String done = awaitToast("设置成功:");
        // The extra 32x32 video stream is the attached cover.
        assertEquals("mov,mp4,m4a,3gp,3g2,mj2 2s video:64x64,audio,video:32x32", AppDriver.describe(new File(done)));
    }

    @Test
    public void audioExtractionWritesAnMp3() throws Exception {
        // Audio tool id 0 on the picked clip.
        VideoAudioExtractionActivity extract = (VideoAudioExtractionActivity) driver.pick(openTool(true, 0), 0);
        extract.getBinding().videoTv.performClick();
        String done = awaitToast("提取成功:");
        // Only the tone is kept, as 2 s of mp3.
        assertEquals("mp3 2s audio", AppDriver.describe(new File(done)));
        assertSaved(done, "Music");
    }

    @Test
    public void audioFormatConvertsAToneFromTheMusicList() throws Exception {
        // A 1 s tone written into Music by ffmpeg.
        File tone = new File(dir(Environment.DIRECTORY_MUSIC), "tone.mp3");
        AppDriver.ffmpeg("-f", "lavfi", "-i", "sine=duration=1", tone.getPath());
        // the device's media scanner lists the tone among the audio files
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.DISPLAY_NAME, "tone.mp3");
        scanned.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        scanned.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserted under the media store's audio URI and its bytes copied into the stream the
        // resolver opens, so the audio list can offer it.
        try (java.io.OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, scanned))) {
            java.nio.file.Files.copy(tone.toPath(), out);
        }
        // main is still unset here, so openTool starts the app after the tone is in place.
        AudioFormatActivity format = (AudioFormatActivity) openTool(true, 1);
        format.getBinding().switchTv.performClick();
        AddMediaActivity list = (AddMediaActivity) driver.follow();
        ListView rows = list.getBinding().mAudioLv;
        // getView with no recycled view builds a fresh row for position 0, whose root is clicked
        // to choose the tone.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.m_root_ll).performClick();
        list.getBinding().mNextTv.performClick();
        driver.follow();
        // Format row 3; the result below is flac.
        driver.tapItem(format.getBinding().recyclerView, 3);
        format.getBinding().submitTv.performClick();
        String done = awaitToast("音频格式转换成功:");
        assertEquals("flac 1s audio", AppDriver.describe(new File(done)));
    }

    @Test
    public void aFileFfmpegCannotReadEndsInTheToolsErrorMessage() throws Exception {
        File broken = new File(dir(Environment.DIRECTORY_MOVIES), "broken.mp4");
        java.nio.file.Files.write(broken.toPath(), "not a video".getBytes());
        // Dated a minute ahead, so it is newer than clip.mp4, which openTool's startApp writes
        // after it; the first pick is expected to land on it.
        broken.setLastModified(System.currentTimeMillis() + 60000);
        VideoFormatActivity format = (VideoFormatActivity) driver.pick(openTool(false, 2), 0);
        format.getBinding().videoTv.performClick();
        assertTrue(driver.await(() -> driver.toasts().contains("视频格式转换失败"), 20000));
        // A failed conversion hands nothing to the media store.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().isEmpty());
    }

    // ---- helpers ----

    /**
     * Opens a tool from the Tools tab's video list (or its audio list) by its id, the app started if it
     * is not yet; returns what shows next.
     */
    private Activity openTool(boolean audio, int id) throws Exception {
        // Starts lazily, so tests that did not call startApp still get the clip and a main screen.
        if (main == null) {
            startApp();
        }
        main.getBinding().toolsLl.performClick();
        // 300 ms after the tab click, so the fragment's lists are in place before they are read.
        driver.idle(300);
        ToolsFragment tools = AppDriver.fragment(main, ToolsFragment.class);
        RecyclerView list = audio ? tools.getBinding().audioToolMenuRv : tools.getBinding().videoToolMenuRv;
        ToolsAdapter adapter = (ToolsAdapter) list.getAdapter();
        // Linear search for the row whose item has this id; the id must be in the list.
        int position = 0;
        while (adapter.getItem(position).id != id) {
            position++;
        }
        driver.tapItem(list, position);
        return driver.follow();
    }

    /** Starts the app on a device that holds the test clip and has given the app its storage permission. */
    private void startApp() throws Exception {
        // The clip is rewritten on each start, before permission and launch.
        clip(Environment.DIRECTORY_MOVIES, "clip.mp4");
        grantStorage();
        main = (MainActivity) driver.startApp();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Waits for the toast that starts so; returns the rest of its text. */
    private String awaitToast(String prefix) {
        // A one-element array lets the lambda keep the text; every toast is rescanned on each poll
        // and the last one with the prefix wins.
        String[] text = new String[1];
        assertTrue(driver.toasts().toString(), driver.await(() -> {
            for (String t : driver.toasts()) {
                if (t.startsWith(prefix)) {
                    text[0] = t.substring(prefix.length());
                }
            }
            return text[0] != null;
        }, 20000));
        return text[0];
    }

    /** The file was also handed to the media store under that shared folder. */
    private static void assertSaved(String path, String folder) {
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // Only the newest insert is checked, so this must run right after the save it is meant to
        // check.
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals(new File(path).getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(folder, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    private static File newest(String folder) {
        // listFiles skips folders; sorting by lastModified descending puts the newest first, and
        // an empty folder makes files[0] throw.
        File[] files = new File(folder).listFiles(File::isFile);
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files[0];
    }

    private static File dir(String folder) {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // Created on demand, so ffmpeg can write into it.
        dir.mkdirs();
        return dir;
    }

    /** A 2 s 64x64 clip (every frame a key frame) with a tone, put in a shared folder by ffmpeg. */
    private static void clip(String folder, String name) throws Exception {
        // 20 frames at 10 fps, each a key frame, with a tone; -shortest stops at the shorter
        // input.
        AppDriver.ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-f", "lavfi", "-i", "sine=duration=2",
                "-pix_fmt", "yuv420p", "-g", "1", "-shortest", new File(dir(folder), name).getPath());
    }
}
