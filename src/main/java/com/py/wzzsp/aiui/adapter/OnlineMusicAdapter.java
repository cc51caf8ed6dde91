/*
 * Lists online background-music items in a ListView, showing each track's download state and a
 * play/pause toggle for previewing it. getView binds each row and asks bindDownloadState to read
 * the track's task from DownloadManager. Progress and finish callbacks from DownloadManager post
 * messages to a main-thread Handler, which finds the row's button through
 * MusicTabFragment.getTextView by the task source and rewrites its text and style. One AudioPlayer
 * is shared by every row, and playingPosition records which row shows the pause icon, so each
 * play-state change ends in notifyDataSetChanged to redraw the icons.
 */
package com.py.wzzsp.aiui.adapter;

import com.py.wzzsp.utils.LogUtils2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.aiui.fragment.MusicTabFragment;
import com.py.wzzsp.network.bean.BgMusicItem;
import com.py.wzzsp.network.bean.BgMusicItems;
import com.py.audio.play.AudioPlayer;
import com.py.download.DownloadManager;
import com.py.download.DownloadTask;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.ProgressWheel;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

/**
 * Implements DownloadListener so that DownloadManager events reach this adapter, which then
 * forwards them to the main-thread handler.
 */
public class OnlineMusicAdapter extends BaseAdapter implements DownloadManager.DownloadListener {
    OnItemActionListener listener;
    private int tabIndex;
    private int screenScale;
    private AudioPlayer player;
    /**
     * Sets screenScale to 2 when the screen is wider than 960 pixels and to 1 otherwise, creates
     * the single AudioPlayer that all rows share, and registers this adapter as the
     * DownloadManager's listener.
     */
    public OnlineMusicAdapter(BgMusicItems datas, Context context, OnItemActionListener listener, int tabIndex) {
        items = datas;
        this.listener = listener;
        this.context = context;
        this.tabIndex = tabIndex;
        if(Utils.getScreenW(BaseApplication.getInstance())>960) {
            screenScale = 2;
        }else{
            screenScale = 1;
        }
        player = new AudioPlayer();
        DownloadManager.getInstance().setDownloadListener(this);
    }
    @SuppressLint("DefaultLocale")
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 显示下载的进度
                    DownloadTask task = (DownloadTask) msg.obj;
                    // The button is looked up by the task's source rather than through the list
                    // rows. If no view is registered for that source, the update is skipped.
                    TextView view = MusicTabFragment.getTextView(task.source);
                    if (view != null) {
                        // Shows progress as a whole percentage: progress 30 of maxProgress 120
                        // gives 30 × 100 / 120 = 25, shown as "25%".
                        view.setText(String.format("%.0f%%", task.progress * 100.0F / task.maxProgress));
                    }
                    break;
                case 2:// 更新按钮状态
                    DownloadTask task2 = (DownloadTask) msg.obj;
                    TextView v = MusicTabFragment.getTextView(task2.source);
                    if (v != null) {
                        // Every status except Finished gets the outlined download style; Finished
                        // gets the filled style.
                        setDownloadButtonStyle(v, task2.status != DownloadTask.Status.Finished);
                        switch (task2.status) {
                            case Waiting:
                                v.setText(BaseApplication.getInstance().getString(R.string.waiting));
                                break;
                            case Finished:
                                v.setText(BaseApplication.getInstance().getString(R.string.downloaded));
                                break;
                            case Failed:
                                v.setText(BaseApplication.getInstance().getString(R.string.fail));
                                break;
                            case Paused:
                                v.setText(BaseApplication.getInstance().getString(R.string.pause));
                                break;
                            case Downloading:
                                v.setText(String.format("%.0f%%", task2.progress * 100.0F / task2.maxProgress));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * When white is true the button gets the download background with theme-colored text; when
     * false it gets the downloaded background with white text.
     */
    private static void setDownloadButtonStyle(TextView textView, boolean white) {
        if (white) {
            textView.setBackgroundResource(R.drawable.music_download_bg);
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        } else {
            textView.setBackgroundResource(R.drawable.music_downloaded_bg);
            textView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getCount() {
        // A null item list counts as zero rows.
        if (items != null) {
            return items.item.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the BgMusicItem, so callers must index items
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Context context;

    private static class ViewHolder {
        TextView nameView;// 歌名
        TextView durationView;
        TextView downloadButton;// 下载按钮
        RelativeLayout playLayout;// 播放按钮父布局
        ImageView playButton;// 播放按钮
        ProgressWheel progressWheel;
    }

    private BgMusicItems items;
    private ListView listView;

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {
        // Keeps the first parent it sees as the ListView for later use.
        if(listView == null)
            listView = (ListView)parent;
        final int position = postion;
        final ViewHolder viewHolder;
        // Read before any view work, so position must be a valid index into items.item.
        final BgMusicItem item = items.item.get(position);
        // ViewHolder pattern: a row is inflated and its child views are looked up only once, and
        // the holder is kept in the tag for recycled rows. The play layout carries the same
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.online_music_tab_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.music_name);
            viewHolder.durationView = (TextView) convertView.findViewById(R.id.music_time);
            viewHolder.downloadButton = (TextView) convertView.findViewById(R.id.download_btn);
            viewHolder.playLayout = (RelativeLayout) convertView.findViewById(R.id.play_layout);
            viewHolder.playButton = (ImageView) convertView.findViewById(R.id.play_btn);
            viewHolder.progressWheel = (ProgressWheel) convertView.findViewById(R.id.progress_wheel);
            viewHolder.playLayout.setTag(viewHolder);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(item.name);
        // An empty url marks a bundled local track, shown as downloaded without asking
        // DownloadManager. Otherwise the real task state decides the label.
        if (!StringUtil.isEmpty(item.url)) {
            setDownloadButtonStyle(viewHolder.downloadButton, true);
            bindDownloadState(viewHolder, item);
        } else {
            setDownloadButtonStyle(viewHolder.downloadButton, false);
            viewHolder.downloadButton.setText(context.getString(R.string.downloaded));
        }
        // The icon depends only on playingPosition, so changing that field and calling
        // notifyDataSetChanged is what moves the pause icon between rows.
        if(playingPosition == position){
            viewHolder.playButton.setImageResource(R.mipmap.icon_pause);
        }else{
            viewHolder.playButton.setImageResource(R.mipmap.icon_play);
        }
        // The second line shows a fixed source label and the item's size in MB, not a track
        // duration.
        viewHolder.durationView.setText("来源：用户分享"+"   " +item.size +"MB");
        // A new click listener is created on every bind, so it captures this row's current
        // position and item even when the row view is recycled.
        viewHolder.playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is detached before stop and release, so stopping the old track runs
                // with no callbacks attached. The player is reset on every click, whichever row
                // was tapped.
                player.setListener(null);
                player.stop();
                player.release();
                // Tapping the row that is playing clears the highlight and leaves the player
                // stopped. Tapping another row makes it the playing row, removes the stored
                // "loop_index" preference and starts playback.
                if (playingPosition == position) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                }else{
                    playingPosition = position;
                    SPUtils.remove("loop_index");
                    notifyDataSetChanged();
                    if(player!=null){
                        player.setListener(new AudioPlayer.PlayerListener() {
                            @Override
                            public void onPrepared() {
                                LogUtils2.Logger.log("onPrepared ");
                            }

                            @Override
                            public void onStart() {
                                LogUtils2.Logger.log("onStart: ");

                            }

                            @Override
                            public void onStop() {
                                LogUtils2.Logger.log("onStop ");
                            }

                            @Override
                            public void onComplete() {
                                // When a track ends naturally, the highlight is cleared so the row
                                // returns to the play icon.
                                playingPosition = -1;
                                notifyDataSetChanged();
                                LogUtils2.Logger.log("onFinished ");
                            }
                        });
                        // Tracks with no url play the bundled diamond.mp3 from the configured
                        // music folder; the others are played from their url.
                        if(StringUtil.isEmpty(item.url)){
                            player.play(CommonConfig.getMusicPath()+"diamond.mp3");
                        }else {
                            player.play(item.url);
                        }

                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces the whole list and redraws it; playingPosition is kept as it was.
     */
    public void setItems(BgMusicItems datas) {
        items = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onFailed2(DownloadTask task) {

    }

    @Override
    public void onStart2(DownloadTask task, int totalLength, String url, String extension) {

    }

    /**
     * The percent argument is ignored; notifyProgress reads progress and maxProgress from the task
     * itself.
     */
    @Override
    public void onProgress(DownloadTask task, float percent) {
        notifyProgress(task);
    }
    private boolean playStarted = false;
    private int playingPosition = -1;
    private int pendingIndex = -1;
    /**
     * Stops and releases the player whether or not a track is playing, and clears the highlight.
     */
    public void releasePlay(){
        LogUtils2.Logger.log("releasePlay");
        if(player!=null){
            player.stop();
            player.release();
            playStarted = false;
            Log.e("#############","releasePlay  ------");
            playingPosition = -1;
            notifyDataSetChanged();
        }
        LogUtils2.Logger.log("releasePlay end");
    }
    /**
     * Only stops playback, without releasing the player or clearing playingPosition, so the row
     * keeps its pause icon.
     */
    public void pausePlay(){
        if(player!=null&&player.isPlaying()){
            player.stop();
        }
    }
    public void setPendingIndex(int index){
        pendingIndex = index;
    }
    @Override
    public void onAllDone() {

    }

    /**
     * 绑定下载状态到界面
     */
    public void bindDownloadState(final ViewHolder holder, final BgMusicItem music) {
        // 1.首先判断该歌曲是否已经在下载列表中
        DownloadTask task = DownloadManager.getInstance().findTaskForItem(music);
        // With no task, the label depends on purchase state. isPaid is checked first, so score is
        // parsed only for paid items, and a non-numeric score there makes Integer.parseInt throw
        // NumberFormatException.
        if (task == null) {
            // 判断歌曲是否已经购买
            if (UserManager.getInstance().isPaid(music.id) && Integer.parseInt(music.score) > 0) {
                // A paid item whose score is 0 or less falls to the plain download label.
                holder.downloadButton.setText(context.getString(R.string.paid));
            } else {
                holder.downloadButton.setText(context.getString(R.string.download));
            }
        } else {
            // Same style rule as the handler: outlined unless the task has finished.
            setDownloadButtonStyle(holder.downloadButton, task.status != DownloadTask.Status.Finished);
            switch (task.status) {
                case Waiting:
                    holder.downloadButton.setText(context.getString(R.string.waiting));
                    break;
                case Finished:
                    holder.downloadButton.setText(context.getString(R.string.downloaded));
                    break;
                case Failed:
                    holder.downloadButton.setText(context.getString(R.string.fail));
                    break;
                case Paused:
                    holder.downloadButton.setText(context.getString(R.string.pause));
                    break;
                case Downloading:
                    // A maxProgress of 0 gives float Infinity or NaN, which formats as "Infinity%"
                    // or "NaN%".
                    holder.downloadButton.setText(String.format("%.0f%%", task.progress * 100.0F / task.maxProgress));
                    break;
                default:
                    // An unlisted status shows the downloaded label here, while the handler's
                    // message 2 leaves the text unchanged for such a status.
                    holder.downloadButton.setText(context.getString(R.string.downloaded));
            }
        }
    }

    public void notifyProgress(DownloadTask task) {
        // Only tasks still downloading post a progress message; progress calls in any other status
        // are dropped.
        if (task.status == DownloadTask.Status.Downloading) {
            Message msg = handler.obtainMessage(1);
            msg.obj = task;
            msg.sendToTarget();
        }
    }

    @Override
    public void onPaused(DownloadTask task) {

    }

    @Override
    public void onFinished(DownloadTask task) {
        // Posts message 2 whatever the task's final status is, and the handler turns that status
        // into the matching label and style.
        Message msg = handler.obtainMessage(2);
        msg.obj = task;
        msg.sendToTarget();
    }


    /**
     * 列表项操作的回调
     */
    public interface OnItemActionListener {
        void onItemDownload(BgMusicItem item);

        void setItemState(BgMusicItem item, boolean downloaded);

        void onItemProgress(int progress);
    }
}
