package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ChatAndPictureJobsTest {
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

    @Test
    public void chatVideoFromTypedLines() {
        AppDriver d = new AppDriver();
        Activity chat = openTweetTool(d, "13800000134", 1);
        assertTrue(String.valueOf(chat), chat instanceof ChatTweetVBActivity);
        ((EditText) chat.findViewById(R.id.input_et)).setText("你吃饭了吗？");
        chat.findViewById(R.id.send_tv).performClick();
        chat.findViewById(R.id.sb_code).performClick();
        ((EditText) chat.findViewById(R.id.input_et)).setText("还没有，一起去吧。");
        chat.findViewById(R.id.send_tv).performClick();
        RecyclerView lines = chat.findViewById(R.id.recycler_view);
        assertEquals(2, lines.getAdapter().getItemCount());
        chat.findViewById(R.id.m_right_tv).performClick();
        d.await(() -> ShadowDialog.getLatestDialog() instanceof com.py.aiui.dialog.CommonDialog, 60000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " dialog " + ShadowDialog.getLatestDialog());
    }

    @Test
    public void picturePagesFromTypedText() {
        AppDriver d = new AppDriver();
        Activity editor = openTweetTool(d, "13800000135", 3);
        ((EditText) editor.findViewById(R.id.input_et)).setText("一页图文。".repeat(80));
        editor.findViewById(R.id.submit_tv).performClick();
        Activity pictures = d.follow();
        assertTrue(String.valueOf(pictures), pictures instanceof GraphicPictureActivity);
        RecyclerView pages = pictures.findViewById(R.id.recycler_view);
        System.out.println("PAGES " + pages.getAdapter().getItemCount());
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace(System.out));
        pictures.findViewById(R.id.m_right_tv).performClick();
        d.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存") || "保存失败".equals(ShadowToast.getTextOfLatestToast()), 20000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " dlg " + ShadowDialog.getLatestDialog() + " top " + d.top() + " count " + ShadowToast.shownToastCount());
        for (Thread t : Thread.getAllStackTraces().keySet()) { if (t.getName().contains("pool")) { System.out.println(t.getName()); for (StackTraceElement e : t.getStackTrace()) System.out.println("   " + e); } }
    }
}
