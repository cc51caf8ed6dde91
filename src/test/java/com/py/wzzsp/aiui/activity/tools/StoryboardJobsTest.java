/*
 * Runs the cartoon maker under Robolectric, starting as a signed-in member. The voice, music and
 * 1:1 size are picked on their own screens and shown back on the maker. Typed text then goes to
 * the storyboard screen, where one row is merged away and the board is submitted. The test checks
 * the saved work's text, size, picture links and finished video. A second test opens the
 * storyboard screen directly with a hand-built row and checks the two refusals the submit button
 * gives, in order.
 */
package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.service.MyForegroundService;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.SPUtils;

import backend.Backend;

/**
 * The cartoon maker: the voice, music and video size are chosen on their screens, typed text is
 * split into a storyboard (T 1034), rows are edited (a row merged into the one above) and the
 * storyboard is submitted (T 1075); Room keeps the work the server accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = {AppDriver.MediaPlayerFiles.class, AppDriver.MediaRetrieverFiles.class})
public class StoryboardJobsTest {
    @Rule
    public final AppDriver d = new AppDriver();

    @Test
    public void cartoonTextSplitEditedAndSubmitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        assertNull(d.signIn("13800000131"));
        assertTrue(d.buyVip());
        main.findViewById(R.id.home_function_02).performClick();
        Activity cartoon = d.follow();
        assertTrue(String.valueOf(cartoon), cartoon instanceof CartoonTweetActivity);
        // the voice and music chosen on their screens show on the maker
        cartoon.findViewById(R.id.select_dubbing_ll).performClick();
        Activity voices = d.follow();
        d.idle(500);
        d.itemView(voices.findViewById(R.id.recycler_view), 1).findViewById(R.id.tv_use).performClick();
        assertSame(cartoon, d.follow());
        String voice = AnchorManager.getInstance().getCurrentAnchor().getDetail().getAnchor().getName();
        assertEquals(voice, ((TextView) cartoon.findViewById(R.id.dubbing_tv)).getText().toString());
        d.chooseFirstMusic(cartoon);
        assertEquals(CommonSetting.instance().getBackgroundMusicName(), ((TextView) cartoon.findViewById(R.id.audio_tv)).getText().toString());
        // the 1:1 size picked in the video settings
        cartoon.findViewById(R.id.video_ll).performClick();
        Activity settings = d.follow();
        d.idle(1000);
        d.pause(); // the app drops a request within 800 ms of the last (the settings' font list)
        d.tapItem(settings.findViewById(R.id.rv_radio), 1);
        // Waits up to 10 s for the pick to reach the video_preview preference before saving, since
        // the 720x720 checks at the end depend on it.
        assertTrue(d.await(() -> !"".equals(SPUtils.get("video_preview", "")), 10000));
        settings.findViewById(R.id.tv_save).performClick();
        assertSame(cartoon, d.follow());
        String text = "清晨的阳光洒满了整个安静的小村庄，小明背着书包独自走进了森林深处。他在一棵高大的老树下面看见一只雪白的兔子正在吃草。白兔听到脚步声以后飞快地跑向远方那条闪着光的小河。";
        ((EditText) cartoon.findViewById(R.id.input_et)).setText(text);
        cartoon.findViewById(R.id.tv_apply).performClick();
        assertTrue(d.await(() -> d.follow() instanceof StoryboardActivity, 10000));
        Activity board = d.top();
        RecyclerView rv = board.findViewById(R.id.rv);
        int rows = rv.getAdapter().getItemCount();
        // At least two rows are needed because row 1 is merged into row 0 next, so a single-row
        // board would leave nothing to merge.
        assertTrue(String.valueOf(rows), rows > 1);
        d.tapItem(rv, 1);
        board.findViewById(R.id.make_up_tv).performClick();
        d.idle(100);
        // Merging removes exactly one row, so 3 rows become 2; the 100 ms idle lets the adapter
        // update before the count is read.
        assertEquals(rows - 1, rv.getAdapter().getItemCount());
        board.findViewById(R.id.tv_edit).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 10000));
        // Submission returns to the home screen before the work is stored, so the stored list is
        // polled for up to 5 s.
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        DBWorkInfo work = d.works().get(0);
        assertTrue(work.txt, work.txt.contains("小明背着书包"));
        // a 720x720 video, of pictures drawn square
        assertEquals("720x720", work.resolution);
        assertTrue(work.imagesUrl, work.imagesUrl.contains("w=720&h=720"));
        // a 1:1 video whose every shot fills the square: no black bar at its sides
        assertTrue(d.await(() -> "9".equals(d.works().get(0).status), 150000));
        File video = new File(d.works().get(0).mp4CachePath);
        // Samples the video at seven moments spaced 3 s apart from 0.5 s, and none of them may
        // show dark sides.
        assertEquals(0, AppDriver.darkAtSides(video, 0.5, 3.5, 6.5, 9.5, 12.5, 15.5, 18.5));
    }

    // The submit button checks the rows in order: blank screen words are refused first, and only
    // once that is handled does the missing picture become the complaint.
    @Test
    public void generateAgainAfterThePictureIsRemovedAsksForAPicture() {
        Activity main = d.startApp();
        StoryboardBean row = new StoryboardBean();
        // A single space rather than an empty string, so the check must treat blank text as empty.
        row.setScreenWords(" ");
        row.setPicUrl(Backend.url() + "/files/img/shot-0.png?w=540&h=960");
        ArrayList<StoryboardBean> rows = new ArrayList<>();
        rows.add(row);
        // Opens the storyboard screen straight from the home screen with this one row, with no
        // sign-in and no split request.
        StoryboardActivity.start10(main, "春天来了。", rows, null, null);
        Activity board = d.follow();
        board.findViewById(R.id.tv_edit).performClick();
        assertEquals("分镜不可为空!", ShadowToast.getTextOfLatestToast());
        // Removing row 0's picture changes the next refusal to the picture prompt.
        d.itemView(board.findViewById(R.id.rv), 0).findViewById(R.id.del_iv).performClick();
        board.findViewById(R.id.tv_edit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }
}
