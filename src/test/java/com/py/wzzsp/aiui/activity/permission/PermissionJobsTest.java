/*
 * Follows the storage-permission flow started by saving the QR code on the customer-service
 * screen. askForStorage takes a signed-in user to PermissionActivity with its confirm dialog. Each
 * test then either grants the permission through Robolectric's shadow application or refuses it.
 * Granting returns to the contact screen, where saving then succeeds. Refusing makes the next save
 * show a dialog whose 去设置 sends out the app-details settings intent, which is read from
 * driver.sentOut.
 */
package com.py.wzzsp.aiui.activity.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.mine.ContactCustomerServiceActivity;

/** Storage access asked for where a job needs it (saving the QR code): the explainer, the app's own dialog, the settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Taps "save" on the contact screen, without storage access: the explainer opens with its confirm dialog. */
    private Activity askForStorage(String phone) {
        driver.startApp();
        assertNull(driver.signIn(phone));
        driver.tap(R.id.m_mine_ll);
        Activity contact = driver.tap("联系客服");
        assertTrue(contact instanceof ContactCustomerServiceActivity);
        // With no storage access, tapping save must open PermissionActivity and show its confirm
        // question.
        assertTrue(driver.tap(R.id.save_tv) instanceof PermissionActivity);
        assertTrue(driver.shows("确定授予读写权限吗"));
        return contact;
    }

    @Test
    public void storageIsExplainedAskedForAndThenUsed() {
        Activity contact = askForStorage("13900001161");
        driver.tap("确定");
        assertTrue(driver.shows("使用此功能需要授予所有文件访问权限"));
        // The user allows it in the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The permission is granted before 授予 is tapped, so the flow returns to the same contact
        // instance, and the next save must report success within 5 s.
        assertSame(contact, driver.tap("授予"));
        driver.tap(R.id.save_tv);
        assertTrue(driver.await(() -> "成功保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void refusedStorageIsOfferedInTheSystemSettingsNextTime() {
        Activity contact = askForStorage("13900001162");
        driver.tap("确定");
        // Cancelling returns to the contact screen without access. The next save must show the
        // refusal explanation in place of the explainer.
        assertSame(contact, driver.tap("取消"));
        driver.tap(R.id.save_tv);
        assertTrue(driver.shows("您已拒绝读取手机存储权限，如需使用相关功能，请在设置中开启该权限。"));
        driver.tap("去设置");
        // The last sent intent is the one 去设置 fired. It must open the app-details settings page
        // for the package com.py.wzzsp.
        Intent settings = driver.sentOut.get(driver.sentOut.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.py.wzzsp", settings.getDataString());
    }
}
