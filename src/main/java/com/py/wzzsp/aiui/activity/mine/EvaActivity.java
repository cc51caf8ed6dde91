/*
 * Collects a star rating and optional text and submits them as satisfaction feedback through
 * FeedBackApi. The rating stays null until the bar changes, which blocks submission. A text
 * watcher keeps content and the length counter current. Submission also requires login, and
 * success closes the screen.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.UserManager;
import com.py.app.network.FeedBackApi;
import com.py.wzzsp.utils.StringUtil;
import app.callback.FailableCallback;

import app.ui.binding.ActivityEvaBinding;

public class EvaActivity extends BaseVBActivity<ActivityEvaBinding> {
    /**
     * These fields cache binding views assigned in initView; content starts as "", so an empty
     * text box submits "rating|".
     */
    LinearLayout container;
    TextView titleView;
    SimpleRatingBar ratingBar;
    EditText inputEdit;
    TextView countView;
    String content = "";
    /**
     * Holds the float rating as text, for example 4.5 becomes "4.5".
     */
    String rating;

    /**
     * The rating is checked before login. A user who is not logged in is sent to PreLoginActivity
     * with no dialog shown and must tap submit again afterwards.
     */
    private void onSubmitClick(View view) {
        if (StringUtil.isEmpty(rating)) {
            ToastUtils.showToast(this, "请给满意度打分!");
        } else {
            if (!UserManager.getInstance().isLogin()) {
                PreLoginActivity.start(this);
                return;
            }
            showLoadingDialog("提交中...");
            submitEvaluation();
        }
    }

    private void submitEvaluation() {
        FeedBackApi api = new FeedBackApi(this);
        // The payload joins rating and text with "|", for example "4.0|good"; the last two string
        // arguments are passed empty.
        api.submitFeedback("满意度测评", "满意度", rating + "|" + content, "", "", new FailableCallback() {
            @Override
            public void onFailed(String info) {
                // On failure the screen stays open so the user can retry.
                ToastUtils.showToast(EvaActivity.this, "满意度提交失败!");
                dismissDialog();
            }

            @Override
            public void onSuccess(String info) {
                dismissDialog();
                ToastUtils.showToast(EvaActivity.this, "满意度测评已提交!");
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        container = getBinding().includeTitle.rootLl;
        titleView = getBinding().includeTitle.titleTv;
        ratingBar = getBinding().evaStar;
        inputEdit = getBinding().inputEt;
        countView = getBinding().limitTv;
        setupDarkTitleBar(container);
        titleView.setText("满意度测评");
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read from inputEdit rather than the callback's charSequence. The
                // counter shows its length over 200, so 12 characters display "12/200".
                content = inputEdit.getText().toString();
                countView.setText(content.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float curRating, boolean byUser) {
                // byUser is ignored, so a rating set from code also counts as a valid rating.
                rating = "" + curRating;
            }
        });
        bindListeners();
    }

    public void bindListeners() {
        getBinding().evaTv.setOnClickListener(this::onSubmitClick);
    }
}
