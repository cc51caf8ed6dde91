/*
 * Lets the user pick a video ratio and a generation mode, collect source material if the mode
 * needs it, and then submit a text-to-speech video build whose result is saved locally.
 * showBuildModeDialog records the chosen ratio in selectedBean and routes the mode either to one
 * of three pickers or straight to startBuild. The picker result callbacks, set up by the register
 * methods, store paths in selectedFilePath or imagePaths and then call the caller's
 * FinishCallback. startBuild runs a sensitivity check and then the build request, and copies that
 * shared state into the saved DBWorkInfo. The register methods must run before any picker is
 * launched, because the launchers stay null until then.
 */
package com.py.aiui.fragment;

import app.callback.NetCallbacks;

import com.py.wzzsp.utils.LogUtils2;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.py.wzzsp.aiui.activity.LocalMaterialActivity;
import com.py.wzzsp.aiui.activity.MainActivity;
import com.py.aiui.dialog.DialogHelper;
import com.py.wzzsp.db.DBManager;
import com.py.player.manager.FontManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.speech.tts.BaseTtsSynthesizer;
import com.py.speech.tts.AnchorManager;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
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

public class VideoRecreateInputFragment extends BaseLazyFragment {
    // ActivityResult 启动器
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * Stays null until registerVideoPicker runs; pickVideo launches it without a check.
     */
    private ActivityResultLauncher<Intent> videoPickerLauncher;
    /**
     * Set by registerLocalMaterialPicker and launched from mode 3 of the build-mode dialog.
     */
    private ActivityResultLauncher<Intent> localMaterialLauncher;
    /**
     * Path of a single chosen video or local material. startBuild uses it as videoLocal only when
     * buildType is 0 and imagePaths is empty.
     */
    String selectedFilePath;
    /**
     * Comma-joined image paths from the image picker. The video and local-material callbacks clear
     * it, so the most recent kind of selection decides what startBuild attaches.
     */
    final StringBuilder imagePaths = new StringBuilder();
    private static final String EVENT_PAGE_NAME = "视频二创-输入文案";
    /**
     * Ratio option chosen in the dialog. It is read when the build succeeds, to fill the
     * resolution and ratio fields of the work info.
     */
    TextBean selectedBean;

    /**
     * Same as startBuild with createPortion false. Mode 4 of the dialog uses it with buildType 1.
     */
    protected void startBuildWithoutPortion(final String inputText, final int buildType) {
        startBuild(inputText, buildType, false);
    }

    protected void showBuildModeDialog(final String inputText) {

        // Defaults to the first text bean until the index callback replaces it. This assumes
        // getResolutionList() is non-empty. Its resolution and ratio are later copied into the saved
        // work info.
        selectedBean = TemplateDataManager.getInstance().getResolutionList().get(0);
        // The first listener tracks the highlighted ratio and the second handles the confirm
        // action, where buttonId is the position of the chosen generation mode.
        DialogHelper.showVideoRatioDialog(requireActivity(), true, new NetCallbacks.IndexCallback() {

            @Override
            public void onIndexChanged(int currentIndex) {
                List<TextBean> textBeans = TemplateDataManager.getInstance().getResolutionList();
                // currentIndex is used directly as a position in the same resolution list that
                // supplied the default.
                selectedBean = textBeans.get(currentIndex);
            }
        }, new NetCallbacks.DialogActionListener() {

            @Override
            public void onDialogAction(Dialog dialog, int buttonId) {

                LogUtils2.Logger.log("选择模式");
                List<TextBean> dataList = TemplateDataManager.getInstance().getMediaSources();
                // A buttonId of -1 or an empty source list keeps the dialog open and asks the user
                // to choose a mode.
                if (buttonId == -1 || dataList == null || dataList.isEmpty()) {
                    showToast("请选择生成方式");
                    return;
                }
                dialog.dismiss();
                // Dispatches on the id of the source at the chosen position, not on the position
                // itself. For example, if position 0 held the source with id 3, the local material
                // screen would open.
                switch (dataList.get(buttonId).id) {
                    case 1:
                        //图集
                        pickImages();
                        break;
                    case 2:
                        //视频
                        pickVideo();
                        break;
                    case 3:
                        //选自身素材
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), LocalMaterialActivity.class);
                        // The chosen material comes back through the callback registered in
                        // registerLocalMaterialPicker.
                        localMaterialLauncher.launch(intent);

                        break;
                    case 4:
                        //智能绘制素材
                        if (StringUtil.isEmpty(inputText)) {
                            showToast("原视频无文案，无法智能绘制素材，请更换其他生成方式");
                            return;
                        }
                        startBuildWithoutPortion(inputText, 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 注册视频选择器
     */
    protected void registerVideoPicker(final FinishCallback callback) {
        videoPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only this fixed result code from the picker is accepted. Any other code,
                    // including a cancel, is ignored without clearing the earlier selection.
                    if (result.getResultCode() == 19901026) {
                        Intent data = result.getData();
                        // Only the first selected item is used, because pickVideo limits the
                        // selection to one.
                        ArrayList<Media> selectedMediaList = data.getParcelableArrayListExtra("select_result");

                        if (selectedMediaList != null && !selectedMediaList.isEmpty()) {
                            selectedFilePath = selectedMediaList.get(0).path;
                            // Clearing the image list makes startBuild attach this video path
                            // instead of any images chosen earlier.
                            imagePaths.setLength(0);
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    }
                }
            }
        );
    }

    /**
     * 开始生成任务
     */
    protected void startBuild(final String inputText, final int buildType, final boolean createPortion) {
        // Empty text returns before the loading dialog is shown, so there is nothing to dismiss.
        if (StringUtil.isEmpty(inputText)) {
            showToast("请输入文本");
            return;
        }
        // Only one generation task may run at a time. A second request is refused before any
        // network call.
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        // Every exit path below dismisses this dialog: the sensitivity failure, the missing
        // anchor, the API success and both API failure callbacks.
        showLoadingDialog("正在生成");

        // buildType 1, the mode that draws material automatically, is passed to the check as a
        // boolean flag.
        SensitivityCheckUtils.tweetSensitivityCheck(requireActivity(), inputText, buildType == 1, new NetCallbacks.FailableCallback() {

            @Override
            public void onFailed(String code, List<String> counters) {

                dismissLoadingDialog();
                try {
                    // Shows the first flagged word. The try block also catches the case where the
                    // list is null or empty, so the toast and event are skipped instead of
                    // crashing the callback.
                    showToast("敏感词：" + counters.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + counters.get(0), EVENT_PAGE_NAME);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String res) {

                //检查通过生成视频
                Map<String, Object> params = new HashMap<>();
                Map<String, Object> paramsAdvance = new HashMap<>();
                String anchorId = AnchorManager.getInstance().getCurrentAnchorId();
                // The build needs a voice anchor. Without one the request is never sent.
                if (anchorId == null) {
                    dismissLoadingDialog();
                    showToast("请先选择配音");
                    return;
                }
                params.put("anchor", anchorId);
                params.put("buildType", buildType);
                params.put("isEmotion", "0");
                params.put("degree", "0");
                params.put("style", "0");
                // The request carries the cleaned text. The raw text is what gets stored later in
                // the work info.
                params.put("text", BaseTtsSynthesizer.cleanText(inputText));
                // Speed and volume are sent as strings, while buildType and createPortion keep
                // their int and boolean types.
                params.put("speed", AnchorManager.getInstance().getAnchorSpeed() + "");
                params.put("isNewText", "1");
                params.put("anchorVolume", AnchorManager.getInstance().getAnchorVolume() + "");
                params.put("isSrt", "1");
                params.put("createPortion", createPortion);
                // Timing and volume options are grouped into a nested map under the advance key.
                paramsAdvance.put("textInterval", "3");
                paramsAdvance.put("musicStartTime", "0");
                paramsAdvance.put("musicVolumeRatio", "1");
                paramsAdvance.put("textVolumeRatio", "1");
                paramsAdvance.put("musicEndTime", "-1");
                paramsAdvance.put("afterTextTime", "0");
                paramsAdvance.put("beforeTextTime", "2");
                paramsAdvance.put("loopTime", "1");
                params.put("advance", paramsAdvance);

                ApiClient.requestTtsMap(requireContext(), "10361", params, new NetCallbacks.FailableCallback() {

                    @Override
                    public void onSuccess(String res) {

                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", EVENT_PAGE_NAME);
                        // The response is parsed as a BaseNetBean wrapping a DBWorkInfo. Only code
                        // 200 is treated as success; any other code shows the server message.
                        BaseNetBean baseNetBean = GsonUtils.buildGson().fromJson(res, new TypeToken<BaseNetBean<DBWorkInfo>>() {}.getType());
                        if (baseNetBean.getCode() == 200) {
                            dismissLoadingDialog();
                            showToast("任务创建完成");
                            DBWorkInfo workInfo = (DBWorkInfo) baseNetBean.getData();

                            // The raw input text is stored here, while the request above sent the
                            // text after BaseTtsSynthesizer.cleanText.
                            workInfo.txt = inputText;
                            workInfo.userId = UserManager.EVENT_SENSITIVE_CHECK;
                            workInfo.withSettings();
                            if (selectedBean != null) {
                                workInfo.resolution = selectedBean.resolution;
                                workInfo.videoRatio = selectedBean.radio;
                            }
                            // Only buildType 0 attaches local material. Images take priority over
                            // the video path: with imagePaths "a.jpg,b.jpg", imagesUrl gets that
                            // string and videoLocal is left unset.
                            if (buildType == 0) {
                                if (imagePaths.length() > 0) {
                                    workInfo.imagesUrl = imagePaths.toString();
                                } else {
                                    workInfo.videoLocal = selectedFilePath;
                                }
                            }
                            // The work info is stored before MainActivity is opened with index 2,
                            // so the record already exists when that screen opens.
                            DBManager.getWorkInfoDao().insert(workInfo);
                            Intent intent = new Intent(requireContext(), MainActivity.class);
                            intent.putExtra("index", 2);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            showToast(baseNetBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String code, List<String> counters) {

                        dismissLoadingDialog();
                        try {
                            showToast("注意敏感词：" + counters.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + counters.get(0), EVENT_PAGE_NAME);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                        dismissLoadingDialog();
                        showToast(errorMsg);
                        UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, errorMsg, EVENT_PAGE_NAME);
                    }
                });
            }
        });

    }

    /**
     * 注册图片选择器
     */
    protected void registerImagePicker(final FinishCallback callback) {
        imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // Uses the same accepted result code as the video picker. Other codes leave
                    // imagePaths unchanged.
                    if (result.getResultCode() == 19901026) {
                        Intent data = result.getData();
                        ArrayList<Media> selectedMediaList = data.getParcelableArrayListExtra("select_result");

                        if (selectedMediaList != null && !selectedMediaList.isEmpty()) {
                            // 拼接为逗号分隔的路径
                            imagePaths.setLength(0);
                            for (int i = 0; i < selectedMediaList.size(); i++) {
                                imagePaths.append(selectedMediaList.get(i).path).append(",");
                            }
                            imagePaths.deleteCharAt(imagePaths.length() - 1);
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    }
                }
            });
    }

    /**
     * 注册本地素材选择器
     */
    protected void registerLocalMaterialPicker(final FinishCallback callback) {
        localMaterialLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(
                    ActivityResult result) {
                    // Unlike the media picker, this screen reports success with RESULT_OK and
                    // returns a DBMaterialBean under the extra named "key".
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        DBMaterialBean bean = (DBMaterialBean) data.getSerializableExtra("key");
                        if (bean != null) {
                            // A local material is treated like a chosen video. Its path goes to
                            // selectedFilePath and any image list is cleared.
                            selectedFilePath = bean.getLocalPath();
                            imagePaths.setLength(0);
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    }
                }
            });
    }

    private void pickImages() {
        // Without the storage permission, this opens the permission flow with an explanation and
        // returns without launching the picker, so the user has to choose the mode again.
        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireContext(), tips, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(requireContext(), PickerActivity.class);
        // Image mode allows up to 10 items. They come back through the imagePickerLauncher
        // callback.
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 10);
        imagePickerLauncher.launch(intent);
    }

    private void pickVideo() {
        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireContext(), tips, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(requireContext(), PickerActivity.class);
        // Video mode limits the selection to one item, which matches the video callback reading
        // only the first entry.
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        videoPickerLauncher.launch(intent);
    }

    /**
     * Called by each picker callback only after it has stored a non-empty selection in the shared
     * fields.
     */
    interface FinishCallback {
        void onDone();
    }
}
