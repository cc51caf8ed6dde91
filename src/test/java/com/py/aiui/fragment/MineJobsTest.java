/*
 * Checks the Mine tab through AppDriver, which starts the app under Robolectric, signs in by SMS
 * code and runs the main looper while it polls a condition. The first test reads the header before
 * and after sign-in, then taps each menu row and checks the activity it opens. The second places
 * an order through AlipayHelper, marks it paid on the backend and taps the refresh view to see the
 * expiry date and video minutes change. The third sends six flagged texts and expects a
 * NoticeDialog, the ban icon and AppConstants.banned. Each test uses its own phone number.
 */
package com.py.aiui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import com.py.aiui.dialog.NoticeDialog;
import com.py.app.AppConstants;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.main.ExpendRecordActivity;
import com.py.wzzsp.aiui.activity.mine.AboutActivity;
import com.py.wzzsp.aiui.activity.mine.BillsActivity;
import com.py.wzzsp.aiui.activity.mine.ContactCustomerServiceActivity;
import com.py.wzzsp.aiui.activity.mine.FeedBackActivity;
import com.py.wzzsp.aiui.activity.mine.SetActivity;
import com.py.wzzsp.manager.pay.AlipayHelper;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

/** The Mine tab: the account, its VIP state and what is left, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MineJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Casts without checking, so an id that is missing or is not a TextView fails with an
     * exception rather than an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheAccountAndOpensEachMenuRow() {
        Activity main = driver.startApp();
        // touch sends a down and an up at the view's centre, so the tab button must be laid out
        // and shown; otherwise it throws an AssertionError.
        driver.touch(main.findViewById(R.id.m_mine_ll));
        assertEquals("请登录", text(main, R.id.m_name_tv));
        assertFalse(main.findViewById(R.id.m_userinfo_tv).isShown());
        assertEquals("***", text(main, R.id.video_time_tv));
        // signIn returns null on success, so a failure prints the app's own message as the
        // unexpected value.
        assertNull(driver.signIn("13800000911"));
        // The image count is the sign that the account's data has reached the tab; the fields
        // checked below are then read without waiting.
        assertTrue(driver.await(() -> "0张".equals(text(main, R.id.image_frequency_tv)), 10000));
        // The expected name ends with the last four digits of the phone: 13800000911 gives 0911.
        assertEquals("用户0911", text(main, R.id.m_name_tv));
        assertEquals("ID：" + UserManager.EVENT_SENSITIVE_CHECK, text(main, R.id.m_userinfo_tv));
        assertEquals("开通会员尊享高级特权", text(main, R.id.m_viptime_tv));
        assertEquals("0秒", text(main, R.id.video_time_tv));

        RecyclerView menu = main.findViewById(R.id.rv);
        // The order must match the adapter's row order, because row i is expected to open
        // opens.get(i).
        List<Class<?>> opens = List.of(ExpendRecordActivity.class, BillsActivity.class, AboutActivity.class,
                SetActivity.class, ContactCustomerServiceActivity.class, FeedBackActivity.class);
        // Checking the count first makes an added or removed row fail here rather than as a wrong
        // screen further on.
        assertEquals(opens.size(), menu.getAdapter().getItemCount());
        for (int i = 0; i < opens.size(); i++) {
            // findViewByPosition gives null for a row that is not laid out, and touch then fails;
            // all six rows must fit the 360x780 dp screen set in @Config.
            driver.touch(menu.getLayoutManager().findViewByPosition(i));
            Activity opened = driver.follow();
            assertEquals(opens.get(i), opened.getClass());
            // Finishing the opened screen brings main back on top, so the next row's view can
            // receive the touch.
            driver.finish(opened);
        }
    }

    @Test
    public void aPaidOrderShowsAsVipAfterTheRefresh() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800000912"));
        main.findViewById(R.id.m_mine_ll).performClick();
        // The VIP center's Alipay way; the order stays unpaid until the test pays it.
        String before = Backend.lastOrderId();
        // The result callback is ignored; the test sees the order only through the backend's last
        // order id.
        AlipayHelper.getInstance(main).pay("vip_month", "2", 29.9, 39.9, 1, (code, message) -> { });
        assertTrue(driver.await(() -> !Objects.equals(before, Backend.lastOrderId()), 10000));
        // Until the order is paid, the VIP line still shows the non-member text.
        assertTrue(driver.await(() -> "开通会员尊享高级特权".equals(text(main, R.id.m_viptime_tv)), 10000));
        assertTrue(Backend.markPaid(Backend.lastOrderId()));
        main.findViewById(R.id.refresh_vip_tv).performClick();
        // Right after the tap, refresh_vip_tv is no longer clickable while the refresh is under
        // way.
        assertFalse(main.findViewById(R.id.refresh_vip_tv).isClickable());
        // The expected expiry is now plus 31 days: 31 × 86,400,000 ms = 2,678,400,000 ms,
        // formatted as yyyy-MM-dd in the default time zone.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 31 * 86400000L));
        assertTrue(driver.await(() -> ("会员到期时间:" + end).equals(text(main, R.id.m_viptime_tv)), 10000));
        assertTrue(driver.await(() -> "60分钟".equals(text(main, R.id.video_time_tv)), 5000));
    }

    @Test
    public void flaggedTextBansTheAccountAndTheTabShowsIt() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800000913"));
        main.findViewById(R.id.m_mine_ll).performClick();
        // Lets the tab load the account before the ban icon is read.
        driver.waitFor(1500);
        assertEquals(View.GONE, main.findViewById(R.id.m_ban_iv).getVisibility());
        // Flagged words in text to make content from (a storyboard, T 1034) count against the account (banNum 3);
        // once banned, each request answers 406.
        for (int i = 0; i < 6; i++) {
            AtomicBoolean answered = new AtomicBoolean();
            // Real time must pass between requests; otherwise the app's 800 ms guard drops a
            // request and no callback ever sets answered.
            driver.pause();
            // Appending i makes each request's text differ from the one before.
            ApiClient.requestCmdRetry(main, "1034", "{\"text\":\"赌博" + i + "\"}", 0, new ApiCallbacks.Callback() {
                @Override
                public void onSuccess(String result) {
                    answered.set(true);
                }

                @Override
                public void onFailed(String result) {
                    answered.set(true);
                }
            });
            // A failure counts as an answer too, because after the ban the requests fail rather
            // than succeed.
            assertTrue(driver.await(answered::get, 10000));
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertTrue(driver.await(() -> main.findViewById(R.id.m_ban_iv).getVisibility() == View.VISIBLE, 5000));
        assertTrue(AppConstants.banned);
    }
}
