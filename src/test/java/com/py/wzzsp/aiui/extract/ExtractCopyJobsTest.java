package com.py.wzzsp.aiui.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.AppDriver;
import com.py.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Copy extraction (文案提取): a share link (T 1032, transcription 1054/1053) or a local file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ExtractCopyJobsTest {
    private final AppDriver driver = new AppDriver();

    /** Signs in and opens copy extraction from the home grid, as a user taps it. */
    private ExtractCopyActivity open(String phone) {
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        RecyclerView grid = main.findViewById(R.id.home_rv);
        driver.tapItem(grid, 1);
        return (ExtractCopyActivity) driver.follow();
    }

    @Test
    public void sharedLinkExtractsTheVideosScript() {
        ExtractCopyActivity extract = open("13800160001");
        ((EditText) extract.findViewById(R.id.m_link_et)).setText("看看这个 " + Backend.url() + "/share/v1 复制打开");
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof ExtractResultActivity, 20000));
        EditText result = driver.top().findViewById(R.id.m_result_et);
        assertEquals("清晨的街角，咖啡店刚刚开门。店主把第一杯咖啡递给了老顾客。", result.getText().toString());
    }

    /** An empty link and one no platform serves get the app's own refusals; no result page opens. */
    @Test
    public void emptyOrUnknownLinkIsRefused() {
        ExtractCopyActivity extract = open("13800160002");
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertEquals("请粘贴短视频分享链接", ShadowToast.getTextOfLatestToast());
        ((EditText) extract.findViewById(R.id.m_link_et)).setText("abc");
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> "暂不支持此平台".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(extract, driver.follow());
    }
}
