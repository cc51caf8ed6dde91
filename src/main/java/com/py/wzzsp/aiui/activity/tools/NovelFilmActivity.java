/*
 * Lets the user type or paste text and sends it off to be split into storyboard shots. It runs in
 * one of two modes read from the launching intent: 0 for novel narration, any other value for an
 * emoji-pack video. initView wires the view binding, reads the mode and optional preset text,
 * registers with RxBus and fills the dubbing, music, subtitle and painting summaries from shared
 * singletons. onRefresh events and onResume redraw those summaries. The bottom button opens the
 * tip dialog through Utils.showInputTextTip; its reset action calls submit, which checks the text
 * and posts it, and the reply opens a storyboard screen chosen by mode.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.widget.CircleImageView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.PaintingSettingActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.network.bean.BaseNetListBean2;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.ApiClient;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.py.wzzsp.rxbus.RxEvent;
import app.ui.binding.NovelFilmBinding;
import app.callback.FailableCallback;
import app.callback.VideoActionCallback;
import com.py.wzzsp.utils.LogUtils.Logger;

import java.util.HashMap;
import java.util.List;

public class NovelFilmActivity extends BaseVBActivity<NovelFilmBinding> {

    /**
     * Label passed to analytics events and to the input tip dialog while mode is 0.
     */
    private final String novelTag= "小说推文-分镜";

    /**
     * Label used in place of novelTag whenever mode is nonzero.
     */
    private final String emojiTag= "表情包-分镜";

    /**
     * 选择角标
     * 默认0为小说推文，否则为表情包
     */
    private int mode = 0;

    /**
     * Preset text from the intent extra key2; it is copied into the input only when non-empty.
     */
    private String initialText = null;

    TextView clearButton;

    RelativeLayout inputContainer;

    TextView wordCountText;

    /**
     * Read once in the constructor and shown as the counter's denominator, e.g. 120 characters
     * typed against a limit of 2000 shows 120/2000.
     */
    private final int maxLength;

    ChineseNumberEditText inputEditText;


    TextView tipText;

    LinearLayout anchorLayout;

    CircleImageView anchorAvatar;

    TextView voiceInfoText;

    LinearLayout extraLayout;

    TextView paintingSettingText;

    TextView subtitleInfoText;

    TextView bgmVolumeText;

    TextView nextButton;

    LinearLayout emojiLayout;

    TextView titleText;

    public NovelFilmActivity() {
        this.maxLength = AppConfig.getInstance().getMaxTextSize();
    }

    private void updateSubtitleInfo() {
        String isSrt = CommonSetting.instance().getIsSrt() ? "开" : "关";
        // The resolution title is the list entry at the stored radio position, and the subtitle
        // flag becomes 开 or 关, giving text like "<title> | 字幕：开".
        String videoSize = TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).title;
        subtitleInfoText.setText(String.format("%s | 字幕：%s", videoSize, isSrt));
    }

    /**
     * Bound to tvAudioDrop; it opens the extraction screen with key 1, while onExtractClick passes
     * 0.
     */
    private void onClearClick(View view) {
        openExtractCopy(1);
    }

    private void updatePaintingSettingText() {
        if (CommonSetting.instance().getIsPaintingSettingsLocal()) {
            paintingSettingText.setText("本地上传");
        } else {
            paintingSettingText.setText("通用｜AI绘画");
        }
    }

    private void onDubbingClick(View view) {
        SelectDubbingActivity.launch(this);
    }

    /**
     * The int goes in extra "key" for ExtractCopyActivity; no result is read here, and the input
     * changes only when a textChange refresh event arrives.
     */
    private void openExtractCopy(int i) {
        Intent intent = new Intent(NovelFilmActivity.this, ExtractCopyActivity.class);
        intent.putExtra("key", i);
        startActivity(intent);
    }

    /**
     * Counts UTF-16 chars, so an emoji stored as a surrogate pair counts as 2.
     */
    private void updateWordCount() {
        int length = inputEditText.getText().toString().length();
        wordCountText.setText(length + "/" + maxLength);
    }

    private void onPaintingSettingClick(View view) {
        PaintingSettingActivity.start(this);
    }

    private void onExtractClick(View view) {
        openExtractCopy(0);
    }


    private void onBgmClick(View view) {
        SelectBgmActivity.start(this);
    }

    private void onInputClear(View view) {
        inputEditText.setText("");
    }

    /**
     * Both modes refuse text that is empty after trimming, each with its own toast, so input of
     * only spaces is rejected; accepted text is sent untrimmed.
     */
    final void submit() {
        final String text = inputEditText.getText().toString();
        if (mode == 0) {
            if (StringUtil.isEmpty(text.trim())) {
                showToast("请输入小说内容");
                return;
            }
            requestStoryboard(text);
        } else {
            if (StringUtil.isEmpty(text.trim())) {
                showToast("请输入被分镜内容");
                return;
            }
            requestStoryboard(text);
        }
    }

    private void onVideoSettingClick(View view) {
        VideoSettingActivity.start(this);
    }

    private void setInputText(String text){
        inputEditText.setText(text);
    }



    private void requestStoryboard(final String text) {
        // While VideoGenerator reports an active task it only shows a toast and returns; otherwise
        // it shows a loading dialog and posts type and text to 1034 through requestBeanWithLogin.
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        showLoadingDialog("分镜中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("text", text);
        ApiClient.requestBeanWithLogin(this, "1034", params, new FailableCallback() {
            @Override
            public void onFailed(String msg) {
                // Each reply path closes the loading dialog before anything else.
                dismissDialog();
                showToast(msg);
                if(mode == 0){
                    // Failures are logged as a sensitive-check event with code -1 and the server
                    // message, tagged by mode.
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, novelTag);
                }else{
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, emojiTag);
                }
            }

            @Override
            public void onFailed(String code, List<String> strings) {
                dismissDialog();
                // The try guards strings.get(0): an empty or null list throws, the exception is
                // only printed, and neither toast nor event is produced.
                try {
                    showToast("敏感词：" + strings.get(0));

                    if(mode == 0){
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词"+strings.get(0), novelTag);
                    }else{
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词"+strings.get(0), emojiTag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The reply is parsed as a list wrapper of StoryboardBean; its data list goes to
                // the next screen together with the original text.
                BaseNetListBean2<StoryboardBean> storyboardBeanBaseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<StoryboardBean>>() {
                }.getType());

                // Mode 0 opens StoryboardActivity through start10 with two trailing nulls; any
                // other mode opens EmojiStoryBoardActivity. The success event is logged without
                // the -1 code argument used on failure.
                if(mode == 0){
                    StoryboardActivity.start10(NovelFilmActivity.this, text, storyboardBeanBaseNetBean2.getData(), null, null);
                    UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", novelTag);
                }else{
                    EmojiStoryBoardActivity.launch(NovelFilmActivity.this, storyboardBeanBaseNetBean2.getData(), text);
                    UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", emojiTag);
                }
            }
        });
    }

    private void updateAnchorInfo() {
        AnchorItem currentAnchor = AnchorManager.getInstance().getCurrentAnchor();
        // All three links must be non-null; if one is missing, the dubbing label and avatar keep
        // whatever they showed before.
        if (currentAnchor != null && currentAnchor.getDetail() != null && currentAnchor.getDetail().getAnchor() != null) {
// 获取主播名称
            String anchorName = AnchorManager.getInstance().getCurrentAnchor().getDetail().getAnchor().getName();
            // The current anchor's name is looked up again with findAnchorByName, and the label
            // and avatar come from that looked-up item, with the speed read from AnchorManager.
            AnchorItem anchorItem = AnchorManager.getInstance().findAnchorByName(anchorName);
            voiceInfoText.setText(String.format("%s | 语速：%s", anchorItem.getDetail().getAnchor().getName(), AnchorManager.getInstance().getAnchorSpeed()));
            ImageLoader.with(this).asBitmap().load(anchorItem.getDetail().getAnchor().getIcon()).into(anchorAvatar);
        }
    }


    private void onTipClick(View view) {
        // The dialog gets the mode's tag and the current text. Its start action launches
        // AICopyGenerationActivity for a result, and its reset action is the only call to submit
        // in this class.
        Utils.showInputTextTip(this, mode==0?novelTag:emojiTag, inputEditText.getText().toString(), new VideoActionCallback() {
            @Override
            public void onStart() {
                Intent intent = new Intent(NovelFilmActivity.this, AICopyGenerationActivity.class);
                copyResultLauncher.launch(intent);
            }

            @Override
            public void onReset() {
                submit();
            }
        });
    }

    private void updateBgmInfo() {
        String str;
        String bgmName = CommonSetting.instance().getBackgroundMusicName();
        // Shows 无 when no name is stored or when the music switch is off, e.g. a stored name with
        // the switch off gives "无 | 音量：<volume>".
        if (StringUtil.isEmpty(bgmName)) {
            str = "无";
        } else {
            str = CommonSetting.instance().getIsBackgroundMusic() ? bgmName : "无";
        }
        bgmVolumeText.setText(String.format("%s | 音量：%s", str, CommonSetting.instance().getBackgroundMusicVolume()));
    }


    @Override
    protected void initView() {
        // Binding views are copied into fields first, because the update helpers called later in
        // this method read these fields.
        clearButton = getBinding().delTv;
        anchorAvatar = getBinding().icSelectDubbing;
        paintingSettingText =  getBinding().paintSettingsTv;
        subtitleInfoText = getBinding().srtTv;
        bgmVolumeText = getBinding().musicTv;
        voiceInfoText = getBinding().dubbingTv;
        nextButton = getBinding().tvEdit;
        tipText =getBinding().tvOneClick;
        anchorLayout = getBinding().llMenu;
        extraLayout = getBinding().paintSettingsLl;

        emojiLayout = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;

        inputEditText = getBinding().et;
        inputContainer = getBinding().rlIntputMenu;
        wordCountText = getBinding().tvTextNum;

        // Registered here and unregistered in onDestroy, so onRefresh receives events only between
        // those two points.
        RxBus.get().register(this);

        initTitleBar(emojiLayout);

        //获取模式
        Intent intent = getIntent();
        // Any nonzero key selects emoji mode, which also hides the painting settings row.
        mode = intent.getIntExtra("key", 0);
        initialText = intent.getStringExtra("key2");
        if (mode == 0) {
            titleText.setText("小说推文");
            extraLayout.setVisibility(View.VISIBLE);

        } else {
            titleText.setText("表情包视频");
            extraLayout.setVisibility(View.GONE);
        }

        anchorLayout.setVisibility(View.GONE);

        inputContainer.setVisibility(View.VISIBLE);



        inputEditText.setHint(getString(R.string.string_input_hint));
        inputEditText.setMaxLength(AppConfig.getInstance().getMaxTextSize());

        // The tip text is hidden and the bottom button is relabelled 下一步, but a tap on it still
        // goes through onTipClick.
        tipText.setVisibility(View.GONE);
        nextButton.setText("下一步");


        //接收文案生成结果
        copyResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // This launcher is registered during initView, as androidx requires
                        // registration before the activity starts. Only RESULT_OK is handled, and
                        // the returned "key" extra replaces the whole input.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            String text = intent.getStringExtra("key");

                            inputEditText.setText(text);
                        }
                    }
                });
        //清除
        clearButton.setOnClickListener(this::onInputClear);

        //监听输入框字数变化
        if(inputEditText.getText()== null){
            // Sets the counter once before the watcher is attached; from then on afterTextChanged
            // recomputes it after every edit.
            wordCountText.setText(String.format("%d/%d", 0, maxLength));
        }else{
            wordCountText.setText(String.format("%d/%d",
                    inputEditText.getText().toString().length(), maxLength));
        }
        inputEditText.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                wordCountText.setText(String.format("%d/%d",
                        inputEditText.getText().toString().length(), maxLength));


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        //设置初始值
        if(StringUtil.isNotEmpty(initialText) ){
            // The counter is refreshed right after the preset text is placed.
            inputEditText.setText(initialText);

            updateWordCount();
        }
        // Summaries are filled once here; onResume and onRefresh redraw them later.
        updateAnchorInfo();
        updateBgmInfo();
        updateSubtitleInfo();
        updatePaintingSettingText();




        bindClickListeners();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent status) {
        // type selects which summary to redraw, textChange takes the new input from getTradeNo,
        // and any other type is ignored.
        String type = status.type;
        Logger.i("onRefresh: " + type);
        if (type.equals("anchor")) {
            updateAnchorInfo();
        } else if (type.equals("music")) {
            updateBgmInfo();
        } else if (type.equals("srt")) {
            updateSubtitleInfo();
        } else if (type.equals("textChange")) {
            setInputText(status.getTradeNo());
        } else if (type.equals("PaintingSettings")) {
            updatePaintingSettingText();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from the three redraws are printed and swallowed so resuming carries on; the
        // painting text is not redrawn here, only in initView and on a PaintingSettings event.
        try{
            updateAnchorInfo();
            updateBgmInfo();
            updateSubtitleInfo();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Assigned in initView and launched from the tip dialog's start action.
     */
    ActivityResultLauncher<Intent> copyResultLauncher;


    /**
     * tvEdit, the button labelled 下一步 and also held in nextButton, is bound to onTipClick rather
     * than to submit directly.
     */
    public void bindClickListeners() {
        //外粘贴入
        getBinding().tvLinkDrop.setOnClickListener(this::onExtractClick);
        getBinding().tvAudioDrop.setOnClickListener(this::onClearClick);
        //选择配音
        getBinding().selectDubbingLl.setOnClickListener(this::onDubbingClick);
        //bgm
        getBinding().bgmLl.setOnClickListener(this::onBgmClick);
        //视频设置
        getBinding().audioSettingsLl.setOnClickListener(this::onVideoSettingClick);
        //绘画设置
        getBinding().paintSettingsLl.setOnClickListener(this::onPaintingSettingClick);
        //提交
        getBinding().tvEdit.setOnClickListener(this::onTipClick);
    }
}
