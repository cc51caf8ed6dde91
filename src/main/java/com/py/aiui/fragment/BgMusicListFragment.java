/*
 * Lists background-music items, downloads the one the user picks and stores it as the background
 * music in CommonSetting. A row click checks the storage permission, then starts a DownloadManager
 * task or, for a finished task, calls setItemState. setItemState converts the file to mp3 with
 * FfmpegTasks when needed and passes the task to messageHandler, whose what-1000 case saves name,
 * path and url and posts an RxBus refresh. The static pendingItem ties an unfinished item to later
 * onProgress and onFinished callbacks. The no-music row clears the setting and closes the
 * activity.
 */
package com.py.aiui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.aiui.dialog.LoadingDialog;
import com.py.aiui.dialog.MusicCutDialog;
import com.py.wzzsp.aiui.adapter.OnlineMusicAdapter;
import com.py.download.DownloadManager;
import com.py.download.DownloadTask;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.wzzsp.network.bean.BgMusicItem;
import com.py.wzzsp.network.bean.BgMusicItems;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import app.callback.FailableCallback;
import com.py.wzzsp.utils.LogUtils.Logger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;

public class BgMusicListFragment extends BaseLazyFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        DownloadManager.DownloadListener, OnlineMusicAdapter.OnItemActionListener {

    View rootView;
    int type;
    /**
     * Set by newInstance or restored in onCreate; onItemClick indexes musics.item by the clicked
     * list position.
     */
    BgMusicItems musics;
    OnlineMusicAdapter adapter;
    ListView listView;
    TextView noMusicTextView;
    LoadingDialog downloadState;
    MusicCutDialog dialog;

    /**
     * Fields are assigned directly and kept in the arguments too, from which onCreate takes them
     * back when the system recreates the fragment.
     */
    public static BgMusicListFragment newInstance(BgMusicItems musics, int type) {
        BgMusicListFragment fragment = new BgMusicListFragment();
        fragment.musics = musics;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putSerializable("musics", musics);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so container layout params are not applied. The
        // list is filled at once from musics.
        rootView = inflater.inflate(R.layout.fragment_online_tab, null);
        listView = rootView.findViewById(R.id.anchors_list);
        noMusicTextView = rootView.findViewById(R.id.m_no_music_tv);
        noMusicTextView.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        initList();
        return rootView;
    }

    /**
     * Replaces the adapter on each call and passes this fragment as the adapter's item-action
     * listener.
     */
    private void setupAdapter(BgMusicItems musics) {
        this.musics = musics;
        adapter = new OnlineMusicAdapter(musics, getContext(), this, 0);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Turns background music off, tells subscribers to refresh and closes the activity without
        // a result.
        if (v.getId() == R.id.m_no_music_tv) {
            CommonSetting.instance().setBackgroundMusicName("");
            CommonSetting.instance().setIsBackgroundMusic(false);
            RxBus.get().post("refresh", new RxEvent("music"));
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            musics = (BgMusicItems) getArguments().getSerializable("musics");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null)
            dialog.dismiss();
        // Drops delayed 1000 and 2000 messages so none reach handleMessage once the view is gone.
        // The handler stays: a recreated view and a late conversion callback still send to it.
        messageHandler.removeCallbacksAndMessages(null);
        if (adapter != null)
            adapter = null;
    }

    /**
     * A row click becomes one of three actions: starting a new download, applying a finished one,
     * or refreshing progress of one in flight.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        BgMusicItem musicItem = musics.item.get(i);

        // Without the permission it opens the permission flow and returns early, so the button is
        // not registered and the list is not refreshed.
        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> infoList = new ArrayList<>();
            infoList.add("存储权限用于保存下载的音乐，请同意授予权限!");
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), infoList, list);
            return;
        } else {
            // A second click within 1000 ms only shows a toast; the code after the if still
            // registers the button and refreshes the list.
            if (!Utils.isFastDoubleClick(1000)) {
                DownloadTask findTask = DownloadManager.getInstance().findTaskForItem(musicItem);
                // With no task for this item, one is built from it and started.
                if (findTask == null) {
                    findTask = new DownloadTask();
                    findTask.source = musicItem.getId();
                    // Integer.parseInt throws NumberFormatException when the score is not a plain
                    // integer.
                    findTask.size = Integer.parseInt(musicItem.getScore());
                    // The tag is the music directory plus the item name. setItemState later
                    // rebuilds it in the same form from savePath.
                    findTask.tag = CommonConfig.getMusicPath() + musicItem.getName();
                    findTask.downloadUrl = musicItem.url;
                    findTask.savePath = musicItem.getName();
                    findTask.name = musicItem.getSize();
                    DownloadManager.getInstance().startDownload(findTask);
                } else {
                    // A Finished task is applied at once through setItemState; any other status
                    // only has its progress refreshed.
                    switch (findTask.status) {
                        case Finished:
                            setItemState(musicItem, true);
                            break;
                        default:
                            DownloadManager.getInstance().updateProgress(findTask);
                            break;
                    }
                }
            } else {
                showToast("请不要快速点击");
            }
        }

        // The row's download button is registered with MusicTabFragment under the item id.
        TextView text = view.findViewById(R.id.download_btn);
        if (text != null) {
            MusicTabFragment.putTextView(musicItem.getId(), text);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause");
        // Releases the adapter's playback whenever the fragment pauses; the adapter is null once
        // onDestroyView has run.
        if (adapter != null) {
            adapter.releasePlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
    }

    @Override
    public void onStart2(DownloadTask data, int totalLength, String url, String extension) {

    }

    /**
     * Only pauses playback; the adapter and its list stay as they are.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.pausePlay();
        }

    }

    @Override
    public void onPaused(DownloadTask data) {

    }

    @Override
    public void onFailed2(DownloadTask data) {

    }

    @Override
    public void onProgress(final DownloadTask task, float prg) {
        // getActivity is dereferenced directly, so a callback that arrives after the fragment
        // detaches throws a NullPointerException.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is forwarded only for the pending item, matched by id, because new
                // tasks take the item id as their source.
                if (pendingItem != null && !TextUtils.isEmpty(pendingItem.getId())
                        && pendingItem.getId().equals(task.source)) {
                    adapter.notifyProgress(task);
                }
            }
        });
    }

    @Override
    public void onAllDone() {
    }

    @Override
    public void onItemDownload(BgMusicItem musicItem) {
        CommonSetting.instance().setBackgroundMusicName(musicItem.name);
        CommonSetting.instance().setIsBackgroundMusic(true);
        android.content.Intent intent = new Intent();
        getActivity().setResult(1001, intent);
        getActivity().finish();
    }


    /**
     * Static, so it is shared by all instances and outlives a single fragment. It is set when
     * setItemState runs with finish false and read in onProgress and onFinished.
     */
    private static BgMusicItem pendingItem;

    @Override
    public void setItemState(BgMusicItem musicItem, boolean finish) {
        if (finish) {
            CommonSetting.instance().setBackgroundMusicPath2(musicItem.url);
            CommonSetting.instance().setBackgroundMusicName(musicItem.getName());
            CommonSetting.instance().setIsBackgroundMusic(true);
            // An item without a url gets a raw-storage task pointing at diamond.mp3 in the music
            // directory, with no download or conversion.
            if (StringUtil.isEmpty(musicItem.url)) {
                DownloadTask findTask2 = new DownloadTask();
                findTask2.source = musicItem.getId();
                findTask2.size = Integer.parseInt(musicItem.getScore());
                findTask2.tag = CommonConfig.getMusicPath() + "diamond.mp3";
                findTask2.downloadUrl = musicItem.url;
                findTask2.savePath = musicItem.getName();
                findTask2.name = musicItem.getSize();
                findTask2.storageType = DownloadTask.StorageType.Raw;
                findTask2.progressTotal = 1000;

                Message message = new Message();
                message.what = 1000;
                message.obj = findTask2;
                // The message is delayed by 1000 ms and carries the task for the handler to save.
                messageHandler.sendMessageDelayed(message, 1000L);
            } else {
                // The item's existing task is reused, and the shared temporary mp3 file is deleted
                // first.
                DownloadTask findTask = DownloadManager.getInstance().findTaskForItem(musicItem);
                FileUtil.delFile(CommonConfig.getMp3TmpPath());

                // For example, a savePath of "song" gives a tag of music directory plus "song",
                // and the mp3 target becomes that path plus ".mp3".
                findTask.tag = CommonConfig.getMusicPath() + findTask.savePath;

                // Convert the downloaded file to mp3 only if the mp3 copy is not there yet
                if (!new File(findTask.tag + ".mp3").exists()) {
                    // Conversion runs only when the mp3 is absent. Success sends the same delayed
                    // what-1000 message; failure sends what 2000.
                    FfmpegTasks.createWavToMp3Task(findTask.tag, findTask.tag + ".mp3", new FailableCallback() {
                        @Override
                        public void onFailed(String error) {
                            messageHandler.sendEmptyMessage(2000);
                        }

                        @Override
                        public void onSuccess(String res) {
                            Message message = new Message();
                            message.what = 1000;
                            message.obj = findTask;
                            messageHandler.sendMessageDelayed(message, 1000L);
                        }
                    });

                } else {
                    Message message = new Message();
                    message.what = 1000;
                    message.obj = findTask;
                    messageHandler.sendMessageDelayed(message, 1000L);
                }
            }
        } else {
            // Not finished yet, so the item waits here until onProgress or onFinished matches it.
            pendingItem = musicItem;
        }

    }

    void initList() {
        // Builds the adapter from the current musics.
        setupAdapter(musics);
    }

    @Override
    public void onItemProgress(int p) {
    }

    @Override
    public void onFinished(DownloadTask data) {
        // The item is read into a local once; the match here uses the download url rather than the
        // id used in onProgress.
        BgMusicItem item = pendingItem;
        if (item != null && data.downloadUrl.equals(item.getUrl())) {
            CommonSetting.instance().setBackgroundMusicName(pendingItem.getName());
            Intent intent = new Intent();
            getActivity().setResult(1001, intent);
            getActivity().finish();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Skips the save entirely once the fragment is detached.
                    if (getActivity() != null) {
                        if (downloadState != null) {
                            downloadState.hide();
                        }
                        DownloadTask taskpedometer = (DownloadTask) msg.obj;

                        CommonSetting.instance().setBackgroundMusicName(taskpedometer.savePath);
                        // The path joins savePath and tag with a semicolon, for example "song;"
                        // followed by the music directory plus "song".
                        CommonSetting.instance().setBackgroundMusicPath(taskpedometer.savePath + ";" + taskpedometer.tag);
                        CommonSetting.instance().setBackgroundMusicPath2(taskpedometer.downloadUrl);
                        CommonSetting.instance().setIsBackgroundMusic(true);
                        // Posts the same "refresh" event as the no-music row, with the "music"
                        // tag.
                        RxBus.get().post("refresh", new RxEvent("music"));
                    }

                    break;
                // Conversion failed: only the download state is hidden, and nothing is saved.
                case 2000:
                    if (downloadState != null) {
                        downloadState.hide();
                    }
                    break;
            }
        }
    };
}
