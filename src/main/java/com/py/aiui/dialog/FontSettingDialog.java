/*
 * Builds a bottom-sheet text style editor on CommonDialog.Builder and reports each change through
 * an optional FontSettingListener. The constructor fills three lists from TemplateDataManager:
 * fonts in a 4-column grid, colours in a 12-column grid and style tabs in a horizontal row. It
 * also binds six seek bars to SPUtils keys. A font tap copies the font file into the cache before
 * reporting, a colour tap reports at once, a tab tap switches the visible panel, and seek bars
 * save and report only when the drag ends.
 */
package com.py.aiui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.aiui.adapter.recyclerview.ColorAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.FontAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.TextListAdapter;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;

import java.io.File;
import java.util.List;

/**
 * Holds the text style callback interface and the dialog that drives it (scrolling text, graphic
 * picture).
 */
public class FontSettingDialog {

    /**
     * Receives each change the FontSettingView makes. Every call comes from a click or seek-bar
     * release handler.
     */
    public interface FontSettingListener {

        /**
         * The font's file is in the cache directory under the font's title (absent for the
         * default font).
         */
        void onFontSelected(TextBean font);

        void onFontSizeChanged(int size);

        /**
         * The text colour picked, as "#RRGGBB".
         */
        void onFontTitleSelected(String color);

        void onMarginChanged(int top, int left, int right);

        void onFontColorChanged(int position);

        void onFontIntervalChanged(int interval);

        void onLineIntervalChanged(int interval);
    }

    /**
     * Bottom dialog: font, font size, then the tabs of getTextStyleOptions (colour, spacing,
     * margins). The numbers persist through SPUtils ("FontSize", "FontInterval", "LineInterval",
     * "TopMargin", "LeftMargin", "RightMargin") and default to 10, as the screens read them.
     */
    public static final class FontSettingView extends CommonDialog.Builder<FontSettingView> {

        /**
         * Kept as fields because the shared margins listener reads all three bars at once,
         * whichever one moved.
         */
        private final SeekBar topMarginSeekBar, leftMarginSeekBar, rightMarginSeekBar;
        /**
         * These are the three panels that showTab switches. colorList is the same view as the
         * colour grid set up below.
         */
        private final View colorList, permutationLayout, marginLayout;

        /**
         * May stay null; every report checks it at call time, so it can be set before or after the
         * dialog shows.
         */
        @Nullable
        private FontSettingListener listener;

        public FontSettingView(Context context) {
            super(context);
            setContentView(R.layout.dialog_graphic_picture_font_setting);
            setGravity(Gravity.BOTTOM);
            setWindowStyle(host.WindowStyle.BOTTOM);

            colorList = findViewById(R.id.color_rv);
            permutationLayout = findViewById(R.id.permutation_ll);
            marginLayout = findViewById(R.id.margin_ll);
            topMarginSeekBar = findViewById(R.id.top_margin_sb);
            leftMarginSeekBar = findViewById(R.id.left_margin_sb);
            rightMarginSeekBar = findViewById(R.id.right_margin_sb);
            // The close icon dismisses without reporting, and values already saved to SPUtils stay
            // saved.
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

            FontAdapter fontAdapter = new FontAdapter();
            List<TextBean> fonts = TemplateDataManager.getInstance().getFontList();
            fontAdapter.setNewData(fonts);
            fontAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The tap is highlighted first and then handled. fonts is the same list given to
                // the adapter, so the position indexes it directly.
                fontAdapter.setSelectedPosition(position);
                onFontClick(fonts.get(position));
            });
            RecyclerView fontRv = findViewById(R.id.font_rv);
            fontRv.setAdapter(fontAdapter);
            fontRv.setLayoutManager(new GridLayoutManager(context, 4));

            ColorAdapter colorAdapter = new ColorAdapter();
            List<TextBean> colors = TemplateDataManager.getInstance().getHexColors();
            colorAdapter.setNewData(colors);
            colorAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Each tap fires both callbacks: the colour string first, then its position.
                if (listener != null) {
                    listener.onFontTitleSelected(colors.get(position).title);
                    listener.onFontColorChanged(position);
                }
            });
            RecyclerView colorRv = findViewById(R.id.color_rv);
            colorRv.setAdapter(colorAdapter);
            colorRv.setLayoutManager(new GridLayoutManager(context, 12));

            TextListAdapter titleAdapter = new TextListAdapter();
            List<TextBean> titles = TemplateDataManager.getInstance().getTextStyleOptions();
            titleAdapter.setNewData(titles);
            // The first tab is highlighted but showTab is not called, so the layout decides which
            // panel shows first.
            titleAdapter.setSelectedPosition(0);
            titleAdapter.setOnItemClickListener((adapter, view, position) -> {
                titleAdapter.setSelectedPosition(position);
                showTab(titles.get(position).id);
            });
            RecyclerView titleRv = findViewById(R.id.title_rv);
            titleRv.setAdapter(titleAdapter);
            titleRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // Each bar is restored from its key and reports only on release, while its label
            // follows the drag.
            bindSeekBar(R.id.font_size_sb, R.id.font_size_tv, "FontSize", value -> {
                if (listener != null) listener.onFontSizeChanged(value);
            });
            bindSeekBar(R.id.font_interval_sb, R.id.font_interval_tv, "FontInterval", value -> {
                if (listener != null) listener.onFontIntervalChanged(value);
            });
            bindSeekBar(R.id.line_interval_sb, R.id.line_interval_tv, "LineInterval", value -> {
                if (listener != null) listener.onLineIntervalChanged(value);
            });
            // One listener serves all three margin bars. It ignores the released value and reports
            // all three current positions together, so releasing the left bar at 15 with top and
            // right at 10 reports (10, 15, 10).
            ValueListener margins = value -> {
                if (listener != null) {
                    listener.onMarginChanged(topMarginSeekBar.getProgress(), leftMarginSeekBar.getProgress(),
                            rightMarginSeekBar.getProgress());
                }
            };
            bindSeekBar(R.id.top_margin_sb, R.id.top_margin_tv, "TopMargin", margins);
            bindSeekBar(R.id.left_margin_sb, R.id.left_margin_tv, "LeftMargin", margins);
            bindSeekBar(R.id.right_margin_sb, R.id.right_margin_tv, "RightMargin", margins);
        }

        /**
         * Can be set after construction; returns this for chaining.
         */
        public FontSettingView setListener(FontSettingListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Copies the font's file into the cache directory under its title first, where the
         * screens load it from.
         */
        private void onFontClick(TextBean font) {
            // The cache file is named by title alone, so a font titled Serif becomes
            // cacheDir/Serif, and two fonts with the same title share one file.
            File cached = new File(getContext().getCacheDir(), font.title);
            // Copies only when there is a source path and no cached copy yet, so a later tap on
            // the same font skips the copy. The listener is told in every case.
            if (StringUtil.isNotEmpty(font.fontPath) && !cached.exists()) {
                FileUtil.copyFile(font.fontPath, cached.getAbsolutePath());
            }
            if (listener != null) {
                listener.onFontSelected(font);
            }
        }

        /**
         * 1 colour, 3 spacing, 4 margins.
         */
        private void showTab(int id) {
            // Any other id, such as 2, hides all three panels.
            colorList.setVisibility(id == 1 ? View.VISIBLE : View.GONE);
            permutationLayout.setVisibility(id == 3 ? View.VISIBLE : View.GONE);
            marginLayout.setVisibility(id == 4 ? View.VISIBLE : View.GONE);
        }

        /**
         * Restores the stored value; the label follows the drag, and the value is saved and
         * reported on release.
         */
        @SuppressLint("SetTextI18n")
        private void bindSeekBar(int seekBarId, int labelId, String key, ValueListener onChanged) {
            SeekBar seekBar = findViewById(seekBarId);
            TextView label = findViewById(labelId);
            // Falls back to 10 when nothing is stored. The cast expects an Integer under the key,
            // which is what the put below stores.
            int value = (int) SPUtils.get(key, 10);
            // Set before the listener is attached, so restoring neither updates the label nor
            // saves; the label is set directly on the next line.
            seekBar.setProgress(value);
            label.setText(value + "");
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    label.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saved before reporting, so a listener that reads SPUtils sees the new value.
                    SPUtils.put(key, seekBar.getProgress());
                    onChanged.onValue(seekBar.getProgress());
                }
            });
        }

        private interface ValueListener {
            void onValue(int value);
        }
    }
}
