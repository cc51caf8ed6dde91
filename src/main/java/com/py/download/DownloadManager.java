/*
 * Keeps one app-wide download queue that runs at most MAX_CONCURRENT_TASKS (one)
 * MultiThreadDownloader at a time. A CursesGroupAdapter store holds the unfinished and finished
 * task lists and saves them. Tasks enter through addPendingTask, addPausedTask, updateProgress or
 * addTask. scheduleUpdate posts a message, and its handler starts the first Waiting unfinished
 * task when the store reports a free slot. Each started task gets a downloader keyed by its source
 * and a lookup entry keyed by its download URL; the downloader's URL-based callbacks update the
 * task's status, move it to the finished list on completion and forward events to the single
 * registered DownloadListener.
 */
package com.py.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.py.app.BaseApplication;
import com.py.player.manager.UserManager;
import com.py.wzzsp.download.CursesGroupAdapter;
import com.py.wzzsp.network.bean.BgMusicItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
    /**
     * Downloaders keyed by task source. A paused downloader stays here, so startDownload resumes
     * it instead of building a new one; entries are removed on completion and in resumeTask.
     */
    private Map<String, MultiThreadDownloader> taskDownloaders;
    private Context context;
    private static DownloadManager instance;
    /**
     * Tasks keyed by download URL, filled when a downloader is created. The downloader callbacks
     * only receive a URL, so this map is how they find their task, and a callback whose URL has no
     * entry does nothing.
     */
    private Map<String, DownloadTask> tasksByUrl;

    private DownloadListener downloadListener;
    private CursesGroupAdapter store;
    /**
     * Compared with the store's downloading count by startDownload and by the handler; with the
     * value 1, a start while one download is active is refused.
     */
    public static final int MAX_CONCURRENT_TASKS =1;


    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first calls getInstance, and queued messages run on that thread.
     */
    final Handler messageHandler;

    /**
     * Loads the saved task lists into a new store before the instance is handed out, so counts and
     * lists are ready on first use.
     */
    private DownloadManager(Context context) {
        this.taskDownloaders = new HashMap<>();
        this.tasksByUrl = new HashMap<>();
        // Starts the first waiting task once a download slot is free
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Starts at most one Waiting task per message, the first one in list order, and
                // only if a slot is free. A task that failed is set to Paused, so it is not
                // picked again here.
                int activeCount = getActiveCount();
                if (activeCount < MAX_CONCURRENT_TASKS) {
                    ArrayList<DownloadTask> tasks = getDownloadingTasks();
                    for (int i = 0; i < tasks.size(); i++) {
                        DownloadTask task = tasks.get(i);
                        if (task.status == DownloadTask.Status.Waiting) {
                            startDownload(task);
                            return;
                        }
                    }
                }
            }
        };
        this.context = context;
        this.store = new CursesGroupAdapter();
        store.loadTasks();
    }


    /**
     * Lazily builds the single instance with the application context; synchronized so that
     * concurrent first calls create only one.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager(BaseApplication.getInstance());
        }
        return instance;
    }


    /**
     * Starts or resumes a task only if the store reports fewer active downloads than the limit;
     * otherwise it calls onAllDone and returns Failure without changing the task. A source that
     * already has a downloader is resumed on it. Otherwise a new downloader is built and
     * registered in both maps before it starts.
     */
    public DownloadResult startDownload(DownloadTask taskInfo) {
        int activeCount = getActiveCount();
        if (activeCount < MAX_CONCURRENT_TASKS) {
            taskInfo.status = DownloadTask.Status.Downloading;
            if (downloadListener != null) {
                downloadListener.onProgress(taskInfo, 0.0F);
            }
            MultiThreadDownloader downloadTask = taskDownloaders.get(taskInfo.source);
            if (downloadTask != null) {
                downloadTask.startDownload();
                return DownloadResult.DownloadSuccess;
            } else {
                // Example: with tag /d/song and a URL ending in mp3, the downloader is given
                // /d/song.mp3; findTaskForItem later looks for the file under either form.
                if (taskInfo.downloadUrl.endsWith("mp3"))
                    taskInfo.tag = taskInfo.tag + ".mp3";
                downloadTask = new MultiThreadDownloader(taskInfo.downloadUrl, taskInfo.tag, context, new MultiThreadDownloader.DownloadListener() {
                    @Override
                    public void onFailed(String url) {
                        DownloadTask _task = tasksByUrl.get(url);
                        if (_task == null) return;
                        _task.status = DownloadTask.Status.Paused;
                        // Queues a start check for the next Waiting task; this task is now Paused
                        // and stays so until it is resumed.
                        scheduleUpdate();
                        if (downloadListener != null) {
                            downloadListener.onProgress(_task, 0.0F);
                            downloadListener.onFailed2(_task);
                        }
                    }

                    @Override
                    public void onPause(String url) {
                        DownloadTask _task = tasksByUrl.get(url);
                        if (_task == null) return;
                        // Handled the same way as a failure, but reported through onPaused.
                        _task.status = DownloadTask.Status.Paused;
                        scheduleUpdate();
                        if (downloadListener != null) {
                            downloadListener.onProgress(_task, 0.0F);
                            downloadListener.onPaused(_task);
                        }
                    }

                    @Override
                    public void onComplete(String url) {
                        DownloadTask _task = tasksByUrl.get(url);
                        if (_task == null) return;

                        // Marks the finished file as mp3 through fileName; findTaskForItem checks
                        // this value before testing that the file exists.
                        if (url.endsWith("mp3"))
                            _task.fileName = "mp3";
                        _task.status = DownloadTask.Status.Finished;
                        // Drops the task from the unfinished list before saveTask adds it to the
                        // finished list, and store.saveTasks then writes both lists.
                        saveTaskInfo(_task);

                        // If the source is among the user's downloaded sources, the task's size is
                        // reset to 0; once a match is found, later iterations have no further
                        // effect.
                        for (int i = 0; i < UserManager.getInstance().downloadedSources.size(); i++) {
                            if (UserManager.getInstance().downloadedSources.get(i).equals(_task.source)) {
                                _task.size = 0;
                            }
                        }

                        saveTask(_task);
                        // Because the downloader is removed, a later start of the same source
                        // builds a fresh one.
                        removeDownloader(_task.source);
                        store.saveTasks();
                        // Frees the single slot so the handler can start the next Waiting task.
                        scheduleUpdate();
                        if (downloadListener != null) {
                            downloadListener.onFinished(_task);
                        }


                    }

                    @Override
                    public void onStart(String url, int fileSize, String suffix) {
                        DownloadTask _task = tasksByUrl.get(url);
                        if (_task == null) return;
                        // Records the total size and the file suffix reported by the downloader;
                        // the URL given here replaces the task's downloadUrl.
                        _task.maxProgress = fileSize;
                        _task.downloadUrl = url;
                        _task.fileName = suffix;
                        if (downloadListener != null) {
                            downloadListener.onProgress(_task, 0.0F);
                            downloadListener.onStart2(_task, fileSize, url, suffix);
                        }

                    }

                    @Override
                    public void onProgress(String url, float progressDelta) {
                        DownloadTask _task = tasksByUrl.get(url);
                        if (_task == null) return;

                        // The value is stored as the task's progress and passed to the listener
                        // unchanged.
                        _task.progress = progressDelta;
                        if (downloadListener != null)
                            downloadListener.onProgress(_task, progressDelta);
                    }
                });

                // Registered before the downloader starts, so callbacks fired during the start
                // already find the task.
                tasksByUrl.put(taskInfo.downloadUrl, taskInfo);
                taskDownloaders.put(taskInfo.source, downloadTask);

                downloadTask.startDownload();
                return DownloadResult.DownloadSuccess;
            }
        } else {
            if (downloadListener != null) {
                downloadListener.onAllDone();
            }
            return DownloadResult.Failure;
        }
    }

    public int getDownloadedCount() {
        return store.getFinishedCount();
    }

    /**
     * Writes the current task lists to storage; nothing is read back.
     */
    public void reloadStore() {
        store.saveTasks();
    }

    /**
     * Replaces the store with a new adapter loaded from storage.
     */
    public void recreateStore() {
        this.store = new CursesGroupAdapter();
        store.loadTasks();
    }

    /**
     * Records a task as already finished without downloading it. After the duplicate checks, the
     * task is marked Finished, appended to the static finished list and saved. Duplicates match on
     * source and storage type together, so the same source with another storage type is accepted.
     */
    public DownloadResult addTask(DownloadTask taskInfo) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask task = getDownloadingTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getDownloadedCount(); i++) {
            DownloadTask task = getFinishedTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        taskInfo.status = DownloadTask.Status.Finished;
        CursesGroupAdapter.finishedTasks.add(taskInfo);
        reloadStore();
        return DownloadResult.DownloadSuccess;

    }

    /**
     * Removes a task and its file. A Finished task is taken out of the finished list. Any other
     * task has its downloader paused and its download records deleted, and is then dropped from
     * the downloader map and the unfinished list. In both cases the file at tag is deleted and the
     * lists are saved. Only the second branch schedules the next start, since that branch can free
     * the slot.
     */
    public DownloadResult resumeTask(DownloadTask taskInfo) {

        if (taskInfo.status == DownloadTask.Status.Finished) {
            addFinishedTask(taskInfo);
            FileUtils.deleteFileOrDirectory(taskInfo.tag);
            store.saveTasks();
            if (downloadListener != null) {
                downloadListener.onProgress(taskInfo, 0.0F);
            }
            return DownloadResult.DownloadSuccess;

        }
        MultiThreadDownloader downloader;
        if (taskDownloaders != null) {
            downloader = taskDownloaders.get(taskInfo.source);
            if (downloader != null) {
                downloader.pause();
                downloader.deleteRecords(taskInfo.downloadUrl);
            }
        }
        removeDownloader(taskInfo.source);
        saveTaskInfo(taskInfo);
        FileUtils.deleteFileOrDirectory(taskInfo.tag);

        if (downloadListener != null) {
            downloadListener.onProgress(taskInfo, 0.0F);
        }

        store.saveTasks();
        scheduleUpdate();
        return DownloadResult.DownloadSuccess;
    }


    /**
     * Returns the first task whose checksum equals md5, searching unfinished tasks before finished
     * ones, or null when none match.
     */
    public DownloadTask findTaskByMd5(String md5) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask task = getDownloadingTasks().get(i);
            String md5f = task.checksum;
            if (md5f != null && md5f.equals(md5)) {
                return task;
            }
        }

        for (int i = 0; i < getDownloadedCount(); i++) {
            DownloadTask task = getFinishedTasks().get(i);
            String md5f = task.checksum;
            if (md5f != null && md5.equals(md5f)) {
                return task;
            }
        }
        return null;
    }

    public void saveTask(DownloadTask _task) {

        store.addFinishedTask(_task);

    }

    /**
     * Finds the task whose download URL equals the item's URL, searching unfinished tasks first,
     * and copies the item's name into its savePath as a side effect. A finished mp3 task is
     * returned only if its file exists, at tag when tag ends in mp3 or at tag plus .mp3 otherwise;
     * when the file is missing it returns null.
     */
    public DownloadTask findTaskForItem(BgMusicItem item) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask task = getDownloadingTasks().get(i);
            if (task.downloadUrl.equals(item.url)) {
                task.savePath = item.name;
                return task;
            }
        }

        for (int i = 0; i < getDownloadedCount(); i++) {
            DownloadTask task = getFinishedTasks().get(i);
            if (task.downloadUrl.equals(item.url)) {
                task.savePath = item.name;
                if (task.fileName.equals("mp3")) {
                    File f;
                    if (task.tag.endsWith("mp3")) f = new File(task.tag);
                    else {
                        f = new File(task.tag + ".mp3");
                    }
                    if (!f.exists()) {
                        return null;
                    } else {
                        task.status = DownloadTask.Status.Finished;
                    }
                }
                return task;
            }
        }
        return null;
    }


    /**
     * Marks the task Paused and notifies at once, then pauses its downloader if one exists. The
     * downloader stays registered, so a later startDownload continues on it. Returns
     * DownloadSuccess even when there is no downloader.
     */
    public DownloadResult pauseTask(DownloadTask taskInfo) {
        taskInfo.status = DownloadTask.Status.Paused;
        if (downloadListener != null) {
            downloadListener.onProgress(taskInfo, 0.0F);
        }
        MultiThreadDownloader downloadTask = taskDownloaders.get(taskInfo.source);
        if (downloadTask != null) {
            downloadTask.pause();
        }
        return DownloadResult.DownloadSuccess;
    }

    public int getTaskCount() {
        return store.getUnfinishedCount();
    }


    /**
     * Queues a task after the same duplicate checks as addTask, without changing its status. The
     * scheduled handler run starts it only if its status is Waiting and a slot is free.
     */
    public DownloadResult addPendingTask(DownloadTask taskInfo) {
        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask task = getDownloadingTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getDownloadedCount(); i++) {
            DownloadTask task = getFinishedTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        CursesGroupAdapter.unfinishedTasks.add(taskInfo);

        store.saveTasks();
        scheduleUpdate();

        if (downloadListener != null) {
            downloadListener.onProgress(taskInfo, 0.0F);
        }
        return DownloadResult.DownloadSuccess;
    }

    /**
     * Adds the task as Paused and saves it without scheduling, so it stays idle until it is
     * started explicitly.
     */
    public DownloadResult addPausedTask(DownloadTask taskInfo) {

        for (int i = 0; i < getTaskCount(); i++) {
            DownloadTask task = getDownloadingTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyExist;
            }
        }

        for (int i = 0; i < getDownloadedCount(); i++) {
            DownloadTask task = getFinishedTasks().get(i);
            if (task.source.equals(taskInfo.source) && task.storageType == taskInfo.storageType) {
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }
        taskInfo.status = DownloadTask.Status.Paused;
        CursesGroupAdapter.unfinishedTasks.add(taskInfo);
        store.saveTasks();
        return DownloadResult.DownloadSuccess;
    }

    public ArrayList<DownloadTask> getTaskList() {
        return store.getScoredTasks();
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * Takes the task out of the store's unfinished list; onComplete calls this before saveTask
     * puts the task in the finished list.
     */
    public void saveTaskInfo(DownloadTask _task) {

        store.removeUnfinishedTask(_task);

    }

    public void removeDownloader(String taskId) {
        if (taskDownloaders == null) return;
        taskDownloaders.remove(taskId);
    }


    /**
     * TaskAlreadyExist refers to the unfinished list and TaskAlreadyDownloaded to the finished
     * list; both are matched on source and storage type.
     */
    public enum DownloadResult {
        DownloadSuccess,
        TaskAlreadyExist,
        TaskAlreadyDownloaded,
        TaskNotExists,
        Failure,
    }

    /**
     * Makes downloadingTask the only running download. Every other unfinished task is paused and
     * reported through onFinished. If the same source and storage type is already finished, the
     * given task is marked Finished and TaskAlreadyDownloaded is returned without starting it.
     * Otherwise it is started and added to the unfinished list, and DownloadSuccess is returned
     * whatever startDownload returned.
     */
    public DownloadResult updateProgress(DownloadTask downloadingTask) {
        ArrayList<DownloadTask> ds = getDownloadingTasks();
        for (int i = 0; i < getTaskCount(); ++i) {
            DownloadTask task = ds.get(i);
            // The entry with the same source and storage type is skipped, so it keeps its current
            // state and is not paused.
            if (task.source.equals(downloadingTask.source) && task.storageType == downloadingTask.storageType) {
                continue;
            }
            pauseTask(task);
            if (downloadListener != null) {
                downloadListener.onFinished(task);
            }

        }
        ArrayList<DownloadTask> findex = getFinishedTasks();
        for (int i = 0; i < getDownloadedCount(); ++i) {
            DownloadTask task = findex.get(i);
            if (task.source.equals(downloadingTask.source) && task.storageType == downloadingTask.storageType) {
                downloadingTask.status = DownloadTask.Status.Finished;
                if (downloadListener != null) {
                    downloadListener.onFinished(task);
                }
                return DownloadResult.TaskAlreadyDownloaded;
            }
        }

        startDownload(downloadingTask);
        store.addUnfinishedTask(downloadingTask);

        return DownloadResult.DownloadSuccess;
    }

    /**
     * Delegates the active count to the store; startDownload and the handler compare it with
     * MAX_CONCURRENT_TASKS.
     */
    public int getActiveCount() {
        return store.getDownloadingCount();
    }

    public ArrayList<DownloadTask> getDownloadingTasks() {
        return store.getUnfinishedTasks();
    }

    public void addUnfinishedTask(DownloadTask task) {
        store.addUnfinishedTask(task);
    }

    public DownloadListener getListener() {
        return downloadListener;
    }

    public ArrayList<DownloadTask> getPendingTasks() {
        return store.getUnscoredTasks();
    }

    /**
     * Posts message 0. The handler picks the next Waiting task later on its own thread, not within
     * this call.
     */
    public void scheduleUpdate() {
        messageHandler.sendEmptyMessage(0);
    }


    /**
     * Removes the task from the store's finished list; resumeTask uses it to discard a finished
     * task.
     */
    public void addFinishedTask(DownloadTask task) {

        store.removeFinishedTask(task);
    }

    public ArrayList<DownloadTask> getFinishedTasks() {

        return store.getFinishedTasks();
    }

    /**
     * Callbacks forwarded by the manager. Besides reporting progress, onProgress is called with 0
     * when a task is started, paused, failed, queued or removed.
     */
    public interface DownloadListener {
        void onPaused(DownloadTask _task);


        void onStart2(DownloadTask _task, int size, String url, String suffix);

        void onFailed2(DownloadTask _task);

        void onProgress(DownloadTask taskInfo, float delta);

        void onAllDone();


        void onFinished(DownloadTask task);
    }

}
