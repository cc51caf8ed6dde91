/*
 * Turns a model id and parameter set passed in the intent into AI-written copy streamed into an
 * editable text box, then makes a video task from that copy. generateByModel sends a streaming
 * chat request through ChatRequestManager, and the single lazily built QuestionCallback writes
 * each chunk into the StreamEditText. On confirm, the text is either returned to the caller or the
 * user picks a media source: images, a video, local material or text only. Picked media is first
 * uploaded through OssUploader. Every path ends in startBuild and submitSynthesis, which runs a
 * sensitivity check, sends the "1035" request, stores the returned work in the database and opens
 * MainActivity. The fields imageUrls, imageCount, materialVideoUrl, style and atBottom carry state
 * between these asynchronous callbacks.
 */
package com.py.wzzsp.aiui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.bl.baseutils.utils.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.aiui.dialog.DialogHelper;
import com.py.aiui.dialog.LoadingDialog;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.AppConfig;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.network.ApiClient;
import com.py.app.network.ChatRequestManager;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.bean.StreamChatErrInfo;
import com.py.wzzsp.network.bean.StreamChatStrInfo;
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
import com.py.wzzsp.widget.StreamEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.callback.DialogActionListener;
import app.callback.FailableCallback;
import app.callback.QuestionCallback;
import app.callback.ResultCallback;
import app.ui.binding.GalleryFilmConfirmationBinding;
import com.py.wzzsp.utils.LogUtils.Logger;
import okhttp3.sse.EventSource;

/**
 * @ Description 图文成片生成页面
 */

public class GalleryFilmConfirmationActivity extends BaseVBActivity<GalleryFilmConfirmationBinding> {

    /**
     * onConfirm compares type against these same three literals; for any of them the edited text
     * is handed back to the caller with RESULT_OK instead of starting a video build.
     * IMAGE_TEXT_TYPE is also the label attached to the analytics events and log lines in
     * submitSynthesis.
     */
    public static final String MARKETING_VIDEO_TYPE = "营销视频-AI写文案";
    public static final String COMIC_POST_TYPE = "漫画推文-AI写文案";
    public static final String IMAGE_TEXT_TYPE = "图文成片-AI写文案";

    /**
     * Picks which ChatRequestManager stream generateByModel uses; it must be non-null there,
     * because a Java switch on a null String throws NullPointerException.
     */
    private String modelId;
    private ParamsInfos paramsInfo;
    NestedScrollView scrollView;
    private StreamEditText inputEditText;

    /**
     * Starts as true so that the first streamed text scrolls the page to the end before the user
     * has scrolled at all.
     */
    private boolean atBottom = true;
    private boolean pendingRetry = false;
    private String videoUrl;
    private ActivityResultLauncher<Intent> videoPickLauncher;
    private ActivityResultLauncher<Intent> imagePickLauncher;
    private ActivityResultLauncher<Intent> materialLauncher;
    LottieAnimationView loadingView;
    LoadingDialog uploadDialog;
    /**
     * Filled either from a local material's template_url or from the uploaded video's remote URL;
     * submitSynthesis reads it only for type 2.
     */
    private String materialVideoUrl = null;
    /**
     * First holds the local paths of the picked images, then each slot is overwritten with its
     * uploaded URL at the same index, so the selection order is kept in the request.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Number of image uploads still outstanding; each successful upload decrements it, and
     * reaching zero starts the type 1 build.
     */
    int imageCount = 0;
    private String type;
    /**
     * First painting style from loadPaintingStyles; it stays null if that load fails or has not
     * returned before a build is submitted, and is sent as the "style" parameter either way.
     */
    PaintingStyleBean style;

    /**
     * The bottom counts as reached within 100 px: for a child 2000 px tall in an 800 px view,
     * scrollY 1150 gives 2000-800-1150 = 50, so atBottom is true, while scrollY 1000 gives 200, so
     * it is false.
     */
    private void updateAtBottom(NestedScrollView scrollView, int x, int scrollY, int oldX, int oldScrollY) {
        int childHeight = scrollView.getChildAt(0).getHeight();
        int parentHeight = scrollView.getHeight();
        atBottom = childHeight - parentHeight - scrollY <= 100;
    }

    /**
     * Built once by getStreamCallback and reused for every regeneration, so its handlers always
     * act on the current inputEditText.
     */
    private QuestionCallback streamCallback;


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        setTitleText("确认文案");
        // Registration pairs with the unregister in onDestroy.
        RxBus.get().register(this);
        Intent intent = getIntent();
        // Extras read here decide the request model ("key"), its parameters ("key_index") and
        // whether confirm returns text or builds a video ("key_type").
        modelId = intent.getStringExtra("key");
        paramsInfo = (ParamsInfos) intent.getSerializableExtra("key_index");
        type = intent.getStringExtra("key_type");
        loadingView = getBinding().animationView;
        // All three launchers are registered inside initView because the Activity Result API only
        // accepts registrations before the activity reaches STARTED.
        videoPickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only the picker result code 19901026 counts as a selection; only the
                        // first picked item's path is used, and it is uploaded straight away.
                        if (result.getResultCode() ==  19901026) {
                            Intent data = result.getData();
                            ArrayList<Media> pageMRLData = data.getParcelableArrayListExtra("select_result");
                            if (pageMRLData != null && !pageMRLData.isEmpty()) {
                                videoUrl = pageMRLData.get(0).path;
                                uploadVideo();
                            }
                        }
                    }
                });
        imagePickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() ==  19901026) {
                            // Clears the previous pick so a second selection does not mix old
                            // paths or uploaded URLs into the new list.
                            imageUrls.clear();
                            Intent data = result.getData();
                            ArrayList<Media> pageMRLData = data.getParcelableArrayListExtra("select_result");
                            if (pageMRLData != null && !pageMRLData.isEmpty()) {
                                // The counter is set to the full count before any upload starts;
                                // with 3 images it goes 3, 2, 1, 0, and the third success triggers
                                // generateByType(1).
                                imageCount = pageMRLData.size();
                                for (int i = 0; i < pageMRLData.size(); i++) {
                                    imageUrls.add(pageMRLData.get(i).path);
                                }
                                showLoadingDialog("请稍后...");
                                // Uploads run concurrently, and each one gets its index so its
                                // result lands in the matching slot whatever order they finish in.
                                for (int j = 0; j < imageUrls.size(); j++) {
                                    uploadImage(imageUrls.get(j), j);
                                }
                            }
                        }
                    }
                });

        materialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The local material screen uses the standard RESULT_OK; its template URL
                        // is already remote, so the type 2 build starts without an upload.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            MaterialBean materialBean = (MaterialBean) data.getSerializableExtra("key");
                            if (materialBean != null) {
                                materialVideoUrl = materialBean.template_url;
                                generateByType(2);
                            }
                        }
                    }
                });

        scrollView = getBinding().nestedScrollView;
        inputEditText = getBinding().editText;
        // The same configured maximum caps typing through the LengthFilter, is shown in the
        // counter, and is checked again in startBuild.
        int maxLength = AppConfig.getInstance().getMaxTextSize();
        InputFilter[] filters = {
                new InputFilter.LengthFilter(maxLength)
        };
        inputEditText.setFilters(filters);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes can still fire while the activity is being torn down, so the
                // counter update and scrolling stop once it is finishing or destroyed.
                if (isDestroyed() || isFinishing()) return;
                if (inputEditText == null || getBinding() ==  null) {
                    return;
                }
                String text = inputEditText.getText().toString();
                int length = text.length();
                getBinding().tvTextNum.setText(length + "/" + maxLength);
                // Auto-scroll follows only streamed or typed-out text; manual edits by the user
                // only update the counter.
                if (inputEditText.isSending() || inputEditText.isTyping()) {
                    refreshScrollState();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the counter once at start, because the watcher fires only on later changes.
        getBinding().tvTextNum.setText(getBinding().editText.getText().length() + "/" + maxLength);
        getBinding().tvApply.setOnClickListener(view -> onConfirmClick(view));
        getBinding().refreshLl.setOnClickListener(view -> onGenerateClick(view));

        // Keeps atBottom current so refreshScrollState knows whether the user has scrolled up away
        // from the streaming text.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) ->
                updateAtBottom(view, x, y, oldX, oldY));
        // Styles load while the first generation is already requested; a build started before they
        // arrive sends a null style.
        loadPaintingStyles();
        generateByModel();
    }


    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the in-flight chat request stops further stream callbacks
        // from reaching this finished activity.
        super.onDestroy();
        RxBus.get().unregister(this);
        releaseResources();
        ChatRequestManager.getInstance().cancelRequest();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
        public void onRefresh(RxEvent refresh) {
        String type = refresh.type;
    }

    /**
     * Every call shows the loading animation, clears the typing buffer and marks the edit text as
     * sending, so it must be called exactly once per request, right before sending. Only the first
     * call creates the callback.
     */
    private QuestionCallback getStreamCallback() {
        postShowLoading();
        inputEditText.clearTypingText();
        inputEditText.setSend(true);

        if (streamCallback == null) {
            streamCallback = new QuestionCallback() {
                @Override
                public void onStream(EventSource eventSource, String question,String id, String data) {
                    // Each chunk is handled inside a Runnable given to post, and the first chunk
                    // also hides the loading animation.
                    post(new Runnable() {
                        private void showLongText(StreamChatStrInfo resultBean) {
                            inputEditText.setTypingText(resultBean.message);
                        }

                        private void showJsonText(StreamChatStrInfo resultBean) {
                            inputEditText.setTypingText(resultBean.getChatInfo());
                        }

                        @Override
                        public void run() {
                            postHideLoading();
                            if (inputEditText == null || isFinishing()) {
                                return;
                            }
                            try {
                                // The code is read with JSONObject first; a body with no "code"
                                // field makes getString throw, which sends it to the
                                // StreamChatErrInfo fallback in the catch block.
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                // A "406" code cancels the stream without showing anything.
                                if ("406".equals(code)) {
                                    eventSource.cancel();
                                    return;
                                }
                                StreamChatStrInfo dataBean = GsonUtils.jsonToBean(data, StreamChatStrInfo.class);
                                // Code 200 passes the chunk's chat text to setTypingText after a
                                // 50 ms delay.
                                if (dataBean != null && dataBean.code == 200) {
                                    postDelayed(() -> showJsonText(dataBean), 50);
                                } else if (dataBean.code == 400) {
                                    eventSource.cancel();
                                    if (StringUtil.isEmpty(dataBean.message)) {
                                        dataBean.message = "服务器错误，请修改后重试!";
                                    }
                                    postDelayed(() -> showLongText(dataBean), 50);
                                    if ("次数已用完".equals(dataBean.message)) {
                                        if (!VipManager.getInstance().isVip()) {
                                            ToastUtils.show(GalleryFilmConfirmationActivity.this, R.string.trial_procedure);
                                            startActivity(new Intent(GalleryFilmConfirmationActivity.this, VipCenterActivity.class));
                                        }
                                    }
                                } else if ("用户id不存在".equals(dataBean.message)) {
                                    eventSource.cancel();
                                    Utils.goLogin(GalleryFilmConfirmationActivity.this);
                                } else {
                                    showToast(dataBean.message);
                                }
                            } catch (Exception e) {
                                Logger.log(e.getMessage());
                                eventSource.cancel();
                                StreamChatErrInfo resultBean = GsonUtils.jsonToBean(data, StreamChatErrInfo.class);
                                if (resultBean != null && resultBean.getCode() == 200) {
                                    try {
                                        inputEditText.setTypingText(resultBean.getData().getResults().get(0));
                                    } catch (Exception e2) {
                                        inputEditText.setTypingText(resultBean.getMessage());
                                    }
                                }

                            }
                        }
                    });

                }

                @Override
                public void onSkip() {
                    postHideLoading();
                    if (inputEditText == null || isFinishing()) {
                        return;
                    }
                    inputEditText.setSend(false);
                }

                @Override
                public void onIllegal(String type, List<String> strings, String message) {
                    postHideLoading();
                    if (inputEditText == null || isFinishing()) {
                        return;
                    }
                    inputEditText.setSend(false);
                    inputEditText.setTypingText(message);
                    if (strings != null) {
                        for (String m : strings) {
                            inputEditText.setTypingText(m);
                        }
                    }
                    inputEditText.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onFinish() {
                            Utils.illegalMessageCode(strings, inputEditText, inputEditText.getText().toString());
                        }
                    });

                }

                @Override
                public void onCancel() {
                    postHideLoading();
                    if (inputEditText == null || isFinishing()) {
                        return;
                    }
                    boolean isEditTextStreaming = inputEditText.isSending();
                    if (!isEditTextStreaming) {
                        return;
                    }
                    inputEditText.setSend(false);
                    inputEditText.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onFinish() {
                            boolean retry = pendingRetry;
                            if (!VipManager.getInstance().isVip()) {
                                VipManager2.getInstance(BaseApplication.getInstance()).checkVipStatus("", null);
                            }
                        }
                    });
                }
            };
        }
        return streamCallback;
    }


    /**
     * Cancels the animation only while it runs, then hides the view; calling it again when already
     * hidden leaves the view GONE.
     */
    private void hideLottie() {
        if (loadingView != null) {
            if (loadingView.isAnimating()) {
                Logger.log("currentThread = " + Thread.currentThread().getName());
                loadingView.cancelAnimation();
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    private void postHideLoading() {
        post(() -> hideLottie());
    }

    /**
     * Restarts from progress 0 only when the animation is idle, so repeated show calls during one
     * request do not make it jump back.
     */
    private void showLottie() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        if (!loadingView.isAnimating()) {
            loadingView.setProgress(0f);
            loadingView.playAnimation();
        }
    }

    /**
     * Rejects confirming while text is still typing out or when the text is empty. For the three
     * return types, the text goes back to the caller; otherwise a media source dialog is shown.
     */
    private void onConfirm() {
        if (inputEditText.isTyping()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        String text = inputEditText.getText().toString();
        if (StringUtil.isEmpty(text)) {
            showToast("请先输入文案!");
            return;
        } else if ("漫画推文-AI写文案".equals(type) || "营销视频-AI写文案".equals(type) ||"图文成片-AI写文案".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("key", this.inputEditText.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        DialogHelper.showItemsDialog(this, new DialogActionListener() {
            @Override
            public void onDialogAction(Dialog dialog, int which) {

                Logger.log("选择模式");
                List<TextBean> dialogItems = TemplateDataManager.getInstance().getMediaSources();
                // which of -1 means no item is chosen; the dialog stays open and the user is asked
                // to pick a method.
                if (which == -1 || dialogItems==null || dialogItems.isEmpty()) {
                    showToast("请选择生成方式");
                    return;
                }
                dialog.dismiss();
                // Dispatches on the chosen item's id, not its position: 1 picks images, 2 picks a
                // video, 3 opens local material, and 4 builds straight away as type 3 with no
                // media.
                switch (TemplateDataManager.getInstance().getMediaSources().get(which).id) {
                    case 1:
                        pickImages();
                        break;
                    case 2:
                        pickVideo();
                        break;
                    case 3:
                        Intent intent = new Intent();
                        intent.setClass(GalleryFilmConfirmationActivity.this, LocalMaterialActivity.class);
                        materialLauncher.launch(intent);
                        break;
                    case 4:
                        generateByType(3);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Generation requires login; without it the user is sent to login and this screen closes. The
     * text is cleared, then the request matching modelId is sent. An unknown id sends nothing, and
     * because getStreamCallback is called only inside each case, the loading animation does not
     * show either.
     */
    private void generateByModel() {
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            finish();
            return;
        }
        inputEditText.setText("");
        switch (modelId) {
            case "1012":
                ChatRequestManager.getInstance().sendBdStream(paramsInfo, getStreamCallback());
                break;
            case "1020":
                ChatRequestManager.getInstance().sendPseudoBd(paramsInfo, getStreamCallback());
                break;
            case "1019":
                ChatRequestManager.getInstance().sendPseudoMaxBd(paramsInfo, getStreamCallback());
                break;
            case "1038":
                ChatRequestManager.getInstance().sendMagicChatStream(paramsInfo, getStreamCallback());
                break;
            default:
                break;
        }


    }

    /**
     * Shared gate for every build path: it refuses while text is still typing out, when the text
     * is empty, or when it is longer than the configured maximum, each time with a toast and no
     * request.
     */
    private void startBuild(int type, boolean isRegenerate) {
        if (inputEditText.isTyping()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        String text = inputEditText.getText().toString();
        if (StringUtil.isEmpty(text)) {
            showToast("请先输入文案!");
            return;
        }
        if (text.length()> AppConfig.getInstance().getMaxTextSize()) {
            showToast("字符超限了");
            return;
        }
        showLoadingDialog("正在生成");
        // The asset list is chosen by type inside submitSynthesis, so the caller must already have
        // filled imageUrls or materialVideoUrl.
        submitSynthesis(type);


    }

    /**
     * Keeps only the first returned style; on error the field keeps its previous value.
     */
    private void loadPaintingStyles() {
        TemplateDataManager.getInstance().loadPaintingStyles(new ResultCallback<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> styles) {
                style = styles.get(0);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void onConfirmClick(View view) {
        onConfirm();
    }

    private void onGenerateClick(View view) {
        if (inputEditText.isTyping()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        generateByModel();
    }

    /**
     * Without storage permission the user is sent to the permission screen and nothing is picked,
     * so they must choose the option again afterwards. The picker then opens in mode 100 with up
     * to 10 items.
     */
    private void pickImages() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> msgList = new ArrayList<>();
            msgList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(GalleryFilmConfirmationActivity.this, msgList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 10);
        imagePickLauncher.launch(intent);

    }


    /**
     * Same permission gate as pickImages, but the picker opens in mode 102 and allows a single
     * item.
     */
    private void pickVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> msgList = new ArrayList<>();
            msgList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(GalleryFilmConfirmationActivity.this, msgList, permissionList);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        videoPickLauncher.launch(intent);

    }

    /**
     * Each image goes to the "generate_video" folder under a random UUID name with a png suffix.
     * The index ties the result back to its slot in imageUrls.
     */
    private void uploadImage(String url, int index) {
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(url, "generate_video", uuid.toString(), "png", null, new UploadListener() {

            @Override
            public void onProgress(float percent) {

            }

            @Override
            public void onUploadFinish(boolean success, String filePath, String url) {
                if (isFinishing()) {
                    return;
                }
                // One failure clears imageUrls, so uploads still in flight then meet index >= size
                // and return. No build starts from a partly uploaded set.
                if (!success) {
                    showToast("上传失败，请重试");
                    imageUrls.clear();
                    dismissDialog();
                    return;
                }
                if (index >= imageUrls.size()) {
                    return;
                }
                // Replaces the local path with the remote URL before the counter drops, so the
                // list is complete when the count reaches zero.
                imageUrls.set(index, url);
                imageCount--;
                if (imageCount <= 0) {
                    generateByType(1);
                }
            }
        });

    }

    /**
     * Shows the progress dialog first so that onUploadFinish finds uploadDialog set, then uploads
     * the picked video as mp4 under a random UUID name.
     */
    private void uploadVideo() {
        showUploadProgress();
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(videoUrl, "generate_video", uuid.toString(), "mp4", null, new UploadListener() {

            @Override
            public void onProgress(float percent) {
                GalleryFilmConfirmationActivity.this.runOnUiThread(new Runnable() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }

                        // Progress is a fraction; for example 0.456 is shown as 45% after the int
                        // cast.
                        uploadDialog.showWithMessage("上传中:" + (int) (percent * 100) + "%");
                    }
                });


            }

            @Override
            public void onUploadFinish(boolean success, String filePath, String url) {
                if (isFinishing()) {
                    return;
                }
                if (uploadDialog == null) {
                    return;
                }
                if (!success) {
                    showToast("上传失败，请重试");
                    dismissDialog();
                    return;
                }
                // The remote URL replaces any earlier material before the type 2 build.
                materialVideoUrl = url;
                generateByType(2);
            }
        });

    }

    /**
     * Type 1 means uploaded images, 2 means one video URL, and 3 means copy only; submitSynthesis
     * branches on these values.
     */
    private void generateByType(int type) {
        startBuild(type, false);
    }



    /**
     * The asset list is left empty for type 3. The text is checked for sensitive words first, with
     * a flag set only for type 3, and the request is built only after that check passes.
     */
    private void submitSynthesis(int type) {
        String content = inputEditText.getText().toString();
        List<String> assetList = new ArrayList<>();
        if (type == 1) {
            assetList.addAll(imageUrls);
        } else if (type == 2) {
            assetList.add(materialVideoUrl);
        }
        showLoadingDialog("请稍后...");
        SensitivityCheckUtils.tweetSensitivityCheck3(this, type == 3, content, new FailableCallback() {
            @Override
            public void onFailed(String type, String message1) {
                dismissDialog();
                showToast(message1);
            }

            @Override
            public void onFailed(String type, List<String> messages) {
                dismissDialog();
                try {
                    showToast("敏感词：" + messages.get(0));
                    Utils.illegalMessageCode(messages, inputEditText, content);
                    UmengUtil.useEventMapUserUse("-1",UserManager.EVENT_SENSITIVE_CHECK,"敏感词" + messages.get(0),IMAGE_TEXT_TYPE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String t) {
                Map<String, Object> parameters = new HashMap<>();
                Map<String, Object> synthRequest = new HashMap<>();
                Map<String, Object> advance = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                // Background music goes into the request only when it is enabled in settings.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // A voice is required; without a current anchor the build is abandoned before any
                // request is sent.
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                synthRequest.put("anchor", anchorId);
                synthRequest.put("isEmotion", "0");
                synthRequest.put("degree", "0");
                synthRequest.put("style", "0");
                synthRequest.put("speed", ""+AnchorManager.getInstance().getAnchorSpeed());
                synthRequest.put("isNewText", "1");
                synthRequest.put("anchorVolume",""+AnchorManager.getInstance().getAnchorVolume());
                synthRequest.put("isSrt", "1");
                synthRequest.put("text", BaseTtsSynthesizer.cleanText(content));
                // Fixed timing and volume values for the synthesis. musicVolumeRatio is put twice,
                // and the later put with the stored volume replaces the constant 1, since
                // HashMap.put overwrites.
                advance.put("textInterval", String.valueOf(3));
                advance.put("musicStartTime", String.valueOf(0));
                advance.put("musicVolumeRatio", String.valueOf(1));
                advance.put("textVolumeRatio", String.valueOf(1));
                advance.put("musicEndTime", String.valueOf(-1));
                advance.put("afterTextTime", String.valueOf(0));
                advance.put("beforeTextTime", String.valueOf(2));
                advance.put("loopTime", String.valueOf(1));
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", FontManager.getInstance().getFontName());
                fontParam.put("fontCode", FontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", "25");
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");

                synthRequest.put("advance", advance);
                parameters.put("synthRequest", synthRequest);
                parameters.put("fontParam", fontParam);
                parameters.put("style", style);
                parameters.put("type", type);
                parameters.put("url", assetList); // 文件列表
                // The stored position indexes the resolution list, and that entry's id is sent as
                // the aspect ratio.
                parameters.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id); // 图文比例
                parameters.put("enableSrt", CommonSetting.instance().getIsSrt());
                parameters.put("isEffect", true);
                // Sent as request code "1035" with the nested synthRequest, fontParam, style, type
                // and asset list.
                ApiClient.requestTtsMap(GalleryFilmConfirmationActivity.this, "1035", parameters, new FailableCallback() {

                    @Override
                    public void onFailed(String errorCode, String messages) {
                        dismissDialog();
                        showToast(messages);
                        LogUtils.saveLogFile2(IMAGE_TEXT_TYPE + " 1035 onFailed 注意敏感词:: " + messages);
                        UmengUtil.useEventMapUserUse("-1",UserManager.EVENT_SENSITIVE_CHECK,messages,IMAGE_TEXT_TYPE);

                    }


                    @Override
                    public void onFailed(String type, List<String> messages) {
                        dismissDialog();
                        showToast("注意敏感词：" + messages.get(0));
                        LogUtils.saveLogFile2(IMAGE_TEXT_TYPE + " 1035 onFailed 注意敏感词:: " + messages.get(0));
                        UmengUtil.useEventMapUserUse("-1",UserManager.EVENT_SENSITIVE_CHECK,"敏感词" + messages.get(0),IMAGE_TEXT_TYPE);
                    }

                    @Override
                    public void onSuccess(String message) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,"成功",IMAGE_TEXT_TYPE);
                        Gson gson = GsonUtils.buildGson();
                        BaseNetBean<DBWorkInfo> dataBean = gson.fromJson(message, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        LogUtils.saveLogFile2(IMAGE_TEXT_TYPE + " 1035:: " + message);
                        dismissDialog();
                        // On code 200 the returned work is saved locally, a refresh event tells
                        // listeners to reload the work list, and MainActivity opens with index 2.
                        // Any other code only shows the server message.
                        if (dataBean.getCode() == 200) {
                            DBManager.getWorkInfoDao().insert(dataBean.getData().withSettings());
                            RxBus.get().post("refresh",new RxEvent("REFRESH_WORK_LIST"));
                            Intent intent = new Intent(GalleryFilmConfirmationActivity.this, MainActivity.class);
                            intent.putExtra("index",2);
                            startActivity(intent);
                            showToast("任务创建完成");
                        } else {
                            dismissDialog();
                            showToast(dataBean.getMessage());
                        }
                    }

                });
            }
        });

    }

    /**
     * The dialog is created once and reused, and each upload restarts its text at 0%.
     */
    private void showUploadProgress() {
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog(this);
        }
        uploadDialog.showWithMessage("上传中:0%");
    }
    /**
     * Also hides the upload progress dialog, which the base dismissDialog does not know about,
     * unless the activity is already destroyed.
     */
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
     * Follows the stream only when the user was within the bottom margin; otherwise it just clears
     * the edit text's focus and does not scroll.
     */
    public void refreshScrollState() {
        if (atBottom) {
            scrollToEnd();
        } else if (inputEditText != null && scrollView != null) {
            inputEditText.clearFocus();
        }
    }

    /**
     * The scroll is posted so it runs after the new text is laid out, and the caret is moved to
     * the end of the text.
     */
    private void scrollToEnd() {
        if (inputEditText == null || scrollView == null) {
            return;
        }
        scrollView.post(() -> scrollPageDown());
        String text = inputEditText.getText().toString();
        int length = text.length();
        inputEditText.setSelection(length);
    }

    /**
     * Scrolls one page toward the bottom; repeated calls as text grows keep the end in view.
     */
    private void scrollPageDown() {
        if (scrollView != null) {
            scrollView.pageScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Sends showLottie through post, the same way postHideLoading sends hideLottie.
     */
    private void postShowLoading() {
        post(() -> showLottie());
    }
}
