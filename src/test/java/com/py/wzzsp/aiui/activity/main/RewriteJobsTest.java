/*
 * Runs the copywriting tools end to end through the AppDriver rule. Each test starts the app,
 * signs in with its own number and clicks through the main activity to a tool screen. openRewrite
 * and passVipGate are shared steps. passVipGate expects a user without VIP, so the first valid
 * click on a gated button shows the trial toast and opens the VIP center, where VIP is bought and
 * the screen closed before the caller clicks again. Results are read from ResultShowActivity with
 * driver.streamed, and answers from the network are waited for with await or awaitTop.
 */
package com.py.wzzsp.aiui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.ResultShowActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;

/** Rewriting, free creation and the spoken-word check, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RewriteJobsTest {
    /**
     * Input shared by the rewrite test and the clean runs of the word check, where it yields the
     * no-sensitive-word toast.
     */
    static final String TEXT = "我们非常喜欢春天，因为春天的花很美丽。每到周末，我们就会去公园散步，看到孩子们在草地上奔跑，心里特别快乐。";

    /**
     * A fresh AppDriver for each test provides app start, sign-in, taps by id or label, and waits
     * on activities and conditions.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in, opens the Tools tab and taps the first copywriting tool, the rewrite. */
    private OriginalActivity openRewrite(String phone) {
        Activity main = driver.startApp();
        // signIn returns null when sign-in succeeded; any other value fails the test and shows up
        // in the failure message.
        assertNull(driver.signIn(phone));
        main.findViewById(R.id.tools_ll).performClick();
        // Position 0 of the copywriting list is the rewrite tool; follow then picks up the
        // activity that tap started.
        driver.tapItem(main.findViewById(R.id.copywriting_creation_rv), 0);
        return (OriginalActivity) driver.follow();
    }

    /** Taps the button; a user without VIP is sent to the VIP center, buys it there and comes back. */
    private void passVipGate(Activity screen, int button) {
        // The click comes first because the gate reports itself with a toast and starts the VIP
        // center, which follow then collects.
        screen.findViewById(button).performClick();
        assertEquals(screen.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        Activity vip = driver.follow();
        assertTrue(vip instanceof VipCenterActivity);
        assertTrue(driver.buyVip());
        // Closing the VIP center returns to the calling screen, where the caller must click the
        // button again to start the job.
        driver.finish(vip);
    }

    @Test
    public void rewriteStreamsTheNewTextWithItsOriginality() throws InterruptedException {
        OriginalActivity original = openRewrite("13800120101");
        // An empty input is refused before any VIP check, so this click only toasts.
        original.findViewById(R.id.m_ai_original_tv).performClick();
        assertEquals("请输入文案!", ShadowToast.getTextOfLatestToast());
        ((EditText) original.findViewById(R.id.m_input_et)).setText(TEXT);
        // The gate is passed only after text is present, since an empty input never reaches it.
        passVipGate(original, R.id.m_ai_original_tv);

        original.findViewById(R.id.advanced_setup_tv).performClick();
        Activity advanced = driver.follow();
        assertTrue(advanced instanceof AdvancedSetupActivity);
        advanced.findViewById(R.id.ok_tv).performClick();
        // The advanced screen's result is passed back to the original screen with its result code
        // and intent, and the confirmed settings arrive there as three conditions.
        shadowOf(original).receiveResult(advanced.getIntent(), shadowOf(advanced).getResultCode(), shadowOf(advanced).getResultIntent());
        assertEquals(3, original.conditionList.size());

        original.findViewById(R.id.m_ai_original_tv).performClick();
        // awaitTop waits up to 10000 ms for the result screen to be on top; opened records when
        // that happened, for the pause below.
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        long opened = System.currentTimeMillis();
        assertTrue(result instanceof ResultShowActivity);
        String text = driver.streamed(result, R.id.m_result_tv);
        assertTrue(text, text.startsWith("咱们十分喜爱春天，由于春天的花特别漂亮。"));
        String originality = ((TextView) result.findViewById(R.id.m_originality_tv)).getText().toString();
        // Originality must be a percentage with exactly two decimals, for example "87.25%".
        assertTrue(originality, originality.matches("\\d+\\.\\d\\d%"));

        // The result screen closes itself when opened again within 5 s (of real time): the user reads a while.
        Thread.sleep(Math.max(0, 5000 - (System.currentTimeMillis() - opened)));
        driver.finish(result);
        // The high-originality button gives a different rewrite: the same two clauses in swapped
        // order.
        original.findViewById(R.id.m_hign_original_tv).performClick();
        result = driver.awaitTop(ResultShowActivity.class, 10000);
        text = driver.streamed(result, R.id.m_result_tv);
        assertTrue(text, text.startsWith("由于春天的花特别漂亮，咱们十分喜爱春天。"));
    }

    @Test
    public void freeCreationStreamsAPieceOnTheRequest() {
        OriginalActivity original = openRewrite("13800120102");
        ((EditText) original.findViewById(R.id.m_input_et)).setText("写一篇关于春天的文章");
        original.findViewById(R.id.m_ai_original_tv).performClick();
        // For this input the click shows a dialog; its positive button opens CreateActivity and
        // finishes the rewrite screen, as the next asserts check.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Activity create = driver.follow();
        assertTrue(create instanceof CreateActivity);
        assertTrue(original.isFinishing());
        create.findViewById(R.id.m_create_tv).performClick();
        // Free creation refuses an empty request just as the rewrite refuses empty text.
        assertEquals("请输入您的文章需求!", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.m_input_et)).setText("春天");
        passVipGate(create, R.id.m_create_tv);
        create.findViewById(R.id.m_create_tv).performClick();
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        assertTrue(result instanceof ResultShowActivity);
        assertTrue(driver.streamed(result, R.id.m_result_tv).startsWith("《春天》"));
        // Unlike a rewrite, a created piece shows no originality row.
        assertFalse(result.findViewById(R.id.m_originality_ll).isShown());
    }

    @Test
    public void spokenWordCheckMarksTheBannedWords() {
        Activity main = driver.startApp();
        assertNull(driver.signIn("13800120103"));
        main.findViewById(R.id.tools_ll).performClick();
        // The word check opens from its own button on the Tools tab, not from the copywriting
        // list.
        main.findViewById(R.id.tools_function_03).performClick();
        Activity check = driver.follow();
        assertTrue(check instanceof CheckWordsActivity);
        check.findViewById(R.id.m_check_tv).performClick();
        assertEquals("请输入文案!", ShadowToast.getTextOfLatestToast());

        EditText input = check.findViewById(R.id.m_input_et);
        input.setText(TEXT);
        check.findViewById(R.id.m_check_tv).performClick();
        // The verdict arrives as a toast after a network answer, so await polls for it for up to
        // 5000 ms.
        assertTrue(driver.await(() -> "无敏感词".equals(ShadowToast.getTextOfLatestToast()), 5000));
        for (int i = 0; i < 3; i++) { // a check only reports: three of them ban no one
            input.setText("周末去赌博不如去公园" + i);
            check.findViewById(R.id.m_check_tv).performClick();
            assertTrue(driver.await(() -> "敏感词：赌博".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // Clearing the toasts keeps the next round's await from matching this round's toast;
            // the index suffix also makes each round's text differ.
            ShadowToast.reset();
        }
        // Clean text still passes after three flagged checks, so flagging does not block the user.
        input.setText(TEXT);
        check.findViewById(R.id.m_check_tv).performClick();
        assertTrue(driver.await(() -> "无敏感词".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
