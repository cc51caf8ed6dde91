/*
 * Drives the emoji maker from the tools tab's first item through the AppDriver rule, in one
 * sitting: a signed-in VIP user first confirms with an empty text and is refused, then types a
 * three-sentence story, lets the storyboard match emojis and submits. The test ends on the main
 * screen, checking the work stored in Room and its type.
 */
package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.service.MyForegroundService;

/**
 * The emoji maker from the tools tab: an empty text is refused; typed text is split (T 1034),
 * emojis are matched to the rows (T 1050) and the work is submitted (T 1048) and kept in Room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class EmojiJobsTest {
    @Rule
    public final AppDriver d = new AppDriver();

    @Test
    public void emojiVideoFromTypedText() {
        // Registered with the driver before startApp, so the service is in place by the time the
        // work is submitted at the end.
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        assertNull(d.signIn("13800000132"));
        assertTrue(d.buyVip());
        main.findViewById(R.id.tools_ll).performClick();
        d.idle(300);
        d.tapItem(main.findViewById(R.id.tweet_production_rv), 0);
        Activity novel = d.follow();
        assertTrue(String.valueOf(novel), novel instanceof NovelFilmActivity);
        novel.findViewById(R.id.tv_edit).performClick();
        // The text box is still empty here, so confirming gives the refusal toast, read straight
        // after the click with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertEquals("请输入被分镜内容", ShadowToast.getTextOfLatestToast());
        ((EditText) novel.findViewById(R.id.et)).setText("今天老板又让我加班。我只好笑着说好的。下班时外面已经下起了大雨！");
        novel.findViewById(R.id.tv_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // follow() is polled inside the await, so the storyboard screen is caught whenever the
        // split answer opens it, within 10 s.
        assertTrue(d.await(() -> d.follow() instanceof EmojiStoryBoardActivity, 10000));
        Activity board = d.top();
        RecyclerView rv = board.findViewById(R.id.rv);
        assertTrue(rv.getAdapter().getItemCount() > 0);
        board.findViewById(R.id.ai_matching).performClick();
        // A fixed two-second wait: nothing on screen is checked to tell that matching has
        // finished.
        d.waitFor(2000);
        board.findViewById(R.id.tv_edit).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 10000));
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        // The first stored work must carry type 3.
        assertEquals(3, d.works().get(0).type);
    }
}
