/*
 * Screen where the user enters script text, picks a painting style, voice, background music and
 * model, then sends the text to the server to be split into storyboard frames and opens the
 * storyboard screen with the result. initView wires everything: it reads the category key,
 * registers with RxBus, sets up the character counter and starts two asynchronous loads, examples
 * and painting styles. Both load callbacks call scrollToSelectedStyle, which needs both results,
 * so whichever load finishes second does the scroll. Choices made on other screens come back as
 * RxBus "refresh" events that redraw the voice, music or input text. The model picker loads its
 * list on demand and reuses one dialog.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.baseutils.glide.ImageLoader;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.CartoonTweetStyleAdapter;
import com.py.aiui.dialog.ModelSelectDialog;
import com.py.player.manager.AppConfig;
import com.py.player.manager.UserManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.network.bean.BaseNetListBean2;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.bean.VideoTextExampleBean;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityCartoonTweetBinding;

import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.ResultCallback;

/**
 * 火爆栏目分镜页面
 */
public class HotColumnActivity extends BaseVBActivity<ActivityCartoonTweetBinding> {
    /**
     * Category key passed to the example loader; a missing or empty "key" extra becomes "0" in
     * initView.
     */
    private String extraKey = null;
    /** 统计事件标签 */
    public static final String HOT_COLUMN_LABEL = "火爆栏目-分镜";
    // 文案最大字数，从配置读取
    private int maxLength = AppConfig.getInstance().getMaxTextSize();
    /**
     * Set once in initView; launchAiCopy relies on it, and AndroidX requires the registration to
     * happen during creation, before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Read from preferences at start and used to mark the current model when the dialog is first
     * built.
     */
    private String modelCode;
    /**
     * Created in the painting-style callback in the same step that sets styleAdapter, so it is
     * non-null whenever scrollToSelectedStyle passes its styleAdapter check.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until painting styles load; onGenerateClick then passes a null style to the
     * storyboard screen.
     */
    CartoonTweetStyleAdapter styleAdapter;
    /**
     * First example of the category; its style id chooses the default painting style.
     */
    VideoTextExampleBean currentExample;
    ModelSelectDialog modelDialog;
    /**
     * Cached model list; empty means not loaded yet, so a model click triggers a load instead of
     * opening the dialog.
     */
    List<ModelInfo> modelList = new ArrayList<>();

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        // 接收传递的数据
        Intent intent = getIntent();
        // An empty or absent key falls back to category "0".
        extraKey = intent.getStringExtra("key");
        String title = intent.getStringExtra("KEY_TITLE");
        if (StringUtil.isEmpty(extraKey)) {
            extraKey = "0"; // 默认分类
        }

        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(title);

        // Registration lets onRefresh receive events; onDestroy unregisters it.
        RxBus.get().register(this);

        // 初始化文案输入框
        getBinding().textNumTv.setText("0/" + maxLength);
        // The input cap matches the counter's denominator, so the counter never shows more than
        // the limit, e.g. "500/500" when the limit is 500.
        getBinding().inputEt.setMaxLength(maxLength);
        // 注册AI文案生成页面的结果回调
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // On RESULT_OK the AI copy page's "key" extra replaces the whole input;
                        // any other result leaves the text unchanged.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            String content = data.getStringExtra("key");
                            getBinding().inputEt.setText(content);
                        }
                    }
                }
        );

        // Kept in a field so launchAiCopy can start the AI copy page with this callback attached.
        this.launcher = launcher;
        // 添加输入监听器，更新字数
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the whole field rather than from the callback arguments,
                // so pasting, clearing or replacing text all give the right count, e.g. 12
                // characters shows "12/500".
                int currentLength = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(currentLength + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Lets the input scroll its own text inside a scrolling parent.
        getBinding().inputEt.setOnTouchListener(this::onTouchIntercept);

        // 加载模板示例和画风数据
        loadTemplateExamples();
        // Runs alongside the example load; completion order does not matter because both callbacks
        // retry the scroll.
        loadPaintingStyles();
        // 绑定点击事件
        bindClickListeners();

        // 更新配音人信息
        updateAnchor();
        refreshSubtitle();
        // 更新选择的音乐
        updateBgmName();

        // The icon load falls back to the default model image when the saved icon fails.
        modelCode = SPUtils.getModelCode();
        Glide.with(this)
                .load(SPUtils.getModelIcon())
                .error(R.mipmap.icon_default_model)
                .centerCrop()
                .into(getBinding().modelIv);
        getBinding().modelTv.setText(SPUtils.getModelName());
    }

    private void updateBgmName() {
        String name = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when no music name is stored or background music is turned off; called at
        // start and on a "music" event.
        if (StringUtil.isEmpty(name) || !CommonSetting.instance().getIsBackgroundMusic()) {
            name = "无";
        }
        getBinding().audioTv.setText(name);
    }

    /**
     * 加载模板示例数据
     */
    private void loadTemplateExamples() {

        // 加载文案示例
        TemplateDataManager.getInstance().loadCategoryExamples(extraKey, new ResultCallback<List<VideoTextExampleBean>>() {
            @Override
            public void onSuccess(List<VideoTextExampleBean> data) {
                // 记录第一个示例，并滚动到对应风格
                if (data != null && !data.isEmpty()) {
                    // Storing the first example before scrolling is what lets
                    // scrollToSelectedStyle pick its style; an empty list leaves currentExample
                    // null and the marquee empty.
                    currentExample = data.get(0);
                    scrollToSelectedStyle();
                }
                // A null list returns early, leaving the marquee untouched.
                if (data == null) {
                    return;
                }
                // 更新跑马灯显示
                List<String> exampleTexts = new ArrayList<>();
                // Texts keep the list order so a marquee position indexes the same example in
                // exampleTexts.
                for (VideoTextExampleBean example : data) {
                    exampleTexts.add(example.getExample_text());
                }

                getBinding().promptMarqueeView.startWithList(exampleTexts,
                        com.sunfusheng.marqueeview.R.anim.anim_bottom_in,
                        com.sunfusheng.marqueeview.R.anim.anim_top_out);
                // 点击示例项填入输入框
                getBinding().promptMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        // The clicked example replaces the input; the TextWatcher then updates the
                        // counter.
                        getBinding().inputEt.setText(exampleTexts.get(position));
                    }
                });
            }

            // Errors are ignored, so the marquee stays empty and no default style is chosen from
            // examples.
            @Override
            public void onError(String message) {

            }
        });
    }


    /**
     * 加载画风选项
     */
    private void loadPaintingStyles() {


        // 加载画风数据，成功后回调处理列表显示
        TemplateDataManager.getInstance().loadPaintingStyles(new ResultCallback<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> styles) {
                // 创建画风适配器
                styleAdapter = new CartoonTweetStyleAdapter();
                // A new adapter is built on each successful load and replaces any earlier one on
                // the list.
                styleAdapter.setNewData(styles);
                getBinding().styleRv.setAdapter(styleAdapter);

                // 设置点击监听器
                styleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // 更新选中状态
                    styleAdapter.setSelectedPosition(position);
                });

                // 设置横向滚动布局管理器
                layoutManager = new LinearLayoutManager(HotColumnActivity.this, LinearLayoutManager.HORIZONTAL, false);
                getBinding().styleRv.setLayoutManager(layoutManager);
                // 默认选中并滚动（等待布局绘制完成后再测量）
                scrollToSelectedStyle();
            }

            @Override
            public void onError(String message) {
            }
        });

    }


    /**
     * 滚动到当前示例对应的画风
     */
    private void scrollToSelectedStyle() {
        // Needs both styleAdapter and currentExample; each load callback calls this, so only the
        // call made after both are ready scrolls.
        if (styleAdapter != null) {
            VideoTextExampleBean style = currentExample;
            if (style != null) {
                // Marks the example's style as selected, and the returned value is used as the
                // adapter position to scroll to.
                int position = styleAdapter.selectById(style.getStyle_id());
                // 等待布局绘制完成后计算偏移
                getBinding().styleRv.post(new Runnable() {
                    @Override
                    public void run() {
                        // 获取RecyclerView的宽度
                        int recyclerViewWidth = getBinding().styleRv.getMeasuredWidth();
                        // 获取第一个子项的高度
                        int itemWidth = getBinding().styleRv.getChildCount() > 0 ?
                                getBinding().styleRv.getChildAt(0).getHeight() : 0;
                        // 计算偏移量
                        int offset = (recyclerViewWidth / 2 - itemWidth) / 2;
                        //滚动到指定位置
                        layoutManager.scrollToPositionWithOffset(position, offset);
                    }
                });
            }
        }
    }

    /**
     * 绑定所有点击监听器
     */
    private void bindClickListeners() {
        // 删除文本按钮
        getBinding().delTv.setOnClickListener(this::clearInput);

        // 文本输入框点击事件
        getBinding().inputCl.setOnClickListener(this::launchAiCopy);

        // 选择配音点击事件
        getBinding().selectDubbingLl.setOnClickListener(this::openDubbing);

        // 配音节奏点击事件
        getBinding().dubbingPaceLl.setOnClickListener(this::openDubbingFromExample);

        // 音乐选择点击事件
        getBinding().audioLl.setOnClickListener(this::openBgmSelect);

        // 视频设置点击事件
        getBinding().videoLl.setOnClickListener(this::openVideoSettings);

        // 应用按钮点击事件
        getBinding().tvApply.setOnClickListener(this::onGenerateClick);

        getBinding().modelLl.setOnClickListener(this::onModelClick);
    }

    /**
     * 清空文本输入
     */
    private void clearInput(View view) {
        getBinding().inputEt.setText("");
    }

    /**
     * 启动AI文案生成页面
     */
    private void launchAiCopy(View view) {
        // Started through launcher so the generated copy returns to onActivityResult and fills the
        // input.
        Intent intent = new Intent(this, AICopyGenerationActivity.class);
        launcher.launch(intent);
    }

    /**
     * 启动配音选择页面
     */
    private void openDubbing(View view) {
        Intent intent = new Intent(this, SelectDubbingActivity.class);
        startActivity(intent);
    }

    /**
     * 配音节奏入口，启动配音选择页面
     */
    private void openDubbingFromExample(View view) {
        Intent intent = new Intent(this, SelectDubbingActivity.class);
        startActivity(intent);
    }

    /**
     * 启动音乐选择页面
     */
    private void openBgmSelect(View view) {
        Intent intent = new Intent(this, SelectBgmActivity.class);
        startActivity(intent);
    }

    /**
     * 启动视频设置页面
     */
    private void openVideoSettings(View view) {
        Intent intent = new Intent(this, VideoSettingActivity.class);
        startActivity(intent);
    }

    /**
     * 生成分镜按钮点击事件
     * 获取输入框文本并请求生成分镜
     */
    private void onGenerateClick(View view) {
        String text = getBinding().inputEt.getText().toString();
        // Empty input only shows a toast; any non-empty text goes straight to generateStoryboard.
        if (StringUtil.isEmpty(text)) {
            showToast("请输入文案");
            return;
        }
        generateStoryboard(text);
    }

    /**
     * 设置输入框文本
     */
    private void setInputText(String text) {
        // Used by the "textChange" event to replace the input.
        getBinding().inputEt.setText(text);
    }

    /**
     * 刷新字幕显示
     */
    private void refreshSubtitle() {
    }

    /**
     * 更新配音人显示
     */
    @SuppressLint("SetTextI18n")
    private void updateAnchor() {
        AnchorItem anchor = AnchorManager.getInstance().getCurrentAnchor();

        // Any missing link in the anchor chain leaves the current name and avatar unchanged.
        if (anchor == null || anchor.getDetail() == null || anchor.getDetail().getAnchor() == null) {
            return;
        }
        String anchorName = anchor.getDetail().getAnchor().getName();
        // The anchor is looked up again by name, and that lookup's name and icon are what get
        // displayed.
        AnchorItem anchorItem = AnchorManager.getInstance().findAnchorByName(anchorName);
        // 配音人切换的时候更新样式
        getBinding().dubbingTv.setText(anchorItem.getDetail().getAnchor().getName());
        String avatarUrl = anchorItem.getDetail().getAnchor().getIcon();
        // 加载头像
        ImageLoader.with(this)
                .newRequest()
                .load(avatarUrl)
                .into(getBinding().dubbingHeadPortrait);

    }

    /**
     * 处理输入框触摸事件，输入框可滚动时禁止父布局拦截
     */
    private boolean onTouchIntercept(View v, MotionEvent event) {
        // 如果输入框有滚动能力
        if (Utils.canVerticalScroll(getBinding().inputEt)) {
            // 禁止父布局拦截触摸事件
            v.getParent().requestDisallowInterceptTouchEvent(true);

            // On ACTION_UP the parent may intercept again, so scrolling the page works after the
            // finger lifts.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 允许父布局进行拦截
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }
        // Returning false leaves the touch to the EditText itself, so focus, cursor and text
        // scrolling still work.
        return false;
    }

    /**
     * 请求分镜接口，成功后跳转分镜页面
     */
    private void generateStoryboard(String text) {
        // 检查是否有正在执行的任务
        if (VideoGenerator.getInstance().hasActiveTask()) {
            // Only one generation runs at a time; the check comes before the loading dialog so no
            // dialog is left open.
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        showLoadingDialog("分镜中...");
        HashMap<String, String> map = new HashMap<>();
        // Request body for endpoint "1034": type "1" plus the raw input text.
        map.put("type", "1");
        map.put("text", text);
        ApiClient.requestBeanWithLogin(this, "1034", map, new FailableCallback() {
            @Override
            public void onFailed(String error) {
                // Plain failure: hide the dialog, show the server message and log it as a failed
                // check event with this screen's label.
                dismissDialog();
                showToast(error);
                UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, error, HOT_COLUMN_LABEL);
            }

            @Override
            public void onFailed(String code, List<String> sensitiveWords) {
                dismissDialog();
                // 处理敏感词错误
                try {
                    showToast("敏感词：" + sensitiveWords.get(0));
                    // Gets the whole word list plus the input view and its current text to mark
                    // the offending words.
                    Utils.illegalMessageCode(sensitiveWords, getBinding().inputEt, getBinding().inputEt.getText().toString());
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + sensitiveWords.get(0), HOT_COLUMN_LABEL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // The TypeToken keeps the generic type so Gson builds StoryboardBean items rather
                // than untyped maps.
                BaseNetListBean2<StoryboardBean> allRows = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetListBean2<StoryboardBean>>() {
                }.getType());
                // Passes the original text, the parsed storyboard rows, the selected style (null
                // if styles never loaded) and the "漫画推文-制作" label.
                StoryboardActivity.start10(
                        HotColumnActivity.this,
                        text,
                        allRows.getData(),
                        styleAdapter == null ? null : styleAdapter.getSelectedItem(),
                        "漫画推文-制作");
                // Success is logged under the same event and label as the failures.
                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", HOT_COLUMN_LABEL);
            }
        });
    }


    ///////////////////////////////////////////
    // 模型选择功能
    ///////////////////////////////////////////
    private void onModelClick(View view) {
        // Models are fetched only while the cache is empty; a load that returns no models leaves
        // it empty, so the next click fetches again.
        if (modelList.isEmpty()) {
            TemplateDataManager.getInstance().loadModelInfos(new ResultCallback<List<ModelInfo>>() {
                @Override
                public void onSuccess(List<ModelInfo> data) {
                    // Clears before adding so the cache holds exactly the last response.
                    modelList.clear();
                    modelList.addAll(data);
                    showModelDialog();
                }
            });
        } else {
            showModelDialog();
        }
    }

    final void showModelDialog() {
        // The first call builds the dialog with the cached list and pick listener, shows it, then
        // marks modelCode; later calls only reshow it if hidden.
        if (modelDialog == null) {
            modelDialog = new ModelSelectDialog(this);
            modelDialog.setModels(modelList);
            modelDialog.setOnItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // A pick updates the icon and name on screen and writes code, name and icon to
                    // preferences, which initView reads on the next launch.
                    ModelInfo item = modelList.get(position);
                    Glide.with(HotColumnActivity.this)
                            .load(item.icon)
                            .error(R.mipmap.icon_default_model)
                            .centerCrop()
                            .into(getBinding().modelIv);
                    SPUtils.put("MODEL_CODE", item.code);
                    SPUtils.put("MODEL_NAME", item.name);
                    SPUtils.put("MODEL_ICON", item.icon);
                    getBinding().modelTv.setText(item.name);
                }
            });
            modelDialog.show();
            // Selection is applied after show().
            modelDialog.selectModel(modelCode);
        } else {
            if (!modelDialog.isShowing()) {
                modelDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops delivering to this destroyed
        // activity.
        RxBus.get().unregister(this);
    }

    /**
     * Handles "refresh" events on the main thread and dispatches on event.type; unknown types are
     * ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh"),
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        final String type = event.type;
        if (type.equals("anchor")) {
            // 配音员变更后更新显示
            updateAnchor();
        } else if (type.equals("music")) {
            // 背景音乐变更后更新显示
            updateBgmName();
        } else if (type.equals("srt")) {
            // 字幕样式变更后刷新字幕
            refreshSubtitle();
        } else if (type.equals("textChange")) {
            // For "textChange" the new input text arrives in the event's trade-number field.
            setInputText(event.getTradeNo());
        }

    }

}
