/*
 * Walks the rows of the settings screen. settings() starts the app, signs in unless the phone is
 * null, and reaches SetActivity through the Mine tab's 设置 entry. Each test then taps a row and
 * checks the screen the tap returns, UserManager's sign-in state, files or stored preferences.
 * driver.tap takes either a view id or visible text and returns the activity that tests check
 * next.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.SplashActivity;
import com.py.wzzsp.aiui.activity.StatementActivity;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.SPUtils;

/** Mine → 设置: the rows of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** From the app's start, signed in with the phone (or not, for null), to the settings screen. */
    private Activity settings(String phone) {
        driver.startApp();
        // A null phone keeps the user signed out, which the cache and deletion-row tests rely on.
        if (phone != null) {
            assertNull(driver.signIn(phone));
        }
        driver.tap(R.id.m_mine_ll);
        Activity set = driver.tap("设置");
        assertTrue(set instanceof SetActivity);
        return set;
    }

    @Test
    public void logoutSignsOutAndClosesSettings() {
        settings("13900001101");
        // Logging out must return to MainActivity with the sign-in cleared.
        Activity after = driver.tap(R.id.m_out_login_tv);
        assertTrue(after instanceof MainActivity);
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        settings(null);
        // Places a file in the image cache folder. Confirming with 清除 must delete it and show the
        // success toast.
        File cached = new File(CommonConfig.getImagePath(), "old.png");
        assertTrue(cached.createNewFile());
        driver.tap(R.id.m_clear_ll);
        driver.tap("清除");
        assertFalse(cached.exists());
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscriptionsRowOpensTheAutoRenewList() {
        settings("13900001102");
        assertTrue(driver.tap(R.id.aliSubscribe) instanceof AliSubscribeVBActivity);
    }

    @Test
    public void accountDeletionRowShowsOnlyWhenSignedIn() throws IOException {
        Activity set = settings(null);
        // Signed out, both the account-deletion row and the log-out button are hidden.
        assertEquals(View.GONE, set.findViewById(R.id.m_unregister_ll).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.m_out_login_tv).getVisibility());
        // Finishing settings returns to the Mine tab. After signing in there, tapping 设置 again
        // must show the deletion row, which opens UnregisterActivity titled 注销账号.
        driver.finish(set);
        assertNull(driver.signIn("13900001103"));
        driver.tap("设置");
        Activity unregister = driver.tap(R.id.m_unregister_ll);
        assertTrue(unregister instanceof UnregisterActivity);
        assertEquals("注销账号", AppDriver.pageTitle(unregister));
    }

    @Test
    public void revokingConsentSignsOutAndAsksForConsentOnTheNextStart() {
        settings("13900001104");
        driver.tap(R.id.withdraw_privacy_ll);
        // Confirming the withdrawal lands on LoginActivity. After 600 ms the user must be signed
        // out and the stored "version" emptied.
        Activity login = driver.tap("确认撤回");
        assertTrue(login instanceof LoginActivity);
        driver.waitFor(600);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", SPUtils.get("version", ""));
        // Relaunching with "version" empty must show StatementActivity again at start.
        driver.launch();
        assertTrue(driver.waitFor(500) instanceof StatementActivity);
    }

    @Test
    public void resetSignsOutAndRestartsTheApp() {
        settings("13900001105");
        driver.tap(R.id.m_reset_ll);
        // Confirming 重置 signs the user out and restarts the app at SplashActivity.
        Activity restarted = driver.tap("重置");
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(restarted instanceof SplashActivity);
    }
}
