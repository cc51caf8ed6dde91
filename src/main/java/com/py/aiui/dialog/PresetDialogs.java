/*
 * Holds preset dialogs built on CommonDialog.Builder, plus a callback interface for reporting
 * integer values. VideoPresetDialog is a bottom dialog using the StatusBar.DARK style over a
 * transparent status bar, set to cancel on an outside touch. It shows a speed SeekBar, a
 * background-music row and a close icon. Dragging the SeekBar updates the speed label live, but
 * the listener hears the value only when the drag ends. Tapping the music row starts
 * SelectBgmActivity, and setMusicName lets the caller show the chosen track name afterwards.
 */
package com.py.aiui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.py.wzzsp.utils.LogUtils.Logger;

import statusbar.StatusBar;

import com.py.app.R;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;

/**
 * <pre>
 *     desc   : 预设对话框
 * </pre>
 */
public class PresetDialogs {
    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }


    public final static class VideoPresetDialog extends CommonDialog.Builder<VideoPresetDialog> {
        SeekBar seekBar;
        TextView speedTv, musicTv;
        LinearLayout bgmLayout;

        /**
         * Optional and checked before each use, so the dialog works without it.
         */
        @Nullable
        private OnValueChangeListener listener;

        public VideoPresetDialog(Context context) {
            super(context);
            setContentLayout(R.layout.dialog_video_preset);
            setGravity(Gravity.BOTTOM);
            setStatusBarStyle(StatusBar.DARK);
            setTransparentStatusBar(true);
            setCancelOnTouchOutside(true);
            // The lookups come after setContentLayout because they rely on that layout's ids.
            seekBar = (SeekBar) findViewById(R.id.rolling_speed_sb);
            speedTv = (TextView) findViewById(R.id.rolling_speed_tv);
            musicTv = (TextView) findViewById(R.id.music_tv);
            bgmLayout = (LinearLayout) findViewById(R.id.bgm_ll);
            ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Logger.debug("滚动速度：" + progress);
                    // The label follows every progress change, whether it comes from a user drag
                    // or from code.
                    speedTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reported once per drag, on release, not on each step. Progress set from code
                    // never reaches the listener.
                    if (listener != null) {
                        listener.onValueChanged(seekBar.getProgress());
                    }
                }
            });
            bgmLayout.setOnClickListener(v -> openBgmSelect(context, v));
            closeIv.setOnClickListener(this::onCloseClick);
        }

        /**
         * Opens the music picker without reading a result, so the caller updates the label
         * afterwards through setMusicName.
         */
        private void openBgmSelect(Context context, View view) {
            Logger.info("SelectBgmActivity");
            Intent intent = new Intent(context, SelectBgmActivity.class);
            startActivity(intent);
        }

        private void onCloseClick(View view) {
            dismissDialog();
        }

        public VideoPresetDialog setListener(OnValueChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public VideoPresetDialog setMusicName(String name) {
            // A null name, or a missing music view, leaves the current label unchanged.
            if (musicTv != null && name != null) {
                musicTv.setText(name);
            }
            return this;
        }
    }
}
