/*
 * Covers writing-tool results and the history and favourites lists kept in Room, under
 * Robolectric. writeTitles signs in, buys VIP and submits a topic on copywriting item 2, returning
 * the result screen. rows reads the bound text of each list row. saveHistory inserts numbered
 * history records through DBManager's DAO, blocking on each. The tests copy, export, save and
 * delete a result and page and delete the history. They also delete favourites from a popup and
 * check the creation forms' empty-input toast, VIP gate and streamed text. Results stream in, so
 * text is read through the driver's streamed call before it is compared.
 */
package com.py.wzzsp.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.favorites.db.dao.FavRecordResult.FavRecordResultItem;
import com.py.player.manager.MaterialDatabase;
import com.py.wzzsp.aiui.activity.main.AllCreateActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.DBFavoriteRecords;
import com.py.wzzsp.network.bean.DBHistoryRecords;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.bean.SortInfo;

/** The result of a writing job, the writing history and the favourites, kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class WritingResultJobsTest {
    /**
     * JUnit makes a new test instance, and so a new AppDriver rule, for each test.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in and writes titles for this topic with the template tool; returns the result screen. */
    private Activity writeTitles(String phone, String topic) {
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        assertTrue(driver.buyVip());
        main.findViewById(R.id.tools_ll).performClick();
        driver.tapItem(main.findViewById(R.id.copywriting_creation_rv), 2);
        Activity form = driver.follow();
        ((EditText) form.findViewById(R.id.m_input_et)).setText(topic);
        form.findViewById(R.id.m_create_tv).performClick();
        // Waits up to 10 s for ResultShowActivity to be on top and returns it.
        return driver.awaitTop(ResultShowActivity.class, 10000);
    }

    /** Every row of the list, laid out and bound. */
    private List<String> rows(RecyclerView list, int textId) {
        List<String> rows = new ArrayList<>();
        // Rows whose view is null or lacks textId are skipped, so the returned list can be shorter
        // than getItemCount.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = driver.itemView(list, i);
            TextView text = row == null ? null : row.findViewById(textId);
            if (text != null) {
                rows.add(text.getText().toString());
            }
        }
        return rows;
    }

    @Test
    public void resultIsCopiedExportedAndSavedToTheHistory() throws Exception {
        Activity result = writeTitles("13800120201", "夏季防晒");
        // The streamed result text is the reference the export, clipboard, history and record
        // checks all compare against.
        String text = driver.streamed(result, R.id.m_result_tv);

        result.findViewById(R.id.export_tv).performClick();
        // The export toast is the five-character prefix 已导出到: followed by the path, so
        // substring(5) is the file. That file must hold exactly the result text in UTF-8.
        String exported = ShadowToast.getTextOfLatestToast();
        assertTrue(exported, exported.startsWith("已导出到:"));
        assertEquals(text, new String(Files.readAllBytes(new File(exported.substring(5)).toPath()), StandardCharsets.UTF_8));

        result.findViewById(R.id.m_copy).performClick();
        // Copy asks first; the text must be on the clipboard only after the dialog's positive
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.await(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()), 5000));

        result.findViewById(R.id.m_right_tv).performClick();
        Activity history = driver.follow();
        assertTrue(history instanceof HistoryRecordsActivity);
        RecyclerView list = history.findViewById(R.id.advanced_original_records_list);
        driver.await(() -> list.getAdapter().getItemCount() > 1, 5000);
        View row = driver.itemView(list, 0);
        assertEquals(text, ((TextView) row.findViewById(R.id.item_history_content)).getText().toString());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The row's time must begin with today's date as yyyy-MM-dd, so the record was stamped at
        // save time.
        assertTrue(((TextView) row.findViewById(R.id.item_history_time)).getText().toString().startsWith(today));

        row.performClick();
        Activity shown = driver.follow();
        assertTrue(shown instanceof ShowHistoryRecordsActivity);
        TextView record = shown.findViewById(R.id.show_history_records_text);
        assertTrue(driver.await(() -> text.equals(record.getText().toString()), 5000));

        // With both history screens closed, the result is on top again; saving the same text a
        // second time must give the duplicate toast.
        driver.finish(shown);
        driver.finish(history);
        result.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.await(() -> "请勿重复保存!".equals(ShadowToast.getTextOfLatestToast()), 5000));

        result.findViewById(R.id.m_right_tv).performClick();
        RecyclerView again = driver.follow().findViewById(R.id.advanced_original_records_list);
        driver.await(() -> again.getAdapter().getItemCount() > 1, 5000);
        // Deleting the only saved record must leave no bound rows.
        driver.itemView(again, 0).findViewById(R.id.item_history_delete).performClick();
        assertTrue(driver.await(() -> rows(again, R.id.item_history_content).isEmpty(), 5000));
    }

    /** Saves history records 记录1 to 记录count, each stamped with its number, and waits for each. */
    private void saveHistory(int count) throws Exception {
        // timeStamp equals the record's number, so a newest-first list begins with the highest.
        // get() blocks until each insert finishes before the next one starts.
        for (int i = 1; i <= count; i++) {
            DBHistoryRecords record = new DBHistoryRecords();
            record.record = "记录" + i;
            record.timeStamp = i;
            DBManager.getHistoryDao().insert(record).get();
        }
    }

    @Test
    public void historyPagesThroughEveryRecordOnce() throws Exception {
        Activity main = driver.startApp();
        // The records go in after startApp and before the history screen is opened from tool item
        // 0.
        saveHistory(9);
        main.findViewById(R.id.tools_ll).performClick();
        driver.tapItem(main.findViewById(R.id.copywriting_creation_rv), 0);
        driver.follow().findViewById(R.id.m_right_tv).performClick();
        Activity history = driver.follow();
        RecyclerView list = history.findViewById(R.id.advanced_original_records_list);
        // Waits for at least 9 rows, then idles a second so any extra page load would show. It
        // then requires exactly 9 rows, 记录9 first, and a set of 9, so no record appears twice.
        assertTrue(driver.await(() -> rows(list, R.id.item_history_content).size() >= 9, 10000));
        driver.idle(1000);
        List<String> rows = rows(list, R.id.item_history_content);
        assertEquals(9, rows.size());
        assertEquals("记录9", rows.get(0));
        assertEquals(9, new HashSet<>(rows).size());
    }

    @Test
    public void historyDeletesLeaveEveryOtherRecordOnce() throws Exception {
        driver.startApp();
        saveHistory(13);
        // The history screen is started directly by intent rather than through a tool.
        Activity history = driver.start(new Intent(RuntimeEnvironment.getApplication(), HistoryRecordsActivity.class));
        RecyclerView list = history.findViewById(R.id.advanced_original_records_list);
        List<String> left = new ArrayList<>();
        // left is built newest first, 记录13 down to 记录1, the order the timeStamps give.
        for (int i = 13; i >= 1; i--) {
            left.add("记录" + i);
        }
        assertTrue(driver.await(() -> left.equals(rows(list, R.id.item_history_content)), 10000));
        // Rows of the first page deleted one after another; the later pages load once each.
        for (int k = 0; k < 4; k++) {
            // k % 3 gives positions 0,1,2,0, and each deletion is mirrored in left. From
            // 13,12,11,10,9,… this removes 13, then 11, then 9, then 12, leaving 10,8,7,…,1. The
            // second check after a one-second idle requires the list to stay that way.
            driver.itemView(list, k % 3).findViewById(R.id.item_history_delete).performClick();
            left.remove(k % 3);
            driver.await(() -> left.equals(rows(list, R.id.item_history_content)), 5000);
            driver.idle(1000);
            assertEquals(left, rows(list, R.id.item_history_content));
        }
    }

    @Test
    public void bannedWordsGetTheWritingRefusal() {
        Activity result = writeTitles("13800120202", "网络赌博");
        String text = driver.streamed(result, R.id.m_result_tv);
        // A topic holding a banned word must stream back the refusal, starting 内容包含敏感词 and naming
        // the word.
        assertTrue(text, text.startsWith("内容包含敏感词") && text.contains("赌博"));
    }

    @Test
    public void favouritesListPageAndDelete() throws Exception {
        driver.startApp();
        // Six favourites stamped 1 to 6, so a newest-first list begins with 收藏6.
        for (int i = 1; i <= 6; i++) {
            DBFavoriteRecords record = new DBFavoriteRecords();
            record.record = "收藏" + i;
            record.timeStamp = i;
            DBManager.getAuxiliaryDao().insert(record).get();
        }
        Activity favourites = driver.start(new Intent(RuntimeEnvironment.getApplication(), FavoriteRecordsActivity.class));
        RecyclerView list = favourites.findViewById(R.id.records_list);
        assertTrue(driver.await(() -> rows(list, R.id.content_tv).size() == 6, 10000));
        assertEquals("收藏6", rows(list, R.id.content_tv).get(0));

        // Long-pressing row 1, which holds 收藏5, opens a popup whose del_tv removes that one. From
        // row 0's popup, del_all_tv must then clear the list.
        driver.itemView(list, 1).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.del_tv).performClick();
        assertTrue(driver.await(() -> !rows(list, R.id.content_tv).contains("收藏5"), 5000));

        driver.itemView(list, 0).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.del_all_tv).performClick();
        assertTrue(driver.await(() -> rows(list, R.id.content_tv).isEmpty(), 5000));
    }

    @Test
    public void creationFormStreamsTheFilledPrompt() {
        driver.startApp();
        assertNull(driver.signIn("13800120203"));
        SortInfo sort = MaterialDatabase.getInstance().getSortInfo("11463");
        // The form is started with the title, promptId and creaters of the sort fetched by that
        // id; creaters is copied into an ArrayList to go into the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreaterActivity.class)
                .putExtra("title", sort.title).putExtra("promptId", sort.promptId)
                .putExtra("creaters", new ArrayList<>(sort.creaters));
        Activity form = driver.start(intent);
        form.findViewById(R.id.m_create_tv).performClick();
        // An empty input is refused with a toast before any VIP check.
        assertEquals("请输入你想输入的内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.m_input_et)).setText("异地恋");
        form.findViewById(R.id.m_create_tv).performClick();
        // Without VIP, a filled form shows the trial_procedure toast and opens VipCenterActivity.
        // After buying and closing it, the same tap goes through to the result.
        assertEquals(form.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        Activity vip = driver.follow();
        assertTrue(vip instanceof VipCenterActivity);
        assertTrue(driver.buyVip());
        driver.finish(vip);
        form.findViewById(R.id.m_create_tv).performClick();
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        assertTrue(result instanceof ResultShowActivity);
        String text = driver.streamed(result, R.id.m_result_tv);
        // The streamed text must start with the topic in title marks and contain 温柔.
        assertTrue(text, text.startsWith("《异地恋》") && text.contains("温柔"));
    }

    @Test
    public void aiCreationFormTakesTheChosenLength() {
        driver.startApp();
        assertNull(driver.signIn("13800120204"));
        Activity form = driver.start(new Intent(RuntimeEnvironment.getApplication(), AllCreateActivity.class));
        form.findViewById(R.id.m_create_tv).performClick();
        // AllCreateActivity refuses an empty request with its own wording.
        assertEquals("请输入您的文章需求!", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.m_input_et)).setText("校园运动会");
        ((EditText) form.findViewById(R.id.m_content_et)).setText("接力赛");
        form.findViewById(R.id.m_number_ll).performClick();
        // The length dialog's m_s800_tv must set the shown length to 800.
        ShadowDialog.getLatestDialog().findViewById(R.id.m_s800_tv).performClick();
        assertEquals("800", ((TextView) form.findViewById(R.id.m_number_tv)).getText().toString());
        form.findViewById(R.id.m_create_tv).performClick();
        assertEquals(form.getString(R.string.trial_procedure), ShadowToast.getTextOfLatestToast());
        Activity vip = driver.follow();
        assertTrue(vip instanceof VipCenterActivity);
        assertTrue(driver.buyVip());
        driver.finish(vip);
        form.findViewById(R.id.m_create_tv).performClick();
        // The result screen receives conditions as topic, content, audience, tag and length, in
        // that order.
        Activity result = driver.awaitTop(ResultShowActivity.class, 10000);
        assertTrue(result instanceof ResultShowActivity);
        // Audience and tag left at "自动" send nothing.
        assertEquals(List.of("校园运动会", "接力赛", "", "", "800"),
                ((ParamsInfos) result.getIntent().getSerializableExtra("key_index")).conditions);
        String text = driver.streamed(result, R.id.m_result_tv);
        // The streamed article must be titled with the topic and mention the content given.
        assertTrue(text, text.startsWith("《校园运动会》") && text.contains("接力赛"));
    }
}
