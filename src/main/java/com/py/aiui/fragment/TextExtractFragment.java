/*
 * Turns a short-video link's transcribed text into a video generation task. loadTranscript first
 * looks the link up in a stored cache of link/content pairs; otherwise it starts server
 * transcription through ServerRecordTrans, whose status callback caches the text and passes it
 * through displayResult into submitText. A row of duration options switches one shared
 * RecyclerView among four adapters: painting styles, stock video materials, one local video, or
 * local images. submitText uploads any local files to OSS and re-enters itself when the uploads
 * finish, then runs a sensitivity check and posts a nested parameter map through ApiClient. RxBus
 * "refresh" events and onResume keep the dubbing, music and subtitle labels current, and initView
 * must run first because it wires every view, launcher and listener.
 */
package com.py.aiui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.twd.utils.PreviewDialogHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.activity.SelectDubbingActivity;
import com.py.wzzsp.aiui.activity.VideoSettingActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.CartoonTweetStyleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.MontageTweetMaterialAdapter2;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoDurationAdapter;
import com.py.aiui.dialog.LoadingDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AiCoinManager;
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
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.VideoMaterialBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.ServerRecordTrans;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.FailableCallback;
import app.callback.ResultCallback;
import app.callback.StatusListener;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.FragmentVideoSecondCreationCopywritingBinding;

import formatter.SizeFormatter;

import com.py.wzzsp.utils.LogUtils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextExtractFragment  extends BaseVBFragment<FragmentVideoSecondCreationCopywritingBinding> {
    private final String featureTitle = "提取文案二创";
    /**
     * Duration options from TemplateDataManager; each item's id (0 to 3) selects the tab in
     * onDurationItemClick and the request type in submitText.
     */
    List<TextBean> textBeanList = null;
    RecyclerView durationRecyclerView;
    VideoDurationAdapter durationAdapter;
    MontageTweetMaterialAdapter2 materialAdapter;
    RecyclerView materialRecyclerView;
    /**
     * Image tab adapter: the "-99" placeholder stays last because picked images are always
     * inserted just before it.
     */
    MontageTweetMaterialAdapter tweetAdapter;
    /**
     * Local video tab adapter: a picked video goes to index 0, so once one is chosen the "-99"
     * placeholder sits at index 1.
     */
    MontageTweetMaterialAdapter videoAdapter;
    CartoonTweetStyleAdapter styleAdapter;
    TextView paceTextView;
    TextView musicTextView;
    TextView dubbingTextView;
    TextView srtTextView;
    /**
     * At most four stock materials, the last of which is rewritten into the "更多视频" entry;
     * persisted under LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0.
     */
    private final List<MaterialBean> materialList = new ArrayList<>();
    private final List<DBMaterialBean> imageList = new ArrayList<>();
    private final List<DBMaterialBean> videoList = new ArrayList<>();
    private ActivityResultLauncher<Intent> materialPickerLauncher;
    private ActivityResultLauncher<Intent> bgmPickerLauncher;
    private ActivityResultLauncher<Intent> videoPickerLauncher;
    private LinearLayoutManager layoutManager;
    ServerRecordTrans serverRecordTrans;
    /**
     * OSS URL of the local video in tab 2; reset to null when a new video is picked so submitText
     * uploads again.
     */
    private String uploadedUrl = null;
    /**
     * One slot per picked image in tab 3, filled by index as uploads finish; set to null when any
     * upload in the batch fails.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Image uploads still outstanding in the current batch; submitText runs again when it reaches
     * zero.
     */
    int pendingCount = 0;
    /**
     * Link being transcribed, used as the cache key once the transcription result arrives.
     */
    String currentLink;
    LoadingDialog progressDialog;
    String sourceUrl;
    String resultText;
    /**
     * Set while a transcription is running so loadTranscript does not start a second one.
     */
    boolean isTranscribing = false;
    /**
     * JSON array of link/content pairs, read from storage by loadTranscript, which searches it;
     * saveLinkCache appends to it.
     */
    private String cacheJson = "[]";
    private String extraText = null;
    private static final String LINK_DATA_KEY = "LINK_DATA";
    // 保存链接解析结果
    private void saveLinkCache(String link, String content) {
        // Appends the pair and trims from the front, so the newest entries survive: with a limit
        // of 3 and three stored pairs, the append makes four and index 0, the oldest, is dropped
        // once. It builds on cacheJson as loaded by loadTranscript; if that has not run, it starts
        // from the "[]" default and the write replaces the stored list.
        int maxSize = AppConfig.i().getRecognizerNumbers();
        try {
            JSONArray array = new JSONArray(cacheJson);
            JSONObject obj = new JSONObject();
            obj.put("link", link);
            obj.put("content", content);
            array.put(obj);
            // 控制数组容量

            while (array.length() > maxSize) {
                array.remove(0);
            }
            // 持久化存储
            SPUtils.putLink(LINK_DATA_KEY, array.toString());
            cacheJson = array.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The result comes back asynchronously through the StatusListener built in initData, which
     * reads currentLink and clears isTranscribing.
     */
    private void startTranscribe(String url) {
        currentLink = url;
        isTranscribing = true;
        serverRecordTrans.startRecordTrans(url, false);
    }

    /**
     * The dubbing, music and video screens write their choices elsewhere; the labels here refresh
     * through RxBus "refresh" events and onResume.
     */
    private void initClickListeners() {
        // 配音语音选择
        getBinding().anchorLl.setOnClickListener(this::onDubbingClick);

        //背景音乐选择
        getBinding().audioLl.setOnClickListener(this::onBgmClick);
        //视频设置

        getBinding().videoLl.setOnClickListener(this::onVideoSettingClick);
        // 横竖屏切换
        getBinding().videoRatioLL.setOnClickListener(TextExtractFragment::onTipsClick);
    }

    /**
     * The adapter is built only once, so images already picked survive switching tabs; later calls
     * only reattach it to the shared RecyclerView.
     */
    private void initMontageTweetBeans() {
        if (tweetAdapter == null) {

            imageList.clear();
            DBMaterialBean aboutYouPost = new DBMaterialBean();
            aboutYouPost.setId(-99);
            aboutYouPost.setTitle("选择图片");
            imageList.add(aboutYouPost);

            tweetAdapter = new MontageTweetMaterialAdapter();
            tweetAdapter.setSelectedPosition(-1);
            tweetAdapter.setActionType(1);
            tweetAdapter.setList(imageList);
            tweetAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(adapter, view, position));
            tweetAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
        }

        materialRecyclerView.setAdapter(tweetAdapter);
        // The shared layout manager is reused unless loadPaintingStyles has already replaced it
        // with a new one.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        }
        materialRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only the "-99" placeholder opens the picker; choosing an image is done through its R.id.tv
     * child view in onImageChildClick.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.log("initMaterial3");
        if (tweetAdapter.getItem(position).getId()==-99){
            openImagePicker();
        }
    }

    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            tweetAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Registers for RxBus first, then binds views, result launchers and the transcription
     * listener. AndroidX only accepts registerForActivityResult early in the fragment lifecycle,
     * so this setup has to stay in the initView path.
     */
    private void initData() {
        RxBus.get().register(this);
        srtTextView = getBinding().videoTv;
        musicTextView = getBinding().audioTv;
        dubbingTextView = getBinding().dubbingTv;
        paceTextView = getBinding().paceTv;
        durationRecyclerView = getBinding().materialTabRv;
        materialRecyclerView = getBinding().materialRv;
        // Receives the material picked in LocalMaterialActivity under the "key" extra; nothing
        // changes unless selectItem returns -1.
        materialPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 检查结果码
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 获取 Intent 数据
                            MaterialBean data = (MaterialBean) result.getData().getSerializableExtra("key");
                            if (data == null) return;
                            int i = materialAdapter.selectItem(data);
                            if (i == -1) {
                                // Keeps the list length fixed with "更多视频" last: from [A, B, C,
                                // More] the count is 4, so index 2 (C) goes, leaving [A, B, More],
                                // and inserting at the front gives [N, A, B, More].
                                if (materialAdapter.getItemCount() > 2) {
                                    materialList.remove(materialAdapter.getItemCount() - 2);
                                }
                                materialList.add(0, data);
                                materialAdapter.setSelectedPosition(0);
                                materialAdapter.notifyDataSetChanged();

                                // Persisting the edited list lets loadMaterialList restore it next
                                // time without calling MaterialManager.
                                SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", GsonUtils.beanToJson(materialList));
                            }
                        }
                    }
                }

        );
        // Launched from openVideoPicker; only result code 19901026 with data is handled, and just
        // the first selected item is used.
        bgmPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (result.getResultCode() == 19901026 && result.getData() != null) {
                                    ArrayList<Media> select = result.getData().getParcelableArrayListExtra("select_result");
                                    if (select != null) {
                                        Logger.log(GsonUtils.beanToJson(select));
                                        if (!select.isEmpty()) {
                                            Media media = select.get(0);
                                            DBMaterialBean dbBgmInfo = new DBMaterialBean();
                                            dbBgmInfo.setVideourl(media.path);
                                            dbBgmInfo.setLocalPath(media.path);
                                            dbBgmInfo.setTitle(media.name);
                                            Logger.log(GsonUtils.beanToJson(dbBgmInfo));
                                            // Clearing uploadedUrl makes submitText upload this
                                            // new video instead of reusing an older OSS URL.
                                            uploadedUrl = null;
                                            // With only the placeholder present, the video is
                                            // inserted before it; otherwise index 0 is replaced,
                                            // so the tab never holds more than one video.
                                            if (videoAdapter.getItemCount() < 2) {
                                                videoAdapter.addData(0, dbBgmInfo);
                                            } else {
                                                videoAdapter.setData(0, dbBgmInfo);
                                            }

                                        }
                                    }
                                }
                            }
                        });

        // Launched from openImagePicker; every selected image is inserted before the trailing
        // placeholder.
        videoPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (result.getResultCode() == 19901026 && result.getData() != null) {
                                    ArrayList<Media> select = result.getData().getParcelableArrayListExtra("select_result");
                                    if (select != null) {
                                        Logger.log(GsonUtils.beanToJson(select));
                                        if (!select.isEmpty()) {
                                            for (int i = 0; i < select.size(); i++) {
                                                Media media = select.get(i);
                                                DBMaterialBean dbBgmInfo = new DBMaterialBean();
                                                dbBgmInfo.setCorverurl(media.path);
                                                dbBgmInfo.setLocalPath(media.path);
                                                dbBgmInfo.setTitle(media.name);
                                                // From [P], two picks insert at 0 and then at 1,
                                                // giving [a, b, P].
                                                tweetAdapter.addData(tweetAdapter.getItemCount() - 1, dbBgmInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        });

        textBeanList = TemplateDataManager.getInstance().getDurationOptions();
        durationAdapter = new VideoDurationAdapter(R.layout.item_video_duration_select2);
        durationAdapter.setList(textBeanList);
        durationAdapter.setOnItemClickListener((adapter, view, position) -> onDurationItemClick(adapter, view, position));
        durationRecyclerView.setAdapter(durationAdapter);
        durationRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Status 2 carries the transcript in message, 3 and 4 carry an error text, and every
        // status code, including unlisted ones, dismisses the loading dialog.
        serverRecordTrans = new ServerRecordTrans(getActivity(), new StatusListener() {
            @Override
            public void onStatus(int statusCode, String message) {

                if (statusCode == 2) {
                    UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,"成功","提取文案二创");
                    // Only the success path clears AiCoinManager's busy flag.
                    AiCoinManager.getInstance().setBusy(false);
                    isTranscribing = false;
                    // Caching before submitting lets loadTranscript answer the same link from
                    // storage next time.
                    saveLinkCache(currentLink, message);
                    resultText = message;
                    displayResult(resultText);

                } else if (statusCode == 3 || statusCode == 4) {

                    isTranscribing = false;
                    showToast(message);
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, message, "提取文案二创");
                }
                dismissLoadingDialog();
            }
        });

        // Tab 0 is shown first, so the style adapter is the RecyclerView's initial content.
        loadPaintingStyles();
        initClickListeners();
    }

    /**
     * Opens the dubbing picker; the choice shows up here through updateAnchorInfo on the refresh
     * event or on resume.
     */
    private void onDubbingClick(View view) {
        Intent intent = new Intent(requireActivity(), SelectDubbingActivity.class);
        startActivity(intent);
    }

    private void onVideoSettingClick(View view) {
        Intent intent = new Intent(requireActivity(), VideoSettingActivity.class);
        startActivity(intent);
    }


    private void onBgmClick(View view) {
        Intent intent = new Intent(requireActivity(), SelectBgmActivity.class);
        startActivity(intent);
    }


    private static void onTipsClick(View view) {
        PreviewDialogHelper.INSTANCE.showRatioDialog();
    }

    /**
     * Ids outside 0 to 3 only move the selection highlight.
     */
    private void onDurationItemClick(BaseQuickAdapter adapter, View view, int position) {
        durationAdapter.setSelectedIndex(position);
        int id = durationAdapter.getItem(position).id;
        switch (id) {
            case 0:
                loadPaintingStyles();
                break;
            case 1:
                loadMaterialList();

                break;
            case 2:
                showVideoMaterials();
                break;
            case 3:

                initMontageTweetBeans();
                break;

        }
    }

    /**
     * Each call, including every visit to tab 0, builds a fresh style adapter and resets the
     * selection to the first style. If loading fails, styleAdapter stays null and submitText
     * refuses to continue.
     */
    private void loadPaintingStyles() {
        TemplateDataManager.getInstance().loadPaintingStyles(new ResultCallback<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> data) {
                styleAdapter = new CartoonTweetStyleAdapter();
                styleAdapter.setList(data);
                materialRecyclerView.setAdapter(styleAdapter);
                styleAdapter.setOnItemClickListener((adapter, view, position) -> onStyleClick(adapter, view, position));
                // Replaces the shared layout manager, so the other tabs use this new instance
                // afterwards.
                layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                materialRecyclerView.setLayoutManager(layoutManager);
                styleAdapter.setSelectedPosition(0); // 默认选中第一个
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void onStyleClick(BaseQuickAdapter adapter, View view, int position) {
        styleAdapter.setSelectedPosition(position);


    }

    /**
     * Built once: a stored list is used when present, otherwise MaterialManager is asked with the
     * arguments "1" and 1; later visits only reattach the adapter.
     */
    private void loadMaterialList() {
        if (materialAdapter == null) {
            List<MaterialBean> materials = new ArrayList<>();

            String string = (String) SPUtils.get("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", "");
            if (StringUtil.isEmpty(string)) {
                MaterialManager.getInstance().loadMaterials(requireActivity(), "1", 1, new ResultCallback<List<MaterialBean>>() {
                    @Override
                    public void onSuccess(List<MaterialBean> data) {
                        materials.addAll(data);
                        setupMaterialList(materials);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

            } else {
                // A stored list already ends with the "更多视频" entry, and setupMaterialList rewrites
                // that last item again, so restoring [N, A, B, More] yields the same four items.
                materials.addAll(GsonUtils.jsonToList(string, MaterialBean.class));
                setupMaterialList(materials);
            }

        } else {
            materialRecyclerView.setAdapter(materialAdapter);
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            }
            materialRecyclerView.setLayoutManager(layoutManager);

        }
    }

    /**
     * Same once-only construction as the image tab, with a "选择视频" placeholder and id -99.
     */
    private void showVideoMaterials() {
        if (videoAdapter == null) {

            videoList.clear();
            DBMaterialBean aboutYouPost = new DBMaterialBean();
            aboutYouPost.setId(-99);
            aboutYouPost.setTitle("选择视频");
            videoList.add(aboutYouPost);
            videoAdapter = new MontageTweetMaterialAdapter();
            videoAdapter.setSelectedPosition(-1);
            videoAdapter.setActionType(1);
            videoAdapter.setList(videoList);
            videoAdapter.setOnItemChildClickListener((adapter, view, position) -> onVideoChildClick(adapter, view, position));
            videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
        }

        materialRecyclerView.setAdapter(videoAdapter);


        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        }
        materialRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * After a video is chosen the placeholder is at index 1, and tapping it replaces the video at
     * index 0.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.log("initMaterial2");
        if (videoAdapter.getItem(position).getId() == -99) {
            openVideoPicker();

        }
    }

    /**
     * Without the storage permission the user is sent to the permission screen and has to tap
     * again; otherwise the picker opens with mode 102, one item at most and the size limit from
     * AppConfig.
     */
    private void openVideoPicker() {

        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> reasons = new ArrayList<>();
            reasons.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), reasons, permissions);
        } else {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), PickerActivity.class);
            intent.putExtra("select_mode", 102);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("max_select_size", AppConfig.i().getExtractCopyFileSize());
            bgmPickerLauncher.launch(intent);
        }

    }

    private void onVideoChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv) {
            videoAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Keeps at most the first four materials and turns the last kept one into "更多视频" by editing
     * that object in place. Ten loaded leave three real items plus More; one loaded leaves only
     * More.
     */
    private void setupMaterialList(List<MaterialBean> bean) {
        materialList.clear();
        if (bean.size() < 4) {
            materialList.addAll(bean);

        } else {
            for (int i = 0; i < 4; i++) {
                materialList.add(bean.get(i));
            }
        }

        // On an empty list materialAdapter stays null, so the next visit to tab 1 tries loading
        // again.
        if (materialList.isEmpty()) {
            return;
        }
        // 最后一项改为“更多视频”入口
        MaterialBean materialBean = materialList.get(materialList.size() - 1);
        materialBean.id = "-99";
        materialBean.name = "更多视频";
        materialAdapter = new MontageTweetMaterialAdapter2();
        materialAdapter.setList(materialList);
        materialAdapter.setOnItemClickListener((adapter, view, position) -> onMaterialItemClick(adapter, view, position));
        materialRecyclerView.setAdapter(materialAdapter);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);

        }
        materialRecyclerView.setLayoutManager(layoutManager);
        SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0", GsonUtils.beanToJson(materialList));
    }

    /**
     * The "-99" entry opens LocalMaterialActivity, whose result is handled by
     * materialPickerLauncher; any other item becomes the selection.
     */
    private void onMaterialItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.log("initMontageTweetBeans");
        if (materialAdapter.getItem(position).id.equals("-99")) {

            Intent intent = new Intent();
            intent.setClass(requireActivity(), LocalMaterialActivity.class);
            materialPickerLauncher.launch(intent);
        } else {
            materialAdapter.setSelectedPosition(position);

        }

    }

    /**
     * The allowed count subtracts the whole item count, placeholder included: with a limit of 9
     * and three images (count 4), five more may be picked.
     */
    private void openImagePicker() {
        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> reasons = new ArrayList<>();
            reasons.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), reasons, permissions);
        } else {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), PickerActivity.class);
            intent.putExtra("select_mode", 100);
            intent.putExtra("max_select_count", AppConfig.i().getMaxImageCount() - tweetAdapter.getItemCount());
            videoPickerLauncher.launch(intent);
        }

    }


    /**
     * Checks run in order: length, blank text, login, loaded styles, then the material for the
     * selected tab. Upload callbacks call this again with the same text once the URLs are known.
     */
    private void submitText(String inputStr) {

        Logger.log("nextApply::" + inputStr);
        if (inputStr.length() > AppConfig.i().getMaxTextSize()) {
            showToast("字符超限了");
            return;
        }

        // Whitespace-only text is rejected because the check runs on the trimmed string.
        if (com.huaweicloud.sdk.core.utils.StringUtils.isEmpty(inputStr.trim())) {
            showToast("文案不能为空");
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }

        if (styleAdapter == null) {
            showToast("风格加载失败，请重试");
            return;
        }

        List<String> url = new ArrayList<>();
        int id1 = durationAdapter.getSelectedItem().id;
        // 图片为 1，视频素材为 2，其余为 3
        int type = 2;
        if (id1 == 3) {
            type = 1;

            // The trailing placeholder is not an image, so it is left out of the count.
            int itemCount = tweetAdapter.getItemCount() - 1;
            if (itemCount < 1) {
                showToast("请选择图片");
                return;
            }

            // Uploads only when the URL list is missing or differs in size: with three images and
            // three stored URLs they are reused; adding a fourth image triggers a fresh upload of
            // all.
            if (uploadedUrls == null || uploadedUrls.size() != itemCount) {
                splitTextUpload(inputStr, itemCount);
                return;
            }

            url.addAll(uploadedUrls);
        } else if (id1 == 1) {
            MaterialBean selectedItem = materialAdapter.getSelectedItem();
            if (selectedItem == null) {
                showToast("请选择视频素材");
                return;
            }
            url.add(selectedItem.template_url);
        } else if (id1 == 2) {
            // While only the placeholder is present, index 0 is the placeholder, whose empty local
            // path leads to the toast.
            DBMaterialBean dbBgmInfo = videoAdapter.getItem(0);
            if (dbBgmInfo == null || StringUtil.isEmpty(dbBgmInfo.getLocalPath())) {
                showToast("请选择相册视频");
                return;
            }
            String localPath = dbBgmInfo.getLocalPath();
            // On re-entry after a successful upload, uploadedUrl is set and this branch is taken.
            if (!StringUtil.isEmpty(uploadedUrl)) {
                url.add(uploadedUrl);

            } else {
                // The progress dialog is separate from the base loading dialog;
                // dismissLoadingDialog hides both.
                showProgressDialog();
                UUID uuid = UUID.randomUUID();
                OssUploader.getInstance().upload(localPath, "generate_video", uuid.toString(), "mp4", null, new UploadListener() {
                    @Override
                    public void onProgress(final float progress) {

                        // Progress from 0 to 1 becomes a truncated percent inside post, so 0.375
                        // shows as 37%.
                        post(() -> {
                            if (isViewDestroyed()) {
                                return;
                            }
                            if (progressDialog != null) {
                                int percentage = (int) (progress * 100);
                                progressDialog.showWithMessage("上传中:" + percentage + "%");
                            }
                        });


                    }

                    @Override
                    public void onUploadFinish(boolean success, String errorMsg, String ossUrl) {
                        if (isViewDestroyed()) {
                            return;
                        }
                        // The finish is ignored unless showProgressDialog has created the dialog.
                        if (progressDialog == null) {
                            return;
                        }
                        if (success) {
                            uploadedUrl = ossUrl;
                            // Re-entering submitText now finds uploadedUrl set and goes on to the
                            // sensitivity check.
                            submitText(inputStr);
                        } else {
                            showToast("上传失败，请重试");
                            dismissLoadingDialog();
                        }
                    }
                });
                return;
            }

        } else {
            type = 3;
        }
        showLoadingDialog("请稍后...");
        // Copied into a local that is never reassigned so the anonymous callback can read it.
        int type2 = type;
        // The third argument is true only for type 3, the style-only request without uploaded
        // material.
        SensitivityCheckUtils.tweetSensitivityCheck(requireContext(), inputStr, type == 3, new FailableCallback() {
            @Override
            public void onSuccess(String s) {
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> synthRequest = new HashMap<>();
                Map<String, Object> advance = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                // The background music path is sent only when music is switched on.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // The anchor is checked only after the sensitivity check, so the loading dialog
                // has to be dismissed here.
                if (anchorId == null) {
                    dismissLoadingDialog();
                    showToast("请先选择配音");
                    return;
                }
                synthRequest.put("anchor", anchorId);
                synthRequest.put("isEmotion", "0");
                synthRequest.put("degree", "0");
                synthRequest.put("style", "0");
                synthRequest.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                synthRequest.put("isNewText", "1");
                synthRequest.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                synthRequest.put("isSrt", "1");
                synthRequest.put("text", BaseTtsSynthesizer.cleanText(inputStr));
                // The advance and fontParam entries are sent as the fixed values written here,
                // apart from the music volume and the font settings.
                advance.put("textInterval", "3");
                advance.put("musicStartTime", "0");
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                advance.put("textVolumeRatio", "1");
                advance.put("musicEndTime", "-1");
                advance.put("afterTextTime", "0");
                advance.put("beforeTextTime", "2");
                advance.put("loopTime", "1");  //循环次数
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", FontManager.getInstance().getFontName());
                fontParam.put("fontCode", FontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", "25");
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");

                synthRequest.put("advance", advance);
                map.put("synthRequest", synthRequest);
                map.put("fontParam", fontParam);
                // The request carries the selected style item itself, next to the type and the
                // material URL list.
                map.put("style", styleAdapter.getSelectedItem());
                map.put("type", type2);
                map.put("url", url);
                // The stored ratio position must be a valid index into the resolution list.
                map.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                map.put("enableSrt", CommonSetting.instance().getIsSrt());
                map.put("isEffect", true);

                // The request goes to endpoint "1035"; its JSON reply is parsed as BaseNetBean of
                // DBWorkInfo.
                ApiClient.requestTtsMap(requireActivity(), "1035", map, new FailableCallback() {
                    @Override
                    public void onSuccess(String s) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,"成功","提取文案二创");
                        BaseNetBean<DBWorkInfo> bean = GsonUtils.buildGson().fromJson(s, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());

                        LogUtils.saveLogFile2("提取文案二创 1035:: "+s);

                        dismissLoadingDialog();

                        // On code 200 the work is stored locally and a REFRESH_WORK_LIST event is
                        // posted; this fragment's own onRefresh matches none of its branches for
                        // that type. MainActivity then opens with index 2.
                        if (bean.getCode() == 200) {
                            DBManager.getWorkInfoDao().insert(bean.getData().withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));

                            Intent intent = new Intent(requireActivity(), MainActivity.class);
                            intent.putExtra("index", 2);
                            startActivity(intent);
                            showToast("任务创建完成");
                        } else {
                            dismissLoadingDialog();
                            showToast(bean.getMessage());
                        }

                    }



                    @Override
                    public void onFailed(String errorMessage) {
                        dismissLoadingDialog();
                        showToast(errorMessage);
                        LogUtils.saveLogFile2("提取文案二创 "+"1035 onFailed 注意敏感词:: "+errorMessage);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, errorMessage, "提取文案二创");

                    }

                    @Override
                    public void onFailed(String code, List<String> sensitiveWords) {
                        dismissLoadingDialog();
                        showToast("注意敏感词：" + sensitiveWords.get(0));
                        LogUtils.saveLogFile2("提取文案二创 "+"1035 onFailed 注意敏感词:: "+sensitiveWords.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + sensitiveWords.get(0), "提取文案二创");


                    }


                });

            }

            @Override
            public void onFailed(String errorMessage) {
                dismissLoadingDialog();
                showToast("敏感词：" + errorMessage);
            }

            @Override
            public void onFailed(String code, String errorMessage) {
                dismissLoadingDialog();
                showToast("敏感词：" + errorMessage);
            }

            // Null and empty word lists are checked here before the first word is read.
            @Override
            public void onFailed(String code, List<String> sensitiveWords) {
                dismissLoadingDialog();
                if (sensitiveWords != null) {
                    try {
                        if (!sensitiveWords.isEmpty()) {
                            showToast("敏感词：" + sensitiveWords.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + sensitiveWords.get(0), "提取文案二创");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Shows the name and icon of the anchor found by the current anchor's name, together with the
     * current speed; it does nothing after the view is destroyed.
     */
    private void updateAnchorInfo() {
        if (isViewDestroyed())
            return;
        AnchorItem anchorDetail = AnchorManager.getInstance().getCurrentAnchor();
        if (anchorDetail != null && anchorDetail.getAnchorBean() != null && anchorDetail.getAnchorBean().getAnchor() != null) {
            AnchorItem anchorBean = AnchorManager.getInstance().findAnchorByName(anchorDetail.getAnchorBean().getAnchor().getName());
            getBinding().dubbingTv.setText(String.format("%s | 语速：%s", anchorBean.getAnchorBean().getAnchor().getName(), AnchorManager.getInstance().getAnchorSpeed()));
            ImageLoader.with(requireActivity()).asDrawable().load(anchorBean.getAnchorBean().getAnchor().getIcon()).into(getBinding().anchorIV);
        }

    }

    /**
     * The ratio title comes from the resolution list at the stored position, and the subtitle
     * label shows on or off.
     */
    private void updateSrtInfo() {

        String name = TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).title;
        boolean isOpen = CommonSetting.instance().getIsSrt();

        srtTextView.setText(String.format("字幕：%s", isOpen ? "开" : "关"));
        getBinding().videoRatioTv.setText(name);
    }

    /**
     * Falls back to "无" when no name is stored or music is off, while the volume is shown either
     * way.
     */
    private void updateMusicInfo() {
        String name = CommonSetting.instance().getBackgroundMusicName();
        if (StringUtil.isEmpty(name) || !CommonSetting.instance().getIsBackgroundMusic()) {
            name = "无";
        }

        Integer volume = CommonSetting.instance().getBackgroundMusicVolume();
        musicTextView.setText(String.format("%s | 音量：%s", name, volume));
    }

    /**
     * The base class hook is the only caller of initData.
     */
    @Override
    protected void initView() {
        initData();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A failure to unregister is only printed, so destruction continues.
            RxBus.get().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread and refreshes only the label that matches the event type;
     * "textChange" and any other type change nothing.
     */
    @Subscribe(tags = {
            @Tag(value = "refresh")}
            , thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        if (isViewDestroyed()) {
            return;
        }
        String type = event.type;
        if (type.equals("anchor")) {
            updateAnchorInfo();
        } else if (type.equals("music")) {
            updateMusicInfo();
        } else if (type.equals("srt")) {
            updateSrtInfo();
        } else if (type.equals("textChange")) {

        }
    }

    /**
     * Refreshes all three labels after returning from the settings screens; any exception is
     * printed rather than thrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            updateAnchorInfo();
            updateMusicInfo();
            updateSrtInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry for a video link. A cache hit goes straight to displayResult; a busy
     * transcription returns with the loading dialog still shown, and the running job's status
     * callback dismisses it.
     */
    public void loadTranscript(String videoUrl) {
        showLoadingDialog("请稍后");
        try {
            // 解析缓存
            cacheJson = (String) SPUtils.getLink(LINK_DATA_KEY, "[]");
            JSONArray array = new JSONArray(cacheJson);

            // 检查缓存
            JSONObject cachedObj = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Only the stored link is trimmed, so videoUrl must already match exactly; an
                // entry without "link" throws and ends the lookup in the catch.
                if (videoUrl.equals(obj.getString("link").trim())) {
                    cachedObj = obj;
                    break;
                }
            }

            if (cachedObj != null) {
                resultText = cachedObj.getString("content");
                // 显示缓存结果
                displayResult(resultText);
                return;
            }
            if (isTranscribing) {
                return;
            }
            isTranscribing = true;
            UmengUtil.useEvent("", "文案提取,短视频链接-提取文案");
            // 开始新解析
            startTranscribe(videoUrl);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Also hides the upload progress dialog, but only while the view still exists.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (!isViewDestroyed()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Public helper that rejects files over AppConfig's size limit before uploading, then stores
     * the OSS URL in the given bean on success.
     */
    public void uploadVideoMaterial(VideoMaterialBean videoMaterialBean, String videoUrl) {
        Logger.log(Thread.currentThread().getName());

        long fileSize = 0;

        fileSize = FileUtil.getFileSize(requireActivity(), videoMaterialBean.getLocalUrl());
        long value = AppConfig.i().getExtractCopyFileSize();
        if (fileSize > value) {
            showToast("文件不能超过" + SizeFormatter.format(value) + "M");
            return;
        }
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(videoMaterialBean.getLocalUrl(), "video_second_creation", uuid.toString(), "mp4", null, new UploadListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean success, String errorMsg, String ossUrl) {
                if (isViewDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // 上传完成回调
                if (success) {
                    videoMaterialBean.setVideoUrl(ossUrl);
                } else {
                    showToast("上传失败，请重试");
                }
            }
        });

    }

    /**
     * Created once and reused, with the text reset to 0% for each upload.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(requireContext());

        }
        progressDialog.showWithMessage("上传中:0%");


    }

    /**
     * An empty result or exactly "该资源无文案" only shows a toast; any other text is submitted as the
     * script.
     */
    private void displayResult(String result) {
        if (!TextUtils.isEmpty(result) && !TextUtils.equals("该资源无文案",result)) {
            submitText(result);

        } else {
            ToastUtils.show("该资源无文案");
        }
    }

    /**
     * Null slots let each upload write its own index in any completion order. With three images
     * the slots start as [null, null, null] and pendingCount is 3; the third finish brings it to
     * 0, submitText runs, and the sizes now match.
     */
    private void splitTextUpload(String inputStr, int itemCount) {
        showLoadingDialog("请稍后...");
        // 数组长度为 itemCount，初始值全部为 null
        this.uploadedUrls = new ArrayList<>(Collections.nCopies(itemCount, null));

        pendingCount = itemCount;

        for (int i = 0; i < itemCount; i++) {

            // Indexes 0 to itemCount-1 cover the images and leave out the trailing placeholder.
            DBMaterialBean dbMaterialBean = tweetAdapter.getItem(i);
            uploadVideoItem(inputStr, dbMaterialBean, i);

        }
    }

    /**
     * Uploads one image as png under "generate_video" with a random UUID name and records its URL
     * at the given index.
     */
    private void uploadVideoItem(String inputStr, DBMaterialBean dbMaterialBean, int index) {
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(dbMaterialBean.getLocalPath(), "generate_video", uuid.toString(), "png", null, new UploadListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean success, String errorMsg, String ossUrl) {
                if (isViewDestroyed()) {
                    return;
                }

                if (success) {
                    // 另一张图片已上传失败，本批次作废
                    if (uploadedUrls == null) {
                        return;
                    }

                    uploadedUrls.set(index, ossUrl);
                    pendingCount--;
                    // Only the last upload to finish sends the text on.
                    if (pendingCount <= 0) {
                        submitText(inputStr);
                    }

                } else {
                    showToast("上传失败，请重试");
                    dismissLoadingDialog();
                    // Nulling the list stops later successes of this batch, and the next
                    // submitText sees null and uploads every image again.
                    uploadedUrls = null;
                }
            }
        });
    }

}
