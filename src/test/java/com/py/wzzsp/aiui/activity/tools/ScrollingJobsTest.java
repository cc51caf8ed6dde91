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
public class ScrollingJobsTest {
    @Test
    public void scrollingTextVideo() throws Exception {
        AppDriver d = new AppDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity main = d.startApp();
        assertNull(d.signIn("13800000133"));
        assertTrue(d.buyVip());
        main.findViewById(R.id.tools_ll).performClick();
        d.idle(300);
        RecyclerView tweets = main.findViewById(R.id.tweet_production_rv);
        d.tapItem(tweets, 2);
        Activity editor = d.follow();
        System.out.println("TOP " + editor);
        ((EditText) editor.findViewById(R.id.input_et)).setText("第一行字慢慢向上滚动。\n第二行字跟在后面。");
        editor.findViewById(R.id.submit_tv).performClick();
        Activity scrolling = d.follow();
        System.out.println("TOP " + scrolling + " text " + ((android.widget.TextView) scrolling.findViewById(R.id.input_et)).getText());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        scrolling.findViewById(R.id.m_right_tv).performClick();
        d.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof com.py.aiui.dialog.LoadingDialog), 60000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " dialog " + ShadowDialog.getLatestDialog() + " top " + d.top());
    }
}
