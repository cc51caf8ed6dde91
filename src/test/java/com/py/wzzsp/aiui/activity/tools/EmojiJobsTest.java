package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class EmojiJobsTest {
    @Test
    public void emojiVideoFromTypedText() throws Exception {
        AppDriver d = new AppDriver();
        Activity main = d.startApp();
        assertNull(d.signIn("13800000132"));
        assertTrue(d.buyVip());
        main.findViewById(R.id.tools_ll).performClick();
        d.idle(300);
        RecyclerView tweets = main.findViewById(R.id.tweet_production_rv);
        d.tapItem(tweets, 0);
        Activity novel = d.follow();
        assertTrue(String.valueOf(novel), novel instanceof NovelFilmActivity);
        ((EditText) novel.findViewById(R.id.et)).setText("今天老板又让我加班。我只好笑着说好的。下班时外面已经下起了大雨！");
        novel.findViewById(R.id.tv_edit).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.positive).performClick();
        assertTrue(d.await(() -> d.follow() instanceof EmojiStoryBoardActivity, 10000));
        Activity board = d.top();
        RecyclerView rv = board.findViewById(R.id.rv);
        d.idle(100);
        System.out.println("ROWS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        rv.getChildAt(0).findViewById(R.id.del_iv).performClick();
        board.findViewById(R.id.ai_matching).performClick();
        d.waitFor(2000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " pic " + ((com.py.wzzsp.aiui.adapter.recyclerview.EmojiStoryboardRVAdapter) rv.getAdapter()).getItem(0).getPicUrl());
        board.findViewById(R.id.tv_edit).performClick();
        d.await(() -> d.follow() != board, 10000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " top " + d.top());
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        System.out.println("WORK " + com.py.wzzsp.utils.GsonUtils.beanToJson(d.works().get(0)));
    }
}
