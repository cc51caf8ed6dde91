package com.py.wzzsp.aiui.activity.personal;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.py.app.AppDriver;
import com.py.app.R;

/** Mine → 关于我们 → 个人信息收集清单: what the app collected, group by group. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoJobsTest {
    private final AppDriver driver = new AppDriver();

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
}
