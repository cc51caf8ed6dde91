/*
 * Lets the user attach a picture to each storyboard entry passed in through launch, then submits
 * the entries as a video-generation task. Pictures come from the media picker, from a server match
 * request that fills entries lacking one, or are cleared with a row's delete icon. Submitting
 * joins all screen words and uploads every picture path not starting with "http". It then
 * re-enters submitStoryboards once all uploads have succeeded, runs a sensitivity check and sends
 * the task request. pendingIndex links a row tap to the picker result, and pendingUploadCount
 * links upload callbacks to the resumed submission.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.EmojiStoryboardRVAdapter;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.db.DBManager;
import com.py.wzzsp.network.bean.StoryboardBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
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

import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.binding.EmojiStoryboardBinding;
import com.py.wzzsp.utils.LogUtils.Logger;
import app.callback.FailableCallback;

public class EmojiStoryBoardActivity extends BaseVBActivity<EmojiStoryboardBinding> {
    /**
     * Passed as the page argument of every UmengUtil event logged by this activity.
     */
    private final String pageTitle = "表情包推文-制作";
    private EmojiStoryboardRVAdapter adapter;
    private List<StoryboardBean> storyboards;
    /**
     * Rebuilt at the start of each submitStoryboards call from the non-empty picture paths,
     * comma-joined. In the shown steps only its length decides whether submission goes on.
     */
    private StringBuilder picUrlBuilder = new StringBuilder();
    /**
     * The Activity Result API needs a launcher registered before the activity is started, so
     * initView creates it once and pickImages only launches it.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Adapter position of the row whose image was tapped. Picker results fill rows from here
     * downward, and the picker's selection cap is counted from it.
     */
    private int pendingIndex = 0;

    /**
     * Uploads started but not yet reported as successful. uploadPendingPictures sets it and each
     * successful upload lowers it. Reaching zero resumes submitStoryboards.
     */
    private int pendingUploadCount = 0;
    private String originalText;
    LinearLayout deleteLayout;
    ViewGroup titleBar;
    TextView titleText;
    TextView hintText;
    RecyclerView recyclerView;

    /**
     * Wires the views, reads the entries from the "key" extra and the text from the "key3" extra
     * (both written by launch), and registers the picker launcher.
     */
    @Override
    protected void initView() {
        titleBar = getBinding().mRootLl;
        titleText = getBinding().mTitleTv;
        hintText = getBinding().aiMatching;
        deleteLayout = getBinding().llMenu;
        recyclerView = getBinding().rv;
        setupDarkTitleBar(titleBar);
        titleText.setText("分镜脚本");

        Intent intent = getIntent();
        storyboards = intent.getParcelableArrayListExtra("key");
        originalText = intent.getStringExtra("key3");

        adapter = new EmojiStoryboardRVAdapter();
        adapter.setNewData(storyboards);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a result carrying the picker's own result code is handled. A pick
                        // returning no media leaves every row unchanged.
                        if (result.getResultCode() == 19901026) {
                            Intent data = result.getData();
                            ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
                            if (list == null || list.isEmpty()) {
                                return;
                            }

                            // Picked media fill consecutive rows starting at the tapped one. With
                            // pendingIndex 2 and three picks, rows 2, 3 and 4 get the paths, then
                            // notifyItemRangeChanged(2, 3) redraws them.
                            for (int i = 0; i < list.size(); i++) {
                                Media media = list.get(i);

                                // This is a local file path. Because it doesn't start with "http",
                                // uploadPendingPictures uploads it during submission.
                                String picUrl = media.path;
                                StoryboardBean storyboardBean = adapter.getItem(pendingIndex + i);
                                storyboardBean.setPicUrl(picUrl);

                            }
                            adapter.notifyItemRangeChanged(pendingIndex, list.size());
                        }
                    }
                });

        bindClickListeners();
    }

    public void bindClickListeners() {
        // The edit button matches pictures or, if none are missing, submits. The AI-matching
        // button only matches.
        binding().tvEdit.setOnClickListener(v -> {
            onSelectImagesClick(v);
        });
        getBinding().makeUpTv.setOnClickListener(v -> {
            onInsertClick(v);
        });

        getBinding().makeDownTv.setOnClickListener(v -> {
            onRemoveClick(v);
        });
        getBinding().makeDelTv.setOnClickListener(v -> {
            onDeleteSelectedClick(v);
        });

        // AI匹配
        getBinding().aiMatching.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    private EmojiStoryboardBinding binding() {
        return getBinding();
    }

    /**
     * Counts rows without a picture first. Any gap sends a match request; submission happens only
     * when every row already has a picture.
     */
    private void onSelectImagesClick(View view) {
        countEmptyPicsThen(new PicCountCallback() {
            @Override
            public void onPicCountReady(int emptyPicCount) {
                if (emptyPicCount > 0) { // 需要批量匹配
                    requestPicMatch(emptyPicCount);
                } else {
                    submitStoryboards();
                }
            }
        });
    }

    /**
     * Same count as the edit button, but with no empty row this button does nothing.
     */
    private void onSubmitClick(View view) {
        countEmptyPicsThen(new PicCountCallback() {
            @Override
            public void onPicCountReady(int emptyPicCount) {
                if (emptyPicCount > 0) { // 需要批量匹配
                    requestPicMatch(emptyPicCount);
                }
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Three child views are handled: the delete icon clears the row's picture to an empty
        // string, the image slot opens the picker for that row, and the picture itself opens a
        // preview.
        if (view.getId() == R.id.del_iv) {

            StoryboardBean storyboardBean = this.adapter.getItem(position);
            storyboardBean.setPicUrl("");
            Logger.log("del");
            this.adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.image_iv) {
            Logger.log("add");
            // Recorded before picking, because the picker result only receives the media list and
            // needs this row to know where to start filling.
            pendingIndex = position;
            pickImages();
        } else if (view.getId() == R.id.iv) {
            Logger.log("iv");
            this.adapter.preview(position);
        }
    }

    /**
     * The count runs on a TaskExecutor worker, and the callback is handed to the UI thread, as it
     * shows dialogs and toasts.
     */
    private void countEmptyPicsThen(final PicCountCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                // A row counts as empty when StringUtil.isEmpty holds for its picture. With five
                // rows of which two have no picture, the callback gets 2.
                List<StoryboardBean> list = adapter.getData();
                for (StoryboardBean storyboardBean : list) {
                    if (StringUtil.isEmpty((storyboardBean.getPicUrl()))) {
                        count++;
                    }
                }

                // Copied into a final local so the lambda posted to the UI thread can capture it.
                final int emptyCount = count;
                runOnUiThread(() -> callback.onPicCountReady(emptyCount));
            }
        });
    }

    /**
     * Receives the empty-picture count on the UI thread, after countEmptyPicsThen has finished
     * counting.
     */
    interface PicCountCallback {
        void onPicCountReady(int emptyPicCount);
    }

    final void requestPicMatch(int size) {
        // A zero count sends nothing, so the loading dialog is shown only when a request actually
        // goes out.
        if (size > 0) {
            showLoadingDialog("表情包匹配中...");
            HashMap<String, Object> params = new HashMap<>();
            // The request asks for as many pictures as there are empty rows. A successful reply's
            // data is read as a list of picture URLs.
            params.put("type", 1);
            params.put("size", size);
            ApiClient.requestCmd(this, "1050", GsonUtils.beanToJson(params), new FailableCallback() {
                @Override
                public void onFailed(String errCode, List<String> list) {
                    dismissDialog();
                    // The first entry of the returned list is shown as the sensitive word and
                    // logged as an analytics event.
                    showToast("注意敏感词：" + list.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), EmojiStoryBoardActivity.this.pageTitle);
                }

                @Override
                public void onFailed(String errMsg) {
                    dismissDialog();
                    showToast(errMsg);
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, errMsg, EmojiStoryBoardActivity.this.pageTitle);
                }

                @Override
                public void onSuccess(String data) {
                    UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", EmojiStoryBoardActivity.this.pageTitle);
                    dismissDialog();
                    Gson gson = GsonUtils.buildGson();
                    BaseNetBean<List<String>> bean = gson.fromJson(data, new TypeToken<BaseNetBean<List<String>>>() {
                    }.getType());
                    // Only code 200 fills rows. Any other code shows the server's message.
                    if (bean.getCode() == 200) {

                        List<String> list = bean.getData();
                        List<StoryboardBean> sb = adapter.getData();

                        int matchSize = list.size();
                        int textSize = sb.size();
                        // i walks every row and j walks the returned URLs, so URLs go to empty
                        // rows in order. For rows [A, "", B, "", ""] with URLs u1 and u2, row 1
                        // gets u1, row 3 gets u2, and row 4 stays empty. All three empty rows are
                        // still redrawn.
                        for (int i = 0, j = 0; i < textSize; i++) {
                            StoryboardBean storyboardBean = sb.get(i);
                            if (StringUtil.isEmpty((storyboardBean.getPicUrl()))) {
                                if (j < matchSize) {
                                    storyboardBean.setPicUrl(list.get(j));
                                    j++;
                                }

                                adapter.notifyItemChanged(i);

                            }
                        }

                        dismissDialog();

                    } else {
                        showToast(bean.getMessage());
                    }

                }
            });
        }
    }

    final void submitStoryboards() {
        // Paths of an earlier, aborted attempt are not counted again.
        picUrlBuilder.setLength(0);
        for (int i = 0; i < storyboards.size(); i++) {
            StoryboardBean storyboard = storyboards.get(i);
            String picUrl = storyboard.getPicUrl();
            if (StringUtil.isNotEmpty(picUrl)) {
                picUrlBuilder.append(picUrl).append(",");
            }
        }
        // An empty builder means no row has a picture, so submission stops with a toast.
        if (picUrlBuilder.length() < 1) {
            showToast("请上传图片");
            return;
        }
        // Drops the trailing comma, turning "a,b," into "a,b".
        picUrlBuilder.deleteCharAt(picUrlBuilder.length() - 1);
        if (storyboards.isEmpty()) {
            showToast("文案不能为空");
            return;
        }
        StringBuilder text = new StringBuilder();
        // Screen words are trimmed and joined with no separator into the text that is checked and
        // voiced. A single blank entry aborts the whole submission.
        for (int i = 0; i < storyboards.size(); i++) {
            StoryboardBean storyboard = storyboards.get(i);
            String screenWords = storyboard.getScreenWords().trim();
            if (StringUtil.isEmpty(screenWords)) {
                showToast("分镜不可为空!");
                return;
            }
            text.append(screenWords);
        }

        showLoadingDialog("正在生成");
        // When uploads start, this call ends here. The last successful upload calls
        // submitStoryboards again, which repeats the checks. Every picture then starts with
        // "http", so the count is zero and the flow reaches the sensitivity check.
        int size = uploadPendingPictures();
        //如果有图片需要上传，暂停任务，交给线程回调再调用以下流程
        if (size > 0) {
            return;
        }

        // The joined text is checked first. The task request is sent only from the success branch.
        SensitivityCheckUtils.tweetSensitivityCheck(this, text.toString(), false, new FailableCallback() {
            @Override
            public void onFailed(String errCode, List<String> list) {
                dismissDialog();
                try {
                    showToast("敏感词：" + list.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), EmojiStoryBoardActivity.this.pageTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                dismissDialog();
            }

            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
            }

            @Override
            public void onSuccess(String data) {
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> synthRequestParams = new HashMap<>();
                Map<String, Object> synthAdvanceParams = new HashMap<>();
                Map<String, Object> synthFontParams = new HashMap<>();
                // The background-music path is sent only while the background-music setting is on.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequestParams.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // Without a selected voice anchor, no request is made and the dialog is closed.
                if (anchorId == null) {
                    dismissDialog();
                    showToast("请先选择配音");
                    return;
                }
                synthRequestParams.put("anchor", anchorId);
                synthRequestParams.put("isEmotion", "0");
                synthRequestParams.put("degree", "0");
                synthRequestParams.put("style", "0");
                // Speed and volume are sent as strings by appending an empty string to the anchor
                // values.
                synthRequestParams.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                synthRequestParams.put("isNewText", "1");
                synthRequestParams.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                synthRequestParams.put("isSrt", "1");
                synthRequestParams.put("text", text.toString());

                // Timing and volume values for the audio mix are fixed strings, except the music
                // volume ratio, which comes from CommonSetting.
                synthAdvanceParams.put("textInterval", "3");
                synthAdvanceParams.put("musicStartTime", "0");
                synthAdvanceParams.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                synthAdvanceParams.put("textVolumeRatio", "1");
                synthAdvanceParams.put("musicEndTime", "-1");
                synthAdvanceParams.put("afterTextTime", "0");
                synthAdvanceParams.put("beforeTextTime", "2");
                synthAdvanceParams.put("loopTime", "1");

                synthFontParams.put("fontSize", CommonSetting.instance().getSrtSize());
                synthFontParams.put("fontColor", CommonSetting.instance().getSrtColor());
                synthFontParams.put("fontName", FontManager.getInstance().getFontName());
                synthFontParams.put("fontCode", FontManager.getInstance().getFontCode());
                synthFontParams.put("fontPosition", "25");
                synthFontParams.put("shadow", "false");
                synthFontParams.put("box", "true");


                // The request nests as: synthRequest holds advance, while fontParam, type, style,
                // ratio, contentList and enableSrt sit at the top level.
                synthRequestParams.put("advance", synthAdvanceParams);
                params.put("synthRequest", synthRequestParams);
                params.put("fontParam", synthFontParams);
                params.put("type", 1);
                params.put("style", null);
                // The ratio id comes from TemplateDataManager's ratio list at the saved video ratio
                // position.
                params.put("ratio", TemplateDataManager.getInstance().getResolutionList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                // The storyboard entries themselves are sent. After uploads their picture fields
                // hold the URLs returned by OssUploader.
                params.put("contentList", storyboards);
                params.put("enableSrt", CommonSetting.instance().getIsSrt());
                ApiClient.requestTtsMap(EmojiStoryBoardActivity.this, "1048", params, new FailableCallback() {
                    @Override
                    public void onFailed(String errCode, List<String> list) {
                        dismissDialog();
                        if (list != null && !list.isEmpty()) {
                            showToast("注意敏感词：" + list.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + list.get(0), EmojiStoryBoardActivity.this.pageTitle);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, errMsg, EmojiStoryBoardActivity.this.pageTitle);
                    }

                    @Override
                    public void onSuccess(String data) {
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", EmojiStoryBoardActivity.this.pageTitle);
                        Gson gson = GsonUtils.buildGson();
                        BaseNetBean<DBWorkInfo> bean = gson.fromJson(data, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        // On code 200 the returned work info is stored through its withSettings()
                        // result. A refresh event is posted on RxBus under "refresh", and
                        // MainActivity is started with index 2.
                        if (bean.getCode() == 200) {
                            dismissDialog();
                            DBManager.getWorkInfoDao().insert(bean.getData().withSettings());
                            RxBus.get().post("refresh", new RxEvent("REFRESH_WORK_LIST"));
                            //回到工作台界面并且显示任务
                            Intent intent = new Intent(EmojiStoryBoardActivity.this, MainActivity.class);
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

    private void onDeleteSelectedClick(View view) {
        int selectedPosition = adapter.getSelectedPosition();

        // -1 is the adapter's value for no selection and prompts the user. Any position of zero or
        // more is deleted.
        if (selectedPosition == -1) {
            showToast("请选择分镜");
            return;
        } else if (selectedPosition >= 0) {
            adapter.deleteItem(selectedPosition);
        }
    }

    private void onInsertClick(View view) {

        int selectedPosition = adapter.getSelectedPosition();

        // Nothing happens while no row is selected. Otherwise the adapter's insertItem acts at the
        // selected position.
        if (selectedPosition >= 0) {
            adapter.insertItem(selectedPosition);
        }

    }

    private void onRemoveClick(View view) {
        int selectedPosition = adapter.getSelectedPosition();

        // Like insert, this acts only on a selected position, through the adapter's removeItem.
        if (selectedPosition >= 0) {
            adapter.removeItem(selectedPosition);
        }

    }

    private int uploadPendingPictures() {
        // Reset on each call, so a count from an earlier failed attempt can't hold back the
        // resumed submission.
        pendingUploadCount = 0;
        for (int i = 0; i < storyboards.size(); i++) {
            StoryboardBean storyboard = storyboards.get(i);
            String picUrl = storyboard.getPicUrl();

            // Null pictures and those already starting with "http" are skipped. Any other value is
            // counted and handed to uploadPicture.
            if (picUrl == null || picUrl.startsWith("http")) {
                continue;
            }

            // Counted before the upload starts, so the returned total includes every upload begun
            // in this pass.
            pendingUploadCount++;

            uploadPicture(storyboard, i);
        }

        return pendingUploadCount;
    }

    private void uploadPicture(final StoryboardBean storyboard, final int position) {

        // A random UUID names the file in OssUploader's "generate_video" folder with type "png",
        // so repeated uploads of the same file get distinct names.
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(storyboard.getPicUrl(), "generate_video", uuid.toString(), "png", null, new UploadListener() {
            @Override
            public void onProgress(float v) {
            }

            @Override
            public void onUploadFinish(boolean success, String message, String imgUrl) {

                // A callback arriving after the activity is finishing does nothing, so no dialog
                // or toast is shown on a closing screen.
                if (isFinishing()) {
                    return;
                }

                // A failure returns before the counter is lowered, so the count never reaches zero
                // in this pass and submission isn't resumed. The user must submit again, which
                // starts a fresh pass.
                if (!success) {
                    showToast("上传失败，请重试");
                    dismissDialog();
                    return;
                }
                Logger.log(storyboard.getPicUrl() + "::上传成功：" + imgUrl);
                // Replacing the local path with the returned URL lets the resumed
                // submitStoryboards skip this row when deciding what to upload.
                storyboard.setPicUrl(imgUrl);
                Logger.log(adapter.getItem(position).getPicUrl());
                pendingUploadCount--;

                // With three uploads the counter goes 3, 2, 1, 0, and only the last success
                // resumes submission.
                if (pendingUploadCount <= 0) {
                    submitStoryboards();
                }
            }
        });

    }

    /**
     * 选择图片
     */
    private void pickImages() {
        // Without the storage permission the permission flow is started with an explanation
        // message, and the picker isn't opened. The user has to tap the slot again afterwards.
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> msgList = new ArrayList<>();
            msgList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, msgList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        // The picker is opened in mode 100 with GIFs shown.
        intent.putExtra("EXTRA_SHOW_GIF", true);
        intent.putExtra("select_mode", 100);
        // Caps the selection at the rows from the tapped one to the end. With six rows and row 4
        // tapped, at most 2 pictures can be chosen, so the result loop stays within the list.
        intent.putExtra("max_select_count", storyboards.size() - pendingIndex);
        pickerLauncher.launch(intent);
        // 搭配onActivityResult() 获取图片数据
    }


    //启动该界面
    public static void launch(Context context, ArrayList<StoryboardBean> list, String text) {
        // The entries go under "key" and the text under "key3", in a bundle, matching what
        // initView reads.
        Intent intent = new Intent(context, EmojiStoryBoardActivity.class);
        intent.putParcelableArrayListExtra("key", list);
        Bundle bundle = new Bundle();
        bundle.putString("key3", text);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
