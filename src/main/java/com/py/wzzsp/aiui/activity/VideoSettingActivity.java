/*
 * Runs the subtitle settings screen. It reads stored choices from CommonSetting and FontManager
 * into a caption switch, a size seek bar, a ratio list, a text color style list and a font grid,
 * and it updates the StrokeTextView sample as the user picks. The font list loads asynchronously,
 * so fontAdapter and prefixUrl stay null until it arrives, and code that needs them checks
 * fontAdapter first. The preview button and ratio clicks store the settings, post an RxBus
 * "refresh" event and call submitPreview, which requests a rendered preview and shows the returned
 * server path in the image view. Save stores the settings and closes the screen.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.TextColorAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.FontAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter;
import com.py.aiui.dialog.LoadingDialog2;
import com.py.aiui.dialog.ColorPickerDialog;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.FontManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.BaseNetListBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.FontBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.TextColorStyle;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.StrokeTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import app.ui.binding.ActivityVideoSettingBinding;

import app.callback.FailableCallback;
import app.callback.ResultCallback;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

public class VideoSettingActivity extends BaseVBActivity<ActivityVideoSettingBinding> {

    /**
     * Created with the activity and never reassigned, so Save and submitPreview can read the
     * selected style from it once initTextStyles has given it data.
     */
    private TextColorAdapter textColorAdapter = new TextColorAdapter();

    /**
     * These view fields are filled by findView, which initView calls before touching any of them.
     */
    View includeTitle;
    TextView titleTv;
    ImageView mSwitchIv;
    StrokeTextView tvTextStyle;
    LinearLayout captionLl;
    TextView captionSizeTv;
    SeekBar captionSizeSb;
    RecyclerView rvFont;
    View flFontView;
    SampleCoverVideo videoPlayer;
    TextView tvPreview;
    RecyclerView rvRadio;
    RecyclerView rvTextStyle;
    private ImageView iv;
    /**
     * Overwritten in initView with the stored size and then kept in step with the seek bar. It is
     * stored on stop-tracking, on preview, on Save and on ratio clicks.
     */
    private int captionSize = 30;
    private ColorPickerDialog colorPickerDialog;
    private LoadingDialog2 dialog;
    private VideoRatioAdapter ratioAdapter;
    /**
     * Set from the font list response before any downloadFont call, because downloadFont builds
     * the download URL by prefixing it to the record's relative font URL.
     */
    private String prefixUrl;
    /**
     * Null until the font list callback succeeds; until then preview only shows a toast, and Save
     * and ratio clicks skip the font settings.
     */
    private FontAdapter2 fontAdapter;
    private List<TextBean> ratioList = new ArrayList<>();
    private DBWorkInfo workInfo;

    /**
     * true:开启字幕
     */
    private boolean isSrt = true;
    /**
     * Holds the path of the last font requested, first as temp path plus file name and then, after
     * a download, as the file's absolute path.
     */
    private String fontPath = "";

    /**
     * Applies the chosen font to the sample text, either from a cached file or after downloading
     * it. For example, fontUrl "fonts/a.OTF" with name "Kai" gives extension ".otf" and the file
     * temp path + "Kai.otf". The cache key is only the name plus extension, so two records with
     * the same name share one file.
     */
    private void downloadFont(String fontUrl, String fontName) {
        String extension = getFontExtension(fontUrl);
        String fileName = fontName + extension;
        fontPath = CommonConfig.getTmpPath() + fileName;
        File file = new File(fontPath);

        // The path is computed before this check, and getFontExtension accepts null, so an empty
        // URL still reaches here and falls back to the default typeface. dismissDialog closes any
        // dialog left open by an earlier call.
        if (TextUtils.isEmpty(fontUrl)) {
            try {
                tvTextStyle.setTypeface(Typeface.DEFAULT);
            } catch (Exception e) {
                Log.e("TAG", "downloadFont: " + e.getMessage());
            }
            dismissDialog();
            return;
        }

        // A file that already exists is loaded without any network call. Typeface.createFromFile
        // throws on an unreadable font, which is caught and only logged.
        if (file.exists()) {
            try {
                tvTextStyle.setTypeface(Typeface.createFromFile(file));
            } catch (Exception e) {
                Log.e("TAG", "downloadFont: " + e.getMessage());
            }
            dismissDialog();
            return;
        }

        try {
            // The loading dialog is shown only on this download path; each download callback
            // dismisses it.
            showLoadingDialog("正在生成预览字幕");
            URL url = new URL(prefixUrl + fontUrl);
            DownloadUtil.get().download(url, CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final File file) {
                    dismissDialog();
                    // The typeface change is posted to the UI thread because it touches a view
                    // from inside the download callback.
                    runOnUiThread(() -> {
                        applyTypeface(file);
                    });
                }

                private void applyTypeface(File file) {
                    // The sample view and the file are checked first, and fontPath changes only
                    // when the file exists, so a missing file leaves the previous typeface and
                    // path in place.
                    if (tvTextStyle != null && file != null) {
                        try {
                            if (file.exists()) {
                                fontPath = file.getAbsolutePath();
                                tvTextStyle.setTypeface(Typeface.createFromFile(file));
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "downloadFont: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // On failure the dialog is closed and the sample keeps whatever typeface it
                    // had before.
                    dismissDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoManager.releaseAllVideos();
    }

    public void onViewClicked(View view) {
        // Toggling only changes the in-memory flag and the visibility of the size and font
        // sections; it is stored only by preview, Save or a ratio click.
        if (view.getId() == R.id.m_switch_iv) {
            isSrt = !isSrt;
            mSwitchIv.setImageResource(isSrt ? R.mipmap.switch_on : R.mipmap.switch_off);
            captionLl.setVisibility(isSrt ? View.VISIBLE : View.GONE);
            flFontView.setVisibility(isSrt ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.tv_preview) {
            CommonSetting.instance().setVideoRadioPosition(ratioAdapter.getSelectedPosition());
            if (fontAdapter != null) {
                CommonSetting.instance().setSrtPosition(fontAdapter.getSelectedPosition());
                FontManager.getInstance().saveFontName(fontAdapter.getSelectedFontName());
                FontManager.getInstance().saveFontCode(fontAdapter.getSelectedCode());
                FontManager.getInstance().saveFontDisplayName(fontAdapter.getSelectedName());
            }
            CommonSetting.instance().setIsSrt(isSrt);
            CommonSetting.instance().setSrtSize(captionSize);
            RxBus.get().post("refresh", new RxEvent("srt"));
            submitPreview(false);
        } else if (view.getId() == R.id.tv_save) {
            // Save does not store the ratio position, because ratio clicks already store it.
            if (fontAdapter != null) {
                CommonSetting.instance().setSrtPosition(fontAdapter.getSelectedPosition());
                FontManager.getInstance().saveFontName(fontAdapter.getSelectedFontName());
                FontManager.getInstance().saveFontCode(fontAdapter.getSelectedCode());
                FontManager.getInstance().saveFontDisplayName(fontAdapter.getSelectedName());
            }
            if (textColorAdapter != null) {
                // Colors are stored without the '#', e.g. "#FFFFFF" becomes "FFFFFF". The stored
                // stroke position is what initTextStyles restores on the next open.
                TextColorStyle item = textColorAdapter.getItem(textColorAdapter.getSelectedPosition());
                CommonSetting.instance().setSrtColor(item.textColor.replace("#", ""));
                CommonSetting.instance().setStrokeColor(item.strokeColor.replace("#", ""));
                CommonSetting.instance().setStrokePosition(textColorAdapter.getSelectedPosition());
                // Save stores the caption switch only inside this block, next to the color style.
                CommonSetting.instance().setIsSrt(isSrt);
            }

            CommonSetting.instance().setSrtSize(captionSize);
            RxBus.get().post("refresh", new RxEvent("srt"));
            finish();
        }
    }

    /**
     * Views are looked up with findViewById, while the click listeners are attached through the
     * binding; all four send their clicks to onViewClicked.
     */
    private void findView() {
        includeTitle = findViewById(R.id.includeTitle);
        titleTv = (TextView) findViewById(R.id.m_title_tv);
        mSwitchIv = (ImageView) findViewById(R.id.m_switch_iv);
        tvTextStyle = (StrokeTextView) findViewById(R.id.tvTextStyle);
        captionLl = (LinearLayout) findViewById(R.id.caption_ll);
        captionSizeTv = (TextView) findViewById(R.id.caption_size_tv);
        captionSizeSb = (SeekBar) findViewById(R.id.caption_size_sb);
        rvFont = (RecyclerView) findViewById(R.id.rv_font);
        flFontView = findViewById(R.id.flFontView);
        videoPlayer = (SampleCoverVideo) findViewById(R.id.video_player);
        tvPreview = (TextView) findViewById(R.id.tv_preview);
        rvRadio = (RecyclerView) findViewById(R.id.rv_radio);
        rvTextStyle = (RecyclerView) findViewById(R.id.rvTextStyle);
        iv = (ImageView) findViewById(R.id.iv);

        getBinding().mSwitchIv.setOnClickListener(this::onViewClicked);
        getBinding().tvPreview.setOnClickListener(this::onViewClicked);
        getBinding().tvSave.setOnClickListener(this::onViewClicked);
        getBinding().captionColorLl.setOnClickListener(this::onViewClicked);
    }


    /**
     * Restores the sample's stroke width, stroke color, text color and size from the stored style
     * position, then starts the font list load. The stored position must be inside the style list,
     * or get throws.
     */
    private void initTextStyles() {
        List<TextColorStyle> colorStyles = TemplateDataManager.getInstance().getTextColorStyles();

        int strokePosition = CommonSetting.instance().getStrokePosition();
        TextColorStyle item = colorStyles.get(strokePosition);
        tvTextStyle.setStrokeScale(item.strokeWidth);
        tvTextStyle.setStrokeColor(Color.parseColor(item.strokeColor));
        tvTextStyle.setTextColor(Color.parseColor(item.textColor));
        tvTextStyle.setTextSize(CommonSetting.instance().getSrtSize());
        // The selection is set before the data, so the first bind already shows the stored style
        // as selected.
        textColorAdapter.setSelectedPosition(strokePosition);

        textColorAdapter.setNewData(colorStyles);
        rvTextStyle.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this::onTextStyleClick);

        // 加载字体列表
        FontManager.getInstance().loadFontList(this, new ResultCallback<BaseNetListBean<FontBean>>() {
            @Override
            public void onSuccess(BaseNetListBean<FontBean> result) {
                // The response can arrive after the screen is closing, and in that case nothing is
                // built.
                if (rvFont == null || isFinishing()) return;
                if (result != null && result.getCode() == 200 && result.getData() != null) {
                    fontAdapter = new FontAdapter2();
                    // prefixUrl is assigned before the downloadFont call below, which depends on
                    // it.
                    prefixUrl = result.getData().getPrefixUrl();
                    if (result.getData() != null && result.getData().getRecord() != null) {
                        List<FontBean> record = result.getData().getRecord();
                        if (!record.isEmpty()) {
                            int srtPosition = CommonSetting.instance().getSrtPosition();
                            // The stored subtitle position indexes the returned records; a position
                            // outside their count is skipped.
                            if (srtPosition >= 0 && srtPosition < record.size()) {
                                FontBean fontBean = record.get(srtPosition);
                                downloadFont(fontBean.getFontUrl(), fontBean.getName());
                            }
                        }
                    }
                    fontAdapter.setUrlPrefix(result.getData().getPrefixUrl());
                    fontAdapter.setNewData(result.getData().getRecord());
                    fontAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Logger.log(GsonUtils.beanToJson(fontAdapter.getItem(position)));
                            // A font click applies the font to the sample at once and marks it
                            // selected; it is stored only by preview or Save.
                            downloadFont(fontAdapter.getItem(position).getFontUrl(), fontAdapter.getItem(position).getName());
                            fontAdapter.setSelectedPosition(position);
                        }
                    });
                    rvFont.setAdapter(fontAdapter);
                    // The grid has four columns, and the decoration adds a 12dp left and top
                    // offset to each cell.
                    rvFont.setLayoutManager(new GridLayoutManager(VideoSettingActivity.this, 4));
                    rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int dimension = Utils.dip2px(VideoSettingActivity.this, 12);
                            outRect.set(dimension, dimension, 0, 0);
                        }
                    });
                    // Restores the stored font selection after the data is set.
                    fontAdapter.setSelectedPosition(CommonSetting.instance().getSrtPosition());
                }
            }
        });
    }

    /**
     * Marks the new style, redraws the whole list so the old selection clears, and applies the
     * style's stroke and text colors to the sample. Nothing is stored until Save.
     */
    private void onTextStyleClick(BaseQuickAdapter adapter, View view, int position) {
        textColorAdapter.setSelectedPosition(position);
        textColorAdapter.notifyDataSetChanged();
        TextColorStyle item = textColorAdapter.getItem(position);
        tvTextStyle.setStrokeScale(item.strokeWidth);
        tvTextStyle.setStrokeColor(Color.parseColor(item.strokeColor));
        tvTextStyle.setTextColor(Color.parseColor(item.textColor));
    }

    /**
     * Returns ".otf" only when the URL ends in ".otf", ignoring case, and ".ttf" in every other
     * case, null included. For example, "x/Font.OTF" gives ".otf", while "x/font.woff" gives
     * ".ttf".
     */
    private static String getFontExtension(String fontUrl) {
        String lowerCase = fontUrl == null ? "" : fontUrl.toLowerCase();
        return lowerCase.endsWith(".otf") ? ".otf" : lowerCase.endsWith(".ttf") ? ".ttf" : ".ttf";
    }


    @Override
    protected void initView() {
        // findView must run first, since every later step uses the fields it fills.
        findView();
        setupDarkTitleBar(includeTitle);

        titleTv.setText("字幕设置");
        isSrt = CommonSetting.instance().getIsSrt();
        int size = CommonSetting.instance().getSrtSize();
        /** 是否显示字幕 */
        mSwitchIv.setImageResource(isSrt ? R.mipmap.switch_on : R.mipmap.switch_off);
        captionLl.setVisibility(isSrt ? View.VISIBLE : View.GONE);
        flFontView.setVisibility(isSrt ? View.VISIBLE : View.GONE);

        Log.e("##############", "srtSize==" + size);
        captionSize = size;

        captionSizeTv.setText(captionSize + "");
        // The progress is set before the listener is attached, so restoring the stored size does
        // not trigger onProgressChanged.
        captionSizeSb.setProgress(captionSize);

        captionSizeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The sample and label follow the bar live, but the size is written to settings
                // only when the user releases the bar.
                captionSize = progress;
                captionSizeTv.setText(captionSize + "");
                tvTextStyle.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CommonSetting.instance().setSrtSize(captionSize);
            }
        });
        /** 比例 */
        ratioList = TemplateDataManager.getInstance().getResolutionList();
        // The stored ratio index selects the matching entry in the template resolution list, the
        // same list submitPreview indexes.
        int selectRadioPosition = CommonSetting.instance().getVideoRadioPosition();
        ratioAdapter = new VideoRatioAdapter();
        ratioAdapter.setNewData(ratioList);
        ratioAdapter.setSelectedPosition(selectRadioPosition);
        ratioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A ratio click stores the ratio, font position, switch and size at once, posts
                // the refresh event and requests a new preview without leaving the screen.
                ratioAdapter.setSelectedPosition(position);
                CommonSetting.instance().setVideoRadioPosition(ratioAdapter.getSelectedPosition());
                if (fontAdapter != null) {
                    CommonSetting.instance().setSrtPosition(fontAdapter.getSelectedPosition());
                }
                CommonSetting.instance().setIsSrt(isSrt);
                CommonSetting.instance().setSrtSize(captionSize);
                RxBus.get().post("refresh", new RxEvent("srt"));
                submitPreview(false);
            }
        });
        rvRadio.setAdapter(ratioAdapter);
        rvRadio.setLayoutManager(new LinearLayoutManager(VideoSettingActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvRadio.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each ratio item gets an 8dp right margin in the horizontal list.
                int dimension = Utils.dip2px(VideoSettingActivity.this, 8);
                outRect.set(0, 0, dimension, 0);
            }
        });
        /** 字体风格 */
        initTextStyles();

        // The stored value is the server path that submitPreview saved. It is also parsed into
        // workInfo, and when it is non-empty it is loaded into the image view as the current
        // preview.
        String videoPreviewUrl = (String) SPUtils.get("video_preview", "");
        workInfo = GsonUtils.jsonToBean(videoPreviewUrl, DBWorkInfo.class);
        if (!StringUtil.isEmpty(videoPreviewUrl)) {
            Glide.with(this).load(videoPreviewUrl).override(BaseApplication.applicationContext, Integer.MIN_VALUE).into(iv);
        }

        try {
            StringUtil.isNotEmpty(CommonSetting.instance().getSrtColor2());
        } catch (Exception e) {
            Logger.error("initFont", e.getMessage());
        }
    }


    public static void start(Context context) {
        // Launches the screen with no extras; it reads everything it needs from the stored
        // settings.
        Intent intent = new Intent(context, VideoSettingActivity.class);
        context.startActivity(intent);
    }


    public void showLoadingText(String tips) {
        // Posted to the UI thread so it can be called from any thread. The dialog is created once
        // and reused, with only its text updated, and nothing is shown once the activity is
        // finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (dialog == null) {
                    dialog = new LoadingDialog2(VideoSettingActivity.this, tips, new LoadingDialog2.LoadingListener() {
                        @Override
                        public void onCancel2() {
                        }

                        @Override
                        public void onComplete2() {
                        }
                    });
                }
                dialog.setLoadingText(tips);
                dialog.showLoading();
            }
        });
    }

    /**
     * Sends a preview request only once the font list has loaded, since the font name and code
     * come from the font adapter; otherwise it only shows a toast. The color is the one picked on
     * the screen, stored only by Save. The size is read back from the stored settings, so callers
     * must save it first, as the preview button and ratio clicks do.
     */
    public void submitPreview(boolean finishSelf) {
        if (fontAdapter != null) {
            showLoadingDialog("请稍后...");
            Map<String, Object> fontParamMap = new HashMap<>();
            // The font size comes from the stored settings, not from captionSize, so an unstored
            // bar change is not sent.
            fontParamMap.put("fontSize", CommonSetting.instance().getSrtSize());
            fontParamMap.put("fontColor", textColorAdapter.getItem(textColorAdapter.getSelectedPosition()).textColor.replace("#", ""));
            fontParamMap.put("fontName", fontAdapter.getSelectedName());
            fontParamMap.put("fontCode", fontAdapter.getSelectedCode());
            // The position, shadow and box values are fixed and sent as strings.
            fontParamMap.put("fontPosition", "25");
            fontParamMap.put("shadow", "false");
            fontParamMap.put("box", "true");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("fontParam", fontParamMap);
            // The ratio sent is the id of the resolution at the stored ratio position, so callers
            // store the position before calling.
            paramMap.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);


            // The request is sent with login under code "1069"; on failure it only closes the
            // loading dialog.
            ApiClient.requestBeanWithLogin(this, "1069", paramMap, new FailableCallback() {
                @Override
                public void onFailed(String value) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    // The response is parsed into BaseNetBean<WorkTaskBean3>. Its server path is
                    // stored under "video_preview" so initView shows it on the next open, and is
                    // then loaded into the image view.
                    BaseNetBean<WorkTaskBean3> workTaskNetBean = GsonUtils.buildGson().fromJson(json, new TypeToken<BaseNetBean<WorkTaskBean3>>() {
                    }.getType());
                    SPUtils.put("video_preview", workTaskNetBean.getData().getServerPath());
                    Glide.with(VideoSettingActivity.this)
                            .load(workTaskNetBean.getData().getServerPath())
                            .override(BaseApplication.applicationContext, Integer.MIN_VALUE)
                            .into(iv);
                    // The screen closes only after a successful response and only when asked; both
                    // calls in this class pass false.
                    if (finishSelf) {
                        finish();
                    }
                }
            });
        } else {
            // Without the font list there is no font name or code to send, so only a toast is
            // shown.
            showToast("字体数据获取失败");
        }
    }

}
