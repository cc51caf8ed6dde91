/*
 * Lets the user enter text, shows a live length/4500 counter and runs a sensitive-word check on
 * it. The check button stores the edit text in inputText. Only when Utils.userTools calls onFinish
 * does it show a loading dialog and call SensitivityCheckUtils.tweetSensitivityCheck2, whose
 * callbacks dismiss the dialog and report the result. As a TextChecker, checkText instead turns a
 * result flag into a message for resultHandler. That handler shows a toast and, when words were
 * found, highlights them in a copy of inputText, so inputText and sensitiveWords are the state
 * shared between these paths.
 */
package com.py.wzzsp.aiui.activity.main;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.ui.binding.ActivityCheckWordsBinding;
import app.callback.FailableCallback;
import app.callback.TextChecker;
import app.callback.VideoActionCallback;
import com.bl.baseutils.utils.ToastUtils;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.UserManager;
import com.py.wzzsp.utils.SensitivityCheckUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheckWordsActivity extends BaseVBActivity<ActivityCheckWordsBinding> implements TextChecker {

    LinearLayout  rootLayout;
    TextView titleView ;
    TextView countView ;
    EditText inputEdit;
    /**
     * Set from the intent and again at each check; highlighting searches this snapshot rather than
     * the edit's live text.
     */
    String inputText;

    private final String title3 = "敏感词检测";
    List<String> sensitiveWords = new ArrayList<>();
    /**
     * Handler(Callback) binds to the looper of the thread that creates the activity, so checkText
     * only posts a code and the UI changes run here: 1000 means none found, 2000 found, 3000
     * failure.
     */
    Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) return false;
            switch (msg.what) {
                case 1000:
                    ToastUtils.showToast(CheckWordsActivity.this, "未检测到敏感词汇!");
                    break;
                case 2000:
                    // Highlight the first occurrence of each sensitive word in red with an underline
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(inputText);
                    for (int i = 0; i < sensitiveWords.size(); i++) {
                        // Every & is removed from a word before searching and measuring, and end
                        // holds a length, not an index; for example a&b found at 4 becomes ab and
                        // spans 4 to 6. Words not found, giving start -1, are skipped.
                        int start = inputText.indexOf(sensitiveWords.get(i).replaceAll("&", ""));
                        int end = sensitiveWords.get(i).replaceAll("&", "").length();
                        if (start >= 0) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4496D"));
                            spannableString.setSpan(colorSpan, start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            UnderlineSpan underlineSpan = new UnderlineSpan();
                            spannableString.setSpan(underlineSpan, start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    inputEdit.setMovementMethod(LinkMovementMethod.getInstance());
                    // Replacing the text fires the TextWatcher, so the counter updates to the
                    // length of the highlighted copy.
                    inputEdit.setText(spannableString);
                    ToastUtils.showToast(CheckWordsActivity.this, "检测到敏感词汇!");
                    break;
                case 3000:
                    ToastUtils.showToast(CheckWordsActivity.this, "检测失败,请重试或者联系客服");
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initView() {
        rootLayout = getBinding().includeTitle.rootLayout;
        titleView = getBinding().includeTitle.titleTv;
        countView = getBinding().sizeTv;
        inputEdit = getBinding().inputEt;
        setupDarkTitleBar(rootLayout);
        titleView.setText(title3);
        inputText = getIntent().getStringExtra("input");
        // The counter is set only for non-empty initial text; otherwise it keeps its layout text
        // until the first edit.
        if (!StringUtil.isEmpty(inputText)) {
            inputEdit.setText(inputText);
            countView.setText(inputEdit.getText().toString().length()+"/4500");
        }
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recounted from the whole text on every change, so clearing through onClearClick
                // shows 0/4500.
                countView.setText(inputEdit.getText().toString().length()+"/4500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no toast or highlight runs after destroy.
        resultHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void checkText(int flag, List<String> words, String secret) {
        // Dismisses the loading dialog first. It then maps flag 0 to 1000, flag 1 to 2000 after
        // storing the words for highlighting, and any other value to 3000.
        dismissDialog();

        if (flag == 0) {
            resultHandler.sendEmptyMessage(1000);
        } else if (flag == 1) {
            sensitiveWords = words;
            resultHandler.sendEmptyMessage(2000);
        } else {
            resultHandler.sendEmptyMessage(3000);
        }
    }

    private void onClearClick(View view) {
        inputEdit.setText("");
    }

    private void onCheckClick(View view) {
        // Captured before the asynchronous check, so the callbacks and Utils.illegalMessageCode
        // work on the exact text that was sent.
        inputText = inputEdit.getText().toString();
        if (StringUtil.isEmpty(inputText)) {
            ToastUtils.showToast(this, "请输入文案!");
            return;
        }
        // The check itself runs only inside onFinish, after Utils.userTools has handled the
        // action.
        Utils.userTools(this,new VideoActionCallback() {
            @Override
            public void onFinish() {
                UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,"成功","敏感词检测");
                showLoadingDialog("检测中...");
                SensitivityCheckUtils.tweetSensitivityCheck2(CheckWordsActivity.this, inputText, new FailableCallback() {
                    @Override
                    public void onSuccess(String s){
                        showResultMessage("无敏感词");
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(String s){
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(String s, List<String> words) {
                        dismissDialog();
                        // words.get(0) throws on an empty list; the catch logs it and skips the
                        // rest, and the dialog is already dismissed above.
                        try {
                            showResultMessage("敏感词："+words.get(0));
                            Utils.illegalMessageCode(words,inputEdit,inputText);
                            UmengUtil.useEventMapUserUse("-1",UserManager.EVENT_SENSITIVE_CHECK,"敏感词"+words.get(0),"敏感词检测");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

    }


    public void bindListeners() {
        getBinding().deleteLl.setOnClickListener(this::onClearClick);
        getBinding().checkTv.setOnClickListener(this::onCheckClick);
    }
}
