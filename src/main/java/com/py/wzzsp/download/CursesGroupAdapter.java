/*
 * Keeps two static in-memory lists of download tasks, finished and unfinished, and saves them to
 * and loads them from one JSON file under the music path. saveTasks writes finished tasks before
 * unfinished ones, and loadTasks sorts each entry back by its status. Because both lists are
 * static, every instance of this class shares the same state. The add, remove, lookup and count
 * methods work directly on those lists.
 */
package com.py.wzzsp.download;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.XXPermissions;
import com.py.download.DownloadTask;
import com.py.app.BaseApplication;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class CursesGroupAdapter {
    /**
     * Static, so the tasks stay the same across instances; the getters hand out these very lists,
     * not copies.
     */
    public static ArrayList<DownloadTask> unfinishedTasks = new ArrayList<>();
    public static ArrayList<DownloadTask> finishedTasks = new ArrayList<>();

    private String getTaskFilePath() {
        return CommonConfig.getMusicPath()+"BackMusic_DownloadTask.data";
    }

    /**
     * Matches on source rather than object identity and removes every task with that source, so
     * duplicates all go at once; it returns true if at least one was removed.
     */
    public boolean removeMatchingTask(ArrayList<DownloadTask> collection, DownloadTask info) {
        Iterator it = collection.iterator();
        boolean hasDelete = false;
        while (it.hasNext()) {
            DownloadTask task = (DownloadTask) it.next();
            if (info.source.equals(task.source)) {
                it.remove();
                hasDelete = true;
            }
        }
        return hasDelete;
    }

    /**
     * Each task becomes one JSON object whose keys do not match the field names (the size field
     * goes under "score", the name field under "size"), and loadTasks reads the same keys back, so
     * the two methods must change together.
     */
    public void saveTasks() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask info = finishedTasks.get(i);
            JSONObject obj = new JSONObject();
            obj.put("id", info.source);
            obj.put("name", info.savePath);
            obj.put("status", info.status.toString());
            obj.put("extension", info.fileName);
            // Locale.US keeps a '.' decimal point, which Float.parseFloat in loadTasks needs; a
            // progress of 42.5 is stored as "42.500000".
            obj.put("downloadedLength", String.format(Locale.US, "%f", new Object[]{Float.valueOf(info.progress)}));
            obj.put("totalLength", String.format(Locale.US, "%f", new Object[]{Float.valueOf(info.maxProgress)}));
            obj.put("localPath", info.tag);
            obj.put("url", info.downloadUrl);
            obj.put("score", String.format("%d", new Object[]{Integer.valueOf(info.size)}));
            obj.put("size", String.format("%s", new Object[]{info.name}));
            obj.put("md5", info.checksum);
            obj.put("taskFrom", info.storageType.toString());
            array.add(obj);
        }
        for (int i2 = 0; i2 < unfinishedTasks.size(); i2++) {
            DownloadTask info2 = unfinishedTasks.get(i2);
            JSONObject obj2 = new JSONObject();
            obj2.put("id", info2.source);
            obj2.put("name", info2.savePath);
            obj2.put("status", info2.status.toString());
            obj2.put("extension", info2.fileName);
            obj2.put("downloadedLength", String.format(Locale.US, "%f", new Object[]{Float.valueOf(info2.progress)}));
            obj2.put("totalLength", String.format(Locale.US, "%f", new Object[]{Float.valueOf(info2.maxProgress)}));
            obj2.put("localPath", info2.tag);
            obj2.put("url", info2.downloadUrl);
            obj2.put("score", String.format("%d", new Object[]{Integer.valueOf(info2.size)}));
            obj2.put("size", String.format("%s", new Object[]{info2.name}));
            obj2.put("md5", info2.checksum);
            obj2.put("taskFrom", info2.storageType.toString());
            array.add(obj2);
        }
        try {
            String string = array.toString();
            File file = new File(getTaskFilePath());
            // The new content is written in full to a temporary file, which then replaces any old file.
            File temp = new File(getTaskFilePath() + ".tmp");
            try (FileOutputStream output = new FileOutputStream(temp)) {
                output.write(string.getBytes());
            }
            if (file.exists()) {
                file.delete();
            }
            temp.renameTo(file);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Entries are appended to the lists without clearing them, so a second call adds the same
     * tasks again. Without the storage permission or the file, the array is empty and nothing is
     * loaded.
     */
    public void loadTasks() {
        File file = new File(getTaskFilePath());
        JSONArray array;
        if (XXPermissions.isGranted(BaseApplication.getInstance(), "android.permission.MANAGE_EXTERNAL_STORAGE")
                && file.exists()) {
            array = null;
            try (FileInputStream input = new FileInputStream(getTaskFilePath())) {
                file = new File(getTaskFilePath());
                // The buffer is sized from available() and filled by one read, and the bytes are
                // decoded with the platform charset, as saveTasks encoded them.
                byte[] buffer = new byte[input.available()];
                input.read(buffer);
                array = JSON.parseArray(new String(buffer));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            array = new JSONArray();
        }
        // The array is null when reading or opening the file threw an IOException or its content
        // could not be parsed.
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            DownloadTask info = new DownloadTask();
            info.source = (String) obj.get("id");
            info.savePath = (String) obj.get("name");
            // An unknown status string makes valueOf throw, and that exception is not caught here.
            info.status = DownloadTask.Status.valueOf((String) obj.get("status"));
            info.fileName = (String) obj.get("extension");
            try {
                info.progress = Float.parseFloat((String) obj.get("downloadedLength"));
            } catch (NumberFormatException e) {
                // A progress value that cannot be parsed starts the task at 0. The total falls
                // back to 100 below.
                info.progress = 0.0f;
            }
            try {
                info.maxProgress = Float.parseFloat((String) obj.get("totalLength"));
            } catch (NumberFormatException e2) {
                info.maxProgress = 100.0f;
            }
            info.tag = (String) obj.get("localPath");
            // Tasks whose local file is gone are dropped
            if (FileUtil.isExist(info.tag)) {
                info.downloadUrl = (String) obj.get("url");
                // Stored by saveTasks with "%d", so an ordinary integer string is expected here.
                info.size = Integer.parseInt((String) obj.get("score"));
                info.name = (String) obj.get("size");
                info.checksum = (String) obj.get("md5");
                // Entries saved without a "taskFrom" key default to Store.
                if (((String) obj.get("taskFrom")) != null) {
                    info.storageType = DownloadTask.StorageType.valueOf((String) obj.get("taskFrom"));
                } else {
                    info.storageType = DownloadTask.StorageType.Store;
                }
                // A download interrupted by the previous run is queued again
                if (info.status == DownloadTask.Status.Downloading) {
                    info.status = DownloadTask.Status.Waiting;
                }
                // Only Finished goes to finishedTasks; Waiting, and every other status, goes to
                // unfinishedTasks.
                if (DownloadTask.Status.Finished == info.status) {
                    finishedTasks.add(info);
                } else {
                    unfinishedTasks.add(info);
                }
            }
        }
    }

    /**
     * Does no duplicate check and always reports true.
     */
    public boolean addUnfinishedTask(DownloadTask info) {
        unfinishedTasks.add(info);
        return true;
    }

    public boolean removeUnfinishedTask(DownloadTask info) {
        return removeMatchingTask(unfinishedTasks, info);
    }

    public boolean addFinishedTask(DownloadTask info) {
        finishedTasks.add(info);
        return true;
    }

    public boolean removeFinishedTask(DownloadTask info) {
        return removeMatchingTask(finishedTasks, info);
    }

    public ArrayList<DownloadTask> getUnfinishedTasks() {
        return unfinishedTasks;
    }

    public int getUnfinishedCount() {
        return unfinishedTasks.size();
    }

    public ArrayList<DownloadTask> getFinishedTasks() {
        return finishedTasks;
    }

    public int getFinishedCount() {
        return finishedTasks.size();
    }

    /**
     * Together with getScoredTasks, this splits finishedTasks by whether the size field is 0, so
     * each finished task is in exactly one of the two results.
     */
    public ArrayList<DownloadTask> getUnscoredTasks() {
        ArrayList<DownloadTask> result = new ArrayList<>();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask info = finishedTasks.get(i);
            if (info.size == 0) {
                result.add(info);
            }
        }
        return result;
    }

    public ArrayList<DownloadTask> getScoredTasks() {
        ArrayList<DownloadTask> result = new ArrayList<>();
        for (int i = 0; i < finishedTasks.size(); i++) {
            DownloadTask info = finishedTasks.get(i);
            if (info.size != 0) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The unfinished list is searched first, so if both lists hold the same source, the unfinished
     * task is returned. The method returns null when nothing matches, and a null ID throws at
     * ID.equals.
     */
    public DownloadTask getTaskById(String ID) {
        for (int i = 0; i < unfinishedTasks.size(); i++) {
            DownloadTask info = unfinishedTasks.get(i);
            if (ID.equals(info.source)) {
                return info;
            }
        }
        for (int i2 = 0; i2 < finishedTasks.size(); i2++) {
            DownloadTask info2 = finishedTasks.get(i2);
            if (ID.equals(info2.source)) {
                return info2;
            }
        }
        return null;
    }

    /**
     * Counts only unfinished tasks marked Downloading. Right after loadTasks this is 0, since
     * loaded Downloading tasks were changed to Waiting.
     */
    public int getDownloadingCount() {
        int count = 0;
        for (int i = 0; i < unfinishedTasks.size(); i++) {
            if (DownloadTask.Status.Downloading == unfinishedTasks.get(i).status) {
                count++;
            }
        }
        return count;
    }
}
