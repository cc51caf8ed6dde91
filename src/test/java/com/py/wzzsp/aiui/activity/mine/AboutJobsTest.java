/*
 * Reaches the about screen from the Mine tab and checks each of its rows. AppDriver's tap clicks a
 * view by id or by label and returns the activity that was started. assertPage is the shared check
 * for rows that open HelpActivity: the title, the WebView's loaded URL and, for pages on the app's
 * own host, the page's own title. Every opened screen is finished so that the next tap starts from
 * the about screen.
 */
package com.py.wzzsp.aiui.activity.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.LogActivity;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.LogUtils;

/** Mine → 关于我们: version, the web pages, contact, the algorithm notice and the log share. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * No sign-in is needed; the about row is found by its label on the Mine tab.
     */
    private Activity about() {
        driver.startApp();
        driver.tap(R.id.m_mine_ll);
        Activity about = driver.tap("关于我们");
        assertTrue(about instanceof AboutActivity);
        return about;
    }

    @Test
    public void versionShowsAndThreeQuickTapsShowTheChannel() {
        Activity about = about();
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.m_version_num_tv)).getText().toString());
        driver.tap(R.id.m_version_num_tv);
        driver.tap(R.id.m_version_num_tv);
        // Two taps show no channel toast yet; only the third tap in the row shows it.
        assertNotEquals("official", ShadowToast.getTextOfLatestToast());
        driver.tap(R.id.m_version_num_tv);
        assertEquals("official", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenThePagesTheyName() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity about = about();
        assertPage(R.id.m_privacy_ll, about.getString(R.string.app_name) + "隐私政策", ApiClient.host + "/pages/privacy.html");
        assertPage(R.id.m_user_statement_ll, "用户服务条款", ApiClient.host + "/pages/agreement.html");
        assertPage(R.id.m_share_sdk_ll, "第三方SDK共享清单", "https://www.app-site.example/app/default/privacy/shareinfo.html");
        assertPage(R.id.icp_tv, "ICP备案", "https://beian.miit.gov.cn/#");
        Activity publicity = driver.tap(R.id.m_publicity_ll);
        assertTrue(publicity instanceof PublicityActivity);
        // Finishing the publicity screen puts the about screen back on top for the contact tap.
        driver.finish(publicity);
        Activity contact = driver.tap(R.id.m_contact_ll);
        assertEquals("400-000-0000", ((TextView) contact.findViewById(R.id.phone_tv)).getText().toString());
    }

    private void assertPage(int row, String title, String url) throws IOException {
        Activity help = driver.tap(row);
        assertTrue(help instanceof HelpActivity);
        assertEquals(title, ((TextView) help.findViewById(R.id.m_title_tv)).getText().toString());
        assertEquals(url, shadowOf((WebView) help.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The screen's title must end with the server page's own title; for example, the privacy
        // screen's title is the app name followed by the page's title.
        if (url.startsWith(ApiClient.host)) assertTrue(title.endsWith(AppDriver.pageTitle(help))); // the server's page
        driver.finish(help);
    }

    @Test
    public void logRowSharesTheDebugLogThroughTheFileProvider() {
        about();
        // A log entry is written first so that the debug file exists to be shared.
        LogUtils.saveLogFile2("1028::{}");
        Activity log = driver.tap(R.id.m_log_ll);
        assertTrue(log instanceof LogActivity);
        driver.tap(R.id.m_al_log_ll);
        // sentOut records the intents the app sent out; the newest one is the share.
        Intent share = driver.sentOut.get(driver.sentOut.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.py.wzzsp.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/debug.txt"));
        // The share is aimed at one named package instead of a chooser.
        assertEquals("com.tencent.mm", share.getPackage());
        driver.tap(R.id.m_clear_ll);
        driver.tap(R.id.m_al_log_ll);
        // After clearing, the file is gone, so sharing again only toasts.
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
