/*
 * Collects a script, a background source and voice, music and model settings, then submits a
 * mixed-clip video generation request. Three background tabs (recent templates, one picked video,
 * several picked images) share one horizontal RecyclerView, and each tab switch swaps in that
 * tab's adapter. On submit, generateVideo checks the input and uploads any local media to OSS
 * first, calling itself again from the upload callbacks. It then runs a sensitivity check and
 * posts a nested parameter map. While the screen is open, RxBus "refresh" events from other
 * screens update the anchor, music and input-text views.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.twd.utils.PreviewDialogHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoDurationAdapter;
import com.py.aiui.dialog.LoadingDialog;
import com.py.aiui.dialog.ModelSelectDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.FontManager;
import com.py.player.manager.MaterialManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.VideoTextExampleBean;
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
import com.sunfusheng.marqueeview.MarqueeView;

import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.VideoActionCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.ActivityMontageTweetBinding;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.py.wzzsp.utils.DisplayUtil;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MontageTweetActivity extends BaseVBActivity<ActivityMontageTweetBinding> {
    public static final String APP_TITLE = "AI混剪视频";
    /**
     * Key for the text examples shown in the marquee; taken from the intent extra "key" and set to
     * "0" when that extra is empty.
     */
    private String exampleKey = null;
    /**
     * Read once when the activity is built and used for the input cap and the counter;
     * generateVideo reads AppConfig again rather than this field.
     */
    private final int maxTextLength = AppConfig.getInstance().getMaxTextSize(); // 从配置获取最大字数
    /**
     * Tab items for materialTabRv; the item decoration also uses this list's size to find the last
     * tab.
     */
    List<TextBean> textTypes = null;
    /**
     * One layout manager shared by all three background adapters on materialRv, created lazily by
     * whichever tab is shown first.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Backing list of the recent-materials adapter: at most four entries, the last of which is
     * turned into the "more" tile. It is saved as JSON in SP under the key also read by
     * loadCommonMaterials.
     */
    private final List<MaterialBean> recentMaterials = new ArrayList<>();
    MontageTweetMaterialAdapter2 commonMaterialAdapter;
    MontageTweetMaterialAdapter videoMaterialAdapter;
    /**
     * Backing list of the video adapter; it starts with only the -99 picker tile, and a picked
     * video is placed at index 0 in front of it.
     */
    private final List<DBMaterialBean> videoMaterials = new ArrayList<>();
    VideoDurationAdapter textTypeAdapter;
    /**
     * Opens AICopyGenerationActivity; on RESULT_OK the "key" extra replaces the input text.
     */
    ActivityResultLauncher<Intent> copyLauncher;
    private ActivityResultLauncher<Intent> localMaterialLauncher;
    private ActivityResultLauncher<Intent> pickerLauncher;
    private ActivityResultLauncher<Intent> multiPickerLauncher;
    MontageTweetMaterialAdapter imageMaterialAdapter;
    private final List<DBMaterialBean> imageMaterials = new ArrayList<>();
    /**
     * OSS URL of the currently picked video. While it is empty, generateVideo uploads first;
     * picking a new video sets it back to null.
     */
    private String uploadedUrl = null;
    /**
     * Upload URLs of the picked images in adapter order. Adding, removing or failing images clears
     * this list, so the size check in generateVideo forces a fresh upload.
     */
    private List<String> imageUrls = new ArrayList<>();
    LoadingDialog uploadDialog;
    /**
     * Image uploads still outstanding in the current batch; the success that brings it to zero
     * calls generateVideo.
     */
    int pendingUploads = 0;
    ModelSelectDialog modelDialog;
    /**
     * Models loaded on the first model-button tap; while the list is non-empty, later taps skip
     * the reload.
     */
    List<ModelInfo> modelList = new ArrayList<>();
    /**
     * Read from SP in initView and used to mark the selected model when the dialog is first built.
     */
    private String modelCode;

    /**
     * Text from the intent extra "key2"; when non-empty it prefills the input.
     */
    private String presetText = null;

    /**
     * Registers with RxBus (undone in onDestroy) and reads the intent extras. It also registers
     * all four result launchers, which registerForActivityResult requires before the activity
     * starts. Then it loads the examples, tabs, model info and recent materials, binds the click
     * handlers and fills the anchor and music labels.
     */
    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(APP_TITLE);
        RxBus.get().register(this);
        // 初始化字数显示
        getBinding().textNumTv.setText("0/" + maxTextLength);
        getBinding().inputEt.setMaxLength(maxTextLength);
        Intent intent = getIntent();
        exampleKey = intent.getStringExtra("key");
        presetText = intent.getStringExtra("key2");
        if (StringUtil.isEmpty(exampleKey)) {
            exampleKey = "0";
        }
        if (StringUtil.isNotEmpty(presetText)) {
            getBinding().inputEt.setText(presetText);
            // The TextWatcher is only added further down, so this prefill would not update the
            // counter by itself; updateTextCount sets it explicitly.
            updateTextCount();
        }
        // AI文案回调
        copyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String text = data.getStringExtra("key");
                    getBinding().inputEt.setText(text);
                }
            }
        });
        // 本地素材回调
        localMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    MaterialBean materialBean = (MaterialBean) data.getSerializableExtra("key");
                    if (materialBean != null) {
                        // A return of -1 leads to inserting the material at the front; any other
                        // value leaves the list as it is, with only the adapter's selection
                        // handled by selectItem.
                        int i = commonMaterialAdapter.selectItem(materialBean);
                        if (i == -1) {
                            // Drops the entry just before the trailing tile before prepending, so
                            // the list keeps its length. Example with [A,B,C,More] (count 4):
                            // index 2 (C) is removed, giving [A,B,More], and X is prepended,
                            // giving [X,A,B,More]. With two or fewer items nothing is removed.
                            if (commonMaterialAdapter.getItemCount() > 2) {
                                recentMaterials.remove(commonMaterialAdapter.getItemCount() - 2);
                            }
                            recentMaterials.add(0, materialBean);
                            commonMaterialAdapter.setSelectedPosition(0);
                            commonMaterialAdapter.notifyDataSetChanged();
                            // Persisted so that loadCommonMaterials on a later launch rebuilds
                            // this order from the cache.
                            SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", GsonUtils.beanToJson(recentMaterials));
                        }
                    }
                }
            }
        });
        // 图库选择回调
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only this result code with data counts as a selection; any other result,
                // including cancel, is ignored.
                if (result.getResultCode() == 19901026 && result.getData() != null) {
                    ArrayList<Media> listExtra = result.getData().getParcelableArrayListExtra("select_result");
                    if (listExtra != null && !listExtra.isEmpty()) {
                        Media media = listExtra.get(0);
                        DBMaterialBean replace = new DBMaterialBean();
                        replace.setVideourl(media.path);
                        replace.setLocalPath(media.path);
                        replace.setTitle(media.name);
                        // A count below 2 means only the picker tile is present, so the video goes
                        // in front of it. Otherwise index 0 already holds a picked video and is
                        // replaced, so the list never grows past one video plus the tile.
                        if (videoMaterialAdapter.getItemCount() < 2) {
                            videoMaterialAdapter.addData(0, replace);
                        } else {
                            videoMaterialAdapter.setData(0, replace);
                        }
                        // 新视频需重新上传
                        uploadedUrl = null;
                    }
                }
            }
        });
        // 多图库选择回调
        multiPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 19901026 && result.getData() != null) {
                ArrayList<Media> listExtra = result.getData().getParcelableArrayListExtra("select_result");
                if (listExtra != null && !listExtra.isEmpty()) {
                    for (int i = 0; i < listExtra.size(); i++) {
                        Media media = listExtra.get(i);
                        DBMaterialBean replace = new DBMaterialBean();
                        // Images keep their path in the cover URL field as well as the local path;
                        // uploadImage later reads only the local path.
                        replace.setCorverurl(media.path);
                        replace.setLocalPath(media.path);
                        replace.setTitle(media.name);
                        // Inserts each pick just before the trailing tile, which keeps the tile
                        // last and preserves pick order. Example: [Tile] with picks P and Q gives
                        // insert at 0, [P,Tile], then insert at 1, [P,Q,Tile].
                        imageMaterialAdapter.addData(imageMaterialAdapter.getItemCount() - 1, replace);
                    }
                    // Invalidates URLs from any earlier upload, since the image set changed and
                    // must be uploaded again in full.
                    imageUrls.clear();
                }
            }
        });
        // From here on, both typing and programmatic setText calls (example clicks, AI copy
        // results, RxBus text changes) update the counter through this watcher.
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(length + "/" + maxTextLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Lets a long script scroll inside the input box instead of the parent taking the drag.
        getBinding().inputEt.setOnTouchListener(this::handleListTouch);
        textDataInit();
        getBackgroundTypeData();
        modelCode = SPUtils.getModelCode();
        // Falls back to the default model icon when the saved icon URL fails to load.
        Glide.with(this).load(SPUtils.getModelIcon()).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
        getBinding().modelTv.setText(SPUtils.getModelName());
        // Shows the recent-materials tab content on entry.
        loadCommonMaterials();
        // 初始化事件
        eventInit();
        initTitleAnchorText();
        updateSubtitle();
        // 更新背景音乐状态
        updateBgmName();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from RxBus so that refresh events no longer reach a destroyed screen.
        super.onDestroy();
        RxBus.get().unregister(this);
        // The model dialog is dismissed and released only when it is showing; a hidden dialog
        // instance stays referenced.
        if (modelDialog != null) {
            if (modelDialog.isShowing()) {
                modelDialog.dismiss();
                modelDialog = null;
            }
        }
        // The upload dialog is always dismissed and released here; upload callbacks check for null
        // and for isFinishing before touching it.
        if (uploadDialog != null) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
    }

    /**
     * Runs on the main thread for events on the "refresh" tag. For "textChange" the new text
     * arrives in getTradeNo. Unknown types are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
    public void onRefresh(RxEvent type) {
        switch (type.type) {
            case "anchor":
                initTitleAnchorText();
                break;
            case "music":
                updateBgmName();
                break;
            case "srt":
                updateSubtitle();
                break;
            case "textChange":
                setInputText(type.getTradeNo());
                break;
            default:
                break;
        } 
    }

    /**
     * Every failure and success path in the generation flow calls this, so it also hides the
     * upload progress dialog unless the activity is already destroyed.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (!isActivityDestroyed() && uploadDialog != null)
            uploadDialog.hide();
    }

    /**
     * Loads examples for exampleKey and rolls their texts through the marquee. Clicking an entry
     * copies the example at that position into the input. On error the marquee is left untouched.
     */
    private void textDataInit(){
        TemplateDataManager.getInstance().loadTextExamples(exampleKey, new ResultCallback<List<VideoTextExampleBean>>() {
            @Override
            public void onSuccess(List<VideoTextExampleBean> data) {
                List<String> list = new ArrayList<>();
                for (VideoTextExampleBean item : data) {
                    list.add(item.getExample_text());
                }
                getBinding().promptMarqueeView.startWithList(list, com.sunfusheng.marqueeview.R.anim.anim_bottom_in, com.sunfusheng.marqueeview.R.anim.anim_top_out);
                getBinding().promptMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        // 设置到文本示例
                        VideoTextExampleBean item = data.get(position);
                        getBinding().inputEt.setText(item.getExample_text());
                    }
                });
            }
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * While the input can scroll vertically, the parent is told not to intercept, so a drag
     * scrolls the text; on ACTION_UP the parent is allowed to intercept again. It returns false so
     * the EditText still gets the event for cursor and focus.
     */
    private boolean handleListTouch(View v, MotionEvent event) {
        if (Utils.canVerticalScroll(getBinding().inputEt)) {
            // 父布局不拦截
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 父布局拦截
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Builds the three-column tab grid from the album sources; each tap is routed through
     * onTypeClick.
     */
    private void getBackgroundTypeData() {
        textTypes = TemplateDataManager.getInstance().getAlbumSources();
        textTypeAdapter = new VideoDurationAdapter();
        textTypeAdapter.setNewData(textTypes);
        textTypeAdapter.setOnItemClickListener(this::onTypeClick);
        getBinding().materialTabRv.setAdapter(textTypeAdapter);
        getBinding().materialTabRv.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().materialTabRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 7dp right gap after every tab except the last adapter position. Example
                // with three tabs: positions 0 and 1 get 7dp, and position 2 gets none.
                int dp3 = DisplayUtil.dp2px(MontageTweetActivity.this, 7.0F);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == textTypes.size() - 1) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, dp3, 0);
                }
            }
        });
    }

    /**
     * Marks the tapped tab, which generateVideo later reads through getSelectedItem, and swaps
     * materialRv to that tab's adapter by TextBean id. Ids other than 1, 2 and 3 change only the
     * selection.
     */
    private void onTypeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        textTypeAdapter.setSelectedIndex(position);
        TextBean adapterItem = textTypeAdapter.getItem(position);
        switch (adapterItem.id) {
            case 1:
                loadCommonMaterials();
                break;
            case 2:
                // 选择背景视频
                showVideoMaterials();
                break;
            case 3:
                // 自定义背景
                showImageMaterials();
                break;
        }
    }

    /**
     * The first call builds the adapter from the SP cache or, if the cache is empty, from
     * MaterialManager. Later calls just reattach the existing adapter. If loading fails or returns
     * nothing, the adapter stays null, so the next tap on this tab tries again.
     */
    private void loadCommonMaterials() {
        if (commonMaterialAdapter == null) {
            // 获取常用素材
            List<MaterialBean> materialBeans = new ArrayList<>();
            String json = (String) SPUtils.get("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", "");
            if (StringUtil.isEmpty(json)) {
                // default materials
                MaterialManager.getInstance().loadMaterials(this, "1", 1, new ResultCallback<List<MaterialBean>>() {
                    @Override
                    public void onSuccess(List<MaterialBean> data) {
                        materialBeans.addAll(data);
                        showRecentMaterials(materialBeans);
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            } else {
                // Load from cache
                materialBeans.addAll(GsonUtils.jsonToList(json, MaterialBean.class));
                showRecentMaterials(materialBeans);
            }
        } else {
            getBinding().materialRv.setAdapter(commonMaterialAdapter);
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            }
            getBinding().materialRv.setLayoutManager(layoutManager);
        }
    }

    /**
     * Keeps at most the first four materials and turns the last kept one into the "more" tile by
     * overwriting its id and name. Example: six loaded keeps four, the fourth becomes the tile,
     * and three real choices remain. An empty list returns before any adapter exists.
     */
    private void showRecentMaterials(List<MaterialBean> materialBeans) {
        recentMaterials.clear();
        if (materialBeans.size() < 4) {
            recentMaterials.addAll(materialBeans);
        } else {
            for (int i = 0; i < 4; i++) {
                recentMaterials.add(materialBeans.get(i));
            }
        }
        if (recentMaterials.isEmpty()) {
            return;
        }
        MaterialBean materialBean = recentMaterials.get(recentMaterials.size() - 1);
        // onRecentItemClick checks for this id to tell the tile from a real material.
        materialBean.id = "-99";
        materialBean.name = "更多视频";
        commonMaterialAdapter = new MontageTweetMaterialAdapter2();
        commonMaterialAdapter.setNewData(recentMaterials);
        commonMaterialAdapter.setOnItemClickListener(this::onRecentItemClick);
        getBinding().materialRv.setAdapter(commonMaterialAdapter);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(layoutManager);
        SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", GsonUtils.beanToJson(recentMaterials));
    }

    /**
     * 最近使用素材点击
     */
    private void onRecentItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Logger.log("initMontageTweetBeans");
        // A -99 item opens LocalMaterialActivity through localMaterialLauncher, whose callback
        // adds the chosen material to the front. Any other item only becomes the selection that
        // generateVideo submits as the template.
        MaterialBean adapterItem = commonMaterialAdapter.getItem(position);
        if (adapterItem.id.equals("-99")) {
            // 点击更多
            Intent intent = new Intent();
            intent.setClass(this, LocalMaterialActivity.class);
            localMaterialLauncher.launch(intent);
        } else {
            // 选择
            commonMaterialAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Builds the video adapter on first use with just the -99 picker tile and no selection. Later
     * calls reuse it, so a picked video survives tab switches.
     */
    private void showVideoMaterials() {
        if (videoMaterialAdapter == null) {
            videoMaterials.clear();
            DBMaterialBean materialItem = new DBMaterialBean();
            materialItem.setId(-99);
            materialItem.setTitle("选择视频");
            videoMaterials.add(materialItem);
            videoMaterialAdapter = new MontageTweetMaterialAdapter();
            videoMaterialAdapter.setSelectedPosition(-1);
            videoMaterialAdapter.setActionType(1);
            videoMaterialAdapter.setNewData(videoMaterials);
            // Child clicks handle deletion; plain clicks only react on the picker tile.
            videoMaterialAdapter.setOnItemChildClickListener(this::onVideoChildClick);
            videoMaterialAdapter.setOnItemClickListener(this::onVideoMaterialClick);
        }
        getBinding().materialRv.setAdapter(videoMaterialAdapter);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(layoutManager);
    }

    /**
     * Same structure as the video tab, but for several images: picks are inserted before the tile,
     * and deletions also invalidate the uploaded URLs.
     */
    private void showImageMaterials() {
        if (imageMaterialAdapter == null) {
            imageMaterials.clear();
            DBMaterialBean materialItem = new DBMaterialBean();
            materialItem.setId(-99);
            materialItem.setTitle("选择图片");
            imageMaterials.add(materialItem);
            imageMaterialAdapter = new MontageTweetMaterialAdapter();
            imageMaterialAdapter.setSelectedPosition(-1);
            imageMaterialAdapter.setActionType(1);
            imageMaterialAdapter.setNewData(imageMaterials);
            imageMaterialAdapter.setOnItemChildClickListener(this::onImageChildClick);
            imageMaterialAdapter.setOnItemClickListener(this::onImageMaterialClick);
        }
        getBinding().materialRv.setAdapter(imageMaterialAdapter);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(layoutManager);
    }

    /**
     * Only the picker tile responds to a plain click, by opening the single-video picker.
     */
    private void onVideoMaterialClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Logger.log("initMaterial2");
        DBMaterialBean adapterItem = videoMaterialAdapter.getItem(position);
        if (adapterItem.getId() == -99) {
            // 选择视频
            pickVideoFile();
        }
    }

    /**
     * Only the picker tile responds, by opening the multi-image picker with the remaining
     * allowance.
     */
    private void onImageMaterialClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Logger.log("initMaterial3");
        DBMaterialBean adapterItem = imageMaterialAdapter.getItem(position);
        if (adapterItem.getId() == -99) {
            // 选择图片
            pickImages();
        }
    }

    /**
     * A tap on the item's R.id.tv child removes that item from the video list.
     */
    private void onVideoChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            // 删除
            videoMaterialAdapter.removeAt(position);
        }
    }

    /**
     * Removing an image clears imageUrls so that the next submit uploads the remaining set again.
     */
    private void onImageChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            // 删除
            imageMaterialAdapter.removeAt(position);
            imageUrls.clear();
        }
    }

    private void updateTextCount() {
        // Returns early when the view binding is not available.
        if (getBinding() == null) return;
        int length = getBinding().inputEt.getText().toString().length();
        getBinding().textNumTv.setText(length + "/" + maxTextLength);
    }
    
    /**
     * Called for RxBus "textChange" events; the TextWatcher updates the counter.
     */
    private void setInputText(String text) {
        getBinding().inputEt.setText(text);
    }

    @SuppressLint("SetTextI18n")
    private void initTitleAnchorText() {
        AnchorItem anchor = AnchorManager.getInstance().getCurrentAnchor();
        if (anchor != null && anchor.getDetail() != null && anchor.getDetail().getAnchor() != null) {
            String anchorName = anchor.getDetail().getAnchor().getName();
            anchor = AnchorManager.getInstance().findAnchorByName(anchorName);
            getBinding().dubbingTv.setText(anchor.getDetail().getAnchor().getName());
            ImageLoader.with(this).asBitmap().load(anchor.getDetail().getAnchor().getIcon()).into(getBinding().dubbingHeadPortrait);
        }
    }

    /**
     * Shows "无" when no music name is stored or background music is turned off, even if a name is
     * saved.
     */
    private void updateBgmName() {
        String name = CommonSetting.instance().getBackgroundMusicName();
        if (StringUtil.isEmpty(name) || !CommonSetting.instance().getIsBackgroundMusic()) {
            name = "无";
        }
        getBinding().audioTv.setText(name);
    }

    private void updateSubtitle() {
    }
    

    /**
     * tvApply goes through showTextTip, the only UI path into generateVideo; the other calls come
     * from upload callbacks.
     */
    private void eventInit() {
        getBinding().delTv.setOnClickListener(this::clearInput);
        getBinding().inputCl.setOnClickListener(this::openCopyGeneration);
        getBinding().selectDubbingLl.setOnClickListener(this::openDubbing);
        getBinding().showSampleText.setOnClickListener(MontageTweetActivity::openTutorial);
        getBinding().audioLl.setOnClickListener(this::openBgmSelect);
        getBinding().videoLl.setOnClickListener(this::openVideoSettings);
        getBinding().tvApply.setOnClickListener(this::showTextTip);
        getBinding().modelLl.setOnClickListener(this::onModelButtonClick);
    }

    private void openVideoSettings(View view) {
        startActivity(new Intent(this, VideoSettingActivity.class));
    }

    private void clearInput(View view) {
        getBinding().inputEt.setText("");
    }

    private void openCopyGeneration(View view) {
        Intent intent = new Intent(this, AICopyGenerationActivity.class);
        copyLauncher.launch(intent);
    }

    /**
     * Blank or whitespace-only text is rejected. The text is captured at tap time, so edits made
     * while the tip is open are not submitted. onStart reopens AI copy generation; onReset
     * submits.
     */
    private void showTextTip(View view) {
        String text = getBinding().inputEt.getText().toString();
        if (StringUtil.isEmpty(text.trim())) {
            showToast("请输入文案");
            return;
        }
        Utils.showInputTextTip(this, "AI混剪视频", text, new VideoActionCallback() {
            @Override
            public void onStart() {
                Intent intent = new Intent(MontageTweetActivity.this, AICopyGenerationActivity.class);
                copyLauncher.launch(intent);
            }

            @Override
            public void onReset() {
                generateVideo(text);
            }
        });
    }
    
    /**
     * Without the storage permission, it opens the permission flow with a description and returns,
     * so the user must tap the tile again after granting it.
     */
    private void pickImages() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> desc = new ArrayList<>();
            desc.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, desc, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // The item count includes the tile. With a limit of 9 and 3 images picked (4 items), the
        // picker allows 6 more.
        intent.putExtra("max_select_count",
                AppConfig.getInstance().getMaxImageCount() - (imageMaterialAdapter.getItemCount() - 1));
        multiPickerLauncher.launch(intent);
    }
    
    /**
     * Same permission gate as pickImages, but the picker is limited to one video, whose result
     * goes to pickerLauncher.
     */
    private void pickVideoFile() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> desc = new ArrayList<>();
            desc.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, desc, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }
    
    private void openDubbing(View view) {
        startActivity(new Intent(this, SelectDubbingActivity.class));
    }
    
    /**
     * Static because it only shows the preview dialog and touches no activity state.
     */
    private static void openTutorial(View view) {
        PreviewDialogHelper.INSTANCE.showRatioDialog();
    }

    private void openBgmSelect(View view) {
        startActivity(new Intent(this, SelectBgmActivity.class));
    }
    

    /**
     * Fills imageUrls with one empty placeholder per image (adapter positions 0 to count-1, so the
     * trailing tile is excluded) and starts all uploads at once. Each callback writes its own
     * slot. Example: count 3 gives ["","",""] with pendingUploads 3.
     */
    private void uploadImages(String text, int count) {
        showLoadingDialog("请稍后...");
        imageUrls.clear();
        imageUrls = new ArrayList<>();
        pendingUploads = count;
        for (int i = 0; i < count; i++) {
            DBMaterialBean adapterItem = imageMaterialAdapter.getItem(i);
            imageUrls.add(""); // 占位
            uploadImage(text, adapterItem, i);
        }
    }
    
    /**
     * Uploads one image under a random UUID name with a "png" extension. On failure it clears
     * imageUrls and closes the dialogs; later successes from the batch then find their index out
     * of range and return, so generateVideo is not called. Example: three uploads finishing in the
     * order 2, 0, 1 fill the slots and lower the counter to 2, 1 and 0, and the third calls
     * generateVideo.
     */
    private void uploadImage(String text, DBMaterialBean data, int index) {
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(data.getLocalPath(), "generate_video", uuid.toString(), "png", null, new UploadListener() {
            @Override
            public void onUploadFinish(boolean code, String msg, String url) {
                // Skips results that arrive after the activity started finishing.
                if (isFinishing()) return;
                if (!code) {
                    showToast("上传失败，请重试");
                    imageUrls.clear();
                    dismissDialog();
                } else {
                        if (index >= imageUrls.size()) {
                            // 其他图片已上传失败，忽略本次结果
                            return;
                        }
                        imageUrls.set(index, url); // 按顺序保存URL
                        pendingUploads--;
                        if (pendingUploads <= 0) {
                            // 所有图片上传完成
                            generateVideo(text);
                        }
                    }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Loads the model list once and opens the dialog when it arrives; later taps reuse the cached
     * list.
     */
    private void onModelButtonClick(View view) {
        if (modelList.isEmpty()) {
            TemplateDataManager.getInstance().loadModelInfos(new ResultCallback<List<ModelInfo>>() {
                @Override
                public void onSuccess(List<ModelInfo> data) {
                    modelList.clear();
                    modelList.addAll(data);
                    showModelDialog();
                }
            });
        } else {
            showModelDialog();
        }
    }

    /**
     * Builds the dialog once from modelList and reuses it on later taps. A selection updates the
     * icon and name and saves code, name and icon in SP, where initView reads them on the next
     * launch. selectModel runs after show, and only when the dialog is first built.
     */
    final void showModelDialog() {
        if (modelDialog == null) {
            modelDialog = new ModelSelectDialog(this);
            modelDialog.setModels(modelList);
            modelDialog.setOnItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // The position indexes modelList, the same list passed to setModels.
                    ModelInfo modelInfo = modelList.get(position);
                    Glide.with(MontageTweetActivity.this).load(modelInfo.icon).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
                    SPUtils.put("MODEL_CODE", modelInfo.code);
                    SPUtils.put("MODEL_NAME", modelInfo.name);
                    SPUtils.put("MODEL_ICON", modelInfo.icon);
                    getBinding().modelTv.setText(modelInfo.name);
                }
            });
            modelDialog.show();
            modelDialog.selectModel(modelCode);
        } else {
            if (!modelDialog.isShowing()) {
                modelDialog.show();
            }
        }

    }

    /**
     * Reuses one LoadingDialog and resets its message to 0% before each video upload.
     */
    private void showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog(this);
        }
        uploadDialog.showWithMessage("上传中:0%");
    }

    /**
     * Checks login and the text length, then picks the request type and media URLs from the
     * selected tab. Tab 1 gives type 4 with the chosen template URL. Tab 2 gives type 2 and
     * uploads the video first. Tab 3 gives type 1 and uploads the images first. Any other tab
     * gives type 3 with no URLs. Uploads call this method again once done, and then the
     * sensitivity check and the API request run.
     */
    final void generateVideo(String text) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(this);
            return;
        }
        if (text.length() > AppConfig.getInstance().getMaxTextSize()) {
            showToast("字符超限了");
            return;
        }
        List<String> urls = new ArrayList<>();
        TextBean adapterItem = textTypeAdapter.getSelectedItem();
        int type;
        if (adapterItem.id == 1) {
            type = 4; // 混剪类型4
            MaterialBean selectedItem = commonMaterialAdapter.getSelectedItem();
            if (selectedItem == null) {
                showToast("请选择视频素材");
                return;
            }
            urls.add(selectedItem.template_url);
        } else {
            // 处理视频
            if (adapterItem.id == 2) {
                type = 2; // 视频
                // Index 0 holds either the picked video or the picker tile; the tile has no local
                // path, so the empty-path check catches the case where no video was picked.
                DBMaterialBean selectedItem = videoMaterialAdapter.getItem(0);
                if (selectedItem == null || StringUtil.isEmpty(selectedItem.getLocalPath())) {
                    showToast("请选择相册视频");
                    return;
                }
                String localPath = selectedItem.getLocalPath();
                // On the first submit it uploads and returns; the success callback stores
                // uploadedUrl and calls generateVideo again, and that second pass skips this block
                // and adds the URL.
                if (StringUtil.isEmpty(uploadedUrl)) {
                    // 上传视频
                    showUploadDialog();
                    UUID uuid = UUID.randomUUID();
                    OssUploader.getInstance().upload(localPath, "generate_video", uuid.toString(), "mp4", null, new UploadListener() {
                        @Override
                        public void onProgress(final float progress) {
                            runOnUiThread(new Runnable() {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void run() {
                                    if (!isFinishing() && uploadDialog != null) {
                                        // Turns a 0 to 1 progress into a percentage; the int cast
                                        // truncates, so 0.426 shows 42%.
                                        uploadDialog.showWithMessage("上传中:" + (int) (progress * 100) + "%");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onUploadFinish(boolean code, String msg, String url) {
                            // Stops when the activity is finishing or onDestroy already released
                            // the dialog.
                            if (isFinishing() || uploadDialog == null) return;
                            if (!code) {
                                showToast("上传失败，请重试");
                                dismissDialog();
                            } else {
                                uploadedUrl = url;
                                generateVideo(text);
                            }
                        }
                    });
                    return;
                }
                urls.add(uploadedUrl);
            } else if (adapterItem.id == 3) {
                // 处理图片
                type = 1; // 图片
                // Excludes the trailing picker tile: [P,Q,Tile] gives a count of 2.
                int count = imageMaterialAdapter.getItemCount() - 1;
                if (count < 1) {
                    showToast("请选择图片");
                    return;
                }
                // 上传图片
                if (imageUrls == null || imageUrls.size() != count) {
                    uploadImages(text, count);
                    return;
                }
                urls.addAll(imageUrls);
            } else {
                type = 3;
            }
        }
        showLoadingDialog("请稍后...");
        SensitivityCheckUtils.tweetSensitivityCheck(this, text, adapterItem.id == 0, new FailableCallback() {
            @Override
            public void onFailed(String errcode, List<String> word) {
                dismissDialog();
                try {
                    if (word != null && !word.isEmpty()) {
                        showToast("敏感词：" + word.get(0));
                        Utils.illegalMessageCode(word,getBinding().inputEt,text);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + word.get(0), "AI混剪视频");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                dismissDialog();
                showToast(error);
            }

            @Override
            public void onSuccess(String result) {
                // The request body nests synthRequest (speech options, with timing and volume
                // settings under "advance"), fontParam (subtitle style), type, the url list,
                // ratio, enableSrt, isEffect and, for type 4 only, templateId. Most values are
                // sent as strings.
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> map2 = new HashMap<>();
                Map<String, Object> map3 = new HashMap<>();
                Map<String, Object> map4 = new HashMap<>();
                // bgMusic is left out entirely when background music is off.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    map3.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // Stops here if no voice anchor is chosen, closing the loading dialog that the
                // check opened.
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                map3.put("anchor", anchorId);
                map3.put("isEmotion", "0");
                map3.put("degree", "0");
                map3.put("style", "0");
                map3.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                map3.put("isNewText", "1");
                map3.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                map3.put("isSrt", "1");
                // The text sent for speech is passed through cleanText; the length check above ran
                // on the raw text.
                map3.put("text", BaseTtsSynthesizer.cleanText(text));
                map4.put("textInterval", "3");
                map4.put("musicStartTime", "0");
                map4.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                map4.put("textVolumeRatio", "1");
                map4.put("musicEndTime", "-1");
                map4.put("afterTextTime", "0");
                map4.put("beforeTextTime", "2");
                map4.put("loopTime", "1");
                map2.put("fontSize", CommonSetting.instance().getSrtSize());
                map2.put("fontColor", CommonSetting.instance().getSrtColor());
                map2.put("fontName", FontManager.getInstance().getFontName());
                map2.put("fontCode", FontManager.getInstance().getFontCode());
                map2.put("fontPosition", "25");
                map2.put("shadow", "false");
                map2.put("box", "true");
                map3.put("advance", map4);
                map.put("synthRequest", map3);
                map.put("fontParam", map2);
                map.put("type", type);
                map.put("url", urls);
                if (type == 4) {
                    // 混剪类型
                    MaterialBean materialBean = commonMaterialAdapter.getItem(commonMaterialAdapter.getSelectedPosition());
                    map.put("templateId", materialBean.id);
                }
                // Maps the stored resolution position to that entry's id in the resolution list.
                map.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                map.put("enableSrt", CommonSetting.instance().getIsSrt());
                map.put("isEffect", true);
                ApiClient.requestTtsMap(MontageTweetActivity.this, "1035", map, new FailableCallback() {

                    @Override
                    public void onFailed(String errorCode, List<String> word) {
                        dismissDialog();
                        showToast("注意敏感词：" + word.get(0));
                        LogUtils.saveLogFile2("1306 onFailed 注意敏感词:: " + word.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + word.get(0), "AI混剪视频");
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissDialog();
                        showToast(error);
                        LogUtils.saveLogFile2("1306 onFailed 注意敏感词:: " + error);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, error, "AI混剪视频");
                    }

                    @Override
                    public void onSuccess(String result) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,"成功", "AI混剪视频");
                        dismissDialog();
                        Gson gson = GsonUtils.buildGson();
                        // The TypeToken keeps the generic DBWorkInfo type so Gson can parse the
                        // data field. A code of 200 stores the new work locally, posts a refresh
                        // on RxBus and opens MainActivity with index 2; any other code shows the
                        // server message.
                        BaseNetBean<DBWorkInfo> bean = gson.fromJson(result, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        LogUtils.saveLogFile2("1035:: " + result);
                        if (bean.getCode() == 200) {
                            DBManager.getWorkInfoDao().insert(bean.getData().withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(MontageTweetActivity.this, MainActivity.class);
                            intent.putExtra("index", 2);
                            startActivity(intent);
                            showToast("任务创建完成");
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
            }
        });
    }



}
