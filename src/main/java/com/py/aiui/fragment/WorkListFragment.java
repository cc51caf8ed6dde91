/*
 * Shows the works stored on this device, newest first, and drives their generation one at a time.
 * The observed query feeds onWorks, which copies and sorts the rows into works. resumeGeneration
 * then hands the oldest unfinished row to VideoGenerator if it is idle, and showWorks turns each
 * row into a WorkTaskBean3 for the adapter. While an unfinished row remains, showWorks runs again
 * every second through the main-thread handler, so the active row's stage and percentage stay
 * current. Adapter positions match works because the task list is built from works in the same
 * order.
 */
package com.py.aiui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.baseutils.utils.AppUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.aiui.dialog.ActionDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.aiui.activity.VideoWorkActivity2;
import com.py.wzzsp.aiui.adapter.recyclerview.WorkListRVAdapter;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentWorkBinding;

/**
 * 作品: the videos made on this device (Room WorkInfo), newest first. The oldest unfinished work
 * is handed to VideoGenerator, which makes one at a time; its row shows the generator's stage and
 * progress while the later ones queue. A finished work opens in VideoWorkActivity2.
 */
public class WorkListFragment extends BaseVBFragment<FragmentWorkBinding> {
    /**
     * Delay between redraws of the active row, so the percentage text can lag the generator by up
     * to one second.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final WorkListRVAdapter adapter = new WorkListRVAdapter();
    private final List<DBWorkInfo> works = new ArrayList<>();
    /**
     * Bound to the main looper, so progressTick redraws the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs showWorks, which posts this same runnable again while an unfinished work remains; the
     * loop ends by itself when none is left.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            showWorks();
        }
    };

    @Override
    protected void initView() {
        applyDefaultStatusBar(getBinding().worksTitleLayout);
        getBinding().workList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().workList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openWork(works.get(position)));
        // A click on any child view of a row is treated as a delete request.
        adapter.setOnItemChildClickListener((a, view, position) -> confirmDelete(works.get(position)));
        getBinding().refreshLayout.setEnableLoadMore(false);
        // A pull only retries generation, because the list itself comes from the observed query;
        // the indicator is closed at once.
        getBinding().refreshLayout.setOnRefreshListener(layout -> {
            resumeGeneration();
            layout.finishRefresh();
        });
        // autoRefresh fires the refresh listener above, so tapping the text retries generation
        // just as a pull does.
        getBinding().refreshText.setOnClickListener(v -> getBinding().refreshLayout.autoRefresh());
        // Observed with the view's lifecycle, so updates stop once the view is destroyed; each
        // emission runs onWorks.
        DBManager.getWorkInfoDao().queryAll().observe(getViewLifecycleOwner(), this::onWorks);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the progress loop and the bus subscription that initView started, so neither
        // reaches a destroyed view.
        handler.removeCallbacks(progressTick);
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        // Other events on the refresh tag are ignored.
        if ("REFRESH_WORK_LIST".equals(event.type)) {
            resumeGeneration();
        }
    }

    private void onWorks(List<DBWorkInfo> list) {
        works.clear();
        if (list != null) {
            works.addAll(list);
        }
        // Sorted by timeStamp descending, so index 0 is the newest; oldestUnfinished depends on
        // this order when it scans from the end.
        works.sort((a, b) -> Long.compare(b.timeStamp, a.timeStamp));
        resumeGeneration();
        showWorks();
    }

    /**
     * The oldest work that is neither done nor failed, or null.
     */
    private DBWorkInfo oldestUnfinished() {
        // Scans from the tail, which after the sort holds the oldest work. For example, with times
        // 300, 200 and 100, an unfinished work at 100 is returned before one at 200.
        for (int i = works.size() - 1; i >= 0; i--) {
            if (works.get(i).isNotGenerating()) {
                return works.get(i);
            }
        }
        return null;
    }

    /**
     * Hands the oldest unfinished work to the generator when it is idle; it carries on from the
     * stage the work's status records.
     */
    private void resumeGeneration() {
        DBWorkInfo next = oldestUnfinished();
        // Submitting only when the generator has no active task keeps repeated calls from onWorks,
        // pulls and bus events from submitting a second work.
        if (next != null && !VideoGenerator.getInstance().hasActiveTask()) {
            VideoGenerator.getInstance().submitWorkInfo(next);
        }
    }

    private void showWorks() {
        // Removing the pending tick first keeps at most one tick queued, whichever path called
        // this.
        handler.removeCallbacks(progressTick);
        // Null once the view is gone; a late tick ends the loop here.
        if (getBinding() == null) {
            return;
        }
        DBWorkInfo active = oldestUnfinished();
        List<WorkTaskBean3> tasks = new ArrayList<>();
        for (DBWorkInfo work : works) {
            // Only the row identical to active gets the generating state; the other unfinished
            // rows show as queued.
            tasks.add(toTask(work, work == active));
        }
        adapter.setNewData(tasks);
        getBinding().emptyLayout.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
        // The generator's stage and progress change on their own; the row follows them.
        if (active != null) {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    /**
     * A work as the list rows and the work screen read it: 1 done, 0 failed, 2 generating, 3
     * queued.
     */
    private static WorkTaskBean3 toTask(DBWorkInfo work, boolean active) {
        WorkTaskBean3 task = new WorkTaskBean3();
        task.id = StringUtil.isNotEmpty(work.field) ? work.field : String.valueOf(work.workID);
        task.taskName = StringUtil.isNotEmpty(work.title) ? work.title : work.mainIdea;
        // timeStamp is divided by 1000 and passed as a string, so a value of 1234567 becomes
        // "1234" before formatting.
        task.createTime = AppUtils.timeStamp2Date(work.timeStamp / 1000 + "", "yyyy-MM-dd HH:mm");
        task.text = work.txt;
        task.type = work.type;
        // Storyboard works (type 2) made on the server can have their frames edited.
        task.canEdit = StringUtil.isNotEmpty(work.field) && work.type == 2;
        // Status "9" maps to done and "8" to failed; any other value counts as generating for the
        // active work and as queued otherwise.
        if ("9".equals(work.status)) {
            task.status = 1;
            task.coverUrl = work.imageLocal;
            // The playable result prefers mp4Url, then mp4CachePath, then the work's cache path.
            task.result = StringUtil.isNotEmpty(work.mp4Url) ? work.mp4Url
                    : StringUtil.isNotEmpty(work.mp4CachePath) ? work.mp4CachePath : work.getWorksCachePath();
        } else if ("8".equals(work.status)) {
            task.status = 0;
            task.message = work.error;
        } else if (active) {
            task.status = 2;
            // Reads the generator's static stage title and percentage at the moment of the call,
            // for example a title followed by " 45%"; the per-second tick keeps it fresh.
            task.taskProgress = VideoGenerator.statusTitle + " " + VideoGenerator.progress + "%";
        } else {
            task.status = 3;
        }
        // The resolution reads "720x1280"; the work screen sizes its player from it.
        String[] size = StringUtil.isEmpty(work.resolution) ? new String[0] : work.resolution.split("x");
        if (size.length == 2) {
            try {
                task.videoWidth = Float.parseFloat(size[0].trim());
                task.videoHeight = Float.parseFloat(size[1].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // When either dimension is not positive after parsing, both are replaced, giving 720x1280.
        if (task.videoWidth <= 0 || task.videoHeight <= 0) {
            task.videoWidth = 720;
            task.videoHeight = 1280;
        }
        return task;
    }

    private void openWork(DBWorkInfo work) {
        if ("9".equals(work.status)) {
            // Only a done work opens the work screen; for status "9" the active flag makes no
            // difference.
            VideoWorkActivity2.launch(requireContext(), toTask(work, false));
        } else if ("8".equals(work.status)) {
            showToast(StringUtil.isEmpty(work.error) ? "生成失败，请重新制作" : work.error);
        } else {
            showToast("制作中，请耐心等待");
        }
    }

    private void confirmDelete(DBWorkInfo work) {
        // The work that currently counts as the generating one cannot be deleted; every other row,
        // queued ones included, can.
        if (work.isNotGenerating() && work == oldestUnfinished()) {
            showToast("生成中，请耐心等待");
            return;
        }
        String name = StringUtil.isNotEmpty(work.title) ? work.title : work.mainIdea;
        DialogHelper.createConfirmDialog(requireActivity(), "温馨提示", "是否要删除作品（" + name + "）？", "删除", "取消", new ActionDialog.ActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onEnsure() {
                // The cached files are deleted first, then the row; the observed query then emits
                // the shorter list to onWorks, which redraws the list.
                FileUtil.delFile(work.getWorksCachePath());
                DBManager.getWorkInfoDao().deleteByWorkId(work.workID);
                showToast("删除成功!");
            }
        });
    }
}
