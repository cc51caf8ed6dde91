package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import com.py.app.AppDriver;
import com.py.app.R;

/** Feedback, complaints by type and the satisfaction rating, as the stand-in receives them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    private final AppDriver driver = new AppDriver();

    private void signedInOnMine(String phone) {
        driver.startApp();
        assertNull(driver.signIn(phone));
        driver.tap(R.id.m_mine_ll);
    }

    private void type(int id, String text) {
        ((EditText) driver.top().findViewById(id)).setText(text);
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        signedInOnMine("13900001141");
        Activity form = driver.tap("投诉举报");
        assertTrue(form instanceof FeedBackActivity);
        int received = Backend.feedback().size();
        driver.tap(R.id.m_commit_tv);
        assertEquals("请输入反馈内容!", ShadowToast.getTextOfLatestToast());
        assertEquals(received, Backend.feedback().size());
        type(R.id.m_feedback_et, "导出的视频没有声音");
        driver.tap(R.id.m_commit_tv);
        assertTrue(driver.await(form::isFinishing, 5000));
        assertTrue(Backend.feedback().contains("导出的视频没有声音"));
    }

    @Test
    public void complaintOfAPickedTypeIsSent() {
        signedInOnMine("13900001142");
        assertTrue(driver.tap(R.id.m_charge_iv) instanceof VipCenterActivity);
        // The plans (and with them the feedback link) show once the server lists them.
        assertTrue(driver.await(() -> driver.top().findViewById(R.id.m_feedback_tv) != null, 5000));
        assertTrue(driver.tap(R.id.m_feedback_tv) instanceof FeedBackTypeActivity);
        Activity form = driver.tap("重复扣款");
        assertTrue(form instanceof FeedBackActivity2);
        assertTrue(driver.shows("重复扣款"));
        type(R.id.m_feedback_et, "付款后仍不是会员");
        driver.tap(R.id.m_commit_tv);
        assertTrue(driver.await(form::isFinishing, 5000));
        assertTrue(Backend.feedback().contains("付款后仍不是会员"));
    }

    @Test
    public void ratingNeedsStarsAndIsSentWithoutText() {
        signedInOnMine("13900001143");
        driver.tap("关于我们");
        Activity eva = driver.tap(R.id.m_eva_ll);
        assertTrue(eva instanceof EvaActivity);
        driver.tap(R.id.m_eva_tv);
        assertEquals("请给满意度打分!", ShadowToast.getTextOfLatestToast());
        View stars = eva.findViewById(R.id.m_eva_star);
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.8f, 1, 0));
        driver.tap(R.id.m_eva_tv);
        assertTrue(driver.await(eva::isFinishing, 5000));
        assertTrue(Backend.feedback().contains("4.0|"));
    }
}
