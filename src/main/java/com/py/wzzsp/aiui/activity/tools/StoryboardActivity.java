/*
 * Shows a vertical list of storyboard entries passed in through the launching intent, lets the
 * user insert, remove, merge, refresh and attach images to them, and submits them as a generation
 * task. start10 packs the entries, painting style, text and source label into the intent, and
 * initView reads them back, binds the list to the adapter and registers the image picker launcher.
 * The bottom-bar buttons act on the adapter's selected position, while the edit button runs
 * generateScript. That method validates the entries, runs a sensitivity check, builds a nested
 * request map from the settings singletons and posts it. On a 200 response it stores the returned
 * work record locally, posts a refresh event and starts MainActivity.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.StoryboardRVAdapter;
import com.py.player.manager.FontManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorManager;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils2;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import app.callback.NetCallbacks;
import app.ui.binding.ActivityStoryboardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryboardActivity extends BaseVBActivity<ActivityStoryboardBinding> {

    /**
     * Source label that makes generateScript use type 3 no matter which type it was called with;
     * it is compared with fromSource by equals.
     */
    public static final String COMIC_SOURCE = "漫画推文-制作";

    /**
     * Taken from the view binding in initView, so these are null until initView has run.
     */
    LinearLayout toolbar;
    TextView titleView;
    RecyclerView recyclerView;
    LinearLayout bottomBar;

    private StoryboardRVAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Entries read from the intent extra "key" and handed to the adapter in initView. pickImages,
     * collectValidStoryboards and generateScript read this field directly; it is null if the extra
     * was absent.
     */
    private List<StoryboardBean> storyboards;
    private PaintingStyleBean paintingStyle;
    private String originalText;
    private final String defaultTitle = "小说推文-制作";
    /**
     * Read from the extra "key_index"; initView replaces null with defaultTitle, so after initView
     * the analytics calls and the comic check always get a non-null label.
     */
    private String fromSource = null;

    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Comma-joined picture paths built by generateScript for type 1; it is cleared at the start of
     * each build.
     */
    private StringBuilder picUrls = new StringBuilder();
    /**
     * Adapter position where picked images start being written. It is set when an entry's image
     * view is tapped, and it also limits how many images the picker allows.
     */
    private int currentImageIndex = 0;
    /**
     * Read once in initView, so changing the setting while this screen is open has no effect here;
     * true maps to type 2 and false to type 1.
     */
    private boolean isLocalSettings;

    /**
     * 添加分镜（在选中项之后）
     *
     */
    private void addStoryboardAfter(View view) {
        int current = adapter.getSelectedPosition();
        // insertIndex can equal the item count, which appends. Example: 3 items with row 2
        // selected inserts at 3, and notifyItemRangeChanged(3, 1) rebinds only the new last row.
        boolean validPos = current >= 0 && current < adapter.getItemCount();
        if (validPos) {
            int insertIndex = current + 1;
            adapter.getData().add(insertIndex, new StoryboardBean());
            adapter.notifyItemInserted(insertIndex);
            // Rows from the insertion point to the end are rebound so they pick up their shifted
            // positions.
            adapter.notifyItemRangeChanged(insertIndex, adapter.getItemCount() - insertIndex);
            layoutManager.smoothScrollToPosition(recyclerView, null, insertIndex);
        } else showToast("请选择分镜");
    }

    /**
     * 按绘画设置选择类型并生成任务
     *
     */
    private void onToggleType(View view) {
        int type = isLocalSettings ? 2 : 1;
        generateScript(type);
    }

    /**
     * 添加分镜（在选中项之前）
     *
     */
    private void addStoryboardBefore(View view) {
        // Only negative positions are rejected here. The new empty entry takes the selected index
        // and pushes the selected entry down: with 4 items and row 1 selected, the new item sits
        // at 1, the old one moves to 2, and range (1, 4) is rebound.
        int pos = adapter.getSelectedPosition();
        if (pos < 0) {
            showToast("请选择分镜");
            return;
        }
        adapter.getData().add(pos, new StoryboardBean());
        adapter.notifyItemInserted(pos);
        adapter.notifyItemRangeChanged(pos, adapter.getItemCount() - pos);
        layoutManager.smoothScrollToPosition(recyclerView, null, pos);
    }

    private void pickImages() {
        // Without MANAGE_EXTERNAL_STORAGE the user is sent to the permission flow with a rationale
        // string, and the method returns without opening the picker, so the image has to be tapped
        // again afterwards.
        boolean canManageAll = PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (!canManageAll) {
            ArrayList<String> pers = new ArrayList<>();
            pers.add("存储权限用于选择图片素材");

            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, pers, stringList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("EXTRA_SHOW_GIF", false);
        intent.putExtra("select_mode", 100);
        // The limit covers the entries from the tapped one to the end. With 6 entries and row 2
        // tapped, up to 4 images can be picked, and the result callback writes them into positions
        // 2 to 5.
        intent.putExtra("max_select_count", storyboards.size() - currentImageIndex);  // 最大选择
        pickerLauncher.launch(intent);
    }

    /**
     * Dispatches on the tapped child's id. del_iv clears the picture to an empty string, which
     * generateScript then skips when joining paths. image_iv records the position before opening
     * the picker, and iv removes the row.
     */
    private void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.del_iv) {
            this.adapter.getItem(position).setPicUrl("");
            LogUtils2.Logger.d("del");
            this.adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.image_iv) {
            LogUtils2.Logger.d("add");
            currentImageIndex = position;
            pickImages();
        } else if (view.getId() == R.id.iv) {
            LogUtils2.Logger.d("iv");
            this.adapter.removeItem(position);
        }
    }

    /**
     * 启动分镜脚本页面
     *
     * @param  context  上下文
     * @param  text  文案
     * @param storyboards 分镜列表
     * @param style  风格
     * @param fromSource 来源
     */
    public static void start10(Context context, String text, ArrayList<StoryboardBean> storyboards, PaintingStyleBean style, String fromSource) {
        // The entries go straight onto the intent and the rest into a Bundle merged with
        // putExtras. initView reads them back under the same four keys, so the keys must stay in
        // step.
        Intent intent = new Intent(context, StoryboardActivity.class);
        intent.putParcelableArrayListExtra("key", storyboards);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key2", style);
        bundle.putString("key3", text);
        bundle.putString("key_index", fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * This and the two handlers below require a selection; only -1 is rejected before the adapter
     * call.
     */
    private void onRemoveClick(View view) {
        if (adapter.getSelectedPosition() == -1) {
            showToast("请选择分镜");
            return;
        }
        adapter.removeStoryboard(adapter.getSelectedPosition());
    }

    private void onMergeClick(View view) {
        if (adapter.getSelectedPosition() == -1) {
            showToast("请选择分镜");
            return;
        }
        // Merging is delegated entirely to the adapter, using the same selected position.
        adapter.mergeStoryboard(adapter.getSelectedPosition());
    }

    private void onRefreshClick(View view) {
        if (adapter.getSelectedPosition() == -1) {
            showToast("请选择分镜");
            return;
        }
        adapter.refreshStoryboard(adapter.getSelectedPosition());
    }

    /**
     * 收集有效分镜
     *
     * @return {@link List}<{@link StoryboardBean}> 收集有效分镜
     */
    private List<StoryboardBean> collectValidStoryboards() {
        // Keeps only entries whose screen words are non-empty, so a list of five with two empty
        // entries yields three. Each kept entry has its prompt, words and role description passed
        // through cleanText in place, which alters the objects in storyboards itself.
        List<StoryboardBean> result = new ArrayList<>();
        for (int i = 0; i < storyboards.size(); i++) {
            StoryboardBean item = storyboards.get(i);
            if (StringUtil.isNotEmpty(item.getScreenWords())) {
                item.setScreenPrompt(BaseTtsSynthesizer.cleanText(item.getScreenPrompt()));
                item.setScreenWords(BaseTtsSynthesizer.cleanText(item.getScreenWords()));
                item.setRoleDesc(BaseTtsSynthesizer.cleanText(item.getRoleDesc()));
                item.setRoleDesclist(item.getRoleDesclist());
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 生成任务（type=1 时需上传图片；漫画来源固定为 type=3）
     * @param type 类型
     */
    private void generateScript(int type) {
        // The comic source overrides the caller's type, so it never takes the image-collection
        // branch.
        if (COMIC_SOURCE.equals(fromSource)) {
            type = 3;
        }
        boolean needCollectImages = (1 == type);
        if (needCollectImages) {
            // Paths of an earlier, aborted attempt are not counted again.
            picUrls.setLength(0);
            // Example: pictures "a", "" and "b" build "a,b,", and the trailing comma is removed at
            // the end of the branch, giving "a,b".
            for (int i = 0; i < storyboards.size(); i++) {
                String path = storyboards.get(i).getPicUrl();
                if(StringUtil.isNotEmpty(path)) {
                    picUrls.append(path).append(",");
                }
            }
            // If no entry has a picture, generation stops before any text check or network call.
            if (picUrls.length() < 1) {
                showToast("请上传图片");
                return;
            }
            picUrls.deleteCharAt(picUrls.length() - 1);
        }

        List<StoryboardBean> validList = collectValidStoryboards();
        if (validList.isEmpty()) {
            showToast("文案不能为空");
            return;
        }

        // 校验分镜文案（用于敏感词检查）
        StringBuilder sbCheck = new StringBuilder();
        // The trimmed words are concatenated without separators. The same string is what the
        // sensitivity check sees and later becomes the synthesis text.
        for (int i = 0; i < validList.size(); i++) {
            StoryboardBean bean = validList.get(i);
            String screenWord = bean.getScreenWords().trim();
            if (StringUtil.isEmpty(screenWord)) {
                showToast("分镜不可为空!");
                return;
            } else {
                sbCheck.append(screenWord);
            }
        }

        // Every failure and success branch in the callbacks below calls dismissDialog, so the
        // dialog does not outlive the request.
        showLoadingDialog("正在生成");

        // 预处理：敏感词校验
        final int finalType = type; // 常量传递给回调
        SensitivityCheckUtils.tweetSensitivityCheck3(this, true, sbCheck.toString(), new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String code, List<String> errorList) {
                dismissDialog();
                // Only the first flagged term is shown and logged; a null or empty list just
                // closes the dialog.
                if (errorList != null) {
                    try {
                        if (!errorList.isEmpty()) {
                            showToast("敏感词：" + errorList.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + errorList.get(0), fromSource);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(String result) {
                //获取合成参数
                Map<String, Object> paramsSub = new HashMap<>();
                // advanceParam is nested inside synthRequestParam, which sits alongside fontParam
                // in paramsSub.
                Map<String, Object> synthRequestParam = new HashMap<>();
                Map<String, Object> advanceParam = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                //背景音乐
                boolean isMusic = CommonSetting.instance().getIsBackgroundMusic();
                // When background music is off the bgMusic key is left out rather than sent empty.
                if (isMusic) {
                    synthRequestParam.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                // 主播
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // This check runs only after the sensitivity check has passed; with no anchor,
                // nothing is sent.
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                synthRequestParam.put("anchor", anchorId);
                synthRequestParam.put("isEmotion", "0");
                synthRequestParam.put("degree", "0");
                synthRequestParam.put("style", "0");
                // Speed and volume are sent as strings by concatenating them with "".
                synthRequestParam.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                synthRequestParam.put("isNewText", "1");
                synthRequestParam.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                // 生成字幕
                synthRequestParam.put("isSrt", "1");
                synthRequestParam.put("text", sbCheck.toString());
                //进阶设置
                advanceParam.put("textInterval", "3");
                advanceParam.put("musicStartTime", "0");
                advanceParam.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                advanceParam.put("textVolumeRatio", "1");
                advanceParam.put("musicEndTime", "-1");
                advanceParam.put("afterTextTime", "0");
                advanceParam.put("beforeTextTime", "2");
                advanceParam.put("loopTime", "1");
                // 字幕设置
                // 字号、字色、字体、边框、阴影、位置
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", FontManager.getInstance().getFontName());
                fontParam.put("fontCode", FontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", "25");
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");

                synthRequestParam.put("advance", advanceParam);
                paramsSub.put("synthRequest", synthRequestParam);
                paramsSub.put("fontParam", fontParam);
                paramsSub.put("type", finalType);
                paramsSub.put("style", paintingStyle);
                // The saved ratio position indexes the resolution list the settings screen shows,
                // and that entry's id is what gets sent.
                paramsSub.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                // The cleaned entries from collectValidStoryboards, with any empty-word entries
                // already dropped.
                paramsSub.put("contentList", validList);
                paramsSub.put("enableSrt", CommonSetting.instance().getIsSrt());
                // The callback has two onFailed overloads: one takes a code with a list of flagged
                // terms, the other a plain message; both close the dialog.
                ApiClient.requestTtsMap(StoryboardActivity.this, "1075", paramsSub, new NetCallbacks.FailableCallback() {

                    @Override
                    public void onFailed(String code, List<String> errorList) {
                        dismissDialog();
                        if (errorList != null && !errorList.isEmpty()) {
                            showToast("注意敏感词：" + errorList.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + errorList.get(0), fromSource);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissDialog();
                        showToast(errorMsg);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, errorMsg, fromSource);
                    }

                    @Override
                    public void onSuccess(String result) {
                        //上传友盟
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", fromSource);
                        // The TypeToken makes Gson deserialize data as DBWorkInfo; netBean is held
                        // as a raw type, so data is cast when it is inserted.
                        BaseNetBean netBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        // On 200 the record returned by withSettings is inserted into the local
                        // work table and a "refresh" event is posted. MainActivity is then started
                        // with index 2, and this activity is not finished.
                        if (netBean.getCode() == 200) {
                            dismissDialog();
                            DBManager.getWorkInfoDao().insert(((DBWorkInfo) netBean.getData()).withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(StoryboardActivity.this, MainActivity.class);
                            intent.putExtra("index", 2);
                            StoryboardActivity.this.startActivity(intent);
                            StoryboardActivity.this.showToast("任务创建完成");
                        } else {
                            dismissDialog();
                            StoryboardActivity.this.showToast(netBean.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = getBinding().includeTitle.rootLayout;
        titleView = getBinding().includeTitle.titleTv;
        recyclerView = getBinding().rv;
        bottomBar = getBinding().llMenu;
        setupDarkTitleBar(toolbar);
        titleView.setText("分镜脚本");

        Intent intent = getIntent();
        // Read under the keys start10 writes. Missing extras leave these fields null, except
        // fromSource, which is defaulted below.
        storyboards = intent.getParcelableArrayListExtra("key");
        paintingStyle = intent.getParcelableExtra("key2");
        originalText = intent.getStringExtra("key3");
        fromSource = intent.getStringExtra("key_index");
        if (paintingStyle != null) {
            LogUtils2.Logger.d(GsonUtils.beanToJson(paintingStyle));
        } else {
            LogUtils2.Logger.d("mPaintingStyleBean is null");
        }
        if (fromSource == null) {
            fromSource = defaultTitle;
        }
        Utils.lastClickTime = 0;

        adapter = new StoryboardRVAdapter();
        adapter.setDataList(this.storyboards);
        // Child clicks go through onItemChildClick, which dispatches on the tapped view's id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // AndroidX requires this registration before the activity is started, so it belongs in the
        // setup path rather than inside a click handler.
        this.pickerLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Results are handled only when the result code equals this value; any
                        // other result, including a cancel, is ignored.
                        if (result.getResultCode() == 19901026) {
                            // 选择的图片
                            Intent data = result.getData();
                            ArrayList<Media> path = data.getParcelableArrayListExtra("select_result");
                            if (path != null && !path.isEmpty()) {
                                // Paths fill consecutive entries starting at currentImageIndex.
                                // Example: index 2 with three picks fills 2, 3 and 4, and range
                                // (2, 3) is then rebound.
                                for (int i = 0; i < path.size(); i++) {
                                    String item = path.get(i).path;
                                    adapter.getItem(currentImageIndex + i).setPicUrl(item);
                                }
                                adapter.notifyItemRangeChanged(currentImageIndex, path.size());
                            }
                        }
                    }
                }
        );
        isLocalSettings = CommonSetting.instance().getIsPaintingSettingsLocal();
        bindClickListeners();
    }

    public void bindClickListeners() {
        // addUpTv inserts before and addDownTv after the selected row. makeDownTv refreshes,
        // makeUpTv merges and makeDelTv removes it, while tvEdit starts generation.
        getBinding().addUpTv.setOnClickListener(view -> addStoryboardBefore(view));
        getBinding().addDownTv.setOnClickListener(view -> addStoryboardAfter(view));
        getBinding().makeDownTv.setOnClickListener(view -> onRefreshClick(view));
        getBinding().makeUpTv.setOnClickListener(view -> onMergeClick(view));
        getBinding().makeDelTv.setOnClickListener(view -> onRemoveClick(view));
        getBinding().tvEdit.setOnClickListener(view -> onToggleType(view));
    }
}
