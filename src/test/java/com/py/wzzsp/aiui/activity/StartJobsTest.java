/*
 * Checks the start of the app under Robolectric through the AppDriver rule. It covers the consent
 * screen on first launch, the fallback dialog after a refusal, and MainActivity's five tabs. It
 * also covers the daily counter reset, the HOME_INDEX bus event and the double-back exit. Consent
 * and counters are read back from SPUtils and CommonSetting.
 */
package com.py.wzzsp.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.SPUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ActivityMainBinding;

/** The start: launcher, consent, then MainActivity with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void firstLaunchAsksConsentThenEachTabOpensItsFragment() {
        driver.launch();
        Activity shown = driver.waitFor(500);
        // A first launch must show the consent screen within half a second; agreeing must reach
        // MainActivity within 2 s.
        assertTrue(shown instanceof StatementActivity);
        shown.findViewById(R.id.m_sure_tv).performClick();
        MainActivity main = (MainActivity) driver.waitFor(2000);
        assertEquals("com.py.wzzsp", main.getPackageName());
        assertEquals(List.of(), driver.toasts()); // no SDK error toast

        ActivityMainBinding b = main.getBinding();
        // tabs and fragments are parallel arrays: index i is the tab view and the class name of
        // the fragment on viewPager page i.
        View[] tabs = {b.homeLl, b.toolsLl, b.createLl, b.makeMoneyLl, b.mineLl};
        String[] fragments = {"HomeFragment", "ToolsFragment", "WorkListFragment", "HotFragment", "MineFragment"};
        // Tabs are clicked from last to first. Each click must leave the pager on that tab's
        // index, with the matching fragment resumed and visible to the user.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            driver.idle(200);
            assertEquals(i, b.viewPager.getCurrentItem());
            Fragment page = main.fragments.get(i);
            assertEquals(fragments[i], page.getClass().getSimpleName());
            assertTrue(page.isResumed() && page.getUserVisibleHint());
        }
    }

    @Test
    public void refusalShowsTheFallbackDialogWhoseAgreeStarts() {
        driver.launch();
        // m_cancle_tv is the refuse button. Refusing must lead to SplashActivity with the fallback
        // dialog showing.
        driver.waitFor(500).findViewById(R.id.m_cancle_tv).performClick();
        Activity splash = driver.waitFor(200);
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back must not close the dialog. The refusal must be stored as agree_permission false;
        // the default of true makes a missing key fail too.
        dialog.onBackPressed();
        assertTrue("the fallback can't be cancelled", dialog.isShowing());
        assertFalse((Boolean) SPUtils.get("agree_permission", true));

        dialog.findViewById(R.id.agreement).performClick();
        assertTrue(driver.waitFor(2000) instanceof MainActivity);
        // The default here is false, so only a stored true passes after agreeing.
        assertTrue((Boolean) SPUtils.get("agree_permission", false));
    }

    @Test
    public void mainResetsDailyCountersFollowsHomeIndexAndExitsOnSecondBack() {
        // Stale values are seeded before start: a watermark count of 2 and a day mark long past.
        // Starting must then zero the count and replace the mark.
        SPUtils.put("RemoveWatermark", 2);
        CommonSetting.instance().setIsTodayFirst("2000-01-01");
        MainActivity main = (MainActivity) driver.startApp();
        assertEquals(0, SPUtils.get("RemoveWatermark", -1));
        assertFalse("2000-01-01".equals(CommonSetting.instance().getIsTodayFirst()));

        // A HOME_INDEX event with mode 4, posted on the refresh tag, must move the pager to the
        // fifth page.
        RxEvent event = new RxEvent("HOME_INDEX");
        event.mode = 4;
        RxBus.get().post("refresh", event);
        driver.idle(100);
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());

        // The first back only shows the press-again toast and keeps the activity; the second back
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
