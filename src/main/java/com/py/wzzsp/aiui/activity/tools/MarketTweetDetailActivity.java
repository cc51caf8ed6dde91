/*
 * Screen for creating a marketing video: the user picks a painting style, a background image,
 * voice settings and the copy text, then submits a video task. On open it reads a title and type
 * id from the launching intent and requests the style and background lists for that type; only
 * when that reply arrives are the two adapters built, which the generate action needs. The style
 * and background pickers are bottom dialogs built once and reused. Background images can also be
 * picked from the device and uploaded, then placed in the background list. Submitting runs a
 * sensitivity check on the text first, then sends one nested parameter map to the server and, on
 * success, stores the returned work record locally and switches to the main screen.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MarketTweetStyleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoBgRVAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UploadManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.MarketStyleAndBgsBean;
import com.py.wzzsp.network.bean.MarketStyleAndBgsResult;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorManager;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ui.binding.MarketTweetDetailBinding;
import app.callback.FailableCallback;
import listener.BackClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * The generate action needs copyText to be non-blank and both adapters to exist. The adapters
 * exist only after the style and background request has succeeded.
 */
public class MarketTweetDetailActivity extends BaseVBActivity<MarketTweetDetailBinding> {
    /**
     * The "key" extra from start9; it is sent as type_id in the style and background request.
     */
    private String typeId;
    /**
     * The "from" extra from start9; it is shown as the page title and passed on to the
     * copy-writing screen.
     */
    private String title7;
    /**
     * Copy text returned by CreateForMarketActivity; it stays null until that screen returns
     * RESULT_OK.
     */
    private String copyText;

    private List<MarketStyleAndBgsBean> styles;
    /**
     * Index 0 always holds the upload entry added in setupStyleList. Uploaded images are inserted
     * at index 1, so real backgrounds start at index 1.
     */
    private List<MarketStyleAndBgsBean> bgs;

    private ActivityResultLauncher<Intent> pickMediaLauncher;
    private ActivityResultLauncher<Intent> createTextLauncher;

    MarketTweetStyleAdapter styleAdapter;
    VideoBgRVAdapter bgAdapter;
    CommonDialog.Builder<CommonDialog.Builder<?>> styleDialog;
    CommonDialog.Builder<CommonDialog.Builder<?>> bgDialog;
    TextView titleView, generateButton;
    ImageView bgPreview;

    /**
     * Callers must use these extra names, because initView reads "from" as the title and "key" as
     * the type id.
     */
    public static void start9(Activity context, String title, String id) {
        Intent intent = new Intent(context, MarketTweetDetailActivity.class);
        intent.putExtra("from", title);
        intent.putExtra("key", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleView = getBinding().includeTitle.titleTv;
        generateButton = getBinding().includeTitle.rightTv;
        bgPreview = getBinding().ivBg;

        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        // Registered here and unregistered in onDestroy, so the pair must stay balanced.
        RxBus.get().register(this);
        generateButton.setBackgroundResource(R.drawable.gradient_c4f8be9_275af3_r30);
        generateButton.setTextColor(getColor(R.color.white));
        generateButton.setText("生成视频");
        title7 = getIntent().getStringExtra("from");
        typeId = getIntent().getStringExtra("key");
        titleView.setText(title7);

        // Both launchers are registered inside initView, which must run before the activity is
        // started for them to be usable.
        pickMediaLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 19901026 为媒体选择器的返回码
                        if (result.getResultCode() == 19901026) {
                            if (result.getData() != null) {
                                // Only the first entry is used, because openMediaPicker limits the
                                // picker to one item.
                                ArrayList<Media> selectList = result.getData().getParcelableArrayListExtra("select_result");
                                if (selectList != null) {
                                    Logger.log(GsonUtils.beanToJson(selectList));
                                    if (!selectList.isEmpty()) {
                                        Media media = selectList.get(0);
                                        uploadBgImage(media.path);
                                    }
                                }
                            }
                        }
                    }
                });
        createTextLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                // On RESULT_OK the success message shows even when no data came
                                // back, in which case copyText keeps its old value.
                                copyText = result.getData().getStringExtra("key");
                            }
                            showMessage("文案应用成功！");
                        }
                    }
                });
        // The request is asynchronous, so the click listeners below are live before the adapters
        // exist; onNextClick and the dialogs must tolerate null adapters.
        loadStylesAndBgs();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public void bindClickListeners() {
        findViewById(R.id.ll_draw).setOnClickListener(this::onDrawClick);
        findViewById(R.id.ll_bg).setOnClickListener(this::onBgClick);
        findViewById(R.id.ll_tts).setOnClickListener(this::onTtsClick);
        findViewById(R.id.ll_text).setOnClickListener(this::onTextClick);
        findViewById(R.id.m_right_tv2).setOnClickListener(this::onNextClick);
    }

    // ===== 事件处理 =====

    private void onBgClick(View view) {
        showBgDialog();
    }

    private void onDrawClick(View view) {
        showStyleDialog();
    }

    private void onTtsClick(View view) {
        startActivity(new Intent(this, VideoSettingActivity.class));
    }

    private void onTextClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, CreateForMarketActivity.class);
        intent.putExtra("key", title7);
        createTextLauncher.launch(intent);
    }

    private void onNextClick(View view) {
        // A null, empty or whitespace-only copy text blocks generation; for example, "  " trims to
        // empty and shows the prompt.
        if (copyText == null || StringUtil.isEmpty(copyText.trim())) {
            showMessage("请设置文案");
            return;
        }
        // Null adapters mean loadStylesAndBgs has not succeeded yet, so the user is asked to retry
        // instead of hitting nulls in startSynthesis.
        if (styleAdapter == null || bgAdapter == null) {
            showMessage("请稍后再试");
            return;
        }
        startSynthesis(copyText);
    }

    // ===== 样式 =====

    private void loadStylesAndBgs() {
        Map<String, String> map = new HashMap();
        map.put("appid", "wzzsp");
        map.put("type_id", typeId);
        // Request "1207" with appid and type_id. On failure only a message is shown, so the
        // adapters stay null and generation stays blocked.
        ApiClient.requestWrapped(BaseApplication.getInstance(), "1207", GsonUtils.beanToJson(map), new FailableCallback() {
            @Override
            public void onFailed(String message) {
                showMessage(message);
            }

            @Override
            public void onSuccess(String json) {
                MarketStyleAndBgsResult result = GsonUtils.buildGson().fromJson(json, new TypeToken<MarketStyleAndBgsResult>() {
                }.getType());
                if (result != null) {
                    styles = result.getData().getStyles();
                    bgs = result.getData().getBgs();
                }
                // Runs even when parsing gave null. The style list then stays null, and the
                // background list gets only the upload entry.
                setupStyleList();
            }
        });
    }

    /**
     * Builds both adapters from the loaded lists. The first style and the first real background
     * start out selected, so buildStyleParams and startSynthesis have a default item.
     */
    private void setupStyleList() {
        styleAdapter = new MarketTweetStyleAdapter();
        styleAdapter.setNewData(styles);
        styleAdapter.setSelectedPosition(0);
        styleAdapter.setOnItemClickListener(this::onStyleItemClick);

        bgAdapter = new VideoBgRVAdapter();
        // 首项为上传入口
        MarketStyleAndBgsBean bean = new MarketStyleAndBgsBean();
        bean.setId("上传背景");
        // A missing list is replaced by an empty one, so the upload entry is always present at
        // index 0.
        if (bgs == null) bgs = new ArrayList<>();
        bgs.add(0, bean);
        // Size above 1 means at least one real background exists. Index 1 is that first real one,
        // previewed to match the selection made below.
        if (bgs.size() > 1) {
            Glide.with(getApplicationContext())
                    .load(bgs.get(1).getBg_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image)
                    .into(bgPreview);
        }
        bgAdapter.setNewData(bgs);
        // Position 1 rather than 0, because position 0 is the upload entry and not a real
        // background.
        bgAdapter.setSelectedPosition(1);
        bgAdapter.setOnItemClickListener(this::onBgItemClick);
    }

    /**
     * The upload entry opens the media picker and leaves the selection unchanged. Any other item
     * becomes the selection, and its image is loaded into the preview. Either way the dialog is
     * closed.
     */
    private void onBgItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (bgAdapter.getItem(position).getId() == "上传背景") {
            openMediaPicker();
        } else {
            bgAdapter.setSelectedPosition(position);
            Glide.with(getApplicationContext())
                    .load(bgs.get(position).getBg_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(R.drawable.default_image)
                    .into(bgPreview);
        }
        if (bgDialog != null) bgDialog.dismiss();
    }

    private void openMediaPicker() {
        // Without the permission it only starts the permission flow and returns, so the user has
        // to tap the upload entry again once it is granted.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> messages = new ArrayList<>();
            messages.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, messages, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // The result callback in initView reads only the first selected item, which matches this
        // limit of one.
        intent.putExtra("max_select_count", 1);
        pickMediaLauncher.launch(intent);
    }

    /**
     * Guards run in this order: an already running generation task, then login. Only after both
     * pass is the loading dialog shown. Every later exit path must call dismissDialog to close it.
     */
    private void startSynthesis(String input) {
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        showLoadingDialog("请稍后...");
        // Sent as the "url" field; it stays empty on this screen.
        List<String> urlList = new ArrayList<>();
        SensitivityCheckUtils.tweetSensitivityCheck(this, input, true, new FailableCallback() {
            @Override
            public void onSuccess(String translated) {
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> mapSynthRequest = new HashMap<>();
                Map<String, Object> mapAdvance = new HashMap<>();
                Map<String, Object> mapFontParam = new HashMap<>();
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    mapSynthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // A missing voice anchor stops the request here and closes the loading dialog
                // opened before the check.
                if (anchorId == null) {
                    dismissDialog();
                    showMessage("请先选择配音");
                    return;
                }
                mapSynthRequest.put("anchor", anchorId);
                mapSynthRequest.put("isEmotion", "0");
                mapSynthRequest.put("degree", "0");
                mapSynthRequest.put("style", "0");
                // Speed and volume are sent as strings built by concatenation, the same as the
                // other string-valued fields.
                mapSynthRequest.put("speed", "" + AnchorManager.getInstance().getAnchorSpeed());
                mapSynthRequest.put("isNewText", "1");
                mapSynthRequest.put("anchorVolume", "" + AnchorManager.getInstance().getAnchorVolume());
                mapSynthRequest.put("isSrt", "1");
                mapSynthRequest.put("text", BaseTtsSynthesizer.cleanText(input));
                mapAdvance.put("textInterval", "3");
                mapAdvance.put("musicStartTime", "0");
                mapAdvance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                mapAdvance.put("textVolumeRatio", "1");
                mapAdvance.put("musicEndTime", "-1");
                mapAdvance.put("afterTextTime", "0");
                mapAdvance.put("beforeTextTime", "2");
                mapAdvance.put("loopTime", "1");
                mapFontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                mapFontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                mapFontParam.put("fontName", FontManager.getInstance().getFontName());
                mapFontParam.put("fontCode", FontManager.getInstance().getFontCode());
                mapFontParam.put("fontPosition", "25");
                mapFontParam.put("shadow", "false");
                mapFontParam.put("box", "true");
                // Nesting: "advance" sits inside synthRequest, while synthRequest, fontParam,
                // style and the flat options sit at the top level of the request.
                mapSynthRequest.put("advance", mapAdvance);
                map.put("synthRequest", mapSynthRequest);
                map.put("fontParam", mapFontParam);
                map.put("type", 3);
                map.put("url", urlList);
                map.put("style", buildStyleParams());
                // The background URL comes from the adapter's current selection. After an upload
                // that selection is index 1, the new image.
                map.put("appendBgUrl", bgAdapter.getItem(bgAdapter.getSelectedPosition()).getBg_url());
                // Always the first entry of the resolution list.
                map.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(0).id);
                map.put("enableSrt", CommonSetting.instance().getIsSrt());
                map.put("isEffect", true);
                ApiClient.requestTtsMap(MarketTweetDetailActivity.this, "1035", map, new FailableCallback() {
                    @Override
                    public void onSuccess(String json2) {
                        // The reply can arrive after the screen is closed, so it returns before
                        // touching dialogs, toasts or intents.
                        if (isActivityDestroyed()) {
                            return;
                        }
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", "营销视频");
                        dismissDialog();
                        BaseNetBean<DBWorkInfo> entity = GsonUtils.buildGson().fromJson(json2, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        LogUtils.saveLogFile2("1035:: " + json2);
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the local data unchanged.
                        if (entity.getCode() == 200) {
                            // The work record is stored before the refresh event is posted, so
                            // listeners that reload the work list can see it.
                            DBManager.getWorkInfoDao().insert(entity.getData().withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(MarketTweetDetailActivity.this, MainActivity.class);
                            // Index 2 picks the tab MainActivity opens on.
                            intent.putExtra("index", 2);
                            startActivity(intent);
                            showMessage("任务创建完成");
                        } else {
                            showMessage(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String json) {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        dismissDialog();
                        showMessage(json);
                        LogUtils.saveLogFile2("1306 onFailed 注意敏感词:: " + json);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, json, "营销视频");
                    }

                    @Override
                    public void onFailed(String s, List<String> list) {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        dismissDialog();
                        // Only the first flagged word is shown and logged. An empty or null list
                        // closes the dialog without any message.
                        if (list != null && !list.isEmpty()) {
                            showMessage("注意敏感词：" + list.get(0));
                            LogUtils.saveLogFile2("1306 onFailed 注意敏感词:: " + list.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), "营销视频");
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s, List<String> list) {
                if (isActivityDestroyed()) {
                    return;
                }
                dismissDialog();
                try {
                    if (list != null && !list.isEmpty()) {
                        showMessage("敏感词：" + list.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), "营销视频");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                if (isActivityDestroyed()) {
                    return;
                }
                dismissDialog();
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Reads the style adapter's current selection. With no selection it returns an empty map, so
     * the request still carries an empty "style" object.
     */
    private Map<String, Object> buildStyleParams() {
        Map<String, Object> map = new HashMap();
        MarketStyleAndBgsBean bean = styleAdapter.getSelectedItem();
        if (bean != null) {
            map.put("styles", bean.getStyles());
            map.put("styleName", bean.getStyle_name());
            map.put("promptWords", bean.getPrompt_words());
        }
        return map;
    }

    /**
     * Selecting a style closes the dialog at once, so each open of the dialog changes the style at
     * most once.
     */
    private void onStyleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        styleAdapter.setSelectedPosition(position);
        if (styleDialog != null) styleDialog.dismiss();
    }

    /**
     * The random UUID serves as the upload key, so repeated uploads of the same file get distinct
     * keys.
     */
    private void uploadBgImage(String fileUri) {
        UUID uuid = UUID.randomUUID();
        UploadManager.getInstance(this).upload(this, fileUri, uuid.toString(), new FailableCallback() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(String url) {
                MarketStyleAndBgsBean bean = new MarketStyleAndBgsBean();
                bean.setId("已传背景");
                bean.setBg_url(url);
                // Inserting at 1 keeps the upload entry at 0 and puts the newest upload first
                // among the backgrounds. Earlier uploads shift right by one.
                bgs.add(1, bean);
                Glide.with(getApplicationContext())
                        .load(bgs.get(1).getBg_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .error(R.drawable.default_image)
                        .into(bgPreview);
                bgAdapter.setSelectedPosition(1);
                // bgs is the list handed to bgAdapter in setupStyleList, so the adapter is redrawn
                // here to show the inserted item and the new selection.
                bgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                // A failed upload is only logged. The list, the preview and the selection stay
                // unchanged, and the user sees nothing.
                Logger.log(message);
            }
        });
    }

    // ===== 弹窗管理 =====

    private void showStyleDialog() {
        // Each dialog is built once and reused. Its adapter is attached again on reuse if it has
        // changed since.
        if (styleDialog != null) {
            RecyclerView rv = (RecyclerView) styleDialog.findViewById(R.id.recycler_view);
            if (rv.getAdapter() != styleAdapter) rv.setAdapter(styleAdapter);
            styleDialog.show();
            return;
        }
        styleDialog = new CommonDialog.Builder<>(this);
        styleDialog.setContentView(R.layout.dialog_style_bg);
        TextView name = (TextView) styleDialog.findViewById(R.id.m_name_tv);
        RecyclerView rv = (RecyclerView) styleDialog.findViewById(R.id.recycler_view);
        name.setText("绘画风格");
        rv.setAdapter(styleAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styleDialog
                .setGravity(Gravity.BOTTOM)
                .setBackClickListener(BackClickListener.INSTANCE)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, MarketTweetDetailActivity::dismissStyleDialog)
                .show();
    }

    /**
     * Static so it can serve as the close-button handler; its parameters match what
     * setOnClickListener passes.
     */
    private static void dismissStyleDialog(CommonDialog dialog, View view) {
        if (dialog != null) dialog.dismiss();
    }

    private void showBgDialog() {
        // On reuse the adapter is attached again if it differs, covering a dialog built while
        // bgAdapter was still null.
        if (bgDialog != null) {
            RecyclerView rv = (RecyclerView) bgDialog.findViewById(R.id.recycler_view);
            if (rv.getAdapter() != bgAdapter) rv.setAdapter(bgAdapter);
            bgDialog.show();
            return;
        }
        bgDialog = new CommonDialog.Builder<>(this);
        bgDialog.setContentView(R.layout.dialog_style_bg);
        TextView name = (TextView) bgDialog.findViewById(R.id.m_name_tv);
        RecyclerView rv = (RecyclerView) bgDialog.findViewById(R.id.recycler_view);
        name.setText("视频背景");
        // If the list has not loaded yet, bgAdapter is null here and the dialog opens empty until
        // the reuse branch attaches the adapter on a later open.
        rv.setAdapter(bgAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgDialog
                .setGravity(Gravity.BOTTOM)
                .setBackClickListener(BackClickListener.INSTANCE)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, MarketTweetDetailActivity::dismissBgDialog)
                .show();
    }

    /**
     * Close-button handler for the background dialog. Like dismissStyleDialog, it checks only the
     * dialog it is given.
     */
    private static void dismissBgDialog(CommonDialog dialog, View view) {
        if (dialog != null) dialog.dismiss();
    }
}
