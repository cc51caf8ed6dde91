package com.py.wzzsp.aiui.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.VipManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

/** Copy extraction (文案提取): a share link (T 1032, transcription 1054/1053) or a local file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ExtractCopyJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in as a member (the tool asks VIP or AI coins) and opens copy extraction from the home grid. */
    private ExtractCopyActivity open(String phone) {
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        assertTrue(driver.buyVip());
        RecyclerView grid = main.findViewById(R.id.home_rv);
        driver.tapItem(grid, 1);
        return (ExtractCopyActivity) driver.follow();
    }

    @Test
    public void sharedLinkExtractsTheVideosSpeech() {
        ExtractCopyActivity extract = open("13800160001");
        ((EditText) extract.findViewById(R.id.m_link_et)).setText("看看这个 " + Backend.url() + "/share/v1 复制打开");
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof ExtractResultActivity, 20000));
        EditText result = driver.top().findViewById(R.id.m_result_et);
        assertTrue(result.getText().toString(), result.getText().toString().contains("yes i know"));
    }

    /** Without VIP an extraction costs one credited AI coin, which the server spends; at none the app refuses. */
    @Test
    public void aCoinPaysForOneExtraction() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800160004"));
        Backend.addCoins("13800160004", 1);
        driver.pause();
        VipManager.getInstance().refreshVipInfo(""); // the app asks for its account, as after a purchase
        assertTrue(driver.await(() -> AiCoinManager.getInstance().getCoinCount() == 1, 10000));
        driver.tapItem(main.findViewById(R.id.home_rv), 1);
        Activity extract = driver.follow();
        ((EditText) extract.findViewById(R.id.m_link_et)).setText(Backend.url() + "/share/v1");
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof ExtractResultActivity, 20000));
        driver.backTo(extract);
        driver.pause();
        VipManager.getInstance().refreshVipInfo("");
        assertTrue(driver.await(() -> AiCoinManager.getInstance().getCoinCount() == 0, 10000));
        driver.pause();
        extract.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> driver.shows("使用此功能需要开通VIP会员!"), 3000));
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

    /**
     * A local video picked on the 本地音视频 tab has its sound extracted (ffmpeg), uploaded and sent
     * for recognition (T 1054/1053): the words spoken in it (espeak-ng) show.
     */
    @Test
    @Config(shadows = AppDriver.MediaPlayerFiles.class)
    public void localVideoOfSpeechShowsItsWords() throws Exception {
        ExtractCopyActivity extract = open("13800160003");
        shadowOf(extract.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File movie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "talk.mp4");
        movie.getParentFile().mkdirs();
        File speech = new File(movie.getParent(), "talk.wav");
        assertEquals(0, new ProcessBuilder("espeak-ng", "-v", "en-us+f3", "-w", speech.getPath(), "Yes, I know. Yes, I know.").start().waitFor());
        AppDriver.ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240", "-i", speech.getPath(), "-pix_fmt", "yuv420p", "-shortest", movie.getPath());
        speech.delete();
        extract.findViewById(R.id.m_add_ll).performClick();
        driver.follow().findViewById(R.id.m_right_tv).performClick();
        Activity picker = driver.follow();
        AppDriver.find(picker.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        AppDriver.find(picker.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(extract, driver.follow());
        EditText result = AppDriver.fragment(extract, LocalCopyExtractFragment.class).requireView().findViewById(R.id.m_result_et);
        assertTrue(driver.await(() -> result.getText().toString().startsWith("yes"), 60000));
    }
}
