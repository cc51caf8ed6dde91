/*
 * Drives the image-text film maker's settings screens under Robolectric and checks that each
 * choice reaches the work that gets submitted. openGalleryFilm signs in with the test's own phone
 * number, buys VIP and opens GalleryFilmActivity. Each test then opens one settings screen from
 * it, makes a choice and returns. submit fills the text, confirms and reads back the first stored
 * work. Choices also land in shared state (SPUtils, CommonSetting, AnchorManager), and the tests
 * read it there as well as on screen. The last test uses the montage maker's ratio dialog instead
 * of the gallery.
 */
package com.py.wzzsp.aiui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.player.manager.TemplateDataManager;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.aiui.activity.main.GalleryFilmActivity;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.service.MyForegroundService;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.SPUtils;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * The settings a maker's work is made with, chosen on their own screens from the image-text film
 * maker: the video size (with its preview, T 1069; the montage maker's ratio dialog previews by
 * T 13005), the voice and the background music (T 1018,
 * downloaded, then turned into MP3 by ffmpeg); the work Room keeps carries them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MakerSettingsJobsTest {
    /**
     * The AppDriver rule every helper and test goes through; JUnit makes a new test instance, and
     * so a new rule, for each test method.
     */
    @Rule
    public final AppDriver d = new AppDriver();

    private Activity openGalleryFilm(String phone) {
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        // signIn is expected to hand back null when sign-in succeeds; any other value is printed
        // by the failing assertion.
        assertNull(d.signIn(phone));
        assertTrue(d.buyVip());
        // home_function_00 is the home entry expected to open the gallery film maker; the class
        // name of whatever opened is the message if it is another screen.
        main.findViewById(R.id.home_function_00).performClick();
        Activity gallery = d.follow();
        assertTrue(String.valueOf(gallery), gallery instanceof GalleryFilmActivity);
        return gallery;
    }

    /**
     * The text box must hold text before apply. The apply tap shows a dialog whose positive button
     * confirms, and the flow must be back on MainActivity within 15 s. The work list is then
     * polled for up to 5 s, and the first work is returned.
     */
    private DBWorkInfo submit(Activity gallery) {
        ((EditText) gallery.findViewById(R.id.et)).setText("春天来了，花开满山。");
        gallery.findViewById(R.id.tv_apply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(d.await(() -> d.follow() instanceof MainActivity, 15000));
        assertTrue(d.await(() -> !d.works().isEmpty(), 5000));
        return d.works().get(0);
    }

    @Test
    public void videoSizeChosenWithPreview() throws IOException, FontFormatException {
        Activity gallery = openGalleryFilm("13800000141");
        gallery.findViewById(R.id.video_ll).performClick();
        Activity settings = d.follow();
        assertTrue(String.valueOf(settings), settings instanceof VideoSettingActivity);
        // Gives the settings screen a second to load its lists before items are tapped.
        d.idle(1000);
        // The subtitle font offered first, fetched for the preview, has Chinese glyphs.
        File tmp = new File(CommonConfig.getTmpPath());
        // Waits up to 10 s for any .ttf file in the tmp folder. canDisplayUpTo returns -1 only
        // when every character of the string has a glyph in that font.
        assertTrue(d.await(() -> tmp.list((dir, name) -> name.endsWith(".ttf")).length > 0, 10000));
        assertEquals(-1, Font.createFont(Font.TRUETYPE_FONT, tmp.listFiles((dir, name) -> name.endsWith(".ttf"))[0]).canDisplayUpTo("春天来了"));
        d.tapItem(settings.findViewById(R.id.rvTextStyle), 1); // a caption colour, saved only by Save
        d.tapItem(settings.findViewById(R.id.rv_radio), 4); // 4:3
        // An empty video_preview means no preview yet, so the wait ends once the 4:3 tap has
        // stored a preview URL.
        assertTrue(d.await(() -> !"".equals(SPUtils.get("video_preview", "")), 10000));
        assertTrue(((String) SPUtils.get("video_preview", "")).endsWith("&fg=FDFE08")); // previewed in that colour
        // The preview is fetched from its URL and decoded. A 4:3 image is wider than tall, e.g.
        // 400 by 300, so a portrait result would fail here.
        BufferedImage preview = ImageIO.read(new URL((String) SPUtils.get("video_preview", "")));
        assertTrue(preview.getWidth() > preview.getHeight());
        settings.findViewById(R.id.tv_save).performClick();
        // Save must return to the same gallery instance, not a new one, so the chosen size is
        // still held by the screen that submits.
        assertSame(gallery, d.follow());
        // Item 4 tapped in rv_radio corresponds to entry 4 of the resolution list, and the
        // submitted work must carry that resolution.
        assertEquals(TemplateDataManager.getInstance().getResolutionList().get(4).resolution, submit(gallery).resolution);
    }

    @Test
    public void voiceChosenFromTheList() {
        Activity gallery = openGalleryFilm("13800000142");
        gallery.findViewById(R.id.select_dubbing_ll).performClick();
        Activity voices = d.follow();
        assertTrue(String.valueOf(voices), voices instanceof SelectDubbingActivity);
        // Lets the voice list load before its items are counted.
        d.idle(500);
        RecyclerView list = voices.findViewById(R.id.recycler_view);
        // At least two voices are needed because the second one, at index 1, is the one used.
        assertTrue(list.getAdapter().getItemCount() > 1);
        d.itemView(list, 1).findViewById(R.id.tv_use).performClick();
        assertSame(gallery, d.follow());
        // The current anchor after choosing is the reference: its name must be shown in dubbing_tv
        // and stored as the work's anchorName.
        String name = AnchorManager.getInstance().getCurrentAnchor().getDetail().getAnchor().getName();
        assertEquals(name, ((TextView) gallery.findViewById(R.id.dubbing_tv)).getText().toString());
        assertEquals(name, submit(gallery).anchorName);
    }
    @Test
    public void backgroundMusicDownloadedAndChosen() throws InterruptedException {
        // Storage permission is granted before the music is downloaded; otherwise the download
        // path is not taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity gallery = openGalleryFilm("13800000143");
        Activity music = d.chooseFirstMusic(gallery);
        assertTrue(String.valueOf(music), music instanceof SelectBgmActivity);
        // chooseFirstMusic hands back the music screen, yet the gallery must be on top again
        // afterwards.
        assertSame(gallery, d.top());
        String name = CommonSetting.instance().getBackgroundMusicName();
        assertEquals(name, ((TextView) gallery.findViewById(R.id.audio_tv)).getText().toString());
        // Only a non-null bgmPath is required of the stored work, not a particular file.
        assertNotNull(submit(gallery).bgmPath);
    }

    @Test
    public void musicListComesBackWhenTheMusicScreenIsRecreated() {
        Activity gallery = openGalleryFilm("13800000147");
        gallery.findViewById(R.id.audio_ll).performClick();
        Activity shown = d.follow();
        // The track list must show both before and after the screen is recreated, so the list is
        // not held only by the first instance.
        assertTrue(d.tracksShow(shown));
        Activity music = d.recreate(shown); // turned, as the system does
        assertTrue(d.tracksShow(music));
    }

    @Test
    public void backgroundMusicSwitchShowsTheChosenMusicOnAndTurnsItOff() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity gallery = openGalleryFilm("13800000146");
        d.chooseFirstMusic(gallery);
        // Choosing music turns the background-music flag on, so the switch opens showing
        // switch_on. One tap must turn both the flag and the icon off.
        assertTrue(CommonSetting.instance().getIsBackgroundMusic());
        gallery.findViewById(R.id.audio_ll).performClick();
        Activity music = d.follow();
        ImageView toggle = music.findViewById(R.id.m_bgm_iv);
        // getCreatedFromResId tells which mipmap the drawable was inflated from, since drawables
        // cannot be compared directly.
        assertEquals(R.mipmap.switch_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertFalse(CommonSetting.instance().getIsBackgroundMusic());
        assertEquals(R.mipmap.switch_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void videoRatioPickedOverItsPreview() {
        d.serve(MyForegroundService.class);
        Activity main = d.startApp();
        assertNull(d.signIn("13800000145"));
        // No VIP is bought here; home_function_01 leads to the montage maker.
        main.findViewById(R.id.home_function_01).performClick();
        Activity montage = d.follow();
        // The sample-text tap brings up the ratio picker. Its views are looked up through the
        // montage window's decor view and awaited until the preview image exists.
        montage.findViewById(R.id.show_sample_text).performClick();
        View decor = montage.getWindow().getDecorView();
        assertTrue(d.await(() -> decor.findViewById(R.id.ivPreViewPic) != null, 5000));
        // Picks a position other than the current one so the save must change it: current 2 gives
        // 3, any other gives 2.
        int other = CommonSetting.instance().getVideoRadioPosition() == 2 ? 3 : 2;
        d.tapItem(decor.findViewById(R.id.rv_radio), other);
        d.waitFor(1000);
        // After Save, the picked position must be the one CommonSetting keeps.
        decor.findViewById(R.id.tv_save).performClick();
        assertEquals(other, CommonSetting.instance().getVideoRadioPosition());
    }
}
