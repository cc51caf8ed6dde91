/*
 * Turns the typed text and the background chosen in the source tabs into a film task. The tab
 * adapters are created on first visit and kept, so picks survive tab switches. Apply shows a
 * confirm tip, then startPurchase checks login and length, collects URLs or local paths, and
 * upload sends album files one at a time before submit. Submit runs the sensitivity check, builds
 * the nested request from the voice, music, font and video settings, posts it, stores the returned
 * work, broadcasts a refresh and opens MainActivity. RxBus "refresh" events keep the voice, music
 * and text current between initView's register and onDestroy's unregister.
 */
package com.py.wzzsp.aiui.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.glide.ImageLoader;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.aiui.dialog.ModelSelectDialog;
import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.player.manager.FontManager;
import com.py.player.manager.MaterialManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.activity.tools.AICopyGenerationActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoDurationAdapter;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.callback.FailableCallback;
import app.callback.ResultCallback;
import app.callback.VideoActionCallback;
import app.ui.binding.GalleryFilmBinding;

/**
 * 图文成片: the text (typed, extracted from a link or an audio, or written by AI; "key" gives a
 * text to start from) becomes a film over the background picked in the source tabs
 * (getSourceTypes: 0 AI drawing, 1 a library material, 2 an album video, 3 album pictures) with
 * the chosen voice, music, model and video settings, submitted as task 1035.
 */
public class GalleryFilmActivity extends BaseVBActivity<GalleryFilmBinding> {
    /**
     * Serves as the screen title, as the type passed to the confirm tip, and as the label on every
     * analytics event sent from here.
     */
    public static final String IMAGE_TEXT_TYPE = "图文成片";

    /**
     * Read once when the activity is built. It is used for the input's max length, for the counter
     * text and again in startPurchase.
     */
    private final int maxTextLength = AppConfig.getInstance().getMaxTextSize();
    /**
     * Empty until the first successful model load. The dialog's click handler looks picks up by
     * index in this list.
     */
    final List<ModelInfo> modelList = new ArrayList<>();
    private ModelSelectDialog modelDialog;
    /**
     * Opens AI copy generation; its text ("key") replaces the input.
     */
    ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Returns a library material as "key". That material is selected, or inserted first when it is
     * not yet in the list.
     */
    private ActivityResultLauncher<Intent> materialLauncher;
    /**
     * Returns album picks. The tab selected when the result arrives decides whether they go to the
     * video or the picture list.
     */
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * The text the confirm tip was opened with; continuing makes the film of it.
     */
    String purchaseItem;

    /**
     * Tab entries from TemplateDataManager. Their id, not their position, picks the branch in
     * showSource and startPurchase.
     */
    private List<TextBean> sources;
    /**
     * Tab strip; its selected item is read again in the picker result and in startPurchase.
     */
    private VideoDurationAdapter sourceAdapter;
    /**
     * Created on the first visit to the library tab and kept, so a selection survives switching
     * tabs.
     */
    private MontageTweetMaterialAdapter2 materialAdapter;
    /**
     * Album video list with its trailing pick tile. It is null until the video tab is first shown.
     */
    private MontageTweetMaterialAdapter videoAdapter;
    /**
     * Album picture list with its trailing pick tile. It is null until the picture tab is first
     * shown.
     */
    private MontageTweetMaterialAdapter imageAdapter;
    /**
     * Stays null until loadPaintingStyles delivers a non-empty list. It is sent in the request as
     * it is.
     */
    private PaintingStyleBean style;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(IMAGE_TEXT_TYPE);
        // Unregistered in onDestroy.
        RxBus.get().register(this);

        getBinding().et.setMaxLength(maxTextLength);
        getBinding().et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, spaces and line breaks included, against the limit.
                getBinding().tvTextNum.setText(s.length() + "/" + maxTextLength);
            }
        });
        // Covers the empty start. A starting text set below goes through the watcher and
        // overwrites this.
        getBinding().tvTextNum.setText("0/" + maxTextLength);
        // Runs after the watcher is attached, so a text from the intent also updates the counter.
        // A missing extra leaves the field empty.
        setInputText(getIntent().getStringExtra("key"));

        // registerForActivityResult must run before the activity is STARTED, so all three
        // registrations have to stay in this creation path.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                setInputText(result.getData().getStringExtra("key"));
            }
        });
        materialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                MaterialBean material = (MaterialBean) result.getData().getSerializableExtra("key");
                if (material != null) {
                    int position = materialAdapter.selectItem(material);
                    // A material not listed yet goes first, before the "更多" tile.
                    if (position == -1) {
                        materialAdapter.addData(0, material);
                        materialAdapter.setSelectedPosition(0);
                    }
                }
            }
        });
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only this exact result code with data counts. A cancel or any other code leaves the
            // lists unchanged.
            if (result.getResultCode() != 19901026 || result.getData() == null) {
                return;
            }
            ArrayList<Media> picked = result.getData().getParcelableArrayListExtra("select_result");
            if (picked == null) {
                return;
            }
            boolean video = sourceAdapter.getSelectedItem().id == 2;
            MontageTweetMaterialAdapter adapter = video ? videoAdapter : imageAdapter;
            for (Media media : picked) {
                DBMaterialBean item = new DBMaterialBean();
                item.setLocalPath(media.path);
                item.setTitle(media.name);
                // One album video at most: a new pick replaces it. Pictures go before the tile.
                if (video && adapter.getItemCount() > 1) {
                    // The video list is then the video plus the tile (count 2), so index 0 is
                    // overwritten.
                    adapter.setData(0, item);
                } else {
                    // Inserting at count − 1 keeps the tile last. With only the tile (count 1) the
                    // pick goes to index 0; with two pictures (count 3) it goes to index 2.
                    adapter.addData(adapter.getItemCount() - 1, item);
                }
            }
        });

        sources = TemplateDataManager.getInstance().getSourceTypes();
        sourceAdapter = new VideoDurationAdapter();
        sourceAdapter.setNewData(sources);
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> showSource(position));
        getBinding().materialTabRv.setAdapter(sourceAdapter);
        // One grid column per tab keeps all tabs in a single row.
        getBinding().materialTabRv.setLayoutManager(new GridLayoutManager(this, sources.size()));
        getBinding().materialRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Selects the first tab at start, which creates only that tab's adapter.
        showSource(0);

        // Asynchronous. A film submitted before this returns carries a null style.
        TemplateDataManager.getInstance().loadPaintingStyles(new ResultCallback<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> styles) {
                // The first style draws the pictures of an AI drawing film.
                if (styles != null && !styles.isEmpty()) {
                    style = styles.get(0);
                }
            }
        });
        // Restores the model saved by an earlier pick in updateModelList.
        Glide.with(this).load(SPUtils.getModelIcon()).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
        getBinding().modelTv.setText(SPUtils.getModelName());
        // Both rows are filled now, and later only when the matching "refresh" event arrives.
        updateAnchor();
        updateBgmName();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Clearing goes through the watcher, so the counter drops to 0.
        getBinding().deleteText.setOnClickListener(v -> getBinding().et.setText(""));
        getBinding().tvLinkDrop.setOnClickListener(v -> openExtractCopy(0));
        getBinding().tvAudioDrop.setOnClickListener(v -> openExtractCopy(1));
        // The generated text comes back through activityLauncher and replaces the input.
        getBinding().tvAiText.setOnClickListener(v -> activityLauncher.launch(new Intent(this, AICopyGenerationActivity.class)));
        // No result is read. The voice row changes only on an "anchor" refresh event.
        getBinding().selectDubbingLl.setOnClickListener(v -> startActivity(new Intent(this, SelectDubbingActivity.class)));
        getBinding().dubbingPaceLayout.setOnClickListener(v -> startActivity(new Intent(this, SelectDubbingActivity.class)));
        // The music row changes only on a "music" refresh event.
        getBinding().audioLayout.setOnClickListener(v -> SelectBgmActivity.start(this));
        // The ratio chosen there is read from CommonSetting at submit time.
        getBinding().videoLayout.setOnClickListener(v -> VideoSettingActivity.start(this));
        getBinding().modelLl.setOnClickListener(this::onModelClick);
        getBinding().tvApply.setOnClickListener(this::onApplyClick);
    }

    /**
     * The int goes to ExtractCopyActivity as "key": 0 extracts from a link, 1 from an audio.
     */
    private void openExtractCopy(int mode) {
        Intent intent = new Intent(this, ExtractCopyActivity.class);
        intent.putExtra("key", mode);
        startActivity(intent);
    }

    /**
     * Null is ignored so a missing extra never clears the field. An empty string does clear it.
     */
    private void setInputText(String text) {
        if (text != null) {
            getBinding().et.setText(text);
        }
    }

    /**
     * Shows the background picker of the source tab: none for AI drawing, the library materials,
     * or the album video or pictures with their pick tile.
     */
    private void showSource(int position) {
        // The selection is set first, because startPurchase and the picker result read the
        // selected tab.
        sourceAdapter.setSelectedIndex(position);
        RecyclerView list = getBinding().materialRv;
        switch (sources.get(position).id) {
            case 1:
                if (materialAdapter == null) {
                    materialAdapter = new MontageTweetMaterialAdapter2();
                    MaterialBean more = new MaterialBean();
                    more.id = MontageTweetMaterialAdapter2.ADD_ITEM_ID;
                    more.name = "更多视频";
                    materialAdapter.addData(more);
                    materialAdapter.setOnItemClickListener((adapter, view, p) -> onMaterialClick(p));
                    // Runs only when the adapter is first built, so the materials are fetched once
                    // per screen.
                    MaterialManager.getInstance().loadMaterials(this, "1", 1, new ResultCallback<List<MaterialBean>>() {
                        @Override
                        public void onSuccess(List<MaterialBean> data) {
                            // Three library materials are offered beside the "更多" tile.
                            materialAdapter.addData(0, data.subList(0, Math.min(3, data.size())));
                        }
                    });
                }
                // Reusing the adapter keeps the earlier selection and any material added from the
                // library screen.
                list.setAdapter(materialAdapter);
                break;
            case 2:
                if (videoAdapter == null) {
                    videoAdapter = albumAdapter("选择视频");
                }
                list.setAdapter(videoAdapter);
                break;
            case 3:
                if (imageAdapter == null) {
                    imageAdapter = albumAdapter("选择图片");
                }
                list.setAdapter(imageAdapter);
                break;
            default:
                // AI drawing, and any id without a case, has no list to show.
                list.setAdapter(null);
                break;
        }
        // Hides the row whenever no adapter was set.
        list.setVisibility(list.getAdapter() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Album picks with the trailing pick tile (id -99); a pick's "删除" removes it.
     */
    private MontageTweetMaterialAdapter albumAdapter(String tileTitle) {
        MontageTweetMaterialAdapter adapter = new MontageTweetMaterialAdapter();
        DBMaterialBean tile = new DBMaterialBean();
        tile.setId(MontageTweetMaterialAdapter.ADD_ITEM_ID);
        tile.setTitle(tileTitle);
        List<DBMaterialBean> items = new ArrayList<>();
        items.add(tile);
        // With -1 no item starts out highlighted.
        adapter.setSelectedPosition(-1);
        adapter.setActionType(1);
        adapter.setNewData(items);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (adapter.getItem(position).getId() == MontageTweetMaterialAdapter.ADD_ITEM_ID) {
                // The comparison runs at click time, after the returned adapter has been stored in
                // videoAdapter, so it tells the two album lists apart.
                pickMedia(adapter == videoAdapter);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Any item's R.id.tv child removes that item at once.
            if (view.getId() == R.id.tv) {
                adapter.removeAt(position);
            }
        });
        return adapter;
    }

    private void onMaterialClick(int position) {
        if (MontageTweetMaterialAdapter2.ADD_ITEM_ID.equals(materialAdapter.getItem(position).id)) {
            materialLauncher.launch(new Intent(this, LocalMaterialActivity.class));
        } else {
            // Selecting a regular material needs no further load; its template_url is read at
            // submit.
            materialAdapter.setSelectedPosition(position);
        }
    }

    private void pickMedia(boolean video) {
        // Without the permission it asks for it and stops. The user taps the tile again once it is
        // granted.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add(video ? "存储权限用于选择视频素材" : "存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tips, permissions);
            return;
        }
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", video ? 102 : 100);
        // The pick tile counts as an item, so the pictures already picked are left out of the limit.
        intent.putExtra("max_select_count", video ? 1 : AppConfig.getInstance().getMaxImageCount() - imageAdapter.getItemCount() + 1);
        // Example: with a limit of 9 and two pictures picked, the count is 3, so 9 − 3 + 1 = 7
        // more may be chosen. Video is limited to 1, and a new pick replaces the old one.
        pickerLauncher.launch(intent);
    }

    private void onApplyClick(View view) {
        String text = getBinding().et.getText().toString();
        // Whitespace-only input is refused, but the untrimmed text is what gets stored and sent.
        if (StringUtil.isEmpty(text.trim())) {
            showToast("请输入文案");
            return;
        }
        // Kept in a field so the tip's callback uses the text as it was when the tip opened.
        purchaseItem = text;
        Utils.showInputTextTip(this, IMAGE_TEXT_TYPE, text, new VideoActionCallback() {
            @Override
            public void onStart() {
                // Opens the copy-generation screen through the activity's launcher.
                Intent intent = new Intent(GalleryFilmActivity.this, AICopyGenerationActivity.class);
                activityLauncher.launch(intent);
            }

            @Override
            public void onReset() {
                // Makes the film of the text the tip was opened with.
                startPurchase(purchaseItem);
            }
        });
    }

    /**
     * Makes the film of text over the chosen background: album files are uploaded first, then the
     * text is checked for sensitive words and the task submitted.
     */
    void startPurchase(String text) {
        // Login is checked before anything else. After logging in, the user has to tap apply
        // again.
        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(this);
            return;
        }
        // Checks the full length, spaces included.
        if (text.length() > maxTextLength) {
            showToast("字符超限了");
            return;
        }
        int source = sourceAdapter.getSelectedItem().id;
        List<String> urls = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        int type;
        if (source == 1) {
            // The tile itself counts as no choice.
            MaterialBean material = materialAdapter == null ? null : materialAdapter.getSelectedItem();
            if (material == null || MontageTweetMaterialAdapter2.ADD_ITEM_ID.equals(material.id)) {
                showToast("请选择视频素材");
                return;
            }
            // Type is 2 for a library material or an album video, 1 for pictures and 3 for AI
            // drawing. Only type 2 uploads with the "mp4" suffix.
            type = 2;
            // The library URL goes straight into urls, and paths stays empty, so nothing is
            // uploaded.
            urls.add(material.template_url);
        } else if (source == 2 || source == 3) {
            MontageTweetMaterialAdapter adapter = source == 2 ? videoAdapter : imageAdapter;
            // The last item is the pick tile.
            for (int i = 0; adapter != null && i < adapter.getItemCount() - 1; i++) {
                paths.add(adapter.getItem(i).getLocalPath());
            }
            if (paths.isEmpty()) {
                showToast(source == 2 ? "请选择相册视频" : "请选择图片");
                return;
            }
            type = source == 2 ? 2 : 1;
        } else {
            // AI drawing sends no URLs. source == 0 becomes submit's textOnly flag.
            type = 3;
        }
        // The dialog stays up through the upload and the request. Each failure branch and the
        // final response dismiss it.
        showLoadingDialog("请稍后...");
        // Example: a library material gives urls of size 1 and no paths, so 1 ≥ 0 and submit runs
        // at once. Three pictures upload in turn before it runs.
        upload(paths, urls, type == 2 ? "mp4" : "png", () -> submit(text, type, urls, source == 0));
    }

    /**
     * Uploads the files one after another, adding each URL to urls (empty when files are to be
     * uploaded), then runs done.
     */
    private void upload(List<String> paths, List<String> urls, String suffix, Runnable done) {
        // The URL count doubles as the cursor. With three paths and two URLs done, paths[2] is
        // uploaded next; once there are three URLs, done runs.
        int index = urls.size();
        if (index >= paths.size()) {
            done.run();
            return;
        }
        // A random UUID names each upload, so repeated files never share a name.
        OssUploader.getInstance().upload(paths.get(index), "generate_video", UUID.randomUUID().toString(), suffix, null, new UploadListener() {
            @Override
            public void onUploadFinish(boolean success, String msg, String url) {
                // Once the activity is finishing, the chain stops without running done.
                if (isFinishing()) {
                    return;
                }
                // A failure ends the chain. Another tap on apply starts over with fresh lists, so
                // every file is uploaded again.
                if (!success) {
                    dismissDialog();
                    showToast("上传失败，请重试");
                    return;
                }
                urls.add(url);
                // The next upload starts only after this one finishes, which keeps urls in the
                // same order as paths.
                upload(paths, urls, suffix, done);
            }

            @Override
            public void onProgress(float p) {
            }
        });
    }

    private void submit(String text, int type, List<String> urls, boolean textOnly) {
        SensitivityCheckUtils.tweetSensitivityCheck(this, text, textOnly, new FailableCallback() {
            @Override
            public void onFailed(String code, List<String> words) {
                dismissDialog();
                // With a null or empty word list, the dialog is only dismissed and no toast is
                // shown.
                if (words != null && !words.isEmpty()) {
                    showToast("敏感词：" + words.get(0));
                    Utils.illegalMessageCode(words, getBinding().et, text);
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + words.get(0), IMAGE_TEXT_TYPE);
                }
            }

            @Override
            public void onFailed(String error) {
                dismissDialog();
                showToast(error);
            }

            @Override
            public void onSuccess(String result) {
                // advance is nested inside synthRequest, and synthRequest and fontParam go into
                // the top-level params.
                Map<String, Object> synthRequest = new HashMap<>();
                Map<String, Object> advance = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                // With background music off, the bgMusic key is left out entirely.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // Checked only after the text has passed, so a missing voice also means the check
                // runs again on the next try.
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                synthRequest.put("anchor", anchorId);
                synthRequest.put("isEmotion", "0");
                synthRequest.put("degree", "0");
                synthRequest.put("style", "0");
                // Speed and volume are sent as strings through concatenation with "".
                synthRequest.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                synthRequest.put("isNewText", "1");
                synthRequest.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                synthRequest.put("isSrt", "1");
                // The speech text is cleaned here, while the sensitivity check above saw the raw
                // text.
                synthRequest.put("text", BaseTtsSynthesizer.cleanText(text));
                advance.put("textInterval", "3");
                advance.put("musicStartTime", "0");
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                advance.put("textVolumeRatio", "1");
                advance.put("musicEndTime", "-1");
                advance.put("afterTextTime", "0");
                advance.put("beforeTextTime", "2");
                advance.put("loopTime", "1");
                synthRequest.put("advance", advance);
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", FontManager.getInstance().getFontName());
                fontParam.put("fontCode", FontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", "25");
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");
                Map<String, Object> params = new HashMap<>();
                params.put("synthRequest", synthRequest);
                params.put("fontParam", fontParam);
                // The first painting style loaded, or null if none has arrived yet.
                params.put("style", style);
                params.put("type", type);
                params.put("url", urls);
                // Looks up the resolution list by the position saved in settings, so that position
                // has to be within the list.
                params.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                params.put("enableSrt", CommonSetting.instance().getIsSrt());
                params.put("isEffect", true);
                // Task code "1035" receives the whole params map.
                ApiClient.requestTtsMap(GalleryFilmActivity.this, "1035", params, new FailableCallback() {
                    @Override
                    public void onFailed(String code, List<String> words) {
                        dismissDialog();
                        showToast("注意敏感词：" + words.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + words.get(0), IMAGE_TEXT_TYPE);
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissDialog();
                        showToast(error);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, error, IMAGE_TEXT_TYPE);
                    }

                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        // The TypeToken keeps the generic DBWorkInfo type, which Gson would
                        // otherwise lose to erasure.
                        BaseNetBean<DBWorkInfo> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        // Only code 200 counts as success. Otherwise the server's message is shown
                        // and the text stays in place.
                        if (bean.getCode() == 200) {
                            UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", IMAGE_TEXT_TYPE);
                            // The new work is stored locally before the refresh is posted, so
                            // listeners that reload find it.
                            DBManager.getWorkInfoDao().insert(bean.getData().withSettings());
                            // Posted on the same "refresh" tag this activity subscribes to.
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(GalleryFilmActivity.this, MainActivity.class);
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

    /**
     * The models are fetched once; later clicks reuse them.
     */
    private void onModelClick(View view) {
        // An empty list triggers a load. A load that returns no models leaves it empty, so the
        // next click loads again.
        if (modelList.isEmpty()) {
            TemplateDataManager.getInstance().loadModelInfos(new ResultCallback<List<ModelInfo>>() {
                @Override
                public void onSuccess(List<ModelInfo> data) {
                    // Clears before adding, so the list holds only the latest result instead of
                    // accumulating duplicates, and then refreshes.
                    modelList.clear();
                    modelList.addAll(data);
                    updateModelList();
                }
            });
        } else {
            updateModelList();
        }
    }

    /**
     * Shows the model dialog over modelList; a pick is saved as the model the tasks use.
     */
    void updateModelList() {
        // The dialog is built once. Later calls only show it again if it is hidden.
        if (modelDialog == null) {
            modelDialog = new ModelSelectDialog(this);
            modelDialog.setModels(modelList);
            modelDialog.setOnItemsClickListener(position -> {
                ModelInfo model = modelList.get(position);
                Glide.with(this).load(model.icon).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
                // The pick is saved at once and the icon and name are updated, with no confirm
                // step.
                SPUtils.put("MODEL_CODE", model.code);
                SPUtils.put("MODEL_NAME", model.name);
                SPUtils.put("MODEL_ICON", model.icon);
                getBinding().modelTv.setText(model.name);
            });
            modelDialog.show();
            // The saved model is marked after show.
            modelDialog.selectModel(SPUtils.getModelCode());
        } else if (!modelDialog.isShowing()) {
            modelDialog.show();
        }
    }

    private void updateAnchor() {
        AnchorItem anchor = AnchorManager.getInstance().getCurrentAnchor();
        // When any part of the chain is null, the row keeps its earlier values.
        if (anchor != null && anchor.getDetail() != null && anchor.getDetail().getAnchor() != null) {
            getBinding().dubbingText.setText(anchor.getDetail().getAnchor().getName());
            getBinding().paceTv.setText("语速：" + AnchorManager.getInstance().getAnchorSpeed());
            ImageLoader.with(this).asBitmap().load(anchor.getDetail().getAnchor().getIcon()).into(getBinding().dubbingHeadPortrait);
        }
    }

    private void updateBgmName() {
        String name = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when music is off even if a name is saved, which matches submit leaving out
        // bgMusic.
        if (StringUtil.isEmpty(name) || !CommonSetting.instance().getIsBackgroundMusic()) {
            name = "无";
        }
        getBinding().audioText.setText(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so no events reach a destroyed screen.
        RxBus.get().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handlers can update views directly.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        if ("anchor".equals(event.type)) {
            updateAnchor();
        } else if ("music".equals(event.type)) {
            updateBgmName();
        } else if ("textChange".equals(event.type)) {
            // The "textChange" event carries its text in the tradeNo field. Null is ignored.
            setInputText(event.getTradeNo());
        }
    }
}
