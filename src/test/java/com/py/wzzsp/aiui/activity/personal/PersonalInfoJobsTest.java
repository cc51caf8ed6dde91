package com.py.wzzsp.aiui.activity.personal;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.UserManager;

import java.util.ArrayList;

/** Mine → 关于我们 → 个人信息收集清单: what the app collected, group by group. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void userInfoListCountsThePhoneSignIns() {
        driver.startApp();
        assertNull(driver.signIn("13900001131"));
        driver.tap(R.id.m_mine_ll);
        driver.tap("关于我们");
        assertTrue(driver.tap(R.id.m_personal_ll) instanceof PersonalActivity);
        Activity group = driver.tap("用户基本信息");
        assertTrue(group instanceof Personal2Activity);
        driver.tap("手机号登录");
        assertTrue(driver.shows("收集次数：1次"));
    }

    @Test
    public void copyingTheUserIdAsksForClipboardConsentAndListsTheCopy() {
        // A new install has no clipboard records (Hawk's store, a static, outlives a test of this JVM).
        PersonalInfoCache.getInstance().savePersonalInfo(PersonalInfoCache.clipboardKey, new ArrayList<>());
        driver.startApp();
        assertNull(driver.signIn("13900001132"));
        driver.tap(R.id.m_mine_ll);
        // the ID and its copy button show once the tab has refreshed for the signed-in user
        assertTrue(driver.await(() -> driver.top().findViewById(R.id.userinfo_copy).isShown(), 10000));
        ClipboardManager clipboard = (ClipboardManager) driver.top().getSystemService(Context.CLIPBOARD_SERVICE);
        String consent = "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。";
        driver.tap(R.id.userinfo_copy);
        assertTrue(driver.shows(consent));
        driver.tap("拒绝");
        assertFalse(clipboard.hasPrimaryClip());
        driver.tap(R.id.userinfo_copy);
        assertTrue(driver.shows(consent));
        driver.tap("同意");
        String userId = UserManager.getInstance().EVENT_SENSITIVE_CHECK;
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        driver.tap("关于我们");
        driver.tap(R.id.m_personal_ll);
        // Scrolls the usage list to its second row (the screen shows one row a list).
        ((ListView) driver.top().findViewById(R.id.m_use_lv)).setSelection(1);
        driver.follow();
        driver.tap("设备内容读取");
        driver.tap("剪切板");
        assertTrue(driver.shows("收集次数：1次"));
        assertTrue(driver.tap("查看") instanceof HistoryActivity);
        assertTrue(driver.shows("收集内容：" + userId));
    }
}
