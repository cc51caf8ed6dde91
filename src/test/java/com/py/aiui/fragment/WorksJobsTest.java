package com.py.aiui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.AppDriver;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.VideoWorkActivity2;
import com.py.wzzsp.aiui.activity.VideoWorkEditorActivity2;
import com.py.wzzsp.aiui.activity.tools.StoryboardActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.StoryboardAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.WorkListRVAdapter;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.service.MyForegroundService;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

/**
 * Works made by a maker (the storyboard screen, T 1075) are made into videos on the device by
 * VideoGenerator and shown on the Works tab; a finished one opens in its detail screen and editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = {AppDriver.MediaPlayerFiles.class, AppDriver.MediaRetrieverFiles.class})
public class WorksJobsTest {
    private static final String[] WORDS = {"春天来了。", "花开满山。"};

    private final AppDriver driver = new AppDriver();
    private MyForegroundService service;

    /** Signs in, buys VIP (video minutes), submits a storyboard work and opens the Works tab. */
    private Activity submitWork(String phone, String... pictures) {
        service = driver.serve(MyForegroundService.class);
        Activity main = driver.startApp();
        assertNull(driver.signIn(phone));
        assertTrue(driver.buyVip());
        ArrayList<StoryboardBean> rows = new ArrayList<>();
        for (int i = 0; i < WORDS.length; i++) {
            StoryboardBean row = new StoryboardBean();
            row.setScreenWords(WORDS[i]);
            row.setScreenPrompt("画面：" + WORDS[i]);
            row.setPicUrl(pictures[i]);
            rows.add(row);
        }
        StoryboardActivity.start10(main, String.join("", WORDS), rows, null, null);
        driver.follow().findViewById(R.id.tv_edit).performClick();
        driver.await(() -> driver.follow() != main && driver.top().getClass() == main.getClass(), 15000);
        Activity works = driver.top();
        works.findViewById(R.id.m_create_ll).performClick();
        return works;
    }

    private static String picture(int i) {
        return Backend.url() + "/files/img/shot-" + i + ".png?w=540&h=960";
    }

    private static TextView row(Activity works, int id) {
        RecyclerView list = works.findViewById(R.id.work_rv);
        View first = list.getLayoutManager().findViewByPosition(0);
        return first == null ? null : first.findViewById(id);
    }

    private static WorkTaskBean3 firstWork(Activity works) {
        List<WorkTaskBean3> data = ((WorkListRVAdapter) ((RecyclerView) works.findViewById(R.id.work_rv)).getAdapter()).getData();
        return data.isEmpty() ? null : data.get(0);
    }

    private static String ffprobe(String path, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path).start();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String out = in.lines().collect(Collectors.joining(";"));
            p.waitFor();
            return out;
        }
    }

    private boolean finished(Activity works) {
        WorkTaskBean3 work = firstWork(works);
        return work != null && work.status != 2 && work.status != 3;
    }

    @Test
    public void submittedWorkBecomesPlayableMp4WithProgressOnWorksTab() throws Exception {
        Activity works = submitWork("13800140001", picture(0), picture(1));
        List<String> shown = new ArrayList<>();
        assertTrue(driver.await(() -> {
            TextView status = row(works, R.id.tv_status);
            if (status != null && status.getVisibility() == View.VISIBLE) {
                shown.add(status.getText().toString());
            }
            return finished(works);
        }, 90000));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches(".+ \\d+%")));
        WorkTaskBean3 work = firstWork(works);
        assertEquals(1, (int) work.status);
        assertEquals(View.GONE, row(works, R.id.tv_status).getVisibility());
        // a real video: the storyboard's pictures as H.264 frames over the stand-in's speech as AAC
        assertEquals("h264,video;aac,audio", ffprobe(work.result, "stream=codec_name,codec_type"));
        assertEquals("720,1280", ffprobe(work.result, "stream=width,height").replace(";", "").replaceAll(",$", ""));
        assertTrue(Double.parseDouble(ffprobe(work.result, "format=duration")) >= 2);
        List<Notification> notes = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("生成成功", shadowOf(notes.get(notes.size() - 1)).getContentTitle());
    }

    @Test
    public void finishedWorkOpensToPlayExportAndEdit() {
        Activity works = submitWork("13800140002", picture(0), picture(1));
        assertTrue(driver.await(() -> finished(works), 90000));
        ((RecyclerView) works.findViewById(R.id.work_rv)).getLayoutManager().findViewByPosition(0).performClick();
        VideoWorkActivity2 detail = (VideoWorkActivity2) driver.follow();
        detail.getVideoPlayer().getStartButton().performClick();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, detail.getVideoPlayer().getCurrentState());

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.tv_video).performClick();
        List<String> toasts = driver.toasts();
        assertEquals(List.of("视频已存在", "已保存到相册"), toasts.subList(toasts.size() - 2, toasts.size()));

        detail.findViewById(R.id.modify_video_tv).performClick();
        assertTrue(driver.await(() -> driver.follow() instanceof VideoWorkEditorActivity2, 10000));
        VideoWorkEditorActivity2 editor = (VideoWorkEditorActivity2) driver.top();
        RecyclerView frames = editor.findViewById(R.id.img_rv);
        StoryboardAdapter adapter = (StoryboardAdapter) frames.getAdapter();
        frames.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv).performClick();
        ((EditText) editor.findViewById(R.id.input_et)).setText("画面：夕阳下的村庄");
        editor.findViewById(R.id.redraw_tv).performClick();
        assertTrue(driver.await(() -> adapter.getItem(0).getPicUrl().contains("redraw-"), 10000));

        editor.findViewById(R.id.tv_video).performClick();
        assertTrue(driver.await(() -> driver.follow() != editor && ((WorkListRVAdapter) ((RecyclerView) driver.top()
                .findViewById(R.id.work_rv)).getAdapter()).getData().size() == 2, 15000));
    }

    @Test
    public void failedDownloadMarksWorkFailedWithTheAppsMessage() {
        Activity works = submitWork("13800140003", picture(0), Backend.url() + "/files/none/lost.png");
        assertTrue(driver.await(() -> finished(works), 60000));
        assertEquals(0, (int) firstWork(works).status);
        assertEquals("生成失败", row(works, R.id.tv_status).getText().toString());
        ((RecyclerView) works.findViewById(R.id.work_rv)).getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("图片下载失败", ShadowToast.getTextOfLatestToast());
    }
}
