/*
 * Drives the app's AI image tools end to end under Robolectric through one AppDriver: each test
 * starts the app, signs in, often buys VIP, then taps through the real screens. Where the app
 * hands work to the phone (gallery pick, crop, camera, MediaStore), the test plays that part by
 * answering the started intent itself. openImageTool and openCoverEditorWithAPicture reach a tool
 * from the Tools tab, and pickPicture answers the selector's chain of gallery pick then crop.
 * Screens fill their lists and finish their jobs asynchronously, so tests poll with driver.await
 * up to a timeout before acting. Results are checked on saved files, captured gallery bytes,
 * toasts and the next activity shown.
 */
package com.py.wzzsp.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.py.aiui.fragment.AiDrawListFragment;
import com.py.aiui.fragment.AiDrawListFragment2;
import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.tools.AIArtActivity;
import com.py.wzzsp.aiui.activity.tools.AIDrawPhotoMoreActivity;
import com.py.wzzsp.aiui.activity.tools.AudioFaceActivity;
import com.py.wzzsp.aiui.activity.tools.PreviewActivity;
import com.py.wzzsp.aiui.activity.tools.AIFaceMergeSaveActivity;
import com.py.wzzsp.aiui.activity.tools.AIIdCardActivity;
import com.py.wzzsp.aiui.activity.tools.AIPhotoActivity;
import com.py.wzzsp.aiui.activity.tools.PictureSelectorActivity;
import com.py.wzzsp.network.bean.X;
import com.py.wzzsp.utils.CommonConfig;
import com.yalantis.ucrop.UCrop;
import me.pqpo.smartcropperlib.view.CropImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** AI drawing and photos: the draw hub, text-to-image, portraits, art, cover and grid editors. */
@RunWith(RobolectricTestRunner.class)
public class AIDrawJobsTest {
    /**
     * Used as a JUnit rule, so JUnit runs its setup and teardown around each test; every helper
     * below goes through this one instance.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Opens the tool at that position of the Tools tab's picture list, as a tap on it does. */
    private Activity openImageTool(MainActivity main, int position) {
        // The Tools tab is opened first, and the idle lets the tab switch and its views lay out;
        // fragments.get(1) counts on the tools fragment sitting at index 1 of MainActivity's list.
        main.getBinding().toolsLl.performClick();
        driver.idle(300);
        Fragment tools = main.fragments.get(1);
        // Positions count from 0; the tests' assertions tie 0 to the draw hub, 1 to art text, 2 to
        // the cover editor and 3 to the grid cutter.
        driver.tapItem(tools.requireView().findViewById(R.id.image_tool_menu_rv), position);
        // The tap starts an activity, and waitFor returns the screen on show after the looper has
        // run, which is the tool itself.
        return driver.waitFor(300);
    }

    /** What the activity started last, taken off both of Robolectric's lists (as AppDriver.follow does). */
    private static IntentForResult started(Activity activity) {
        // Robolectric records a start on the application's shadow as well as the activity's;
        // draining the application's list too keeps later calls from seeing this start a second
        // time.
        shadowOf(activity.getApplication()).getNextStartedActivity();
        // Callers read the intent at once, so a start for a result must have happened before this
        // is called.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Picks a picture in the PictureSelectorActivity that the caller's last tap opened: the phone's
     * gallery hands one back, it is cropped, and the selector answers the caller.
     */
    private void pickPicture(Activity caller) throws IOException {
        // The caller's intent is kept because the selector's answer is delivered against it at the
        // end.
        IntentForResult toSelector = started(caller);
        // Robolectric does not launch the started selector on its own; it is built from the
        // caller's intent so it sees the same extras, and setup runs it through create, start and
        // resume.
        Activity selector = Robolectric.buildActivity(PictureSelectorActivity.class, toSelector.intent).setup().get();
        selector.findViewById(R.id.choice_pic).performClick();
        // The choice button asks the system gallery with ACTION_PICK; no gallery runs here, so the
        // test answers that request itself.
        IntentForResult pick = started(selector);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 600 by 600 blank PNG in the selector's cache stands for the gallery's chosen picture,
        // handed back as a file URI.
        File photo = new File(selector.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the pick to the selector makes it start UCrop on that picture, which is read
        // off the same lists next.
        shadowOf(selector).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = started(selector);
        // UCrop's screen loads no picture under Robolectric: it answers as it does, the crop written
        // to the file it was given.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // REPLACE_EXISTING keeps the copy from failing when the crop's output file already exists.
        Files.copy(photo.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(selector).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // Answering the crop makes the selector set its result and finish; the check makes sure of
        // that before its result code is read.
        assertTrue(selector.isFinishing());
        // The selector's result code goes back to the caller against the caller's original
        // request, with no data intent.
        shadowOf(caller).receiveResult(toSelector.intent, shadowOf(selector).getResultCode(), null);
    }

    @Test
    public void textToImageFromTheDrawHubEndsInASavedPicture() {
        // startApp returns the launched activity, which every test here treats as MainActivity.
        MainActivity main = (MainActivity) driver.startApp();
        // Each test signs in with a number of its own, and signIn must return null here.
        assertNull(driver.signIn("13900170001"));
        // VIP is bought before the paid tools; the grid cutter and gallery-prompt tests go on
        // without it.
        assertTrue(driver.buyVip());
        Activity hub = openImageTool(main, 0);
        assertTrue(hub instanceof AIDrawActivity2);
        // The hub fills its pager once loaded; this wait's result is not asserted, so the test
        // goes on after at most 10 s either way.
        driver.await(() -> hub.findViewById(R.id.home_view_pager) != null
                && ((androidx.viewpager.widget.ViewPager) hub.findViewById(R.id.home_view_pager)).getAdapter() != null, 10000);

        hub.findViewById(R.id.iv_text_to_img).performClick();
        Activity sole = driver.waitFor(300);
        assertTrue(sole instanceof AIDrawSoleActivity);
        RecyclerView styles = sole.findViewById(R.id.style_rv);
        // Submitting needs the styles loaded, so the test waits until the list has at least one
        // entry.
        assertTrue(driver.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0, 10000));
        ((EditText) sole.findViewById(R.id.input_et)).setText("一只橘猫坐在窗台上");
        sole.findViewById(R.id.submit_gv).performClick();
        // Drawing runs asynchronously, so follow is polled until the started screen is the
        // picture's info page.
        assertTrue(driver.await(() -> driver.follow() instanceof AIDrawInfoActivity, 10000));
        Activity info = driver.top();

        // All-files access is granted so the save path proceeds without a permission prompt.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The gallery (MediaStore) takes the picture the app copies into its first new entry.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The stream is registered for item 1 of the shared image collection, the first new entry,
        // so the bytes the app copies there land in the buffer.
        shadowOf(info.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) + "/1"), gallery);
        info.findViewById(R.id.download_gv).performClick();
        // Success is read from the toast the app shows after exporting.
        assertTrue(driver.await(() -> "成功导出到相册".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A non-empty buffer proves picture bytes were really written, not just the toast shown.
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void aPromptMustHoldTextAndIsCutAtTwoHundredCharacters() {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170002"));
        assertTrue(driver.buyVip());
        // The drawing screen is opened directly with extra key 0, skipping the hub.
        main.startActivity(new Intent(main, AIDrawSoleActivity.class).putExtra("key", 0));
        Activity sole = driver.waitFor(300);
        RecyclerView styles = sole.findViewById(R.id.style_rv);
        assertTrue(driver.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0, 10000));
        EditText prompt = sole.findViewById(R.id.input_et);

        // A prompt of spaces only counts as empty: the screen shows its toast and starts nothing.
        prompt.setText("   ");
        sole.findViewById(R.id.submit_gv).performClick();
        driver.idle(200);
        assertEquals("请输入具体描述", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.nextStarted() == null);

        // new char[205] is 205 nul characters, replaced into 205 copies of one character; the
        // field cuts it to 200, so the counter reads 200/200.
        prompt.setText(new String(new char[205]).replace('\0', '画'));
        driver.idle(200);
        assertEquals(200, prompt.getText().length());
        assertEquals("200/200", ((android.widget.TextView) sole.findViewById(R.id.number_tv)).getText().toString());
        // Reaching the limit also opens a dialog, which must be on show.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
    }

    @Test
    public void artTextFromTheToolsListShowsItsPicture() {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170003"));
        assertTrue(driver.buyVip());
        Activity art = openImageTool(main, 1);
        assertTrue(art instanceof AIArtActivity);
        RecyclerView styles = art.findViewById(R.id.style_rv);
        assertTrue(driver.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0, 10000));
        ((EditText) art.findViewById(R.id.m_input_et)).setText("春");
        art.findViewById(R.id.submit_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof AIDrawInfoActivity, 10000));
    }

    @Test
    public void nineGridCutsAPickedAndCroppedPictureIntoSavedPieces() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170004"));
        Activity grid = openImageTool(main, 3);
        assertTrue(grid instanceof PictureGridCutActivity);
        // This option chooses a 2 x 2 layout, which is why four pieces are counted at the end.
        grid.findViewById(R.id.ll_3).performClick(); // 2 x 2
        grid.findViewById(R.id.rl_add).performClick();
        pickPicture(grid);

        // Pieces are saved under CommonConfig.getImagePath(), and only files named with the cut_
        // prefix are counted.
        File pictures = new File(CommonConfig.getImagePath());
        grid.findViewById(R.id.tv_cut).performClick();
        // showedToast checks every toast shown so far, not only the latest, so later toasts cannot
        // hide this one.
        assertTrue(driver.await(() -> ShadowToast.showedToast("保存成功,请到相册查看!"), 10000));
        assertEquals(4, pictures.list((dir, name) -> name.startsWith("cut_")).length);
    }

    @Test
    public void portraitFromAPickedSelfieEndsInSavedPictures() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170005"));
        assertTrue(driver.buyVip());
        // A 300 by 400 PNG in the public Pictures directory, with all-files access granted, gives
        // the picture list opened later something to pick.
        File selfie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "selfie.png");
        selfie.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(selfie)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main.getBinding().toolsLl.performClick();
        driver.idle(300);
        // tools_function_00 opens the portrait template list.
        main.fragments.get(1).requireView().findViewById(R.id.tools_function_00).performClick();
        Activity templates = driver.follow();
        RecyclerView list = templates.findViewById(R.id.rvList);
        // More than one item is needed because item 0 is used for its category's more link and
        // item 1 is tapped as a template.
        assertTrue(driver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000));
        driver.itemView(list, 0).findViewById(R.id.viewMore).performClick(); // the category's "more"
        Activity more = driver.follow();
        assertTrue(more instanceof AIDrawPhotoMoreActivity);
        // Going back to the template list lets the next tap come from it, not from the more
        // screen.
        driver.backTo(templates);
        driver.tapItem(list, 1);
        Activity photo = driver.follow();
        assertTrue(photo instanceof AIPhotoActivity);
        BaseQuickAdapter<?, ?> chosen = (BaseQuickAdapter<?, ?>) ((RecyclerView) photo.findViewById(R.id.rvList)).getAdapter();
        assertFalse(chosen.getData().isEmpty()); // the group's templates
        // The first template's id is kept so the result file names can be matched to it.
        String template = ((X) chosen.getData().get(0)).getTemplate_id();

        photo.findViewById(R.id.btnSubmit).performClick();
        // A confirming dialog appears before the picture source buttons can be used.
        driver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        driver.idle(300);
        photo.getWindow().getDecorView().findViewById(R.id.btnPicList).performClick();
        // Item 0 of the list that follow returns is the picture picked.
        driver.pick(driver.follow(), 0);
        // Making the portrait can take longer, so the wait allows 20 s.
        assertTrue(driver.await(() -> driver.follow() instanceof AIFaceMergeSaveActivity, 20000));

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        Activity save = driver.top();
        // The result names carry portrait-, the template id and a dash, tying the pictures to the
        // chosen template.
        assertTrue(save.getIntent().getStringExtra("pics").contains("/portrait-" + template + "-")); // made in that template
        shadowOf(save.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) + "/1"), gallery);
        // Saving writes into the registered gallery entry, polled until bytes arrive.
        save.findViewById(R.id.btnSubmit).performClick();
        assertTrue(driver.await(() -> gallery.size() > 0, 10000));
    }

    @Test
    public void savingAPictureThatFailsToDownloadShowsItsErrorOnly() {
        driver.startApp();
        // The save screen opens directly on a Backend URL that names no file, so its download
        // fails.
        Activity save = driver.start(new Intent(RuntimeEnvironment.getApplication(), AIFaceMergeSaveActivity.class)
                .putExtra("title", "AI写真").putExtra("pics", Backend.url() + "/files/none/lost.png"));
        save.findViewById(R.id.btnSubmit).performClick();
        // Only the failure message must show, with the download error text after it.
        assertTrue(driver.await(() -> driver.shows("下载失败:图片下载失败"), 10000));
        // The extra half second gives a late success message time to appear before checking it
        // never does.
        driver.idle(500);
        assertFalse(driver.shows("图片已保存到相册"));
    }

    @Test
    public void galleryPictureCopiesItsPromptAndDrawsTheSameWithTheDescriptionPicker() {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170006"));
        Activity hub = openImageTool(main, 0);
        // The hub's list fragment and its view are created after launch, so both are awaited
        // before reading the list.
        assertTrue(driver.await(() -> AppDriver.fragment(hub, AiDrawListFragment.class) != null
                && AppDriver.fragment(hub, AiDrawListFragment.class).getView() != null, 10000));
        RecyclerView gallery = AppDriver.fragment(hub, AiDrawListFragment.class).requireView().findViewById(R.id.ai_draw_rv);
        assertTrue(driver.await(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() > 0, 10000));
        driver.tapItem(gallery, 0);
        Activity info = driver.follow();
        assertTrue(info instanceof AIDrawInfoActivity);
        String given = ((TextView) info.findViewById(R.id.call_word_tv)).getText().toString();
        assertFalse(given.isEmpty());
        info.findViewById(R.id.copy_gv).performClick();
        // Copying asks first in a dialog; tapping agree lets the copy go ahead.
        driver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ClipboardManager clipboard = info.getSystemService(ClipboardManager.class);
        // The clipboard must hold exactly the prompt the info page shows.
        assertEquals(given, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Drawing the same opens the drawing screen with that prompt already filled in.
        info.findViewById(R.id.submit_gv).performClick();
        Activity sole = driver.follow();
        assertTrue(sole instanceof AIDrawSoleActivity);
        EditText prompt = sole.findViewById(R.id.input_et);
        assertEquals(given, prompt.getText().toString());
        // This button opens the description picker.
        sole.findViewById(R.id.m_right_tv).performClick();
        Activity curses = driver.follow();
        assertTrue(curses instanceof AIDrawCursesActivity);
        RecyclerView tips = curses.findViewById(R.id.right_rv);
        assertTrue(driver.await(() -> tips.getAdapter() != null && tips.getAdapter().getItemCount() > 0, 10000));
        // Tapping the first entry of the nested list in the first group picks a description.
        driver.tapItem(driver.itemView(tips, 0).findViewById(R.id.child_rv), 0);
        curses.findViewById(R.id.save_tv).performClick(); // 确定 once an entry is picked: hands it back
        // Following returns control to the drawing screen once the picker hands back its pick.
        driver.follow();
        // The prompt must now be non-empty and differ from the copied one, showing the pick
        // replaced it.
        assertFalse(prompt.getText().toString().isEmpty() || given.equals(prompt.getText().toString()));
    }

    @Test
    public void idPhotoFromACameraShotShowsItsResults() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170007"));
        assertTrue(driver.buyVip());
        // Camera permission is granted so the camera button starts the capture without asking.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.getBinding().toolsLl.performClick();
        driver.idle(300);
        main.fragments.get(1).requireView().findViewById(R.id.tools_function_01).performClick();
        Activity photos = driver.follow();
        assertTrue(driver.await(() -> AppDriver.fragment(photos, AiDrawListFragment2.class) != null
                && AppDriver.fragment(photos, AiDrawListFragment2.class).getView() != null, 10000));
        RecyclerView templates = AppDriver.fragment(photos, AiDrawListFragment2.class).requireView().findViewById(R.id.ai_draw_rv);
        assertTrue(driver.await(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() > 0, 10000));
        driver.tapItem(templates, 0);
        Activity idCard = driver.follow();
        assertTrue(idCard instanceof AIIdCardActivity);

        idCard.findViewById(R.id.btnSubmit).performClick();
        driver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        driver.idle(300);
        idCard.getWindow().getDecorView().findViewById(R.id.btnCamera).performClick();
        driver.follow();
        // The phone's camera writes its shot where the app asked, and answers.
        Intent shot = driver.sentOut.get(driver.sentOut.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The shot is written through the content resolver to the EXTRA_OUTPUT URI the app chose,
        // as a camera app would.
        try (OutputStream out = idCard.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer carries no data, since the picture is already at the app's chosen URI.
        shadowOf(idCard).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(driver.await(() -> driver.follow() instanceof AIFaceMergeSaveActivity, 20000));
    }

    /** Signs in, opens the cover editor, picks its three-piece layout and a picture. */
    private Activity openCoverEditorWithAPicture(String phone) throws IOException {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn(phone));
        Activity cover = openImageTool(main, 2);
        assertTrue(cover instanceof AudioFaceActivity);
        // This button opens a layout dialog, and its third option chooses the three-piece layout.
        cover.findViewById(R.id.m_choice_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_third_tv).performClick();
        pickPicture(cover);
        return cover;
    }

    @Test
    public void coverEditorTitlesAPickedPictureAndPreviewsItsThreePieces() throws Exception {
        Activity cover = openCoverEditorWithAPicture("13900170008");
        // Using the title while its field is empty only shows the toast asking for one.
        cover.findViewById(R.id.m_right_use_tv).performClick();
        assertEquals("请输入右上角标题", ShadowToast.getTextOfLatestToast());
        ((EditText) cover.findViewById(R.id.m_right_et)).setText("第一集");
        cover.findViewById(R.id.m_right_use_tv).performClick();
        cover.findViewById(R.id.m_preview_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof PreviewActivity, 10000));
        // The three-piece layout yields three preview pictures passed to the preview screen.
        assertEquals(3, driver.top().getIntent().getStringArrayListExtra("previews").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void coverEditorKeepsTheTitledPreviewWhenNumberingIsTurnedOff() throws Exception {
        Activity cover = openCoverEditorWithAPicture("13900170010");
        ((EditText) cover.findViewById(R.id.m_right_et)).setText("第一集");
        cover.findViewById(R.id.m_right_use_tv).performClick();
        // Turning numbering off must not replace the titled preview; the same drawable object is
        // expected after waiting two seconds.
        cover.findViewById(R.id.m_remove_tv).performClick();
        ImageView preview = cover.findViewById(R.id.m_pic_iv);
        Drawable composed = preview.getDrawable();
        driver.waitFor(2000);
        assertSame(composed, preview.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraScreenTakesAnAlbumPictureThroughCropAndRecognitionBackToTheWritingScreen() throws Exception {
        MainActivity main = (MainActivity) driver.startApp();
        assertNull(driver.signIn("13900170009"));
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "page.png");
        picture.getParentFile().mkdirs();
        // An 800 by 400 white page with large antialiased text gives recognition something legible
        // to read.
        Bitmap page = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setTextSize(110);
        canvas.drawText("HELLO 2026", 60, 240, ink);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both permissions are granted so neither the album nor the camera screen stops to ask.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main.getBinding().toolsLl.performClick();
        driver.idle(300);
        // Item 0 of the writing list opens the writing screen.
        driver.tapItem(main.fragments.get(1).requireView().findViewById(R.id.copywriting_creation_rv), 0);
        Activity writing = driver.follow();
        writing.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_add).performClick();
        Activity camera = driver.follow();
        assertTrue(camera instanceof CameraActivity2);

        camera.findViewById(R.id.album_button).performClick();
        Activity crop = driver.pick(driver.follow(), 0);
        assertTrue(crop instanceof CropActivity);
        // a corner dragged astray: the reset button puts the frame back where the scan finds the page
        ((CropImageView) crop.findViewById(R.id.m_crop_iv)).setCropPoints(new Point[]{new Point(0, 0), new Point(8, 0), new Point(8, 8), new Point(0, 8)});
        crop.findViewById(R.id.m_reset_ll).performClick();
        crop.findViewById(R.id.m_confirm_iv).performClick();
        // Cropping and recognition can be slow, so the crop screen gets up to 30 s to finish.
        assertTrue(driver.await(crop::isFinishing, 30000));
        // The same writing screen instance must come back, not a new one.
        assertTrue(driver.follow() == writing);
        // The recognised text must be put into the writing field exactly as drawn on the page.
        assertEquals("HELLO 2026", ((EditText) writing.findViewById(R.id.m_input_et)).getText().toString());
    }
}
