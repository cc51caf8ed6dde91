package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import com.py.app.AppDriver;
import com.py.app.R;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StoryboardJobsTest {
    @Test
    public void cartoonTextSplitIntoStoryboardIsSubmitted() throws Exception {
        AppDriver d = new AppDriver();
        Activity main = d.startApp();
        assertNull(d.signIn("13800000131"));
        assertTrue(d.buyVip());
        main.findViewById(R.id.home_function_02).performClick();
        Activity cartoon = d.follow();
        assertTrue(String.valueOf(cartoon), cartoon instanceof CartoonTweetActivity);
        ((EditText) cartoon.findViewById(R.id.input_et)).setText("清晨的阳光洒满了整个安静的小村庄，小明背着书包独自走进了森林深处。他在一棵高大的老树下面看见一只雪白的兔子正在吃草。白兔听到脚步声以后飞快地跑向远方那条闪着光的小河。");
        cartoon.findViewById(R.id.tv_apply).performClick();
        d.await(() -> d.follow() instanceof StoryboardActivity, 10000);
        Activity board = d.top();
        RecyclerView rv = board.findViewById(R.id.rv);
        System.out.println("ROWS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        AppDriver.screenshot(board, new java.io.File("target/i13/board.png"));
        rv.getChildAt(1).performClick();
        board.findViewById(R.id.make_up_tv).performClick();
        d.idle(100);
        System.out.println("ROWS " + rv.getAdapter().getItemCount());
        board.findViewById(R.id.tv_edit).performClick();
        d.await(() -> d.follow() != board, 10000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " top " + d.top() + " dialog " + ShadowDialog.getLatestDialog());
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        com.py.wzzsp.network.bean.DBWorkInfo w = d.works().get(0);
        System.out.println("WORK " + com.py.wzzsp.utils.GsonUtils.beanToJson(w));
        d.waitFor(3000);
        System.out.println("GEN " + com.py.player.manager.VideoGenerator.getInstance().hasActiveTask()+ " " + com.py.player.manager.VideoGenerator.statusTitle);
    }
}
