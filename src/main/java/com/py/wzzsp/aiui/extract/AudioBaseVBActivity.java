/*
 * Base activity for audio screens: a lazily created MediaPlayer that plays URLs, shared toast
 * helpers and small navigation shortcuts. playUrl resets the player, attaches this activity as its
 * completion, error and prepared listener and prepares it asynchronously; onPrepared then starts
 * playback. If an error releases the player, the next playUrl call creates a new one, and
 * onDestroy releases whatever is left. The warning and success toasts reuse one custom Toast view,
 * built on first use. Subclasses fill in initView and may ignore the built-in player entirely.
 */
package com.py.wzzsp.aiui.extract;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

public class AudioBaseVBActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener{
    /**
     * Selection returned by the media picker; subclasses fill it and selectedPath in
     * onActivityResult.
     */
    ArrayList<Media> selectedMedia;
    protected String selectedPath;
    protected String audioName;
    protected String currentUrl;
    protected ProgressDialog progressDialog;
    MediaPlayer mediaPlayer;
    private Toast toast;
    private TextView toastText;
    private ImageView toastIcon;
    private static final int MSG_TOAST = 1;
    /**
     * Shows msg.obj as a long system toast when a MSG_TOAST message arrives, so other threads can
     * post toast text through this handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TOAST) {
                Toast.makeText(AudioBaseVBActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
            }
            return false;
        }
    });
    protected boolean isLoading = false;
    protected boolean isPaused = false;
    protected boolean isStopped = false;
    @Override
    protected void initView() {
        // Subclasses that override initView without calling super get no player here; playUrl
        // creates one on demand.
        mediaPlayer = new MediaPlayer();

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Releases and clears the player so the next playUrl rebuilds it. Returning false makes
     * MediaPlayer also call the completion listener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            Toast.makeText(this, getString(R.string.play_error), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


    }

    protected void onPostInit() {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Makes the status bar translucent; clearImmersionFlags undoes it.
     */
    @Override
    protected void initImmersionBar() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    /**
     * Reset is needed before setDataSource because the same player may already hold an earlier
     * source. Playback starts in onPrepared, not here, since prepareAsync returns before the data
     * is ready.
     */
    protected void playUrl(String url) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            //重置多媒体
            mediaPlayer.reset();
            //监听多媒体播放完毕事件
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //监听多媒体播放出错事件
            mediaPlayer.setOnErrorListener(this);
            //监听多媒体是否缓存完毕，即是否准备播放
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.play_error), Toast.LENGTH_LONG).show();
        }
    }
    protected void clearImmersionFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    /**
     * The Toast and its views are built once and shared with showSuccessToast; each call only
     * swaps the icon and text, so showing a new message replaces the one on screen.
     */
    protected void showWarningToast(String str) {
        if (toast == null) {
            toast = new Toast(this);
            View toastRoot = LayoutInflater.from(this).inflate(R.layout.smssdk_error_toast_layout, null);
            toastText = (TextView)toastRoot.findViewById(R.id.tvToast);
            toast.setView(toastRoot);
            toastIcon = (ImageView)toastRoot.findViewById(R.id.img_toast);
            toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this, -100));
        }

        toastIcon.setBackgroundResource(R.mipmap.warning);
        toastText.setText(str);
        toast.show();
    }
    /**
     * Expects the layout to contain a TextView with id m_title_tv.
     */
    @Override
    protected void setTitleText(String s) {
        TextView title = (TextView) findViewById(R.id.m_title_tv);
        title.setText(s);
    }
    public void startActivityTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
    /**
     * Stops the player first if it is playing, then releases it and sets it to null, so a later
     * playUrl starts with a new player.
     */
    public void releasePlayer(){
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        final Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    protected void showSuccessToast(String str) {
        if (toast == null) {
            toast = new Toast(this);
            View toastRoot = LayoutInflater.from(this).inflate(R.layout.smssdk_error_toast_layout, null);
            toastText = (TextView)toastRoot.findViewById(R.id.tvToast);
            toast.setView(toastRoot);
            toastIcon = (ImageView)toastRoot.findViewById(R.id.img_toast);
            toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this, -100));
        }

        toastIcon.setBackgroundResource(R.mipmap.toast_success);
        toastText.setText(str);
        toast.show();
    }
}
