/*
 * Covers the hot list tab end to end. openHotTab starts the app, taps the make-money tab and waits
 * until the list shows two items, and every test builds on that. The tests page and search the
 * list, take an item through the login and VIP gates into its detail and create sheet, and check
 * that a failed pull leaves the shown items in place.
 */
package com.py.aiui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import backend.Backend;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.LoginActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.activity.tools.CartoonTweetActivity;
import com.py.wzzsp.aiui.activity.tools.HotItemDetailActivity;
import com.py.wzzsp.aiui.activity.tools.MontageTweetActivity;
import com.py.wzzsp.aiui.activity.tools.NovelFilmActivity;
import com.py.wzzsp.aiui.activity.tools.ScrollingTweetsActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.HotListAdapter;
import com.py.wzzsp.network.bean.Item0;

/** The "make money" tab's hot list (1216), its search, the item detail (1217) and the create sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class HotJobsTest {
    /**
     * The item's full text, which is expected both in the detail screen and unchanged in the
     * extras of each maker.
     */
    private static final String TEXT = "星河彼岸，有一座没有名字的城。林舟在那里醒来，身边只有一封信。信上写着：不要相信任何人。";
    @Rule
    public final AppDriver driver = new AppDriver();
    private Activity main;

    private HotChildFragment openHotTab() {
        main = driver.startApp();
        main.findViewById(R.id.m_make_money_ll).performClick();
        HotChildFragment list = AppDriver.fragment(main, HotChildFragment.class);
        assertTrue(driver.await(() -> list.getBinding().rvList.getAdapter().getItemCount() == 2, 5000));
        return list;
    }

    @Test
    public void hotListPagesAndSearches() {
        HotChildFragment list = openHotTab();
        driver.drag(list.getBinding().srlRefresh, -600);
        // An await whose condition never holds acts as a fixed 1.5 s wait for the page-2 request
        // to answer.
        driver.await(() -> false, 1500); // page 2 answers empty: nothing is added
        assertEquals(2, list.getBinding().rvList.getAdapter().getItemCount());

        AppDriver.fragment(main, HotFragment.class).getBinding().searchInput.performClick();
        // The search screen's input is found as an EditText in the window, and its results list as
        // the rvList in the input's parent.
        EditText input = AppDriver.find(main.getWindow().getDecorView(), EditText.class);
        RecyclerView found = ((View) input.getParent()).findViewById(R.id.rvList);
        input.setText("山海");
        // Simulates the keyboard's search key; 山海 must give one result, and 不存在的书 must give none.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.await(() -> found.getAdapter().getItemCount() == 1, 5000));
        input.setText("不存在的书");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.await(() -> found.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void itemDetailTakesLoginThenVipAndItsCreateSheetOpensTheFourMakers() {
        RecyclerView rv = openHotTab().getBinding().rvList;
        // Without a login, tapping the first item shows the toast and opens LoginActivity; the
        // test then requires signIn to return null.
        assertEquals(LoginActivity.class.getName(), driver.opensScreen(() -> driver.tapItem(rv, 0), main));
        assertTrue(ShadowToast.showedToast("您尚未登录,请先登录!"));
        assertNull(driver.signIn("13800000801"));
        driver.tapItem(rv, 0);
        // Signed in without VIP, the tap shows a dialog whose positive button leads to
        // VipCenterActivity.
        assertEquals(VipCenterActivity.class.getName(),
                driver.opensScreen(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick(), main));
        assertTrue(driver.buyVip());
        driver.tapItem(rv, 0);
        Activity detail = driver.follow();
        assertTrue(detail instanceof HotItemDetailActivity);
        TextView text = detail.findViewById(R.id.tvText);
        // The detail text loads asynchronously, so the check polls until it equals TEXT.
        assertTrue(driver.await(() -> TEXT.contentEquals(text.getText()), 5000));
        String[] types = {"小说漫画推文", "超级混剪", "表情包推文", "滚动推文"};
        Class<?>[] makers = {CartoonTweetActivity.class, MontageTweetActivity.class, NovelFilmActivity.class,
                ScrollingTweetsActivity.class};
        for (int i = 0; i < types.length; i++) {
            detail.findViewById(R.id.btnCreate).performClick();
            driver.idle(300);
            driver.tapText(detail.getWindow().getDecorView(), types[i]);
            Intent maker = driver.nextStarted();
            assertEquals(makers[i].getName(), maker.getComponent().getClassName());
            // ScrollingTweetsActivity, the fourth maker, gets the text under the extra "key"; the
            // other three get it under "key2".
            assertEquals(TEXT, i == 3 ? maker.getStringExtra("key") : maker.getStringExtra("key2"));
            driver.follow();
            driver.backTo(detail);
        }
    }

    @Test
    public void failedRequestEndsThePullAndTheNextPullLoads() {
        HotChildFragment list = openHotTab();
        HotListAdapter adapter = (HotListAdapter) list.getBinding().rvList.getAdapter();
        Item0 shown = adapter.getItem(0);
        // The port is kept so the backend can restart at the same address the app already uses.
        int port = URI.create(Backend.url()).getPort();
        Backend.stop();
        try {
            driver.idle(1000); // the same request again within 800 ms would be dropped as a double tap
            driver.drag(list.getBinding().srlRefresh, 600);
            driver.await(() -> false, 2000); // the request and its retries fail
        } finally {
            Backend.start(port);
        }
        // Uses assertSame, not equals: the adapter must still hold the very object it showed
        // before the failed pull.
        assertSame(shown, adapter.getItem(0));
        driver.idle(1000);
        driver.drag(list.getBinding().srlRefresh, 600);
        // A different object at position 0 shows that the second pull replaced the items, and
        // there must still be two of them.
        assertTrue(driver.await(() -> adapter.getItem(0) != shown, 5000));
        assertEquals(2, adapter.getItemCount());
    }
}
