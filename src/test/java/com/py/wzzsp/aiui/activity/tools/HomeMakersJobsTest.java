package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.service.MyForegroundService;
import com.py.wzzsp.widget.StreamEditText;

/**
 * The makers the home tab opens: montage (T 1035 over a library material, whose clip shows in the
 * video made), marketing (styles and backgrounds by W 1207, copy typed on its own screen, T 1035),
 * image-text film (AI drawing, T 1035, its copy streamed by the AI) and a hot column (T 1034 split into a storyboard). Room keeps each accepted work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = {AppDriver.MediaPlayerFiles.class, AppDriver.MediaRetrieverFiles.class})
public class HomeMakersJobsTest {
    private static final String TEXT = "春天来了，花开满山。小鸟在树上唱歌。";

    @Rule
    public final AppDriver d = new AppDriver();

    /** A VIP user on the home tab taps the view with this id. */
    private Activity openFromHome(String phone, int id) {
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        assertNull(d.signIn(phone));
        assertTrue(d.buyVip());
        main.findViewById(id).performClick();
        return d.follow();
    }

    /** Confirms the "continue with this copy" tip, then waits for the work in Room. */
    private DBWorkInfo confirmAndAwaitWork() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 15000));
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        DBWorkInfo work = d.works().get(0);
        assertTrue(work.txt, work.txt.contains("小鸟在树上唱歌"));
        return work;
    }

    @Test
    public void montageOverLibraryMaterial() throws Exception {
        Activity montage = openFromHome("13800000136", R.id.home_function_01);
        assertTrue(String.valueOf(montage), montage instanceof MontageTweetActivity);
        montage.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入文案", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the library's materials show (W 1219) before the user goes on
        assertTrue(d.await(() -> ((RecyclerView) montage.findViewById(R.id.material_rv)).getAdapter() != null, 10000));
        ((EditText) montage.findViewById(R.id.input_et)).setText(TEXT);
        montage.findViewById(R.id.tv_apply).performClick();
        assertEquals(4, confirmAndAwaitWork().type);
        // the material's clip plays in the made video: at 1 s (its share of the speech) the picture's middle is not black
        assertTrue(d.await(() -> "9".equals(d.works().get(0).status), 120000));
        BufferedImage frame = AppDriver.frame(new File(d.works().get(0).mp4CachePath), 1);
        Color middle = new Color(frame.getRGB(frame.getWidth() / 2, frame.getHeight() / 2));
        assertTrue(middle.toString(), middle.getRed() + middle.getGreen() + middle.getBlue() > 90);
    }

    @Test
    public void marketingVideoWithTypedCopy() {
        Activity market = openFromHome("13800000137", R.id.home_function_04);
        assertTrue(String.valueOf(market), market instanceof MarketTweetActivity);
        assertTrue(d.await(() -> ((RecyclerView) market.findViewById(R.id.m_market_rv)).getAdapter() != null, 5000));
        d.tapItem(market.findViewById(R.id.m_market_rv), 0);
        Activity detail = d.follow();
        assertTrue(String.valueOf(detail), detail instanceof MarketTweetDetailActivity);
        assertTrue(d.await(() -> ((MarketTweetDetailActivity) detail).bgAdapter != null, 10000));
        detail.findViewById(R.id.ll_text).performClick();
        Activity copy = d.follow();
        assertTrue(String.valueOf(copy), copy instanceof CreateForMarketActivity);
        ((EditText) copy.findViewById(R.id.input_et)).setText(TEXT);
        copy.findViewById(R.id.tv_apply).performClick();
        assertSame(detail, d.follow());
        detail.findViewById(R.id.m_right_tv2).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 15000));
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        assertTrue(d.works().get(0).txt.contains("小鸟在树上唱歌"));
    }

    @Test
    public void imageTextFilmDrawnByAi() {
        Activity gallery = openFromHome("13800000138", R.id.home_function_00);
        assertTrue(String.valueOf(gallery), gallery instanceof GalleryFilmActivity);
        ((EditText) gallery.findViewById(R.id.et)).setText(TEXT);
        gallery.findViewById(R.id.tv_apply).performClick();
        assertEquals(3, confirmAndAwaitWork().type);
    }

    @Test
    public void imageTextFilmCopyWrittenByAi() throws Exception {
        Activity gallery = openFromHome("13800000140", R.id.home_function_00);
        gallery.findViewById(R.id.tv_ai_text).performClick();
        Activity ask = d.follow();
        assertTrue(String.valueOf(ask), ask instanceof AICopyGenerationActivity);
        ((EditText) ask.findViewById(R.id.topics_et)).setText("露营");
        ((EditText) ask.findViewById(R.id.input_et)).setText("周末带孩子去湖边搭帐篷看星星");
        ask.findViewById(R.id.tv_apply).performClick();
        Activity written = d.follow();
        assertTrue(String.valueOf(written), written instanceof GalleryFilmConfirmationActivity);
        StreamEditText copy = written.findViewById(R.id.et);
        assertTrue(d.await(() -> copy.length() > 0 && !copy.isTyping(), 60000));
        String text = copy.getText().toString();
        written.findViewById(R.id.tv_apply).performClick();
        d.follow();
        assertSame(gallery, d.follow());
        assertEquals(text, ((EditText) gallery.findViewById(R.id.et)).getText().toString());
        // made, its long sentences' subtitle lines lie inside the frame: no dark outline pixel at its sides
        gallery.findViewById(R.id.tv_apply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 10000));
        // apart from follow(), whose idling runs the looper's clock ahead of the wall clock that the app's
        // repeat-request guard reads: the 3 s progress polls would come too fast and be refused as repeats
        assertTrue(d.await(() -> !d.works().isEmpty() && "9".equals(d.works().get(0).status), 300000));
        File video = new File(d.works().get(0).mp4CachePath);
        assertEquals(0, AppDriver.darkAtSides(video, 2.5, 5.5, 8.5, 11.5, 14.5, 17.5));
    }

    @Test
    public void hotColumnSplitIntoStoryboard() {
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        assertNull(d.signIn("13800000139"));
        RecyclerView columns = main.findViewById(R.id.home_hot_column);
        assertTrue(d.await(() -> columns.getAdapter() != null, 5000));
        d.tapItem(columns, 0);
        Activity column = d.follow();
        assertTrue(String.valueOf(column), column instanceof HotColumnActivity);
        ((EditText) column.findViewById(R.id.input_et)).setText(TEXT);
        column.findViewById(R.id.tv_apply).performClick();
        assertTrue(d.await(() -> d.follow() instanceof StoryboardActivity, 10000));
        assertTrue(((RecyclerView) d.top().findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
    }
}
