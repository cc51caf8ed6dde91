/*
 * Turns one text into a series of picture pages that share one style. The shared TextBean holds
 * that style; dialogs and pickers change it and then call onStyleChanged. Changes that move text
 * (font, size, spacing, margins) repaginate, and the rest (colours, background, alpha, watermark)
 * only redraw. paginate measures the text with a hidden TextView's paint in a StaticLayout at the
 * preview's size, then cuts it into page strings for the page adapter and the dot indicator. The
 * text comes from the intent, or from the editor, which opens at once when none was given. Saving
 * renders each page to a PNG on a worker thread and adds it to the album.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.FontSettingDialog;
import com.py.aiui.dialog.WatermarkSettings;
import com.py.app.R;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.ColorAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.GraphicPictureAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.GraphicPictureBackdropRVAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.IndicatorAdapter;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import binding.GraphicPictureBinding;

/**
 * 图文推文: a text (from the editor) laid out over pages of the preview's size with one style for
 * all (background picture or colour and its alpha, font, size, spacing, margins, watermark); the
 * pages are saved to the album as pictures.
 */
public class GraphicPictureActivity extends BaseVBActivity<GraphicPictureBinding> {
    private final String pageTitle = "图文推文";
    /**
     * The single style object the page adapter reads; a change to it shows only after
     * onStyleChanged.
     */
    private final TextBean textBean = new TextBean();
    private GraphicPictureAdapter pictureAdapter;
    private IndicatorAdapter indicatorAdapter;
    /**
     * The whole text before paging; null or empty until the intent or the editor supplies one.
     */
    private String inputText;
    private ActivityResultLauncher<Intent> editLauncher;
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Each dialog is built on first use and then reused, so its listeners and state last as long
     * as the screen.
     */
    private FontSettingDialog.FontSettingView fontDialog;
    private WatermarkSettings.WatermarkSettingDialog watermarkDialog;
    private CommonDialog.Builder<?> backgroundDialog;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(pageTitle);
        getBinding().includeTitle.rightTv.setText("保存图片");

        // The text style the font dialog saved last time; 10 without one.
        textBean.fontSize = (int) SPUtils.get("FontSize", 10);
        textBean.fontInterval = (int) SPUtils.get("FontInterval", 10);
        textBean.lineInterval = (int) SPUtils.get("LineInterval", 10);
        textBean.top = (int) SPUtils.get("TopMargin", 10);
        textBean.left = (int) SPUtils.get("LeftMargin", 10);
        textBean.right = (int) SPUtils.get("RightMargin", 10);
        // Starts on a built-in resource background; imgId -1 later means a picked file or a plain
        // colour is used instead.
        textBean.imgId = R.mipmap.bg_setting_1;

        pictureAdapter = new GraphicPictureAdapter(this);
        pictureAdapter.setBean(textBean);
        pictureAdapter.setData(new ArrayList<>());
        RecyclerView pages = getBinding().recyclerView;
        pages.setAdapter(pictureAdapter);
        pages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Snapping makes each swipe settle on one whole page.
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The position is -1 while no page is fully visible, so the indicator moves only
                // when scrolling stops on a whole page.
                int page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page >= 0) {
                    indicatorAdapter.setSelectedIndex(page);
                }
            }
        });
        indicatorAdapter = new IndicatorAdapter(new ArrayList<>());
        getBinding().indicatorRv.setAdapter(indicatorAdapter);
        getBinding().indicatorRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A returned text replaces the old one and the pages are rebuilt from it.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                inputText = result.getData().getStringExtra("key");
                paginate();
            } else if (StringUtil.isEmpty(inputText)) {
                // Leaving the editor without any text leaves the tool.
                finish();
            }
        });
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 19901026 && result.getData() != null) {
                ArrayList<Media> picked = result.getData().getParcelableArrayListExtra("select_result");
                if (picked != null && !picked.isEmpty()) {
                    // -1 drops the resource, so the pages show the picked file.
                    textBean.imgId = -1;
                    textBean.imgUrl = picked.get(0).path;
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        });

        getBinding().addTextLl.setOnClickListener(v -> openEditor());
        getBinding().editorialCopyTv.setOnClickListener(v -> openEditor());
        getBinding().backgroundSettingTv.setOnClickListener(v -> showBackgroundDialog());
        getBinding().fontSettingTv.setOnClickListener(v -> showFontDialog());
        getBinding().addWatermarkTv.setOnClickListener(v -> showWatermarkDialog());
        getBinding().includeTitle.rightTv.setOnClickListener(v -> onSaveClick());
        inputText = getIntent().getStringExtra("key");
        if (StringUtil.isEmpty(inputText)) {
            // With no text given, the editor opens straight away; leaving it without text ends the
            // screen.
            openEditor();
        } else {
            // Posted so the preview has been laid out; before that its size is 0 and paginate
            // would return without building pages.
            getBinding().measureView.post(this::paginate);
        }
    }

    private void openEditor() {
        Intent intent = new Intent(this, EditeTextActivity.class);
        intent.putExtra("key", inputText);
        editLauncher.launch(intent);
    }

    /**
     * Splits the text into pages of the preview's size, laid out with the page's text style.
     */
    private void paginate() {
        int width = getBinding().measureView.getWidth();
        int height = getBinding().measureView.getHeight();
        // Nothing happens without text or before layout, and the previous pages stay as they were.
        if (StringUtil.isEmpty(inputText) || width <= 0 || height <= 0) {
            return;
        }
        getBinding().addTextLl.setVisibility(View.GONE);
        TextView measure = getBinding().measureTv;
        // A font whose file is missing falls back to the default typeface, so the pages are still
        // measured.
        measure.setTypeface(StringUtil.isEmpty(textBean.fontPath) || !new File(textBean.fontPath).exists()
                ? Typeface.DEFAULT : Typeface.createFromFile(textBean.fontPath));
        measure.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(textBean.fontSize));
        // Letter spacing is in ems: the default 10 gives 0.2 em.
        measure.setLetterSpacing(textBean.fontInterval / 50f);
        int textWidth = width - Utils.dip2px(textBean.left) - Utils.dip2px(textBean.right);
        // Only the top margin comes off the height, while the width loses both side margins; all
        // margins are converted from dp to pixels.
        int textHeight = height - Utils.dip2px(textBean.top);
        // The width is kept at least 1 so that margins wider than the preview still give a
        // positive width; line spacing adds lineInterval pixels to each line.
        StaticLayout layout = StaticLayout.Builder.obtain(inputText, 0, inputText.length(), measure.getPaint(), Math.max(1, textWidth))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textBean.lineInterval, 1f)
                .build();
        List<TextBean> pageList = new ArrayList<>();
        List<TextBean> dots = new ArrayList<>();
        int first = 0;
        while (first < layout.getLineCount()) {
            int top = layout.getLineTop(first);
            int last = first;
            // A page takes lines while they fit; a line taller than the page still makes a page.
            while (last + 1 < layout.getLineCount() && layout.getLineBottom(last + 1) - top <= textHeight) {
                last++;
            }
            // Pages are cut at character offsets, so together they cover the text with no gaps and
            // no overlap.
            pageList.add(new TextBean(inputText.substring(layout.getLineStart(first), layout.getLineEnd(last))));
            // One indicator entry per page, built with the count of pages so far, which is 1 for
            // the first page.
            dots.add(new TextBean(pageList.size(), ""));
            first = last + 1;
        }
        // The adapter gets the same size the pages were measured at.
        pictureAdapter.setSize(width, height);
        pictureAdapter.setData(pageList);
        indicatorAdapter.setNewData(dots);
        indicatorAdapter.setSelectedIndex(0);
    }

    /**
     * Pass true when a change moves text between pages and needs a new layout; otherwise the same
     * pages are only redrawn.
     */
    private void onStyleChanged(boolean remeasure) {
        if (remeasure) {
            paginate();
        } else {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    private void showFontDialog() {
        if (fontDialog == null) {
            fontDialog = new FontSettingDialog.FontSettingView(this);
            fontDialog.setListener(new FontSettingDialog.FontSettingListener() {
                @Override
                public void onFontSelected(TextBean font) {
                    textBean.ttfId = font.ttfId;
                    // The font file is looked up in the cache directory under the font's title;
                    // paginate uses the default typeface until that file exists.
                    textBean.fontPath = new File(getCacheDir(), font.title).getAbsolutePath();
                    onStyleChanged(true);
                }

                @Override
                public void onFontSizeChanged(int size) {
                    textBean.fontSize = size;
                    onStyleChanged(true);
                }

                @Override
                public void onFontTitleSelected(String color) {
                    // A colour change does not move text, so no repagination is needed.
                    textBean.fontColorStr = color;
                    onStyleChanged(false);
                }

                @Override
                public void onMarginChanged(int top, int left, int right) {
                    textBean.top = top;
                    textBean.left = left;
                    textBean.right = right;
                    onStyleChanged(true);
                }

                @Override
                public void onFontColorChanged(int position) {
                }

                @Override
                public void onFontIntervalChanged(int interval) {
                    textBean.fontInterval = interval;
                    onStyleChanged(true);
                }

                @Override
                public void onLineIntervalChanged(int interval) {
                    textBean.lineInterval = interval;
                    onStyleChanged(true);
                }
            });
        }
        // Shows the kept dialog again, with its last values.
        fontDialog.show();
    }

    /**
     * The watermark text repeats over every page, in its own size and spacing.
     */
    private void showWatermarkDialog() {
        if (watermarkDialog == null) {
            // The watermark style lives in this closure, seeded from saved preferences with 10 for
            // any value not saved.
            TextBean watermark = new TextBean();
            watermark.fontSize = (int) SPUtils.get("FontSize_WatermarkSetting", 10);
            watermark.fontInterval = (int) SPUtils.get("FontInterval_WatermarkSetting", 10);
            watermark.lineInterval = (int) SPUtils.get("LineInterval_WatermarkSetting", 10);
            watermarkDialog = new WatermarkSettings.WatermarkSettingDialog(this).setListener(new WatermarkSettings.WatermarkListener() {
                @Override
                public void onContentChanged(String content) {
                    watermark.text = content;
                    // Empty content detaches the watermark from the page style; any other text
                    // attaches the same object again.
                    textBean.mTextBean = StringUtil.isEmpty(content) ? null : watermark;
                    onStyleChanged(false);
                }

                @Override
                public void onFontSizeChanged(int size) {
                    watermark.fontSize = size;
                    onStyleChanged(false);
                }

                @Override
                public void onFontIntervalChanged(int fontInterval) {
                    watermark.fontInterval = fontInterval;
                    onStyleChanged(false);
                }

                @Override
                public void onLineIntervalChanged(int lineInterval) {
                    watermark.lineInterval = lineInterval;
                    onStyleChanged(false);
                }
            });
        }
        watermarkDialog.show();
    }

    /**
     * Background pictures (the first one picks from the album) or colours, and the background's
     * alpha.
     */
    private void showBackgroundDialog() {
        if (backgroundDialog == null) {
            backgroundDialog = new CommonDialog.Builder<>(this)
                    .setLayout(R.layout.dialog_graphic_picture_background_setting)
                    .setWidthPercent(80)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            RecyclerView images = backgroundDialog.findViewById(R.id.recycler_view);
            RecyclerView colors = backgroundDialog.findViewById(R.id.recycler_view_color);
            GraphicPictureBackdropRVAdapter imageAdapter = new GraphicPictureBackdropRVAdapter();
            imageAdapter.setNewData(TemplateDataManager.getInstance().getSettingBackgrounds());
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                TextBean item = imageAdapter.getItem(position);
                // An item with id -1 is the album entry rather than a built-in picture.
                if (item.id == -1) {
                    pickBackground();
                } else {
                    // Copies the built-in background's resource and URL, replacing any file picked
                    // earlier.
                    textBean.imgId = item.imgId;
                    textBean.imgUrl = item.imgUrl;
                    onStyleChanged(false);
                }
            });
            images.setAdapter(imageAdapter);
            images.setLayoutManager(new GridLayoutManager(this, 3));
            ColorAdapter colorAdapter = new ColorAdapter();
            colorAdapter.setNewData(TemplateDataManager.getInstance().getHexColors());
            colorAdapter.setOnItemClickListener((adapter, view, position) -> {
                textBean.colorStr = colorAdapter.getItem(position).title;
                // Choosing a colour clears both picture sources so that the colour shows.
                textBean.imgId = -1;
                textBean.imgUrl = "";
                onStyleChanged(false);
            });
            colors.setAdapter(colorAdapter);
            colors.setLayoutManager(new GridLayoutManager(this, 12));
            // The picture grid shows first; the two tabs below switch which grid is visible.
            colors.setVisibility(View.GONE);
            TextView alphaText = backgroundDialog.findViewById(R.id.tv_speed);
            SeekBar alphaBar = backgroundDialog.findViewById(R.id.sb_speed);
            // Alpha 0 to 1 maps to progress 0 to 100; for example, 0.35 becomes 35.
            alphaBar.setProgress((int) (textBean.alpha * 100));
            alphaText.setText(String.valueOf(alphaBar.getProgress()));
            alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The value and label update while dragging, but the pages redraw only when
                    // the drag ends.
                    textBean.alpha = progress / 100f;
                    alphaText.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    onStyleChanged(false);
                }
            });
            backgroundDialog.setClickListener(R.id.img_bg_tv, (dialog, view) -> {
                images.setVisibility(View.VISIBLE);
                colors.setVisibility(View.GONE);
            }).setClickListener(R.id.color_bg_tv, (dialog, view) -> {
                images.setVisibility(View.GONE);
                colors.setVisibility(View.VISIBLE);
            }).setClickListener(R.id.iv_close, (dialog, view) -> dialog.dismiss())
                    .setClickListener(R.id.tv_ok, (dialog, view) -> dialog.dismiss());
        }
        backgroundDialog.show();
    }

    /**
     * Returns false after opening the permission screen; the caller then stops, and the user must
     * tap again once access is granted.
     */
    private boolean hasStoragePermission(String tip) {
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return true;
        }
        ArrayList<String> tips = new ArrayList<>();
        tips.add(tip);
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Utils.goPermission(this, tips, permissions);
        return false;
    }

    private void pickBackground() {
        if (!hasStoragePermission("存储权限用于选择图片素材")) {
            return;
        }
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }

    /**
     * Saving takes VIP or AI coins, as the other makers' saving does.
     */
    private void onSaveClick() {
        // No pages means no text has been paginated yet.
        if (pictureAdapter.getDataCount() == 0) {
            showToast("请先添加文字");
            return;
        }
        if (!hasStoragePermission("存储权限用于保存图片!")) {
            return;
        }
        // Saving needs VIP or a positive coin balance; the tip's second button (index 1) opens the
        // VIP centre.
        if (!VipManager.getInstance().isVip() && AiCoinManager.getInstance().getBalance() <= 0) {
            Utils.showTip(this, "使用此功能需要开通VIP会员!", "取消", "开通", index -> {
                if (index == 1) {
                    Utils.goVipCenter(this, 0);
                }
            });
            return;
        }
        showLoadingDialog("保存中...");
        // getItemBitmap scrolls to each page and waits for it, so it runs off the main thread.
        TaskExecutor.getInstance().execute(() -> {
            int saved = 0;
            for (int i = 0; i < pictureAdapter.getDataCount(); i++) {
                Bitmap bitmap = pictureAdapter.getItemBitmap(getBinding().recyclerView, i);
                // The timestamp and page index keep file names apart, e.g. graphic_<ms>_0.png for
                // the first page.
                String path = CommonConfig.getTmpPath() + "graphic_" + System.currentTimeMillis() + "_" + i + ".png";
                // A page whose render or write fails is skipped and left out of the count.
                if (bitmap != null && FileUtil.saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, path)) {
                    FileUtil.saveToMediaStore(new File(path), this);
                    saved++;
                }
            }
            // Copied to an effectively final local so the UI lambda can read it.
            int count = saved;
            runOnUiThread(() -> {
                dismissDialog();
                // Reports how many pages reached the album; a count of zero shows a failure
                // message instead.
                showToast(count > 0 ? "已保存" + count + "张图片到相册" : "保存失败");
            });
        });
    }
}
