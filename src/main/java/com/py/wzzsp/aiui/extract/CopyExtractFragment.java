/*
 * Takes a short-video share link and, depending on the "key" argument, either downloads the video
 * into the gallery or extracts its narration text, reusing past extraction results stored on the
 * device. initView binds the views, reads the mode into fromType, builds the ServerRecordTrans
 * status listener and wires the clear and extract buttons. A tap on extract runs onParseClick,
 * which checks login and VIP or coin balance, then either returns a cached result or calls
 * parseVideo. parseVideo submits the link through LinkSubmitter and hands the parsed URL to
 * DownloadManager or to recordTrans, whose listener saves history and shows the text. The fields
 * historyMatched, inputLink and resultContent carry state between the tap, the callbacks and
 * showResult.
 */
package com.py.wzzsp.aiui.extract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.widget.GradientView;
import com.google.gson.Gson;
import com.py.aiui.fragment.BaseLoadingFragment;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.AppConfig;
import com.py.player.manager.CloudUploader;
import com.py.player.manager.DownloadManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.app.network.LinkSubmitter;
import com.py.wzzsp.network.bean.VideoParseInfo;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.ServerRecordTrans;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.binding.FragmentExtractCopyLinkBinding;

import app.callback.VideoActionCallback;
import app.callback.FailableCallback;
import app.callback.StatusListener;
import app.callback.ItemClickListener;

import host.AIDrawCursesView;

public class CopyExtractFragment extends BaseLoadingFragment<FragmentExtractCopyLinkBinding> {

    /**
     * SPUtils key under which history is kept as a JSON array of objects with "link" and
     * "content".
     */
    private static final String LINK_DATA_KEY = "LINK_DATA";
    /**
     * fromType value that switches the fragment into download mode; any other value, including
     * null, means text extraction.
     */
    public static final String REMOVE_WATERMARK_TYPE = "去水印-链接";
    public final String copyExtractType = "文案提取-链接";
    EditText linkInput;
    TextView tipText;
    GradientView actionButton;
    LinearLayout tipLayout;
    /**
     * True once the current input matched a stored entry, so a repeat tap shows resultContent
     * without searching again; the text watcher clears it on every edit.
     */
    boolean historyMatched = false;
    /**
     * Snapshot of the stored history JSON, reloaded on each tap in onParseClick; saveHistory
     * appends to this snapshot rather than rereading storage.
     */
    private String historyJson = "[]";
    private String fromType = null;

    String extraText;
    String inputLink;
    String resultContent;
    ServerRecordTrans recordTrans;

    /**
     * Appends the pair, then drops entries from the front until the count fits the configured
     * limit. Example: limit 3 with 3 stored entries gives 4 after the append, and one removal of
     * index 0 keeps the newest 3. A limit of 0 or less empties the array. If historyJson fails to
     * parse, nothing is saved.
     */
    private void saveHistory(String inputLink, String resultContent) {
        int availableHistoryNumber = AppConfig.getInstance().getRecognizerNumbers();
        try {
            JSONArray jsonArray = new JSONArray(historyJson);
            JSONObject newItem = new JSONObject();
            newItem.put("link", inputLink);
            newItem.put("content", resultContent);
            jsonArray.put(newItem);
            //历史链接达到最大数量时
            while (jsonArray.length() > availableHistoryNumber) {
                jsonArray.remove(0);
            }
            SPUtils.putLink(LINK_DATA_KEY, jsonArray.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order (empty input, login, VIP or coins, then mode), and only the
     * first failing check acts on a tap.
     */
    private void onParseClick(View view) {
        inputLink = linkInput.getText().toString();
        // Reloaded here so entries saved by earlier extractions are seen by the lookup below.
        historyJson = (String) SPUtils.getLink(LINK_DATA_KEY, "[]");
        if (StringUtil.isEmpty(inputLink)) {
            showToast("请粘贴短视频分享链接");
        } else if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(requireActivity());
        } else if (!VipManager.getInstance().isVip() && AiCoinManager.getInstance().getCoinCount() <= 0) {
            // The 500 ms double-click guard keeps repeated taps from stacking several VIP dialogs.
            if (!Utils.isFastDoubleClick(500)) {
                Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int which) {
                        // which == 1 is the second button, the one that opens the VIP center.
                        if (which == 1) {
                            Utils.goVipCenter(requireActivity(), 0);
                        }
                    }
                });
            }
        } else if (REMOVE_WATERMARK_TYPE.equals(fromType)) {
            //申请权限
            if (!PermissionUtils.checkPermission(requireActivity(),
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add("存储权限用于保存视频");
                ArrayList<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(requireActivity(), permissionList, permissionsList);
            } else {
                parseVideo();
            }
        } else {
            //先判断是不是有历史记录
            if (!historyMatched) {
                try {
                    JSONArray jsonArray = new JSONArray(historyJson);
                    JSONObject historyObject = null;
                    // The first entry whose trimmed link equals the trimmed input wins; entries
                    // without a "link" field are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject current = jsonArray.getJSONObject(i);
                        if (current.has("link")) {
                            String originalLink = current.getString("link");
                            // Both sides are trimmed, so a saved link and a typed link that differ
                            // only in surrounding whitespace still match.
                            if (linkInput.getText().toString().trim().equals(originalLink.trim())) {
                                historyObject = current;
                                break;
                            }
                        }
                    }
                    // A cached hit shows the stored text straight away, with no submission and no
                    // coin use.
                    if (historyObject != null) {
                        historyMatched = true;
                        resultContent = historyObject.getString("content");
                        showResult();
                    } else {
                        if (!historyMatched) {
                            // The flag stays false while the parse runs, so a later tap retries.
                            UmengUtil.useEvent("", "文案提取,短视频链接-"+"提取文案");
                            parseVideo();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // historyMatched is still true only if the text is unchanged since the match, so
                // resultContent still belongs to this link.
                showResult();

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        linkInput = getBinding().linkEdit;
        tipText = getBinding().tipText;
        actionButton = getBinding().extractView;
        tipLayout = getBinding().tipLayout;
        // Without arguments fromType stays null and the fragment runs in extraction mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getString("key");
        }

        // Status 2 carries the extracted text in msg, which is saved, stored and shown; 3 or 4
        // carry an error message. The loading dialog is dismissed for every status while the view
        // exists. inputLink is the text captured at the most recent tap, and it is used as the
        // history key.
        recordTrans = new ServerRecordTrans(getActivity(), new StatusListener() {
            @Override
            public void onStatus(int status, String msg) {
                if (status == 2) {
                    UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", "文案提取-链接");
                    AiCoinManager.getInstance().setConsumed(false);
                    // History is saved even if the view is gone, so the result can be reused on a
                    // later visit.
                    saveHistory(inputLink, msg);
                    resultContent = msg;
                    if (!isViewDestroyed()) {
                        showResult();
                    }
                } else if (status == 3 || status == 4) {
                    if (!isViewDestroyed()) {
                        showToast(msg);
                    }
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, msg, "文案提取-链接");
                }
                if (!isViewDestroyed()) {
                    dismissLoadingDialog();
                }

            }
        });
        // 监听编辑框内容变化
        linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 编辑框内容变化时，将历史记录标志重置为false
                historyMatched = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (REMOVE_WATERMARK_TYPE.equals(fromType)) {
            tipLayout.setVisibility(View.GONE);
            actionButton.setText("去水印");
        } else {
            // Integer division turns bytes into MB and milliseconds into minutes. For example,
            // 104857600 bytes shows 100 M and 300000 ms shows 5 minutes; values below one unit
            // show 0.
            long size = AppConfig.getInstance().getExtractCopyFileSize()/1024/1024;
            long duration = AppConfig.getInstance().getExtractCopyFileTime()/60/1000;
            tipText.setText("""
                    1.本工具均可用于短视频链接/音视频等文件，提取解说旁白
                    2.提取文案的音视频大小需小于""" + size +"M,时长需小于" + duration + "分钟");
            tipLayout.setVisibility(View.VISIBLE);
            actionButton.setText("提取文案");
        }
        // Listeners are attached only after all views are bound and the mode is known.
        setListeners();
    }

    /**
     * Utils.userTools runs first and calls onFinish. The usage limit check can still abort after
     * that; otherwise the current edit text, not inputLink, is submitted.
     */
    private void parseVideo() {
        Utils.userTools(requireActivity(), new VideoActionCallback() {
            @Override
            public void onFinish() {
                if (isViewDestroyed()) {
                    return;
                }
                // The host activity is cast to AIDrawCursesView, so hosting this fragment in
                // another activity type throws ClassCastException here.
                if (Utils.limitToRemoveCopyExtraction((AIDrawCursesView) requireActivity())) {
                    return;
                }
                showLoadingDialog("解析中...");
                LinkSubmitter linkSubmitter = new LinkSubmitter(getActivity());
                linkSubmitter.sendLink(
                        linkInput.getText().toString(),
                        new FailableCallback() {
                            @Override
                            public void onFailed(String msg) {
                                if (isViewDestroyed()) {
                                    return;
                                }
                                dismissLoadingDialog();
                                showToast(msg);
                            }

                            @Override
                            public void onSuccess(String originUrl) {
                                if (isViewDestroyed()) {
                                    return;
                                }
                                Utils.toolUsedSuccessfully();
                                // Cleared so the next tap searches history again, where this
                                // link's text will be found once the transcription has been saved.
                                historyMatched = false;

                                // 使用Gson解析JSON数据
                                try {
                                    // Gson returns null for an empty response, which is reported
                                    // as an unsupported platform. A parse error or a null
                                    // getData() falls into the catch and shows the same toast.
                                    VideoParseInfo videoParseInfo = new Gson().fromJson(originUrl, VideoParseInfo.class);
                                    if (videoParseInfo != null) {
                                        //获取到视频链接
                                        DownloadManager downloadManager = DownloadManager.getInstance();


                                        if (REMOVE_WATERMARK_TYPE.equals(fromType)) {
                                            //下载视频
                                            UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", fromType);

                                            String filePath = CommonConfig.getWorksPath();
                                            // The download target is filePath + fileName joined
                                            // with no separator added, so the works path is
                                            // expected to carry its own trailing separator.
                                            String fileName = AppUtils.getUniqueName()+".mp4";

                                            downloadManager.downloadWithCallback(videoParseInfo.getData().getUrl(), filePath, fileName, new CloudUploader.UploadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    if (isViewDestroyed()) {
                                                        return;
                                                    }
                                                    if (REMOVE_WATERMARK_TYPE.equals(fromType)) {
                                                        // The downloaded file is copied into the media store
                                                        // as video/mp4 so it shows in the gallery.
                                                        FileUtil.saveToMediaStore(requireActivity(), filePath + fileName, "video/mp4");
                                                        dismissLoadingDialog();
                                                        showSaveSuccess("成功导出到相册");
                                                    }
                                                }

                                                @Override
                                                public void onError(String error) {
                                                    if (isViewDestroyed()) {
                                                        return;
                                                    }
                                                    dismissLoadingDialog();
                                                    com.py.wzzsp.utils.LogUtils.Logger.log("下载失败:info = " + error);
                                                    showToast("不支持该平台");
                                                }
                                            });
                                        } else {
                                            // In extraction mode the loading dialog stays open
                                            // until the recordTrans status listener dismisses it.
                                            recordTrans.startRecordTrans(videoParseInfo.getData().getUrl(), false);
                                        }
                                    } else {
                                        dismissLoadingDialog();
                                        showToast("不支持该平台");
                                    }
                                } catch (Exception exception) {
                                    if (isViewDestroyed()) {
                                        return;
                                    }
                                    dismissLoadingDialog();
                                    showToast("不支持该平台");
                                    exception.printStackTrace();
                                }
                            }
                        }
                );
            }
        });

    }


    private void showResult() {
        // An empty result, or the exact no-text message returned by the server, gets a toast
        // instead of opening ExtractResultActivity.
        if (TextUtils.isEmpty(resultContent) ||
                TextUtils.equals("该资源无文案", resultContent)) {
            com.hjq.toast.ToastUtils.show("该资源无文案");

        } else {

            Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
            intent.putExtra("content", resultContent);
            startActivity(intent);
        }
    }

    /**
     * The string is stored under "key" and read back as fromType in initViews, so it selects the
     * mode.
     */
    public static CopyExtractFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("key", str);
        CopyExtractFragment fragment = new CopyExtractFragment();
        fragment.setArguments(bundle);// 设置参数
        return fragment;
    }

    @Override
    protected void initView() {
        // The super call runs first so the binding exists before initViews reads it.
        super.initView();
        initViews();

    }


    private void onClearClick(View view) {
        linkInput.setText("");
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    public void setListeners() {
        // Clearing the field fires the text watcher, which also resets historyMatched.
        getBinding().clearLinkLayout.setOnClickListener(this::onClearClick);
        getBinding().extractView.setOnClickListener(this::onParseClick);
    }

}
