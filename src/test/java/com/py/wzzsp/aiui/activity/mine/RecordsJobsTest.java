/*
 * Checks what the Mine tab reports about remaining quota and about records of what was obtained
 * and spent. vipWhoSpentACoin builds that state through the app's own pay and spend calls plus
 * Backend helpers; the tests then read the quota screen's two pages and the spending list. shown
 * reads records from the adapter's data, not from rows on screen, so it sees items whether or not
 * they are laid out. page reaches the RecyclerView inside a ViewPager page through the pager's
 * FragmentListPagerAdapter. The field main is set by vipWhoSpentACoin and used after it.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.aiui.activity.main.ExpendRecordActivity;
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter;
import com.py.wzzsp.manager.pay.AlipayHelper;
import com.py.wzzsp.network.bean.Bills;

/** What is left and the records of what was obtained and spent: the Mine tab's quota card and 使用记录. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private Activity main;

    /** Signs in on the Mine tab, pays a month's VIP (the VIP center's Alipay way) and spends a coin. */
    private void vipWhoSpentACoin(String phone) {
        main = driver.startApp();
        assertNull(driver.signIn(phone));
        main.findViewById(R.id.m_mine_ll).performClick();
        // The last order id is noted before paying, so the await can tell when the Alipay call has
        // created a new order. markPaid then settles that order on the backend, and the assert
        // requires it to report success.
        String before = Backend.lastOrderId();
        // The pay callback is ignored, because the order is marked paid directly on Backend below.
        AlipayHelper.getInstance(main).pay("vip_month", "2", 29.9, 39.9, 1, (code, message) -> { });
        assertTrue(driver.await(() -> !Objects.equals(before, Backend.lastOrderId()), 10000));
        assertTrue(Backend.markPaid(Backend.lastOrderId()));
        // Adds one coin so the spend below has something to take.
        Backend.addCoins(phone, 1);
        AtomicBoolean spent = new AtomicBoolean();
        driver.pause();
        // consumeCoins answers through a callback. The AtomicBoolean carries success back for the
        // await. The second string, 文案提取, is the title later expected on the spending page.
        VipManager2.getInstance(main).consumeCoins(new VipManager2.CoinsListener() {
            @Override
            public void onSuccess() {
                spent.set(true);
            }

            @Override
            public void onFailed() {
            }
        }, "1", "文案提取", "1");
        assertTrue(driver.await(spent::get, 10000));
        driver.pause();
        // Tapping refresh after the order is paid makes the Mine tab fetch VIP state again, and
        // the await holds until VipManager reports VIP.
        main.findViewById(R.id.refresh_vip_tv).performClick();
        assertTrue(driver.await(() -> VipManager.getInstance().isVip(), 10000));
    }

    /**
     * With titles true each record's from_desc is collected; with false, its description. Every
     * adapter item is cast to Bills.HistoryBean, so this only works on record lists.
     */
    private static List<String> shown(RecyclerView list, boolean titles) {
        List<String> texts = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            Bills.HistoryBean record = (Bills.HistoryBean) item;
            texts.add(titles ? record.getFrom_desc() : record.getDescription());
        }
        return texts;
    }

    private static RecyclerView page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // requireView throws IllegalStateException when the page's fragment has no view yet, so
        // this is only called on pages that have been created; the awaits retry until then.
        return ((FragmentListPagerAdapter) pager.getAdapter()).getItem(index).requireView().findViewById(R.id.recycler_view);
    }

    @Test
    public void quotaAndRecordsFromTheMineTab() {
        vipWhoSpentACoin("13800000931");
        main.findViewById(R.id.my_duration_layout).performClick();
        Activity duration = driver.follow();
        assertTrue(duration.toString(), duration instanceof MyDurationActivity);
        // A month of VIP is expected to show 60分钟. The value loads after the screen opens, hence
        // the await.
        assertTrue(driver.await(() -> "60分钟".contentEquals(((TextView) duration.findViewById(R.id.show_video_time)).getText()), 10000));
        assertEquals("时长：60分钟", ((TextView) duration.findViewById(R.id.monthly_surplus_duration)).getText().toString());
        assertEquals(View.VISIBLE, duration.findViewById(R.id.btn_open_fuel_bag).getVisibility());
        // Page 1 holds what was spent and page 0 what was obtained. With one coin spent and one
        // month bought, each page holds one record: 文案提取 and 月度会员.
        assertTrue(driver.await(() -> shown(page(duration, 1), true).size() == 1, 10000));
        assertTrue(driver.await(() -> shown(page(duration, 0), true).equals(List.of("月度会员")), 10000));
        assertEquals(List.of("文案提取"), shown(page(duration, 1), true));
        driver.finish(duration);
        driver.pause();

        RecyclerView menu = main.findViewById(R.id.rv);
        // Row 0 of the Mine menu opens the spending list, where the one-coin spend is described as
        // 消耗金币1.
        menu.getLayoutManager().findViewByPosition(0).performClick();
        Activity spent = driver.follow();
        assertTrue(spent.toString(), spent instanceof ExpendRecordActivity);
        RecyclerView list = spent.findViewById(R.id.recycler_view);
        assertTrue(driver.await(() -> shown(list, false).equals(List.of("消耗金币1")), 10000));
    }

    @Test
    public void pullingUpAsksForTheNextPageAndPullingDownReloadsTheFirst() {
        vipWhoSpentACoin("13800000932");
        ((RecyclerView) main.findViewById(R.id.rv)).getLayoutManager().findViewByPosition(0).performClick();
        Activity spent = driver.follow();
        RecyclerView list = spent.findViewById(R.id.recycler_view);
        assertTrue(driver.await(() -> shown(list, false).size() == 1, 10000));
        driver.pause();
        // Drags the list's parent up 600 px to ask for the next page, then down 600 px to reload
        // the first, pausing before each drag. With a single record, the list must end as that one
        // record, neither duplicated nor lost.
        driver.drag((View) list.getParent(), -600);
        driver.waitFor(1000);
        driver.pause();
        driver.drag((View) list.getParent(), 600);
        driver.waitFor(1000);
        assertEquals(List.of("消耗金币1"), shown(list, false));
    }
}
