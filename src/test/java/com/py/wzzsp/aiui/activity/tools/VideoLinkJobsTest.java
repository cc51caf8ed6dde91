package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.aiui.fragment.TextExtractFragment;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.network.bean.WorkVideoRemoveSubtitlesBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.widget.CutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Video tools reached from the home grid: link de-watermarking, subtitle removal, re-creation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class VideoLinkJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in as a member with storage granted and taps the home grid's tool at that position. */
    private Activity openTool(String phone, int position) {
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        assertTrue(driver.buyVip());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        RecyclerView grid = main.findViewById(R.id.home_rv);
        driver.tapItem(grid, position);
        return driver.follow();
    }

    @Test
    public void sharedLinkIsSavedWithoutWatermarkToTheGallery() {
        // A device knows the video type of an .mp4; Robolectric's type map starts empty.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        Activity screen = openTool("13800160011", 2);
        assertTrue(screen instanceof RemoveWatermarkFromLinkActivity);
        ((EditText) screen.findViewById(R.id.m_link_et)).setText("复制打开 " + Backend.url() + "/share/v1");
        screen.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 20000));
        File[] saved = new File(CommonConfig.getWorksPath()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp4") && saved[0].length() > 0);
    }

    /**
     * A member picks a video of the phone's Movies folder, keeps the marked region and a route, and the
     * upload is sent for removal (T 1062); the job shows in the work list (T 1066).
     */
    @Test
    @Config(shadows = AppDriver.MediaRetrieverFiles.class)
    public void markedRegionIsSentForSubtitleRemovalAndListed() throws Exception {
        Activity intro = openTool("13800160012", 3);
        File movie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        movie.getParentFile().mkdirs();
        AppDriver.ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240:d=2", "-pix_fmt", "yuv420p", movie.getPath());
        intro.findViewById(R.id.upload_video_tv).performClick();
        Activity picker = driver.follow();
        ListView files = AppDriver.find(picker.getWindow().getDecorView(), ListView.class);
        files.performItemClick(null, 0, 0);
        AppDriver.find(picker.getWindow().getDecorView(), Button.class).performClick();
        Activity select = driver.follow();
        assertTrue(select instanceof VideoRemoveSubtitlesSelectActivity);
        RecyclerView routes = select.findViewById(R.id.recycler_view);
        assertTrue(driver.await(() -> routes.getAdapter() != null, 10000));
        driver.tapItem(routes, 0);
        CutView cut = select.findViewById(R.id.cut_view);
        // The frame is fitted to the picture's size and left over the whole of it.
        assertTrue(driver.await(() -> cut.getLayoutParams().width > 0 && cut.getWidth() == cut.getLayoutParams().width, 10000));
        select.findViewById(R.id.video_tv).performClick();
        assertTrue(driver.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null, 20000));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        Activity works = driver.follow();
        assertTrue(works instanceof WorkListActivity);
        RecyclerView list = works.findViewById(R.id.work_rv);
        assertTrue(driver.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000));
        // The unmoved region is the whole picture: the job ends with a video (status 3), seen on pulling the list down.
        SmartRefreshLayout pull = AppDriver.find(works.getWindow().getDecorView(), SmartRefreshLayout.class);
        BooleanSupplier ended = () -> !((WorkVideoRemoveSubtitlesBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).isNotGenerating();
        for (int i = 0; i < 10 && !ended.getAsBoolean(); i++) {
            driver.pause();
            pull.autoRefresh();
            driver.await(ended, 1500);
        }
        assertEquals(3, ((WorkVideoRemoveSubtitlesBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getStatus());
    }

    /**
     * A member pastes a share link on the re-creation screen (an empty one is refused): the link is parsed
     * (T 1032) and its video re-created with the chosen material (T 1084); once done, the work is listed
     * (T 1031), exported to the gallery, renamed (T 1037) and deleted (T 1038) from the screen's works list.
     */
    @Test
    public void pastedLinkIsRecreatedAndItsWorkExportedRenamedAndDeleted() throws Exception {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800160013"));
        assertTrue(driver.buyVip());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main.findViewById(R.id.home_function_03).performClick();
        Activity recreate = driver.follow();
        assertTrue(recreate instanceof VideoSecondCreationActivity);
        recreate.findViewById(R.id.video_link_tv).performClick();
        recreate.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        ((EditText) recreate.findViewById(R.id.et)).setText(Backend.url() + "/share/v1");
        driver.waitFor(1000);
        recreate.findViewById(R.id.tv_apply).performClick();
        assertTrue(driver.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null, 20000));
        Thread.sleep(3000); // the work is made meanwhile
        recreate.findViewById(R.id.m_right_tv).performClick();
        Activity works = driver.follow();
        assertTrue(works instanceof WorkListActivity);
        RecyclerView list = works.findViewById(R.id.work_rv);
        assertTrue(driver.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000));

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        driver.itemView(list, 0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.export_tv).performClick();
        assertTrue(driver.await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 20000));
        driver.itemView(list, 0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_tv).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rename_et)).setText("街角二创");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        assertTrue(driver.await(() -> "重命名成功!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        driver.itemView(list, 0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tv_rigth).performClick();
        assertTrue(driver.await(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    /**
     * On the re-creation screen's 提取文案 page the link's speech is transcribed (T 1054/1053) and made
     * into a video over a library material (T 1035).
     */
    @Test
    public void transcribedLinkIsMadeIntoAVideoOverAMaterial() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800160014"));
        assertTrue(driver.buyVip());
        main.findViewById(R.id.home_function_03).performClick();
        Activity recreate = driver.follow();
        ((ViewPager) recreate.findViewById(R.id.view_pager)).setCurrentItem(1);
        View page = AppDriver.fragment(recreate, TextExtractFragment.class).requireView();
        driver.tapItem(page.findViewById(R.id.material_tab_rv), 0);
        RecyclerView materials = page.findViewById(R.id.material_rv);
        assertTrue(driver.await(() -> materials.getAdapter() != null, 10000));
        driver.tapItem(materials, 0);
        recreate.findViewById(R.id.video_link_tv).performClick();
        ((EditText) recreate.findViewById(R.id.et)).setText(Backend.url() + "/share/v1");
        recreate.findViewById(R.id.tv_apply).performClick();
        assertTrue(driver.await(() -> "任务创建完成".equals(ShadowToast.getTextOfLatestToast()), 30000));
    }
}
