/*
 * Builds a chat-style conversation in a list and turns it into a video. Each line is a StreamInfo
 * whose role, "user" or "assistant", follows the switch. One picker launcher serves both
 * background and avatar picks, and pickingBackground tells its result which one it is. Generation
 * passes through gates and callbacks in order: permission, non-empty chat, no running task, login
 * and VIP. It then runs a sensitive-word check on the joined text, screenshots the chat and its
 * backdrop, and checks the backdrop picture. The video task comes last, and its result opens a
 * preview that can save the video to the album.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.ToastUtils;
import com.py.aiui.dialog.DialogHelper;
import com.py.app.R;
import com.py.player.manager.AiCoinManager;
import com.py.player.manager.TemplateDataManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VideoGenerator;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.SelectBgmActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.ChatAdapter;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.StreamInfo;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.OSSServiceHelper;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.DialogListener;
import app.callback.FailableCallback;
import app.ui.binding.ActivityChatTweetsBinding;
import kotlin.Unit;

/**
 * 聊天推文: a conversation typed line by line (the switch picks the speaker: off the left one,
 * on the right "user"), with both avatars and a background picture, scrolled over the
 * background into a video on the device, as the scrolling tweet is.
 */
public class ChatTweetVBActivity extends BaseVBActivity<ActivityChatTweetsBinding> {
    private final String pageTitle = "聊天推文";
    private ChatAdapter chatAdapter;
    private ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * What the picked picture is for: the background, or the avatar of the current speaker.
     */
    private boolean pickingBackground;

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText(pageTitle);
        getBinding().includeTitle.rightTv.setText("生成视频");

        chatAdapter = new ChatAdapter(this);
        chatAdapter.setData(new ArrayList<>());
        // The row's slide menu deletes the line.
        chatAdapter.addOnItemChildClickListener(R.id.del_tv, (recyclerView, child, position) -> chatAdapter.removeItemAt(position));
        getBinding().recyclerView.setAdapter(chatAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only the first picked file is used; an avatar pick goes to the side the switch shows at
        // the moment the result arrives.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != 19901026 || result.getData() == null) {
                return;
            }
            ArrayList<Media> picked = result.getData().getParcelableArrayListExtra("select_result");
            if (picked == null || picked.isEmpty()) {
                return;
            }
            String path = picked.get(0).path;
            if (pickingBackground) {
                Glide.with(this).load(new File(path)).into(getBinding().rvBgIv);
            } else if (getBinding().sbCode.isChecked()) {
                chatAdapter.setRightImagePath(path);
            } else {
                chatAdapter.setLeftImagePath(path);
            }
        });

        // The tip names the side the next typed line will go to.
        getBinding().sbCode.setOnCheckedChangeListener((button, checked) -> getBinding().tipsTv.setText(checked ? "右侧" : "左侧"));
        getBinding().sendTv.setOnClickListener(this::onSendClick);
        getBinding().backgroundSetting.setOnClickListener(v -> pickPicture(true));
        getBinding().interfaceMode.setOnClickListener(v -> pickPicture(false));
        getBinding().backgroundMusic.setOnClickListener(v -> SelectBgmActivity.start(this));
        getBinding().includeTitle.rightTv.setOnClickListener(this::onGenerateClick);
    }

    private void onSendClick(View view) {
        String content = getBinding().inputEt.getText().toString();
        if (StringUtil.isEmpty(content.trim())) {
            showToast("请输入内容");
            return;
        }
        StreamInfo info = new StreamInfo();
        // The role decides the side in ChatAdapter: "user" when the switch is on, "assistant" when
        // it is off.
        info.setRole(getBinding().sbCode.isChecked() ? "user" : "assistant");
        info.setContent(content);
        chatAdapter.addItem(info);
        getBinding().inputEt.setText("");
        // Posted so the scroll runs after the new row is laid out; scrolling at once would stop
        // short of it.
        getBinding().nestedScrollview.post(() -> getBinding().nestedScrollview.fullScroll(View.FOCUS_DOWN));
    }

    private void pickPicture(boolean background) {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tips, permissions);
            return;
        }
        // Set before launching so the result callback knows whether the picture is the background
        // or an avatar.
        pickingBackground = background;
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        pickerLauncher.launch(intent);
    }

    /**
     * The same gates as the scrolling tweet: storage, a non-empty chat, no running task, login,
     * VIP; then the lines are checked for sensitive words.
     */
    private void onGenerateClick(View view) {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tips = new ArrayList<>();
            tips.add("存储权限用于保存生成的视频!");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tips, permissions);
            return;
        }
        // The text checked and stored is the title tip followed by each line on its own line, e.g.
        // title T with lines a and b gives three lines T, a, b.
        StringBuilder text = new StringBuilder(getBinding().titleTipTv.getText().toString());
        for (int i = 0; i < chatAdapter.getDataCount(); i++) {
            text.append('\n').append(chatAdapter.getItem(i).getContent());
        }
        // An empty chat is refused here, before any login, VIP or task check.
        if (chatAdapter.getDataCount() == 0) {
            showToast("生成失败，请输入内容");
            return;
        }
        if (VideoGenerator.getInstance().hasActiveTask()) {
            ToastUtils.show("已有正在执行的任务");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        if (!VipManager.getInstance().isVip()) {
            showToast("请开通会员");
            Utils.goVipCenter(this, 0);
            return;
        }
        // Two failure forms arrive here: with a word list, only the first flagged word is shown
        // and reported; the plain form only closes the dialog.
        SensitivityCheckUtils.tweetSensitivityCheck2(this, text.toString(), new FailableCallback() {
            @Override
            public void onFailed(String code, List<String> words) {
                dismissDialog();
                if (words != null && !words.isEmpty()) {
                    showToast("敏感词：" + words.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + words.get(0), pageTitle);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
            }

            @Override
            public void onSuccess(String message) {
                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", pageTitle);
                showLoadingDialog("请稍后...");
                // The whole conversation (title and every line) is the image that scrolls; the
                // visible frame with its background is the backdrop, checked before use.
                FileUtil.saveBitmapToFile(capture(getBinding().nestedScrollview.getChildAt(0)), Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImagePath());
                FileUtil.saveBitmapToFile(capture(getBinding().contentFl), Bitmap.CompressFormat.PNG, CommonConfig.getChatTweetImageBgPath());
                // Only the backdrop goes through the picture check; makeVideo receives its verdict
                // and builds a task only when it is true.
                OSSServiceHelper.INSTANCE.detectPicture(ChatTweetVBActivity.this, CommonConfig.getChatTweetImageBgPath(), safe -> makeVideo(text.toString(), safe));
            }
        });
    }

    private static Bitmap capture(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so a view that has not been
        // measured gives a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns Unit because it serves as the Kotlin callback of detectPicture; null satisfies that
     * return type.
     */
    private Unit makeVideo(String text, Boolean safe) {
        if (!safe) {
            dismissDialog();
            return null;
        }
        DBWorkInfo info = new DBWorkInfo();
        // The current time in milliseconds names the task.
        info.mainIdea = "" + System.currentTimeMillis();
        info.txt = text;
        info.userId = UserManager.EVENT_SENSITIVE_CHECK;
        info.status = "5";
        if (CommonSetting.instance().getIsBackgroundMusic()) {
            // The stored music is "name;path"; a missing file leaves the video silent.
            String[] music = CommonSetting.instance().getBackgroundMusicPath().split(";");
            if (music.length > 1 && FileUtil.isExist(music[1])) {
                info.bgmPath = music[1];
                info.bgmVolume = "" + CommonSetting.instance().getBackgroundMusicVolumeBackstage();
            }
        }
        // The first entry of the resolution list sets both the ratio and the resolution, so that
        // list must not be empty here.
        TextBean ratio = TemplateDataManager.getInstance().getResolutionList().get(0);
        info.videoRatio = ratio.radio;
        info.resolution = ratio.resolution;
        // The tall capture of the whole conversation is the task's picture.
        info.imagesUrl = CommonConfig.getChatTweetImagePath();
        info.type = 5;
        // The task is registered as current before generation starts.
        VideoGenerator.getInstance().setCurrentTask(info);
        VideoGenerator.getInstance().generateChatTweetImage(info, 0.5625f, new FailableCallback() {
            @Override
            public void onFailed(String message) {
                showToast(message);
                // Results may arrive after the screen is gone; the destroyed check skips UI work
                // then, and runOnUiThread moves the rest onto the main thread.
                if (!isActivityDestroyed()) {
                    runOnUiThread(() -> dismissDialog());
                }
            }

            @Override
            public void onSuccess(String url) {
                if (!isActivityDestroyed()) {
                    runOnUiThread(() -> showResult(url));
                }
            }
        });
        return null;
    }

    /**
     * Previews the video; saving it to the album takes VIP or AI coins.
     */
    private void showResult(String url) {
        dismissDialog();
        DialogHelper.showPreviewVideoDialog(this, url, new DialogListener() {
            @Override
            public void onDismiss() {
                // Saving happens when the preview closes. Without VIP and with no positive coin
                // balance, a tip appears instead, at most once per 500 ms, and its second button
                // (index 1) opens the VIP centre.
                if (VipManager.getInstance().isVip() || AiCoinManager.getInstance().getBalance() > 0) {
                    FileUtil.saveToMediaStore(new File(url), ChatTweetVBActivity.this);
                } else if (!Utils.isFastDoubleClick(500)) {
                    Utils.showTip(ChatTweetVBActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", index -> {
                        if (index == 1) {
                            Utils.goVipCenter(ChatTweetVBActivity.this, 0);
                        }
                    });
                }
            }
        });
    }
}
