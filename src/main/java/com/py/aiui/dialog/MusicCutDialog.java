/*
 * Lets the user pick a time range of a music track on a WaveCutView, preview that range, and then
 * save it as the background music. Callers must call setTask and setCallback before the dialog is
 * shown, because onCreate reads the task and the click paths call the callback. Each range change
 * sets startTime, endTime and lengthSeconds in whole seconds and restarts playback through
 * playCutMusic, which seeks to the range start once the track is ready. The handler drives two
 * repeating messages: MSG_PROGRESS moves the seek bar every 200 ms, and 2000 counts elapsed
 * seconds every second until the range length is reached. On OK, an edited range is first clipped
 * by FfmpegTasks, and the CommonSetting path is stored before the dialog dismisses.
 */
package com.py.aiui.dialog;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.DebugLog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.py.app.R;
import com.py.download.DownloadTask;
import com.py.media.ffmpeg.FfmpegTasks;
import com.py.player.manager.MediaPlayerHelper;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.widget.WaveCutView;

import java.io.File;

public class MusicCutDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, NetCallbacks.FailableCallback, WaveCutView.OnRangeChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private static final int MSG_PROGRESS = 2;


    /**
     * Range bounds in whole seconds, from integer division of the millisecond values that
     * WaveCutView reports.
     */
    int startTime;
    int endTime;

    RelativeLayout rootLayout;
    RelativeLayout loadingLayout;
    Context context;
    DownloadTask task;
    WaveCutView waveView;
    ImageView playImage;
    TextView okButton;
    SeekBar seekBar;
    TextView playDurText;
    String musicPath;
    /**
     * Range length in seconds, held as a decimal string because it is passed straight to the clip
     * task; onTick and onStopTrackingTouch parse it back to an int.
     */
    String lengthSeconds;
    /**
     * Set only in onRangeChanged, and cutChanged becomes true in the same place, so the cut path
     * in onClick never sees it unset.
     */
    String startTimeText;
    TextView totalDurText;
    TextView infoText;
    ImageView coverImage;
    /**
     * Seconds counted by onTick since playback started from the range start; compared against
     * lengthSeconds to stop at the range end.
     */
    int elapsedSeconds;

    /**
     * Becomes true after the first range change and decides whether OK clips the audio or keeps
     * the full source file.
     */
    private boolean cutChanged = false;



    public MusicCutDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    boolean playing = false;

    /**
     * Returning false marks the message as unhandled, which has no effect beyond this callback.
     * Each case reschedules itself, so removeCallbacksAndMessages(null) is what stops both loops.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    updateProgress();
                    break;
                case 2000:
                    onTick();
                    break;
            }
            return false;
        }
    });

    NetCallbacks.SwitchListener callback;

    /**
     * Runs as the ready callback of playFile. Clearing pending messages first keeps a new start
     * from running two progress or tick loops at once. The seek bar spans only the selected range,
     * e.g. startTime 12 and endTime 45 give a max of 33.
     */
    private void startPlayback(MediaPlayer player) {
        playing = true;
        handler.removeCallbacksAndMessages(null);
        elapsedSeconds = 0;
        playImage.setImageResource(R.mipmap.btn_pause_black);
        MediaPlayerHelper.playFrom(startTime * 1000);
        Message message = handler.obtainMessage(MSG_PROGRESS);
        handler.sendMessageDelayed(message, 200L);
        seekBar.setMax(endTime - startTime);
        handler.sendEmptyMessageDelayed(2000, 1000);
        DebugLog.Printer.print("startTime = " + startTime + ";end = " + endTime);
        totalDurText.setText(AppUtils.formatTime(endTime * 1000));
    }




    /**
     * Runs as the second callback passed to playFile. It puts the play button, seek bar and start
     * label back to their idle state and releases the shared player.
     */
    private void resetPlayback(MediaPlayer player) {
        playing = false;
        playImage.setImageResource(R.mipmap.btn_play_black);
        seekBar.setProgress(0);
        playDurText.setText(AppUtils.formatTime(startTime * 1000));
        String formatMillisecWithoutHours = AppUtils.formatTime(MediaPlayerHelper.getCurrentDuration());
        DebugLog.Printer.print("startTime = " + startTime + ";formatMillisecWithoutHours = " + formatMillisecWithoutHours);
        totalDurText.setText(formatMillisecWithoutHours);
        MediaPlayerHelper.release();
    }

    /**
     * The seek bar's progress is measured from the range start, e.g. a position of 20300 ms with
     * startTime 12 gives 20 - 12 = 8. The loop stops on its own once the helper reports no player.
     */
    private void updateProgress() {
        if (!MediaPlayerHelper.isPlayerNull()) {
            playDurText.setText(AppUtils.formatTime(MediaPlayerHelper.getPosition()));
            seekBar.setProgress(MediaPlayerHelper.getPosition() / 1000 - startTime);
            Message message = handler.obtainMessage(MSG_PROGRESS);
            handler.sendMessageDelayed(message, 200L);
        }
    }

    /**
     * Counts whole seconds of playback. With lengthSeconds "33", the 33rd tick stops playback and
     * sends the label back to the range start instead of scheduling another tick.
     */
    private void onTick() {
        elapsedSeconds++;
        if (elapsedSeconds < Integer.parseInt(lengthSeconds)) {
            handler.sendEmptyMessageDelayed(2000, 1000);
        } else {
            elapsedSeconds = 0;
            playing = false;
            playImage.setImageResource(R.mipmap.btn_play_black);
            MediaPlayerHelper.release();
            playDurText.setText(AppUtils.formatTime(startTime * 1000));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MediaPlayerHelper.release();
    }

    @Override
    public void onClick(View view) {
        // Tapping outside the panel keeps the uncut source path and reports false to the callback
        // before tearing playback down.
        if (view.getId() == R.id.m_root_rl) {
                CommonSetting.instance().setBackgroundMusicPath(task.savePath + ";" + musicPath);
                callback.onChecked(false);
                handler.removeCallbacksAndMessages(null);
                MediaPlayerHelper.release();
                dismiss();
        } else if (view.getId() == R.id.m_bottom_ll) {
        } else if (view.getId() == R.id.m_play_iv) {
                // Pausing removes the pending progress and tick messages. Resuming goes back
                // through playCutMusic, so playback restarts from the range start with
                // elapsedSeconds reset, not from the pause point.
                if (playing) {
                    playing = false;
                    playImage.setImageResource(R.mipmap.btn_play_black);
                    handler.removeCallbacksAndMessages(null);
                    MediaPlayerHelper.pause();
                } else {
                    playing = true;
                    playImage.setImageResource(R.mipmap.btn_pause_black);
                    playCutMusic();
                }
        } else if (view.getId() == R.id.ok) {
                if (cutChanged) {
                    // Picks the clip source the same way onCreate picks musicPath: the bundled
                    // file for Raw, the tag with ".mp3" added if missing for Store, and the tag as
                    // is for Local.
                    switch (task.storageType) {
                        case Raw:
                            cutAudio(CommonConfig.getMusicPath() + "diamond.mp3", startTimeText, lengthSeconds, this);
                            break;
                        case Store:
                            if (task.tag.endsWith("mp3")) {
                                cutAudio(task.tag, startTimeText, lengthSeconds, this);
                            } else {
                                cutAudio(task.tag + ".mp3", startTimeText, lengthSeconds, this);
                            }
                            break;
                        case Local:
                            cutAudio(task.tag, startTimeText, lengthSeconds, this);
                            break;
                    }
                } else {
                    CommonSetting.instance().setBackgroundMusicPath(task.savePath + ";" + musicPath);
                    callback.onChecked(cutChanged);
                    handler.removeCallbacksAndMessages(null);
                    MediaPlayerHelper.release();
                    dismiss();
                }

        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_cut);
        Window window = getWindow();
        if (window != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        rootLayout = (RelativeLayout) findViewById(R.id.m_root_rl);
        waveView = (WaveCutView) findViewById(R.id.m_cut_view);
        playImage = (ImageView) findViewById(R.id.m_play_iv);
        okButton = (TextView) findViewById(R.id.ok);
        seekBar = (SeekBar) findViewById(R.id.dur_bar);
        playDurText = (TextView) findViewById(R.id.play_dur);
        totalDurText = (TextView) findViewById(R.id.total_dur);
        infoText = (TextView) findViewById(R.id.txt_info);
        coverImage = (ImageView) findViewById(R.id.imageView);
        loadingLayout = (RelativeLayout) findViewById(R.id.load);
        seekBar.setOnSeekBarChangeListener(this);
        // Without a task there is nothing to play, so the dialog shows a toast and closes before
        // any listener is attached.
        if (task == null) {
            ToastUtils.showToast(context, "音乐异常，请退出重试!");
            dismiss();
            return;
        }
        switch (task.storageType) {
            case Raw:
                musicPath = CommonConfig.getMusicPath() + "diamond.mp3";
                break;
            case Store:
                if (task.tag.endsWith("mp3")) {
                    musicPath = task.tag;
                } else {
                    musicPath = task.tag + ".mp3";
                }
                break;
            case Local:
                musicPath = task.tag;
                break;
        }
        startTime = 0;
        int duration;
        // The duration comes from the tag file when mediaType is 0, and from the bundled
        // diamond.mp3 otherwise. That file is first copied out of the raw resources if it is not
        // already on disk.
        if (task.mediaType == 0) {
            if (task.tag.endsWith("mp3")) {
                duration = (int) MediaPlayerHelper.getDurationMillis(task.tag).longValue();
            } else {
                duration = (int) MediaPlayerHelper.getDurationMillis(task.tag + ".mp3").longValue();
            }

            waveView.setTotalDur(duration);
        } else {
            File file = new File(CommonConfig.getMusicPath() + "diamond.mp3");
            if (!file.exists()) {
                FileUtil.copyFilesFromRaw(context, R.raw.diamond, "diamond.mp3", CommonConfig.getMusicPath());
            }
            duration = (int) MediaPlayerHelper.getDurationMillis(CommonConfig.getMusicPath() + "diamond.mp3").longValue();

            waveView.setTotalDur(duration);
        }
        // The initial range covers the whole track, e.g. a duration of 185400 ms gives endTime 185
        // and lengthSeconds "185".
        endTime = duration / 1000;
        lengthSeconds = ((endTime - startTime) + "");
        DebugLog.Printer.print("startTime = " + startTime + ";end = " + endTime);
        CommonSetting.instance().setBackgroundMusicName(task.savePath);


        totalDurText.setText(AppUtils.formatTime(duration));

        waveView.setDragListener(this);
        okButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        playImage.setOnClickListener(this);
        findViewById(R.id.m_bottom_ll).setOnClickListener(this);

        DebugLog.Printer.print(new com.google.gson.Gson().toJson(task));

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        handler.removeCallbacksAndMessages(null);
        MediaPlayerHelper.release();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Seeks to the dragged point as seconds from the range start, e.g. progress 8 with startTime
     * 12 plays from 20000 ms. Dropping the thumb at the very end sends the player back to the
     * range start and marks it as not playing. elapsedSeconds is set to the progress so onTick
     * still stops at the range end.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBars) {
        if (!MediaPlayerHelper.isPlayerNull()) {
            MediaPlayerHelper.pause();
            DebugLog.Printer.print("seekBar.getMax() = " + seekBar.getMax());
            DebugLog.Printer.print("seekBar.getProgress() = " + seekBar.getProgress());
            DebugLog.Printer.print("Integer.parseInt(length) = " + Integer.parseInt(lengthSeconds));
            // Despite its name, this value is in seconds and is multiplied by 1000 only when
            // passed to playFrom.
            int startMills = seekBar.getProgress() + startTime;
            elapsedSeconds = seekBar.getProgress();
            DebugLog.Printer.print("startMills = " + startMills);
            if (elapsedSeconds == Integer.parseInt(lengthSeconds)) {
                playing = false;
                playImage.setImageResource(R.mipmap.btn_play_black);
                MediaPlayerHelper.playFrom(startTime * 1000);

            } else {
                MediaPlayerHelper.playFrom(startMills * 1000);
            }
        }
    }

    /**
     * Hands musicPath to playFile with this dialog as both listeners, and its onPrepared and
     * onCompletion are empty.
     */
    @Override
    public void onSuccess(String msg) {
        playing = true;
        playImage.setImageResource(R.mipmap.btn_pause_black);
        MediaPlayerHelper.playFile(musicPath, this, this);

    }

    public void setCallback(NetCallbacks.SwitchListener onCallBackListener) {
        this.callback = onCallBackListener;
    }

    /**
     * The anonymous callback reports failure through resultCallback and hides the loading layer.
     * On success it saves the clipped output from getMp3TmpPath, clears the second music path,
     * notifies callback and dismisses.
     */
    public void cutAudio(String mp3Path, String startTime, String length, NetCallbacks.FailableCallback resultCallback) {
        loadingLayout.setVisibility(View.VISIBLE);
        startLoadingAnimation();
        FfmpegTasks.createAudioClipTask(mp3Path, startTime, length, new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String msg) {
                resultCallback.onFailed("裁剪失败");
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String msg) {
                CommonSetting.instance().setBackgroundMusicPath2("");
                CommonSetting.instance().setBackgroundMusicName(task.savePath);
                CommonSetting.instance().setBackgroundMusicPath(task.savePath + ";" + CommonConfig.getMp3TmpPath());
                callback.onChecked(cutChanged);
                handler.removeCallbacksAndMessages(null);
                MediaPlayerHelper.release();
                loadingLayout.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    private void startLoadingAnimation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        loadAnimation.start();
        coverImage.startAnimation(loadAnimation);

    }

    /**
     * The first lambda starts range playback once the player is ready; the second resets the
     * controls.
     */
    private void playCutMusic() {
        MediaPlayerHelper.playFile(musicPath, mp -> startPlayback(mp), mp ->resetPlayback(mp));
    }


    /**
     * Converts milliseconds to seconds by truncation, e.g. starts 12500 and ends 45900 give
     * startTime 12, endTime 45 and lengthSeconds "33". The old player is released before
     * playCutMusic so the preview restarts with the new range.
     */
    @Override
    public void onRangeChanged(int starts, int ends) {
        DebugLog.Printer.print("starts = " + starts + ";ends = " + ends);
        startTime = starts / 1000;
        endTime = ends / 1000;
        startTimeText = AppUtils.formatTime(starts);
        lengthSeconds = ((endTime - startTime) + "");
        cutChanged = true;

        playing = false;
        playImage.setImageResource(R.mipmap.btn_play_black);
        waveView.setRange(starts, ends);
        MediaPlayerHelper.release();

        playCutMusic();
    }
}
