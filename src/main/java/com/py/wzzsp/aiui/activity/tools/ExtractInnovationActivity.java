/*
 * Collects a script typed into a text box, optionally pairs it with media the user picks, and
 * submits one video-generation request, while keeping on-screen summaries of the dubbing,
 * background-music and subtitle settings current. The generate button opens a mode dialog whose
 * source id picks the path: 1 uploads up to ten images, 2 uploads one video, 3 takes a stored
 * material's video URL, and 4 sends no media. Each path ends in startGenerate, which checks the
 * text and calls submitTask; that runs a sensitivity check, then sends request "1035" built from
 * nested parameter maps. The upload callbacks and the request share imageUrls, pendingUploadCount,
 * mediaUrl and paintingStyle. RxBus "refresh" events redraw the summaries, and a separate rewrite
 * button hands the text to a confirmation screen instead.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.widget.CircleImageView;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.dialog.LoadingDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import app.ui.binding.ExtractInnovationBinding;
import app.callback.DialogActionListener;
import app.callback.FailableCallback;
import app.callback.ItemCallback;
import app.callback.ResultCallback;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Views come from the generated binding through getBinding(), which initView reads once into the
 * fields below.
 */
public class ExtractInnovationActivity extends BaseVBActivity<ExtractInnovationBinding> {

    /**
     * Prefix for the log lines and analytics event labels written in submitTask.
     */
    private static final String pageLabel = "视频二创-输入文案";

    private final StringBuilder textBuffer = new StringBuilder();
    /**
     * View references cached in initView; they stay null until initView has run.
     */
    ViewGroup statusBarView;
    EditText inputEditText;
    TextView speedInfoView;
    TextView bgmInfoView;
    TextView srtInfoView;
    TextView labelView;
    TextView intensityView;
    CircleImageView anchorAvatar;


    /**
     * Local path of the first picked video, read by uploadVideo.
     */
    private String videoPath;
    /**
     * Remote video URL sent for request type 2; set by a finished video upload or by a chosen
     * stored material, null until then.
     */
    private String mediaUrl = null;
    /**
     * Holds local paths of the picked images at first, then each slot is overwritten in place by
     * that image's uploaded URL; cleared on every new pick and on any upload failure.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Launchers are registered in initView because the Activity Result API requires registration
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> videoPickerLauncher;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    ActivityResultLauncher<Intent> materialLauncher;

    /**
     * Image uploads not yet finished; when it falls to zero startGenerate(1) runs. For example,
     * picking 3 images sets it to 3, and the third successful upload brings it to 0.
     */
    int pendingUploadCount = 0;

    /**
     * First style from loadPaintingStyle, sent as "style" in the request; it stays null if loading
     * fails or has not returned yet.
     */
    private PaintingStyleBean paintingStyle;

    /**
     * Progress dialog for video uploads, created lazily in showUploadProgress and hidden by
     * dismissDialog.
     */
    LoadingDialog uploadDialog;

    /**
     * Caches the views, applies the status bar, subscribes to RxBus (undone in onDestroy), fills
     * the three summary labels, starts the asynchronous style load, registers the three result
     * launchers, fills the box from the "content" extra, and binds the click handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        statusBarView = getBinding().mRootLl;
        inputEditText = getBinding().inputTextEt;
        speedInfoView = getBinding().dubbingTv;
        labelView = getBinding().rewriteIntensity;
        intensityView = getBinding().editRewriteIntensity;
        anchorAvatar = getBinding().icSelectDubbing;
        bgmInfoView = getBinding().bgmTv;
        srtInfoView = getBinding().audioTv;

        Utils.setStatusBar(this, statusBarView);
        RxBus.get().register(this);
        updateAnchorInfo();
        updateBgmInfo();
        updateSrtInfo();
        loadPaintingStyle();
        videoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 19901026 counts as a selection; any other code,
                        // including a cancel, leaves videoPath as it was.
                        if (result.getResultCode() == 19901026) {
                            ArrayList<Media> selectResult = result.getData().getParcelableArrayListExtra("select_result");
                            if (selectResult != null && !selectResult.isEmpty()) {
                                // Only the first item is used, matching the max_select_count of 1
                                // set in openVideoPicker.
                                videoPath = selectResult.get(0).path;
                                uploadVideo();
                            }
                        }
                    }
                });
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 19901026) {
                            // Clearing first makes a new pick replace the previous images rather
                            // than add to them.
                            imageUrls.clear();
                            ArrayList<Media> selectResult = result.getData().getParcelableArrayListExtra("select_result");
                            if (selectResult != null && !selectResult.isEmpty()) {
                                // The count is set to the full size before any upload starts, so
                                // every finish callback decrements from that total.
                                pendingUploadCount = selectResult.size();
                                for (int i = 0; i < selectResult.size(); i++) {
                                    String path = selectResult.get(i).path;
                                    // The local path is stored as a placeholder so that index i
                                    // reserves the slot that upload i later fills with its URL.
                                    String url = path;
                                    imageUrls.add(url);
                                }
                                showLoadingDialog("请稍后...");
                                // Each upload is given its index, so its URL lands in the matching
                                // slot whatever order the uploads finish in.
                                for (int i = 0; i < imageUrls.size(); i++) {
                                    uploadImage(imageUrls.get(i), i);
                                }
                            }
                        }
                    }
                });

        materialLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            DBMaterialBean bean = (DBMaterialBean) result.getData().getSerializableExtra("key");
                            if (bean != null) {
                                mediaUrl = bean.getVideourl();
                                // A stored material goes out as request type 2, the same type used
                                // for an uploaded video, with the material's video URL.
                                startGenerate(2);
                            }
                        }
                    }
                });

        // The intensity label starts from the stored rewrite intensity.
        intensityView.setText(String.valueOf(SPUtils.getRewriteIntensity()));
        String input = getIntent().getStringExtra("content");
        inputEditText.setText(input);
        // The filter is set after the prefilled text, and an input filter applies only to later
        // edits, so longer prefilled content can remain; startGenerate checks the length again.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConfig.getInstance().getMaxTextSize())});
        // While the box can scroll vertically, the parent is told not to intercept the gesture so
        // the text scrolls itself, and is released on ACTION_UP; returning false lets the EditText
        // handle the touch normally.
        inputEditText.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(inputEditText)) {
                //其中v就是被触摸的EditText
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        bindClickListeners();
    }

    /**
     * Keeps only the first style in the loaded list; errors are ignored, which leaves
     * paintingStyle null.
     */
    private void loadPaintingStyle() {
        TemplateDataManager.getInstance().loadPaintingStyles(new ResultCallback<List<PaintingStyleBean>>() {

            @Override
            public void onSuccess(List<PaintingStyleBean> styles) {
                paintingStyle = styles.get(0);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * 生成视频
     */
    private void showModeDialog(View view) {
        // Empty text stops the flow before any dialog or picker opens.
        String input = inputEditText.getText().toString();
        if (StringUtil.isEmpty(input)) {
            showToast("请输入文本");
            return;
        }
        DialogHelper.showItemsDialog(this, new DialogActionListener() {
            @Override
            public void onDialogAction(Dialog dialog, int index) {
                Logger.log("选择模式");
                List<TextBean> repTool = TemplateDataManager.getInstance().getMediaSources();
                // An index of -1 or an empty source list shows a toast and returns without
                // dismissing, so the dialog stays open for another choice.
                if (index == -1 || repTool == null || repTool.isEmpty()) {
                    showToast("请选择生成方式");
                    return;
                }
                dialog.dismiss();
                // The mode comes from the chosen source's id, not its position: 1 images, 2 video,
                // 3 stored material, 4 no media, which becomes request type 3. Any other id closes
                // the dialog and does nothing.
                int type = repTool.get(index).id;
                if (type == 1) {
                    openImagePicker();
                } else if (type == 2) {
                    openVideoPicker();
                } else if (type == 3) {
                    Intent intent = new Intent();
                    intent.setClass(ExtractInnovationActivity.this, LocalMaterialActivity.class);
                    materialLauncher.launch(intent);
                } else if (type == 4) {
                    startGenerate(3);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering events to this
        // destroyed activity.
        RxBus.get().unregister(this);
    }

    /**
     * Leaves the label and avatar unchanged when there is no current anchor with anchor data;
     * otherwise it looks the anchor up again by name and shows "name | 语速：speed" along with its
     * icon.
     */
    private void updateAnchorInfo() {
        AnchorItem anchorInfo = AnchorManager.getInstance().getCurrentAnchor();
        if (anchorInfo == null || anchorInfo.getAnchorData() == null || anchorInfo.getAnchorData().getAnchor() == null) {
            return;
        }
        String anchorName = anchorInfo.getAnchorData().getAnchor().getName();
        AnchorItem item = AnchorManager.getInstance().findAnchorByName(anchorName);
        speedInfoView.setText(String.format("%s | 语速：%s", item.getAnchorData().getAnchor().getName(), AnchorManager.getInstance().getAnchorSpeed()));
        ImageLoader.with(this).asBitmap().load(item.getAnchorData().getAnchor().getIcon()).into(anchorAvatar);
    }

    private void updateBgmInfo() {
        String bgmName = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when no name is stored or background music is switched off; the volume is
        // shown either way.
        if (StringUtil.isEmpty(bgmName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            bgmName = "无";
        }
        bgmInfoView.setText(String.format("%s | 音量：%s", bgmName, CommonSetting.instance().getBackgroundMusicVolume()));
    }

    /**
     * The resolution title is taken from the resolution list at the saved radio position, the same
     * index submitTask uses for "ratio".
     */
    private void updateSrtInfo() {
        boolean isSrt = CommonSetting.instance().getIsSrt();
        String srtValue = isSrt ? "开" : "关";
        int index = CommonSetting.instance().getVideoRadioPosition();
        TextBean textBean = TemplateDataManager.getInstance().getResolutionList().get(index);
        srtInfoView.setText(String.format("%s | 字幕：%s", textBean.title, srtValue));
    }

    /**
     * The generate button starts the media flow through showModeDialog, while smartRewrite starts
     * the rewrite flow through onGenerateClick.
     */
    public void bindClickListeners() {
        getBinding().selectDubbingBtn.setOnClickListener(this::openDubbingSelect);
        getBinding().selectBgmBtn.setOnClickListener(this::openBgmSelect);
        getBinding().selectAudioBtn.setOnClickListener(this::openVideoSettings);
        getBinding().generateVideoBtn.setOnClickListener(this::showModeDialog);
        getBinding().rewriteIntensity.setOnClickListener(this::showIntensityDialog);
        getBinding().smartRewrite.setOnClickListener(ExtractInnovationActivity.this::onGenerateClick);
    }

    /**
     * onClick shows the stored intensity again, while onSelect shows the chosen position directly
     * on the label.
     */
    private void showIntensityDialog(View view) {
        DialogHelper.showRewriteIntensityDialog(this, new ItemCallback() {

            @Override
            public void onClick() {
                intensityView.setText(String.valueOf(SPUtils.getRewriteIntensity()));
            }

            @Override
            public void onSelect(int position) {
                intensityView.setText(String.valueOf(position));
            }
        });
    }

    /**
     * The settings screens are started without a result; the labels here change only through
     * onRefresh.
     */
    private void openDubbingSelect(View v) {
        Intent intent = new Intent(this, SelectDubbingActivity.class);
        startActivity(intent);
    }

    private void openBgmSelect(View v) {
        Intent intent = new Intent(this, SelectBgmActivity.class);
        startActivity(intent);
    }

    private void openVideoSettings(View v) {
        Intent intent = new Intent(this, VideoSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Rejects empty text and text longer than the configured maximum before anything is sent; the
     * length check catches prefilled text that the input filter did not cut.
     */
    final void startGenerate(int type) {
        String text = inputEditText.getText().toString();
        if (StringUtil.isEmpty(text)) {
            showToast("请先输入文案!");
            return;
        }
        // 检查字数是否超限
        if (text.length() > AppConfig.getInstance().getMaxTextSize()) {
            showToast("字符超限了");
            return;
        }
        showLoadingDialog("正在生成");
        submitTask(type);
    }

    /**
     * Builds the media list by type: 1 copies every image URL, 2 adds the single mediaUrl, and 3
     * leaves it empty. The text is read once here and used both for the check and for the request.
     */
    private void submitTask(int type) {
        String inputText = inputEditText.getText().toString();
        List<String> mediaUrls = new ArrayList<>();
        if (type == 1) {
            mediaUrls.addAll(imageUrls);
        } else if (type == 2) {
            mediaUrls.add(mediaUrl);
        }
        showLoadingDialog("请稍后...");
        // The check is run with its boolean flag true only for type 3, the request that carries no
        // media.
        SensitivityCheckUtils.tweetSensitivityCheck3(this, type == 3, inputText, new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                // The body nests synthRequest, which holds the speech settings and an "advance"
                // map, alongside fontParam, style, type, url, ratio, enableSrt and isEffect.
                Map<String, Object> mapVal = new HashMap<>();
                Map<String, Object> paramsMap = new HashMap<>();
                Map<String, Object> advanceMap = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                // "bgMusic" is included only when background music is on; otherwise the key is
                // absent.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    paramsMap.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                // Without a current anchor with anchor data, the request is not sent, as in
                // updateAnchorInfo.
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                paramsMap.put("anchor", anchorId);
                paramsMap.put("isEmotion", "0");
                paramsMap.put("degree", "0");
                paramsMap.put("style", "0");
                paramsMap.put("speed", "" + AnchorManager.getInstance().getAnchorSpeed());
                paramsMap.put("isNewText", "1");
                paramsMap.put("anchorVolume", "" + AnchorManager.getInstance().getAnchorVolume());
                paramsMap.put("isSrt", "1");
                // The text is passed through BaseTtsSynthesizer.cleanText before it goes into the
                // request.
                paramsMap.put("text", BaseTtsSynthesizer.cleanText(inputText));
                advanceMap.put("textInterval", "3");
                advanceMap.put("musicStartTime", "0");
                advanceMap.put("musicVolumeRatio", "1");
                advanceMap.put("textVolumeRatio", "1");
                advanceMap.put("musicEndTime", "-1");
                advanceMap.put("afterTextTime", "0");
                advanceMap.put("beforeTextTime", "2");
                advanceMap.put("loopTime", "1");
                // This second put of "musicVolumeRatio" replaces the "1" set above, so the stored
                // backstage volume is the value sent.
                advanceMap.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", FontManager.getInstance().getFontName());
                fontParam.put("fontCode", FontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", "25");
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");
                paramsMap.put("advance", advanceMap);
                mapVal.put("synthRequest", paramsMap);
                mapVal.put("fontParam", fontParam);
                mapVal.put("style", paintingStyle);
                mapVal.put("type", type);
                mapVal.put("url", mediaUrls);
                // The ratio is the id of the resolution entry at the saved position, not the
                // position itself.
                mapVal.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                mapVal.put("enableSrt", CommonSetting.instance().getIsSrt());
                mapVal.put("isEffect", true);
                // The request is sent under code "1035", which also prefixes the log lines written
                // below.
                ApiClient.requestTtsMap(ExtractInnovationActivity.this, "1035", mapVal, new FailableCallback() {

                    @Override
                    public void onFailed(String code, List<String> msg) {
                        dismissDialog();
                        showToast("注意敏感词：" + msg.get(0));
                        String message = msg.get(0);
                        LogUtils.saveLogFile2(pageLabel + " 1035 " + "onFailed 注意敏感词:: " + message);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + msg.get(0), pageLabel);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        showToast(msg);
                        LogUtils.saveLogFile2(pageLabel + " 1035 " + "onFailed 注意敏感词:: " + msg);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, pageLabel);
                    }

                    @Override
                    public void onSuccess(String json) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", pageLabel);
                        BaseNetBean<DBWorkInfo> mModels = GsonUtils.buildGson().fromJson(json, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        LogUtils.saveLogFile2(pageLabel + " 1035:: " + json);
                        dismissDialog();
                        if (mModels.getCode() == 200) {
                            DBManager.getWorkInfoDao().insert(mModels.getData().withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(ExtractInnovationActivity.this, MainActivity.class);
                            intent.putExtra("index", 2);
                            startActivity(intent);
                            showToast("任务创建完成");
                        } else {
                            dismissDialog();
                            showToast(mModels.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailed(String code, String result) {
                dismissDialog();
                showToast(result);
            }

            @Override
            public void onFailed(String code, List<String> result) {
                dismissDialog();
                try {
                    showToast("敏感词：" + result.get(0));
                    Utils.illegalMessageCode(result, inputEditText, inputText);
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + result.get(0), pageLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each image goes to the "generate_video" location under a random UUID name with a "png"
     * extension; progress is ignored.
     */
    private void uploadImage(String path, int index) {
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(path, "generate_video", uuid.toString(), "png", null, new UploadListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onUploadFinish(boolean success, String msg, String url) {
                // Callbacks that arrive after the activity has begun finishing are dropped.
                if (isFinishing()) {
                    return;
                }
                // One failure clears every URL and closes the dialog, so generation does not
                // start. For example, if image 0 of 3 fails, the list becomes empty and the later
                // successes return at the index check below.
                if (!success) {
                    showToast("上传失败，请重试");
                    imageUrls.clear();
                    dismissDialog();
                    return;
                }
                if (index >= imageUrls.size()) {
                    return;
                }
                // The local path at this slot is replaced by the uploaded URL.
                imageUrls.set(index, url);
                pendingUploadCount--;
                // Only the last pending upload reaches zero here, so startGenerate(1) runs once
                // per successful batch.
                if (pendingUploadCount <= 0) {
                    startGenerate(1);
                }
            }
        });
    }

    /**
     * Reuses one dialog across uploads and resets its text to 0% each time.
     */
    private void showUploadProgress() {
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog(this);
        }
        uploadDialog.showWithMessage("上传中:0%");
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (!isActivityDestroyed()) {
            if (uploadDialog != null) {
                uploadDialog.hide();
            }
        }
    }


    /**
     * Uploads the picked video under a random UUID name with an "mp4" extension; progress updates
     * are moved to the UI thread and shown as whole percents.
     */
    private void uploadVideo() {
        showUploadProgress();
        com.py.wzzsp.export.OssUploader.getInstance().upload(videoPath, "generate_video", UUID.randomUUID().toString(), "mp4", null, new com.py.wzzsp.export.UploadListener() {
            @Override
            public void onProgress(float progress) {
                runOnUiThread(new Runnable() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            // The cast truncates, so a progress of 0.429 shows as 42% and 0.999 as
                            // 99%.
                            uploadDialog.showWithMessage("上传中:" + (int) (progress * 100) + "%");
                        }
                    }
                });
            }

            @Override
            public void onUploadFinish(boolean success, String msg, String url) {
                // A missing upload dialog is treated like a finishing activity and the result is
                // ignored.
                if (isFinishing() || uploadDialog == null) {
                    return;
                }
                if (!success) {
                    showToast("上传失败，请重试");
                    dismissDialog();
                    return;
                }
                // The upload dialog stays visible here; it is hidden later by dismissDialog on
                // every exit from submitTask.
                mediaUrl = url;
                startGenerate(2);
            }
        });
    }

    /**
     * Without the storage permission this opens the permission flow with a reason text and no
     * picker, so the user has to tap again after granting it; with the permission it opens the
     * picker limited to one item.
     */
    final void openVideoPicker() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> contents = new ArrayList<>();
            contents.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, contents, permissions);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("select_mode", 102);
            intent.putExtra("max_select_count", 1);
            videoPickerLauncher.launch(intent);
        }
    }

    /**
     * Checks the text again so that an empty box shows a toast before the rewrite flow begins.
     */
    private void onGenerateClick(View v) {
        String input = inputEditText.getText().toString();
        if (StringUtil.isEmpty(input)) {
            showToast("请输入文本");
            return;
        }
        openTextConfirmation(input);
    }

    private void openTextConfirmation(String text) {
        if (StringUtil.isEmpty(text)) {
            ToastUtils.show("请输入文本");
            return;
        }
        // Only one generation task may run at a time; a task already active in VideoGenerator
        // blocks this one.
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            ParamsInfos paramsInfos = new ParamsInfos();
            // The text is trimmed, changeType is "2", isSecProduce is false, and the intensity
            // comes from stored preferences rather than from the label.
            paramsInfos.content = text.trim();
            paramsInfos.changeType = String.valueOf(2);
            paramsInfos.isSecProduce = false;
            int intensity = SPUtils.getRewriteIntensity();
            paramsInfos.intensity = intensity;
            Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
            // The confirmation screen receives "1020" under "key" and the parameters under
            // "key_index"; users who are not logged in go to login instead.
            intent.putExtra("key", "1020");
            intent.putExtra("key_index", paramsInfos);
            startActivity(intent);
        } else {
            Utils.goLogin(this);
        }
    }


    /**
     * Same permission gate as openVideoPicker, but the picker opens in a different select_mode and
     * allows up to ten items.
     */
    final void openImagePicker() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> contents = new ArrayList<>();
            contents.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, contents, permissions);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("select_mode", 100);
            intent.putExtra("max_select_count", 10);
            imagePickerLauncher.launch(intent);
        }
    }

    /**
     * Runs on the main thread for events tagged "refresh" and redraws only the summary that
     * matches the event type; "textChange" and unknown types change nothing.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent msg) {
        String type = msg.type;
        if (type.equals("anchor")) {
            updateAnchorInfo();
        } else if (type.equals("music")) {
            updateBgmInfo();
        } else if (type.equals("srt")) {
            updateSrtInfo();
        } else if (type.equals("textChange")) {

        }
    }

}
