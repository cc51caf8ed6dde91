/*
 * Builds a screen where the user writes a block of text, styles it over a background image or
 * color, and turns it into a video. Choices from three dialogs and from saved preferences all land
 * in one shared TextBean, and refreshPreview repaints the text view and the background from it. On
 * generate, the text must pass permission, emptiness, active-task, login, VIP and sensitive-word
 * checks. A worker thread then captures the text view and the background as PNGs and runs the
 * background through detectPicture; only a passing result builds a DBWorkInfo and asks
 * VideoGenerator for the video. A custom background comes from the media picker, then a 9:16 UCrop
 * crop whose output at cropPath becomes the background.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.callback.DialogListener;
import app.callback.FailableCallback;
import app.callback.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.ColorAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.GraphicPictureBackdropRVAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.dialog.FontSettingDialog;
import com.py.aiui.dialog.PresetDialogs;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.OSSServiceHelper;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.yalantis.ucrop.UCrop;

import app.ui.binding.ActivityScrollingTweersBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import androidx.activity.result.contract.ActivityResultContracts;

public class ScrollingTweetsActivity extends BaseVBActivity<ActivityScrollingTweersBinding> {
    private final String title8 = "滚动推文";
    /**
     * Holds the style state that refreshPreview and submitTweet read and that every dialog
     * callback writes. An imgId of -1 means no bundled image is chosen, so refreshPreview falls
     * through to imgUrl and then to colorStr.
     */
    private TextBean textBean = new TextBean();
    /**
     * These three dialogs are created on first use and then reused, so their listeners are
     * attached once and the dialogs keep their settings between openings.
     */
    private FontSettingDialog.FontSettingView fontDialog;
    private PresetDialogs.VideoPresetDialog speedDialog;
    private CommonDialog.Builder<CommonDialog.Builder<?>> backgroundDialog;
    private ActivityResultLauncher<Intent> editLauncher;
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Starts as the launch intent's "key" extra and is replaced by each accepted edit. While it is
     * empty, a cancelled edit closes the screen.
     */
    private String inputText;
    /**
     * This is the destination file for every crop, so each new crop overwrites the previous one.
     * It is assigned in initView before any crop can start.
     */
    private String cropPath;
    /**
     * The crop is started with startActivityForResult rather than a launcher, so its result is
     * matched against this code in onActivityResult.
     */
    private int cropRequestCode = 1000;

    /**
     * Builds the dialog only once. The view lookups, adapters and tab listeners below are wired a
     * single time, and later calls only show the dialog again.
     */
    private void showBackgroundDialog() {
        if (backgroundDialog == null){
            (backgroundDialog = new CommonDialog.Builder<>(this))
                    .setLayout(R.layout.dialog_graphic_picture_background_setting)
                    .setWidthPercent(80)
                    .setBackClickListener(host.BackClickListener.INSTANCE)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            // These lookups come after setLayout, which supplies the views they search.
            final TextView imgBgTv = (TextView) backgroundDialog.findViewById(R.id.img_bg_tv);
            final TextView colorBgTv = (TextView) backgroundDialog.findViewById(R.id.color_bg_tv);
            final RecyclerView recyclerView = (RecyclerView) backgroundDialog.findViewById(R.id.recycler_view);
            final RecyclerView recyclerViewColor = (RecyclerView) backgroundDialog.findViewById(R.id.recycler_view_color);
            GraphicPictureBackdropRVAdapter backDropRVAdapter = createImageAdapter();

            ColorAdapter colorAdapter = createColorAdapter();

            recyclerView.setAdapter(backDropRVAdapter);
            // Bundled background images are laid out three per row; the color swatches below use
            // twelve per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerViewColor.setAdapter(colorAdapter);
            recyclerViewColor.setLayoutManager(new GridLayoutManager(this, 12));

            // Sets up the same underline and bold state that showImageTab applies, so the image
            // tab looks selected when the dialog first opens.
            Utils.setBottomDrawable(this, imgBgTv, R.drawable.rect_black_7, 40, 10);
            colorBgTv.setCompoundDrawables(null, null, null, null);
            imgBgTv.setTypeface(null, Typeface.BOLD);
            colorBgTv.setTypeface(null, Typeface.NORMAL);
            final TextView speedTv = (TextView) backgroundDialog.findViewById(R.id.tv_speed);
            final SeekBar bar = (SeekBar) backgroundDialog.findViewById(R.id.sb_speed);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps seek progress to a fraction for the background alpha; a progress of 50
                    // gives 0.5f, while the label shows the raw 50.
                    textBean.alpha = progress / 100f;
                    speedTv.setText(String.valueOf(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The preview is repainted only when a touch drag ends. During the drag only
                    // the label and textBean.alpha change.
                    onStyleChanged(false);
                }
            });
            // Both close and confirm just dismiss the dialog. Each choice is written to textBean
            // as it is made, so there is no separate commit step.
            backgroundDialog.setClickListener(R.id.iv_close, (dialog, view4) -> closeDialog(dialog, view4))
                    .setClickListener(R.id.img_bg_tv, (dialog, view10) -> showImageTab(imgBgTv, colorBgTv, recyclerView,
                            recyclerViewColor, dialog, view10))
                    .setClickListener(R.id.color_bg_tv, (dialog, view10) -> showColorTab(colorBgTv, imgBgTv, recyclerView,
                            recyclerViewColor, dialog, view10))
                    .setClickListener(R.id.tv_ok, (dialog, view4) -> dismissOnConfirm(dialog, view4));

        }
        backgroundDialog.show();
    }

    /**
     * Unlike dismissOnConfirm, this method tolerates a null dialog.
     */
    private static void closeDialog(CommonDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void dismissOnConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Mirrors showImageTab with the roles swapped: the underline and bold move to the color tab,
     * and only the color grid stays visible.
     */
    private void showColorTab(TextView colorBgTv, TextView imgBgTv, RecyclerView recyclerView, RecyclerView recyclerViewColor, CommonDialog dialog, View view10) {
        Utils.setBottomDrawable(this, colorBgTv, R.drawable.rect_black_7, 40, 10);
        imgBgTv.setCompoundDrawables(null, null, null, null);
        colorBgTv.setTypeface(null, Typeface.BOLD);
        imgBgTv.setTypeface(null, Typeface.NORMAL);
        recyclerView.setVisibility(View.GONE);
        recyclerViewColor.setVisibility(View.VISIBLE);
    }

    /**
     * The tab switch only changes which grid is visible; both adapters keep their data and
     * listeners.
     */
    private void showImageTab(TextView imgBgTv, TextView colorBgTv, RecyclerView recyclerView, RecyclerView recyclerViewColor, CommonDialog dialog, View view) {
        Utils.setBottomDrawable(this, imgBgTv, R.drawable.rect_black_7, 40, 10);
        colorBgTv.setCompoundDrawables(null, null, null, null);
        imgBgTv.setTypeface(null, Typeface.BOLD);
        colorBgTv.setTypeface(null, Typeface.NORMAL);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewColor.setVisibility(View.GONE);
    }

    @NonNull
    private ColorAdapter createColorAdapter() {
        ColorAdapter colorAdapter = new ColorAdapter();
        // The swatch list comes from TemplateDataManager. Each item's title is later parsed as a
        // color string.
        colorAdapter.setNewData(TemplateDataManager.getInstance().getHexColors());
        // The lambda captures this adapter so the click handler can read the tapped item by index.
        colorAdapter.setOnItemClickListener((baseAdapter, view, i) -> onColorItemClick(colorAdapter, baseAdapter, view, i));
        return colorAdapter;
    }

    private void showSpeedDialog() {
        if (speedDialog == null) {
            speedDialog = new PresetDialogs.VideoPresetDialog(this);
            speedDialog.setListener(new PresetDialogs.OnValueChangeListener() {
                @Override
                public void onValueChanged(int value) {
                    // The chosen value is kept as frameRate and later copied into DBWorkInfo when
                    // the video job is built.
                    textBean.frameRate = value;
                    onStyleChanged(false);
                }
            });
            // Fills the music label as soon as the dialog exists. Later updates come from onResume
            // and from "music" refresh events.
            updateMusicLabel();
        }
        speedDialog.show();
    }

    private void showFontDialog() {
        if (fontDialog == null) {
            fontDialog = new FontSettingDialog.FontSettingView(this);
            // Tapping outside the dialog or pressing back cannot dismiss it, so it must be closed
            // through its own controls.
            fontDialog.setCancelable(false);
            fontDialog.setCanceledOnTouchOutside(false);

            fontDialog.setListener(new FontSettingDialog.FontSettingListener() {
                @Override
                public void onFontSelected(TextBean font) {
                    textBean.ttfId = font.ttfId;
                    // Builds the font file path from the cache directory and the font title. If no
                    // file exists there, refreshPreview falls back to Typeface.DEFAULT.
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
                    Logger.log("color = " + color);
                    // Despite the callback's name, the value is stored as the text color.
                    // refreshPreview passes it to Color.parseColor, which throws on a string it
                    // cannot read.
                    textBean.fontColorStr = color;
                    onStyleChanged(false);
                }

                @Override
                public void onMarginChanged(int top, int left, int right) {
                    // The three margins arrive together, and refreshPreview turns them into dp
                    // padding on the text view, with the bottom padding set to zero.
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
                    // Stored as a raw interval; refreshPreview divides it by 50 to get letter
                    // spacing.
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
        fontDialog.show();
    }

    /**
     * Returns early until the speed dialog exists, so calls from onResume and from events before
     * the first opening do nothing.
     */
    private void updateMusicLabel() {
        if (speedDialog == null) {
            return;
        }
        String musicName = CommonSetting.instance().getBackgroundMusicName();
        // If no name is stored or background music is switched off, the placeholder text is shown.
        // The volume is appended to the label in either case.
        if (StringUtil.isEmpty(musicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            musicName = "无";
        }
        musicName += String.format(" | 音量：%s", CommonSetting.instance().getBackgroundMusicVolume());
        speedDialog.setMusicName(musicName);
    }

    @NonNull
    private GraphicPictureBackdropRVAdapter createImageAdapter() {
        GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter = new GraphicPictureBackdropRVAdapter();
        // The background list may include an entry whose id is -1; onImageItemClick treats that
        // entry as a request to pick a photo instead of a preset.
        graphicPictureBackdropRVAdapter.setNewData(TemplateDataManager.getInstance().getSettingBackgrounds());
        graphicPictureBackdropRVAdapter.setOnItemClickListener((baseAdapter, view, i) -> onImageItemClick(graphicPictureBackdropRVAdapter, baseAdapter, view, i));
        return graphicPictureBackdropRVAdapter;
    }

    /**
     * 刷新预览视图
     */
    private void refreshPreview() {
        // Background priority is imgId first, then imgUrl, then colorStr. If none is set, the view
        // keeps whatever image it already shows.
        Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());
        if (textBean.imgId != -1) {
            // Caching is turned off for every source. Each crop writes to the same cropPath, so a
            // cached entry would show the previous crop.
            Glide.with(this).load(textBean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).into(getBinding().bgIv);
        } else if (StringUtil.isNotBlank(textBean.imgUrl)) {
            Glide.with(this).load(textBean.imgUrl).error(textBean.imgId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(getBinding().bgIv);
        } else if (StringUtil.isNotBlank(textBean.colorStr)) {
            // The color string is wrapped in a ColorDrawable so Glide replaces any earlier image.
            // Color.parseColor throws IllegalArgumentException on an unrecognised string.
            Glide.with(this).load(new ColorDrawable(Color.parseColor(textBean.colorStr))).diskCacheStrategy(DiskCacheStrategy.NONE).into(getBinding().bgIv);
        }
        // Only the background view is faded; the text keeps full opacity.
        getBinding().bgIv.setAlpha(textBean.alpha);
        getBinding().inputEt.setTypeface(StringUtil.isNotBlank(textBean.fontPath) && FileUtil.isExist(textBean.fontPath)
                ? Typeface.createFromFile(textBean.fontPath) : Typeface.DEFAULT);
        // The font size is converted from sp to pixels and applied in pixel units, so the stored
        // value behaves as an sp size.
        getBinding().inputEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.sp2px(textBean.fontSize));
        if (StringUtil.isNotEmpty(textBean.fontColorStr)) {
            getBinding().inputEt.setTextColor(Color.parseColor(textBean.fontColorStr));
        }
        if (textBean.fontInterval != -1) {
            // Letter spacing is measured in ems, so an interval of 10 becomes 0.2em. A value of -1
            // leaves the current spacing unchanged.
            getBinding().inputEt.setLetterSpacing(textBean.fontInterval / 50f);
        }
        if (textBean.lineInterval != -1) {
            // Adds lineInterval pixels between lines with a multiplier of 1. For example, 10 adds
            // ten pixels on top of the normal line height.
            getBinding().inputEt.setLineSpacing(textBean.lineInterval, 1);
        }
        getBinding().inputEt.setPadding(Utils.dip2px(textBean.left),
                Utils.dip2px(textBean.top), Utils.dip2px(textBean.right), 0);
    }

    /**
     * Runs from a post in initView, after layout, so the measured height is real. It keeps that
     * height and sets the width to 9/16 of it; a height of 1600 gives a width of 900.
     */
    private void adjustPreviewLayout() {
        int height = getBinding().bgCl.getMeasuredHeight();
        int measuredWidth = getBinding().bgCl.getMeasuredWidth();
        int width = (int) (height / 16f * 9);
        Logger.log(height + "--" + "width = " + width + "--" + "measuredWidth = " + measuredWidth);
        ViewGroup.LayoutParams params = getBinding().bgCl.getLayoutParams();
        params.width = width;
        params.height = height;
        getBinding().bgCl.setLayoutParams(params);

        Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());
    }

    /**
     * Same 9:16 rule as adjustPreviewLayout, but only the width is replaced and the existing
     * height parameter is kept.
     */
    private void adjustPreviewWidth() {
        int height = getBinding().cl.getMeasuredHeight();
        int width = (int) (height / 16f * 9);
        Logger.log(height + "--" + width);
        ViewGroup.LayoutParams params = getBinding().cl.getLayoutParams();
        params.width = width;
        getBinding().cl.setLayoutParams(params);
    }

    /**
     * Only logs the scroll view's measured size and changes nothing.
     */
    private void logPreviewSize() {
        int measuredHeight = getBinding().nestedScrollview.getMeasuredHeight();
        int measuredWidth = getBinding().nestedScrollview.getMeasuredWidth();
        Logger.log("measuredHeight = " + measuredHeight + ";measuredWidth = " + measuredWidth);
    }

    private void onStyleChanged(boolean remeasure) {
        refreshPreview();
    }

    /**
     * Draws the view into a new bitmap sized by its measured dimensions. Bitmap.createBitmap
     * throws if either dimension is zero, so the view must already have been measured.
     */
    @NonNull
    private Bitmap captureView(View view) {
        Logger.log(getBinding().bgCl.getMeasuredHeight() + "--" + getBinding().bgCl.getMeasuredWidth());

        Logger.log("width2=" + view.getWidth() + ",height2=" + view.getHeight());

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        Logger.log("width2=" + width + ",height2=" + height);
        // ARGB_8888 uses four bytes per pixel; a 900x1600 capture takes about 5.76 MB.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cs = new Canvas(bmp);
        view.draw(cs);
        return bmp;
    }

    private void loadPreferences() {
        // Any key that has never been saved falls back to 10. The stored values must be Integers
        // for these casts to succeed.
        int fontSize = (int) SPUtils.get("FontSize", 10);
        int fontInterval = (int) SPUtils.get("FontInterval", 10);
        int lineInterval = (int) SPUtils.get("LineInterval", 10);
        int top = (int) SPUtils.get("TopMargin", 10);
        int left = (int) SPUtils.get("LeftMargin", 10);
        int right = (int) SPUtils.get("RightMargin", 10);
        textBean.fontSize = fontSize;
        textBean.fontInterval = fontInterval;
        textBean.lineInterval = lineInterval;
        textBean.top = top;
        textBean.left = left;
        textBean.right = right;
        // Repaints at once so the stored spacing and margins take effect before the first edit
        // returns.
        refreshPreview();
    }

    private void openEditor() {
        Intent intent = new Intent(this, EditeTextActivity.class);
        // Passes the current text under "key" so the editor opens with it. The reply comes back
        // through onEditResult.
        intent.putExtra("key", inputText);
        editLauncher.launch(intent);
    }

    /**
     * An OK result carrying data replaces the text and swaps the add-text placeholder for the
     * scrolling preview. Any other result closes the screen only if no text exists yet, so
     * cancelling the first edit leaves the screen, while later cancels keep the current text.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                inputText = data.getStringExtra("key");
                Logger.log(inputText);
                getBinding().addTextLl.setVisibility(View.GONE);
                getBinding().nestedScrollview.setVisibility(View.VISIBLE);
                getBinding().inputEt.setText(inputText);
            }
        } else if (result.getResultCode() == RESULT_CANCELED) {
            if (StringUtil.isEmpty(inputText)) {
                finish();
            }
        } else {
            if (StringUtil.isEmpty(inputText)) {
                finish();
            }
        }
    }

    private void onPickerResult(ActivityResult result) {
        // Only this specific result code is handled. Any other code, including RESULT_OK, leaves
        // the background unchanged.
        if (result.getResultCode() == 19901026) {
            ArrayList<Media> selectedMedias = result.getData().getParcelableArrayListExtra("select_result");
            if (selectedMedias != null && !selectedMedias.isEmpty()) {
                // Only the first selected media item is used; its file path becomes a file Uri
                // that is passed to the cropper.
                Uri uri = Uri.fromFile(new File(selectedMedias.get(0).path));
                startCrop(uri);
            }
        }
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        // Registers this activity for RxBus events so onRefresh can receive them. It is
        // unregistered again in onDestroy.
        RxBus.get().register(this);
        getBinding().includeTitle.titleTv.setText(title8);
        getBinding().includeTitle.rightTv.setText("生成视频");
        getBinding().includeTitle.rightTv.setTextColor(getColor(R.color.white));
        getBinding().includeTitle.rightTv.setBackgroundResource(R.drawable.rect_theme_30);
        Intent intent = getIntent();
        if (intent != null) {
            inputText = intent.getStringExtra("key");
        }
        loadPreferences();
        // Both launchers are registered here, during initialization, as androidx requires.
        // openEditor at the end of this method already needs editLauncher.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPickerResult(result));
        // Each post runs after the first layout pass, so the sizing methods read measured sizes
        // instead of zeros.
        getBinding().cl.post(() -> adjustPreviewWidth());
        getBinding().bgCl.post(() -> adjustPreviewLayout());
        getBinding().nestedScrollview.post(() -> logPreviewSize());
        setListeners();
        // cropPath must be set before pickImage can lead to startCrop, which writes to this path.
        cropPath = CommonConfig.getCropPath();
        // Opens the editor straight away; if the user cancels while inputText is empty, the screen
        // finishes.
        openEditor();
    }

    private void setListeners() {
        getBinding().includeTitle.rightTv.setOnClickListener(view -> onGenerateClick(view));
        // Tapping the preview area and the edit-text button both reopen the editor with the
        // current text.
        getBinding().cl.setOnClickListener(view -> onEditClick(view));
        getBinding().editorialCopyTv.setOnClickListener(view -> onTextEditClick(view));
        getBinding().backgroundSettingTv.setOnClickListener(view -> onBackgroundClick(view));
        getBinding().fontSettingTv.setOnClickListener(view -> onFontClick(view));
        getBinding().addVideoPresetTv.setOnClickListener(view -> onSpeedClick(view));
    }

    private void onTextEditClick(View view) {
        openEditor();
    }

    private void onEditClick(View view) {
        openEditor();
    }

    /**
     * Each failed check returns early, in this order: storage permission, non-blank text, no
     * running job, login, then VIP. Only after all of them does the sensitive-word check run.
     */
    private void onGenerateClick(View view) {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionNames = new ArrayList<>();
            permissionNames.add("存储权限用于保存生成的视频!");

            ArrayList<String> permissionCodes = new ArrayList<>();
            permissionCodes.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionNames, permissionCodes);
            return;
        }
        // The text is read from the preview field at click time. Text made only of whitespace is
        // rejected.
        String checkText = getBinding().inputEt.getText().toString();
        if (StringUtil.isEmpty((checkText.trim()))) {
            showToast("生成失败，请输入内容");
            return;
        }

        // VideoGenerator is a shared instance, so a job started from any screen blocks a new one
        // here.
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }

        // Users who are not VIP are sent to the VIP center without any text check.
        if (VipManager.getInstance().isVip()) {
            SensitivityCheckUtils.tweetSensitivityCheck2(this, checkText, new FailableCallback() {
                @Override
                public void onFailed(String errorCode, List<String> stringList) {
                    dismissDialog();
                    // Only the first flagged word is shown and reported. Any exception from the
                    // toast or from reporting is caught so the callback finishes.
                    if (stringList != null && !stringList.isEmpty()) {
                        try {
                            String word = stringList.get(0);
                            showToast("敏感词：" + word);
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + word, title8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(String message) {
                    // Only a passing check starts the capture and upload work.
                    processText(checkText);
                }
            });
        } else {
            showToast("请开通会员");
            Utils.goVipCenter(this, 0);
        }
    }

    final void processText(String text) {
        // The loading dialog opened here is closed in submitTweet or in its callbacks.
        showLoadingDialog("请稍后...");
        // The work runs on TaskExecutor. The text passed in is forwarded unchanged through
        // saveAndDetect to submitTweet.
        TaskExecutor.getInstance().execute(
                () -> saveAndDetect(text)
        );
        // This success event is logged when the work is queued, before its outcome is known.
        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", title8);
    }

    /**
     * Called with the result of the image check. Returning null stands in for Kotlin's Unit in the
     * lambda.
     */
    private Unit submitTweet(String text, Boolean safe) {
        if (safe) {
            DBWorkInfo info = new DBWorkInfo();
            // The current time in milliseconds, converted to a string, is stored as mainIdea.
            info.mainIdea = "" + System.currentTimeMillis();
            info.txt = text;

            info.userId = UserManager.EVENT_SENSITIVE_CHECK;
            info.status = "5";
            info.frameRate = textBean.frameRate;
            if (CommonSetting.instance().getIsBackgroundMusic()) {
                String string = CommonSetting.instance().getBackgroundMusicPath();
                // The stored music setting is split on semicolons and the second part is used as
                // the file path, for example "a;/x/b.mp3" gives "/x/b.mp3". The path is used only
                // if that file exists.
                String[] arr = string.split(";");
                if (arr != null && arr.length > 1) {
                    String path = arr[1];
                    if (FileUtil.isExist(path)) {
                        info.bgmPath = path;
                        info.bgmVolume = "" + CommonSetting.instance().getBackgroundMusicVolumeBackstage();
                    }
                }
            }
            // Always takes the first resolution entry, so that list must not be empty.
            TextBean bean = TemplateDataManager.getInstance().getResolutionList().get(0);
            info.videoRatio = bean.radio;
            info.resolution = bean.resolution;
            // Subtitle fields are filled only when subtitles are enabled; otherwise they keep
            // their defaults.
            if (CommonSetting.instance().getIsSrt()) {
                info.videoSubtitle = FontManager.getInstance().getFontName();
                info.videoSubtitlePosition = "";
                info.videoSubtitleColor = "" + CommonSetting.instance().getSrtColor();
                info.videoSubtitleSize = "" + CommonSetting.instance().getSrtSize();
            }
            // Points to the text PNG that saveAndDetect wrote before the image check ran.
            info.imagesUrl = CommonConfig.getChatTweetImagePath();
            info.type = 5;
            VideoGenerator.getInstance().setCurrentTask(info);
            // 0.5625 equals 9/16, the same ratio used to size the preview and the crop.
            VideoGenerator.getInstance().generateChatTweetImage(info, 0.5625f, new FailableCallback() {

                @Override
                public void onFailed(String message) {
                    showToast(message);
                    // Work on the UI is posted with runOnUiThread and skipped once the activity is
                    // destroyed.
                    if (isActivityDestroyed()) return;
                    runOnUiThread(() -> dismissProgress());
                }

                @Override
                public void onSuccess(String rUrl) {
                    if (isActivityDestroyed()) return;
                    runOnUiThread(() -> showResultDialog(rUrl));
                }

                private void showResultDialog(String url) {
                    Logger.log(url);
                    dismissDialog();
                    // The preview dialog's dismiss callback decides whether the video is saved to
                    // the device's media store.
                    DialogHelper.showPreviewVideoDialog(ScrollingTweetsActivity.this, url, new DialogListener() {
                        @Override
                        public void onDismiss() {
                            // Permission and login are checked again here because they may have
                            // changed while the preview was open.
                            if (!PermissionUtils.checkPermission(ScrollingTweetsActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                ArrayList<String> permissionNames = new ArrayList<>();
                                permissionNames.add("存储权限用于保存混音后的视频!");

                                ArrayList<String> permissionCodes = new ArrayList<>();
                                permissionCodes.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                Utils.goPermission(ScrollingTweetsActivity.this, permissionNames, permissionCodes);
                                return;
                            }

                            if (!UserManager.getInstance().isLogin()) {
                                Utils.goLogin(ScrollingTweetsActivity.this);
                                return;
                            }

                            // Saving requires VIP status or an AI-coin balance above zero.
                            if (VipManager.getInstance().isVip() || AiCoinManager.getInstance().getBalance() > 0) {
                                FileUtil.saveToMediaStore(new File(url), ScrollingTweetsActivity.this);
                            } else {
                                // A 500 ms guard against double taps stops the tip from opening
                                // twice from quick repeated taps.
                                if (!Utils.isFastDoubleClick(500)) {
                                    Utils.showTip(ScrollingTweetsActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                                        @Override
                                        public void onItemsClick(int index) {
                                            // Index 1 is the second button label passed above;
                                            // only that choice opens the VIP center.
                                            if (index == 1) {
                                                Utils.goVipCenter(ScrollingTweetsActivity.this, 0);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

                private void dismissProgress() {
                    dismissDialog();
                }
            });
        } else {
            // When the image check fails, the loading dialog closes without any message.
            dismissDialog();
        }
        return null;
    }

    private void saveAndDetect(String savePath) {
        // Captures the text view first and the background container second, saving both as PNGs at
        // fixed paths. Only the background file is sent to the image check.
        Bitmap bitmap = captureView(getBinding().inputEt);
        // 保存到文件
        if (bitmap != null) {
            FileUtil.saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImagePath());
        } else {
            Logger.log("bitmap is null");
        }
        Bitmap bitmap2 = captureView(getBinding().bgCl);
        // 保存到文件
        if (bitmap2 != null) {
            FileUtil.saveBitmapToFile(bitmap2, Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImageBgPath());
        } else {
            Logger.log("bitmap is null");
        }
        // The check reports its result through the lambda, and submitTweet decides from that
        // result whether to build the job.
        OSSServiceHelper.INSTANCE.detectPicture(this, CommonConfig.getChatTweetImageBgPath(), safe -> submitTweet(savePath, safe));
    }

    private void onColorItemClick(ColorAdapter colorAdapter, BaseQuickAdapter baseQuickAdapter, View view, int index) {
        TextBean bean = colorAdapter.getItem(index);
        // The swatch title is used as the color string. Clearing imgId and imgUrl lets the color
        // pass refreshPreview's priority order.
        textBean.colorStr = bean.title;
        textBean.imgId = -1;
        textBean.imgUrl = "";
        Logger.log(textBean.colorStr);
        refreshPreview();
    }

    private void onImageItemClick(GraphicPictureBackdropRVAdapter graphicPictureBackdropRVAdapter, BaseQuickAdapter baseQuickAdapter, View view, int index) {
        TextBean bean = graphicPictureBackdropRVAdapter.getItem(index);
        // The entry with id -1 opens the photo picker; any other entry copies both its image id
        // and its URL.
        if (bean.id == -1) {
            pickImage();
        } else {
            textBean.imgId = bean.imgId;
            // colorStr is left as it is, but the image fields take precedence over it in
            // refreshPreview.
            textBean.imgUrl = bean.imgUrl;
            refreshPreview();
        }
    }

    private void onBackgroundClick(View view) {
        showBackgroundDialog();
    }

    private void onFontClick(View view) {
        showFontDialog();
    }

    private void onSpeedClick(View view) {
        showSpeedDialog();
    }

    /**
     * Asks for storage permission first; without it the picker is not launched.
     */
    private void pickImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionNames = new ArrayList<>();
            permissionNames.add("存储权限用于选择图片素材");

            ArrayList<String> permissionCodes = new ArrayList<>();
            permissionCodes.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionNames, permissionCodes);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // Limits the picker to a single item, which matches onPickerResult using only the first
        // selection.
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the crop result is handled here. A cancelled crop leaves the background unchanged.
        if (requestCode == cropRequestCode) {
            if (resultCode == RESULT_OK) {
                textBean.imgId = -1;
                // Clears imgId so refreshPreview loads the cropped file from imgUrl, and caching
                // is off so the new crop is read.
                textBean.imgUrl = cropPath;
                refreshPreview();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        RxBus.get().unregister(this);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        // Only events of type "music" are acted on; they refresh the music label in the speed
        // dialog.
        if (event.type.equals("music")) {
            updateMusicLabel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the label whenever the screen returns, for example after music settings were
        // changed elsewhere. The call does nothing until the speed dialog exists.
        try {
            updateMusicLabel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Crops the picked image to a fixed 9:16 frame of at most 750x1334 (750/1334 is about 0.562)
     * and saves it as a quality-100 JPEG at cropPath. The result arrives in onActivityResult under
     * cropRequestCode.
     */
    public void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();

        // 设置自定义样式
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        // 禁用自由裁剪
        options.setFreeStyleCropEnabled(false);

        // 设置目标比例（9:16）
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(cropPath)))
                .withAspectRatio(9, 16)
                .withMaxResultSize(750, 1334)
                .withOptions(options);

        startActivityForResult(uCrop.getIntent(this), cropRequestCode);
    }
}
