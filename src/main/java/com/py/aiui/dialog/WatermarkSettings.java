/*
 * Builds a bottom sheet for editing a text watermark: the text, plus three slider values for font
 * size, character spacing and line spacing. On construction the three values are read from SPUtils
 * into the sliders and their labels. Each slider release passes the new value to the optional
 * WatermarkListener and writes it back under the same key. Each text edit is forwarded as the
 * entered text repeated 99 times. With no listener set, moving a slider changes only its label and
 * nothing is saved.
 */
package com.py.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.utils.SPUtils;

public class WatermarkSettings {

    /**
     * Receives watermark edits from WatermarkSettingDialog: text as it is typed, and slider values
     * once the user lets go of a slider.
     */
    public interface WatermarkListener {

        void onContentChanged(String content);

        void onFontSizeChanged(int size);

        void onFontIntervalChanged(int fontInterval);

        void onLineIntervalChanged(int lineInterval);
    }

    public static final class WatermarkSettingDialog extends CommonDialog.Builder<WatermarkSettingDialog> {

        private final LinearLayout permutationLayout;
        private final SeekBar fontSizeSeekBar, fontIntervalSeekBar, lineIntervalSeekBar;
        private final TextView fontSizeText, fontIntervalText, lineIntervalText;
        private final EditText contentEdit;
        private final ImageView closeIcon;

        /**
         * The 10s are replaced by stored values in the constructor. After that these fields are
         * not written again, so they hold the values from when the dialog was opened, not the
         * latest slider positions.
         */
        private int fontSize = 10, fontInterval = 10, lineInterval = 10;

        /**
         * Null until setListener is called. Every callback checks it before use.
         */
        @Nullable
        private WatermarkListener listener;

        @SuppressLint("SetTextI18n")
        public WatermarkSettingDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_watermark_setting);
            setGravity(Gravity.BOTTOM);
            setWindowStyle(host.WindowStyle.BOTTOM);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            permutationLayout = findViewById(R.id.permutation_ll);
            fontSizeSeekBar = findViewById(R.id.font_size_sb);
            fontSizeText = findViewById(R.id.font_size_tv);
            fontIntervalSeekBar = findViewById(R.id.font_interval_sb);
            fontIntervalText = findViewById(R.id.font_interval_tv);
            lineIntervalSeekBar = findViewById(R.id.line_interval_sb);
            lineIntervalText = findViewById(R.id.line_interval_tv);
            closeIcon = findViewById(R.id.iv_close);
            contentEdit = findViewById(R.id.et);

            //get default settings
            fontSize = (int) SPUtils.get("FontSize_WatermarkSetting", 10);
            fontInterval = (int) SPUtils.get("FontInterval_WatermarkSetting", 10);
            lineInterval = (int) SPUtils.get("LineInterval_WatermarkSetting", 10);

            // Progress is set before any change listener is attached, so onProgressChanged does
            // not fire for these starting values. That is why each label is set here by hand.
            fontSizeSeekBar.setProgress(fontSize);
            fontSizeText.setText(fontSize + "");
            fontIntervalSeekBar.setProgress(fontInterval);
            fontIntervalText.setText(fontInterval + "");
            lineIntervalSeekBar.setProgress(lineInterval);
            lineIntervalText.setText(lineInterval + "");

            closeIcon.setOnClickListener(this::onCloseClick);

            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    com.py.wzzsp.utils.LogUtils.Printer.d("content = " + s.toString());
                    if (listener != null) {
                        // The text is tiled so it can fill the watermark area. For example, "ab"
                        // becomes a 198-character string.
                        listener.onContentChanged(repeatContent(s.toString()));
                    }
                }
            });

            fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label follows the thumb while it is dragged. The listener and storage
                    // are updated only when tracking stops, further down.
                    fontSizeText.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saving sits inside the null check, so a value picked while no listener is
                    // set is shown but not kept for the next time the dialog opens.
                    if (listener != null) {
                        listener.onFontSizeChanged(seekBar.getProgress());
                        SPUtils.put("FontSize_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });

            fontIntervalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    fontIntervalText.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        listener.onFontIntervalChanged(seekBar.getProgress());
                        SPUtils.put("FontInterval_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });

            lineIntervalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    lineIntervalText.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        listener.onLineIntervalChanged(seekBar.getProgress());
                        SPUtils.put("LineInterval_WatermarkSetting", seekBar.getProgress());
                    }
                }
            });

        }

        private void onCloseClick(View view) {
            dismiss();
        }

        /**
         * Appends str 99 times. An empty input gives an empty result, and the output length is
         * always 99 times the input length.
         */
        private String repeatContent(String str) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 99; i++) {
                sb.append(str);
            }
            return sb.toString();
        }

        /**
         * Returns this so the call can be chained onto the builder.
         */
        public WatermarkSettingDialog setListener(WatermarkListener listener) {
            this.listener = listener;
            return this;
        }

    }

}
