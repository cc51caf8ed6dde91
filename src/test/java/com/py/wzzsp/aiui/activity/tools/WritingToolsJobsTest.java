/*
 * Exercises the writing tools under Robolectric, each test starting the app, signing in and
 * opening one tool from the Tools tab or the home grid. Each tool is first submitted empty to
 * check its refusal toast, then filled and run. Generated text lands on a result screen and is
 * read back through streamed(). Membership is bought before generating, except in the AI creation
 * test, which first checks that a non-member is sent to the VIP centre. The extraction and
 * segmentation tests also check the link-length cap, link parsing and the clipboard copy of a
 * piece.
 */
package com.py.wzzsp.aiui.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.extract.ExtractResultActivity;

import backend.Backend;

/** The writing tools of the Tools and Home tabs, each from the app's start as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class WritingToolsJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in, opens the Tools tab and taps the copywriting tool at this position. */
    private Activity openCopywritingTool(String phone, int position) {
        // Membership is left to the caller, so a test can buy it after the form opens.
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        main.findViewById(R.id.tools_ll).performClick();
        driver.tapItem(main.findViewById(R.id.copywriting_creation_rv), position);
        return driver.follow();
    }

    @Test
    public void templateWritingStreamsTheTitlesIntoTheResult() {
        Activity form = openCopywritingTool("13800120001", 2);
        assertTrue(form instanceof Create2Activity);
        assertTrue(driver.buyVip());
        assertEquals("爆款标题", ((TextView) form.findViewById(R.id.m_title_tv)).getText().toString());
        form.findViewById(R.id.m_create_tv).performClick();
        // Lets the refusal toast post before it is read.
        driver.idle(100);
        assertEquals("请输入你想输入的内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.m_input_et)).setText("夏季防晒");
        GridView styles = form.findViewById(R.id.m_table_gv);
        // Picks style index 1 without passing a row view.
        styles.performItemClick(null, 1, 1);
        form.findViewById(R.id.m_create_tv).performClick();
        // Generation opens the result screen asynchronously, so the top activity is awaited for up
        // to 10 s.
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        assertTrue(result instanceof ResultShowActivity);
        String text = driver.streamed(result, R.id.m_result_tv);
        // The streamed text must start with the topic in title marks and contain the expected word
        // for the chosen style.
        assertTrue(text, text.startsWith("《夏季防晒》") && text.contains("干货"));
    }

    @Test
    public void aiCreationStreamsAPieceInTheChosenStyle() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800120005"));
        main.findViewById(R.id.tools_ll).performClick();
        main.findViewById(R.id.tools_function_02).performClick();
        Activity form = driver.follow();
        assertTrue(form instanceof AICreateActivity);
        form.findViewById(R.id.m_create_tv).performClick();
        assertEquals("请输入您的文本内容!", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.m_input_et)).setText("家乡的秋天");
        ((EditText) form.findViewById(R.id.m_count_et)).setText("600");
        ((GridView) form.findViewById(R.id.m_style_gv)).performItemClick(null, 3, 3);
        form.findViewById(R.id.m_create_tv).performClick();
        // Without membership the first run only toasts the trial_procedure string and opens the
        // VIP centre.
        assertEquals(form.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        Activity vip = driver.follow();
        assertTrue(vip instanceof VipCenterActivity);
        assertTrue(driver.buyVip());
        // Closing the VIP centre returns to the same form, whose inputs are still filled for the
        // paid run.
        driver.finish(vip);

        form.findViewById(R.id.m_create_tv).performClick();
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        assertTrue(result instanceof ResultShowActivity);
        // about the length asked: typing 600 characters out takes a while on a loaded machine
        TextView typed = result.findViewById(R.id.m_result_tv);
        // Waits until at least 550 of the 600 asked characters are shown; with the cap below, a
        // full text of 550 to 699 characters passes.
        assertTrue(typed.getText().toString(), driver.await(() -> typed.length() >= 550, 180000));
        String text = driver.streamed(result, R.id.m_result_tv);
        assertTrue(text, text.startsWith("《家乡的秋天》") && text.contains("幽默") && text.length() < 700);
    }

    @Test
    public void aiCopyGenerationWritesTheCopyForTheImageFilm() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800120002"));
        assertTrue(driver.buyVip());
        // Item 0 of the home grid opens the copy generator.
        driver.tapItem(main.findViewById(R.id.home_rv), 0);
        Activity form = driver.follow();
        assertTrue(form instanceof AICopyGenerationActivity);
        form.findViewById(R.id.tv_apply).performClick();
        driver.idle(100);
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());

        // Tapping the first example fills the topic field with the expected topic.
        driver.tapItem(form.findViewById(R.id.example_rv), 0);
        assertEquals("职场新人", ((TextView) form.findViewById(R.id.topics_et)).getText().toString());
        form.findViewById(R.id.tv_apply).performClick();
        Activity confirm = driver.awaitTop(GalleryFilmConfirmationActivity.class, 10000);
        assertTrue(confirm instanceof GalleryFilmConfirmationActivity);
        String text = driver.streamed(confirm, R.id.et);
        assertTrue(text, text.startsWith("《职场新人》"));
        confirm.findViewById(R.id.tv_apply).performClick();
        // Confirming finishes the screen with RESULT_OK and hands the streamed copy back under the
        // "key" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(text, shadowOf(confirm).getResultIntent().getStringExtra("key"));
    }

    @Test
    public void articleExtractionShowsTheTextOfTheLinkedPage() {
        Activity form = openCopywritingTool("13800120003", 3);
        assertTrue(form instanceof ArticleExtractionActivity);
        form.findViewById(R.id.m_extract_tv).performClick();
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());

        EditText link = form.findViewById(R.id.m_link_et);
        // A link plus 900 filler characters goes over the field's limit, so the text is cut to 800
        // and the counter shows the cap.
        link.setText(Backend.url() + "/article/a1" + "#".repeat(900));
        assertEquals(800, link.length());
        assertEquals("800/800", ((TextView) form.findViewById(R.id.tv_num)).getText().toString());
        // An unknown article path; the test waits up to 5 s for the failure toast.
        link.setText(Backend.url() + "/article/none");
        form.findViewById(R.id.m_extract_tv).performClick();
        driver.await(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()), 5000);

        link.setText(Backend.url() + "/article/a1");
        form.findViewById(R.id.m_extract_tv).performClick();
        // Extraction opens the result screen, whose field holds the page's text.
        driver.await(() -> driver.follow() instanceof ExtractResultActivity, 5000);
        String text = ((TextView) driver.top().findViewById(R.id.m_result_et)).getText().toString();
        assertTrue(text, text.startsWith("春日出游指南") && text.contains("带好雨具"));
        // the link shared with words around it gives the same page
        driver.backTo(form);
        // Words before the link must be stripped, giving the same page text as the bare link.
        link.setText("看看这篇 " + Backend.url() + "/article/a1");
        form.findViewById(R.id.m_extract_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof ExtractResultActivity
                && ((TextView) driver.top().findViewById(R.id.m_result_et)).getText().toString().equals(text), 5000));
    }

    @Test
    public void articleSegmentationSplitsTheTextAndCopiesAPiece() {
        Activity form = openCopywritingTool("13800120004", 4);
        assertTrue(form instanceof ArticleSegmentationActivity);
        form.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());

        // 39 characters in all: 10, 15 and 14 for the three sentences.
        String text = "春天是出游的好季节。出门前记得查看天气，带好雨具。选择人少的时段，体验会更好。";
        ((EditText) form.findViewById(R.id.input_et)).setText(text);
        form.findViewById(R.id.tv_apply).performClick();
        Activity result = driver.awaitTop(ArticleSegmentationResultActivity.class, 5000); // the pieces are cut off the main thread
        assertTrue(result instanceof ArticleSegmentationResultActivity);
        RecyclerView pieces = result.findViewById(R.id.recycler_view);
        // The split falls at character 20, inside the second sentence: piece one is characters 0
        // to 19 and piece two is the last 19, which is what the clipboard check expects.
        assertEquals(2, pieces.getAdapter().getItemCount());
        driver.tapItem(pieces, 1);
        // Tapping a piece asks before copying, and the positive button confirms the copy.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.positive).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text.substring(20), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
