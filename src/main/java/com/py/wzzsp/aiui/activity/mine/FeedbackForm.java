/*
 * Wires a host activity's views into one feedback form and sends it. A row of tags acts as a
 * single choice that sets the feedback type. A picker plus background uploads fill a list of at
 * most three picture URLs, which the grid adapter reads directly. submit validates the text,
 * checks login and sends everything in one API call. The picture list is shared by reference with
 * PicAdapter, so every change to it is followed by refreshPics. The constructor registers the
 * picker launcher, so the form has to be created while the activity is being set up.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.app.network.FeedBackApi;
import com.py.player.manager.UserManager;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.adapter.PicAdapter;
import com.py.wzzsp.utils.OSSServiceHelper;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.FailableCallback;

/**
 * The form the feedback screens share: a type picked from three tags, the text, up to three
 * uploaded pictures and a contact number, sent through the feedback API (1105).
 */
final class FeedbackForm {
    /**
     * Upper bound on pictures: openPicker asks for at most MAX_PICS minus those already held, and
     * upload results are dropped once the list is full.
     */
    private static final int MAX_PICS = 3;

    private final BaseVBActivity<?> activity;
    private final TextView[] tags;
    private final EditText feedbackEt;
    private final EditText mobileEt;
    private final ImageView addPicIv;
    private final PicAdapter picAdapter;
    /**
     * Shared with picAdapter by reference, so the grid shows this list directly without copying;
     * submit joins it with commas.
     */
    private final List<String> picUrls = new ArrayList<>();
    private final ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Text of the selected tag, set in the constructor from the first tag, so it holds a value
     * once construction ends.
     */
    private String type;

    FeedbackForm(BaseVBActivity<?> activity, TextView[] tags, EditText feedbackEt, EditText mobileEt,
                 GridViewForScrollView picGv, ImageView addPicIv) {
        this.activity = activity;
        this.tags = tags;
        this.feedbackEt = feedbackEt;
        this.mobileEt = mobileEt;
        this.addPicIv = addPicIv;
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // registration has to happen here during setup and not on first click.
        pickerLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickResult);
        picAdapter = new PicAdapter(activity);
        picAdapter.setUrls(picUrls);
        // The close icon of a picture removes it.
        picAdapter.setOnItemClickListener(position -> {
            picUrls.remove(position);
            refreshPics();
        });
        picGv.setAdapter(picAdapter);
        addPicIv.setOnClickListener(v -> openPicker());
        for (TextView tag : tags) {
            tag.setOnClickListener(v -> selectTag((TextView) v));
        }
        // tags must hold at least one view; the first starts selected so a type exists even if the
        // user never taps one.
        selectTag(tags[0]);
    }

    /**
     * Stores the tapped tag's text as the type and restyles every tag: themed background with
     * white text for the chosen one, grey background and third colour for the rest.
     */
    private void selectTag(TextView selected) {
        type = selected.getText().toString();
        for (TextView tag : tags) {
            boolean on = tag == selected;
            tag.setBackgroundResource(on ? R.drawable.rect_theme_7 : R.drawable.rect_e6e6e6_7);
            tag.setTextColor(ContextCompat.getColor(activity, on ? R.color.white : R.color.third_color));
        }
    }

    private void openPicker() {
        Intent pickerIntent = new Intent(activity, PickerActivity.class);
        pickerIntent.putExtra("select_mode", 100);
        // With one picture already held, for example, the picker allows 2 more.
        pickerIntent.putExtra("max_select_count", MAX_PICS - picUrls.size());
        pickerLauncher.launch(pickerIntent);
    }

    private void onPickResult(ActivityResult result) {
        // 19901026 为媒体选择器返回的结果码
        if (result.getResultCode() != 19901026 || result.getData() == null) {
            return;
        }
        ArrayList<Media> selectedItems = result.getData().getParcelableArrayListExtra("select_result");
        if (selectedItems == null) {
            return;
        }
        // Each picked file uploads on its own, and its result is applied on the UI thread because
        // the callback may arrive elsewhere and in any order.
        for (Media media : selectedItems) {
            OSSServiceHelper.INSTANCE.uploadImage(activity, media.path, progress -> null,
                    (status, errorMsg, imageUrl) -> {
                        activity.runOnUiThread(() -> {
                            if (StringUtil.isEmpty(imageUrl)) {
                                ToastUtils.showToast(activity, "上传失败，请重试");
                            } else if (picUrls.size() < MAX_PICS) {
                                picUrls.add(imageUrl);
                                refreshPics();
                            }
                        });
                        return null;
                    },
                    passed -> null);
        }
    }

    private void refreshPics() {
        picAdapter.notifyDataSetChanged();
        // Hides the add button at three pictures and shows it again after a removal.
        addPicIv.setVisibility(picUrls.size() < MAX_PICS ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty text is refused here; a user who is not logged in goes to login first.
     */
    void submit(String typeOverride, String title) {
        String content = feedbackEt.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast(activity, "请输入反馈内容!");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            PreLoginActivity.start(activity);
            return;
        }
        activity.showLoadingDialog("提交中...");
        // A non-empty override wins; otherwise the selected tag's text is sent.
        String sendType = StringUtil.isEmpty(typeOverride) ? type : typeOverride;
        // Pictures go as one comma-separated string, e.g. "u1,u2", or an empty string when none
        // were added.
        new FeedBackApi(activity).submitFeedback(sendType, title, content, TextUtils.join(",", picUrls),
                mobileEt.getText().toString().trim(), new FailableCallback() {
                    @Override
                    public void onFailed(String info) {
                        activity.dismissDialog();
                        ToastUtils.showToast(activity, StringUtil.isEmpty(info) ? "提交失败，请重试" : info);
                    }

                    @Override
                    public void onSuccess(String info) {
                        activity.dismissDialog();
                        ToastUtils.showToast(activity, "反馈已提交，感谢您的支持!");
                        // Success closes the screen; on failure the dialog is dismissed and the
                        // form keeps its input, so the user can send again.
                        activity.finish();
                    }
                });
    }
}
