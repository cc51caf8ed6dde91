/*
 * Shows a streamed AI writing result in an editable text box and lets the user confirm, copy,
 * export or save it. initView reads the request key and parameters from the launching intent and,
 * one second later, dispatchRequest sends the matching stream request with the shared
 * QuestionCallback. Stream events are posted to the UI thread, where they dismiss the loading
 * animation and append text to the StreamEditText. The text watcher keeps the word count current
 * and, while text is arriving, follows the bottom only if the user has not scrolled away. For keys
 * 1019 and 1020 the finished text also gets a percentage and per-character colouring measured
 * against the submitted content.
 */
package com.py.wzzsp.aiui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.callback.QuestionCallback;

import app.ui.binding.ActivityResultShowBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bl.baseutils.utils.ToastUtils;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.db.DBManager;
import com.py.app.network.ChatRequestManager;
import com.py.wzzsp.network.bean.DBHistoryRecords;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.bean.StreamChatErrInfo;
import com.py.wzzsp.network.bean.StreamChatStrInfo;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.StreamEditText;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.player.manager.VipManager2;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;

import host.AIDrawCursesView;
import host.BackClickListener;

import com.py.wzzsp.utils.LogUtils.Logger;

import okhttp3.sse.EventSource;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Also serves as the loading-dialog host (showLoadingDialog and dismissDialog) and the back-click
 * listener for its base classes.
 */
public class ResultShowActivity extends BaseVBAILoadActivity<ActivityResultShowBinding> implements AIDrawCursesView, BackClickListener {
    /**
     * keyType value that makes the confirm button return the text to the caller instead of copying
     * it.
     */
    public static final int TYPE_CONFIRM = 1;
    private String fromSource;
    /**
     * Initial text passed in the "result" extra; when non-empty it is shown and counted before any
     * request runs.
     */
    String resultText;
    private String key;
    private QuestionCallback callback;
    /**
     * From the "key_type" extra, defaulting to 0 when absent.
     */
    private int keyType;
    private ParamsInfos params;
    LinearLayout actionButton;
    TextView headerView;
    StreamEditText resultEditText;
    TextView hintView;
    TextView wordCountView;
    NestedScrollView scrollView;
    LottieAnimationView loadingAnimation;
    LinearLayout historyButton;
    TextView contentView;
    TextView percentView;
    /**
     * True while the view is within 100 px of the bottom; it starts true so a new stream
     * auto-follows until the user scrolls up.
     */
    private boolean bl = true;
    LinearLayout tipsContainer;
    LinearLayout tipLayout;
    LinearLayout loadingContainer;
    TextView titleView;


    @Override
    protected void initView() {
        actionButton = getBinding().rootLayout;
        headerView = getBinding().titleText;
        resultEditText = getBinding().resultText;
        hintView = getBinding().rightText;
        wordCountView = getBinding().sizeText;
        scrollView = getBinding().scrollView;
        loadingAnimation = getBinding().animation;
        historyButton = getBinding().originalLayout;
        contentView = getBinding().originalText;
        percentView = getBinding().originalityText;
        tipsContainer = getBinding().levelLayout;
        tipLayout = getBinding().originalityLayout;
        loadingContainer = getBinding().resultLayout;
        titleView = getBinding().copyText;
        setupImmersionBar(actionButton, true, true);
        // Utils.isFastDoubleClick2 is given a 5000 ms window; when it reports true the screen
        // closes before any intent data is read.
        if (Utils.isFastDoubleClick2(5000)) {
            ToastUtils.show(this, "点击不要太频繁!");
            finish();
            return;
        }
        // A logged-out user is sent to login and this screen closes, so no request is made without
        // a user.
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            finish();
            return;
        }
        headerView.setText("创作结果");
        fromSource = getIntent().getStringExtra("from");
        resultText = getIntent().getStringExtra("result");
        key = getIntent().getStringExtra("key");
        params = (ParamsInfos) getIntent().getSerializableExtra("key_index");
        keyType = getIntent().getIntExtra("key_type", 0);
        if (!StringUtil.isEmpty(resultText)) {
            resultEditText.setText(resultText);
            wordCountView.setText("共" + resultText.length() + "字");
        }
        // Loads the Lottie asset in advance; the returned task is not kept.
        LottieCompositionFactory.fromAsset(this, "lanse.json");
        resultEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                // Text changes can still arrive after finish or destroy, so the count and scroll
                // logic only run on a live screen.
                if (isDestroyed() || isFinishing() ||  resultEditText == null) {
                    return;
                }
                int length = resultEditText.getText().toString().length();
                wordCountView.setText("共" + length + "字");
                // Scrolling is only adjusted while a request is in flight or text is still being
                // typed out, so manual edits do not move the view.
                if (resultEditText.isSending() || resultEditText.isTyping()) {
                    adjustScrollFocus();
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, n, n2, n3, n4) -> onScrollChanged(nestedScrollView, n, n2, n3, n4));
        // A request is only dispatched when both key and params came in the intent; otherwise the
        // screen only shows the passed text and logs.
        if (!StringUtil.isEmpty(key) && params != null) {
            // Only keys 1019 and 1020 show the original content and the originality panels;
            // dispatchRequest also flags these keys for the percentage pass.
            if (!key.equals("1019") && !key.equals("1020")) {
                historyButton.setVisibility(View.GONE);
                tipsContainer.setVisibility(View.GONE);
                tipLayout.setVisibility(View.GONE);
            } else {
                historyButton.setVisibility(View.VISIBLE);
                contentView.setText(params.content);
                tipsContainer.setVisibility(View.VISIBLE);
                tipLayout.setVisibility(View.VISIBLE);
            }
            // The request runs one second after setup, on the screen's own handler.
            postDelayed(() -> dispatchRequest(), 1000);
        } else {
            Logger.log("mKey or mParams is null??");
        }
        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", fromSource);
        if (keyType == 1) {
            titleView.setText("确认文案");
        }
        bindClickListeners();
    }

    @Override
    protected void bindBackButton() {
    }

    /**
     * Maps the key to one ChatRequestManager stream call; each call first runs
     * createStreamListener, which shows loading and clears the text. An unknown key sends nothing,
     * so no loading animation is shown either. key is non-null here because initView checks it
     * before scheduling this.
     */
    private void dispatchRequest() {
        String key1 = key;
        switch (key1) {
            case "1038":
                ChatRequestManager.getInstance().sendMagicChatStream(params, createStreamListener());
                break;
            case "1019":
                // Marks this run for the percentage and highlight step that onCancel's finish
                // listener performs.
                isBool = true;
                ChatRequestManager.getInstance().sendPseudoMaxBd(params, createStreamListener());
                break;

            case "1020":
                isBool = true;
                ChatRequestManager.getInstance().sendPseudoBd(params, createStreamListener());
                break;

            case "1012":
                ChatRequestManager.getInstance().sendBdStream(params, createStreamListener());
                break;
            default:
                break;
        }
    }


    /**
     * Leaves via the normal back behaviour and reports the exit; if text was still being typed
     * out, the VIP status is refreshed five seconds later.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        reportExit();
        Logger.log("mResultTv is null " + (resultEditText == null));
        if (resultEditText != null && resultEditText.isTyping()) {
            postDelayed(() -> refreshAccount(), 5000);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        getMenuInflater().inflate(R.menu.selection_menu, contextMenu);
    }

    private boolean isBool = false;

    /**
     * Wires the toolbar and bottom buttons; rightText, cached as hintView, opens the history list.
     */
    public void bindClickListeners() {
        getBinding().exportText.setOnClickListener(view -> onExportClick(view));
        getBinding().rightText.setOnClickListener(view -> openHistory(view));
        getBinding().saveText.setOnClickListener(view -> onGenerateClick(view));
        getBinding().backIcon.setOnClickListener(view -> onBackClick(view));
        getBinding().copyLayout.setOnClickListener(view -> onConfirmClick(view));
    }


    /**
     * Rejects empty text and text still streaming. With keyType 1 the text goes back as the "key"
     * extra with RESULT_OK; any other keyType copies it to the clipboard and logs an analytics
     * event.
     */
    private void onConfirmClick(View view) {
        if (StringUtil.isEmpty(resultEditText.getText().toString())) {
            showToast("请输入您想要输入的内容");
            return;
        }
        if (resultEditText.isTyping() || resultEditText.isSending()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (keyType == TYPE_CONFIRM) {
            Intent intent = new Intent();
            intent.putExtra("key", resultEditText.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            UmengUtil.saveEvent(fromSource + ",复制结果");
            ClipboardHelper.getInstance().copyWithPermissionCheck(ResultShowActivity.this, resultEditText.getText().toString());
        }
    }

    /**
     * Export is blocked while streaming; the text is passed as is to FileUtil.exportTxt even when
     * empty.
     */
    private void onExportClick(View view) {
        if (resultEditText.isTyping() || resultEditText.isSending()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        String strHandName = resultEditText.getText().toString();
        UmengUtil.saveEvent(fromSource + ",导出结果");
        FileUtil.exportTxt(strHandName, this);
    }

    /**
     * Whitespace-only text is rejected; the database write runs on TaskExecutor so the lookup and
     * insert stay off the UI thread.
     */
    private void onGenerateClick(View view) {
        if (resultEditText.isTyping() || resultEditText.isSending()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        String string = resultEditText.getText().toString();
        if (StringUtil.isEmpty(string.trim())) {
            showToast("请先输入文案!");
            return;
        }
        TaskExecutor.getInstance().execute(() -> saveRecord(string));
    }

    private void openHistory(View view) {
        startActivity(new Intent(this, HistoryRecordsActivity.class));
    }

    /**
     * Inserts the text as a new history record only when queryByRecord finds no row with the same
     * text, so a second save of identical text only shows the duplicate toast.
     */
    private void saveRecord(String record) {
        if (DBManager.getHistoryDao().queryByRecord(record) == null) {
            DBHistoryRecords dBHistoryRecords = new DBHistoryRecords();
            dBHistoryRecords.record = record;
            DBManager.getHistoryDao().insert(dBHistoryRecords);
            showToast("保存成功!");
        } else {
            showToast("请勿重复保存!");
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * Both loading entry points post their work, so they can be called from any thread; the
     * message argument is ignored.
     */
    @Override
    public void showLoadingDialog(String s) {
        postShowLoading();
    }

    @Override
    public void dismissDialog() {
        onLoadingFinished();
    }

    private void postShowLoading() {
        post(() -> showLoadingAnimation());
    }

    /**
     * The animation replaces the result area while visible; it is restarted from frame 0 only when
     * not already playing, so repeated calls do not reset it.
     */
    private void showLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
            if (!loadingAnimation.isAnimating()) {
                loadingAnimation.setProgress(0f);
                loadingAnimation.playAnimation();
            }
        }
    }

    private void onLoadingFinished() {
        post(() -> hideLoadingAnimation());
    }


    /**
     * Reverses showLoadingAnimation: stops any running animation and shows the result area again.
     */
    private void hideLoadingAnimation() {
        if (loadingAnimation != null) {
            if (loadingAnimation.isAnimating()) {
                Logger.log("currentThread = " + Thread.currentThread().getName());
                loadingAnimation.cancelAnimation();
            }
            loadingAnimation.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Static and bound to the application instance, so the delayed call from onBackPressed holds
     * no reference to this screen.
     */
    private static void refreshAccount() {
        VipManager2.getInstance(BaseApplication.getInstance()).checkVipStatus("", null);
    }

    /**
     * Each call resets the loading animation and the typed text and marks the box as sending, but
     * the callback object is created once and reused for later requests. Every handler returns
     * early after destroy, and again, after hiding the loading animation, if the box is null or
     * the screen is finishing.
     */
    private QuestionCallback createStreamListener() {
        showLoadingDialog("创作中...");
        resultEditText.clearTypingText();
        resultEditText.setSend(true);
        if (callback == null) {
            callback = new QuestionCallback() {

                @Override
                public void onIllegal(String code, List<String> illegalWords, String message) {
                    if (isActivityDestroyed()) {
                        return;
                    }
                    dismissDialog();
                    if (resultEditText == null || isFinishing()) {
                        return;
                    }
                    resultEditText.setSend(false);
                    // The server message is typed out first, then each rejected word in turn, each
                    // word also logged as an analytics event.
                    resultEditText.setTypingText(message);
                    if (illegalWords != null) {
                        for (String st : illegalWords) {
                            resultEditText.setTypingText(st);
                            UmengUtil.useEventMapUserUse("-1", UserManager.EVENT_SENSITIVE_CHECK, "敏感词" + st, fromSource);
                        }
                    } else {
                        UmengUtil.useEventMapUserUse(code, UserManager.EVENT_SENSITIVE_CHECK, message, fromSource);
                    }
                    // Once typing ends, Utils.illegalMessageCode gets the rejected words and the
                    // typed text.
                    resultEditText.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onFinish() {
                            Utils.illegalMessageCode(illegalWords, resultEditText, resultEditText.getText().toString());
                        }
                    });
                }

                @Override
                public void onCancel() {
                    if (isActivityDestroyed()) {
                        return;
                    }
                    dismissDialog();
                    if (resultEditText == null || isFinishing()) {
                        return;
                    }

                    // Acts only if a request is still marked as sending, so a second onCancel, or
                    // one after onIllegal or onSkip cleared the flag, does nothing.
                    if (!resultEditText.isSending()) {
                        return;
                    }

                    resultEditText.setSend(false);
                    // Work is deferred until the box finishes typing out the buffered text, so the
                    // percentage and colouring see the full result.
                    resultEditText.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onFinish() {
                            if (isBool) {
                                percentView.setText(calcMatchPercent(resultEditText.getText().toString()));
                                highlightText(resultEditText.getText().toString());
                            }
                            if (!VipManager.getInstance().isVip()) {
                                refreshAccount();
                            }
                        }
                    });
                }

                @Override
                public void onStream(final EventSource eventSource, String s, final String id, final String data) {
                    // Stream events arrive off the UI thread; posting keeps all view changes on
                    // the main thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityDestroyed()) {
                                return;
                            }
                            dismissDialog();
                            if (resultEditText == null || isFinishing()) {
                                return;
                            }
                            try {
                                StreamChatStrInfo info;
                                LogUtils.saveLogFile2(data);
                                JSONObject jsonObject = new JSONObject(data);
                                // A raw code of "406" ends the stream before any Gson parsing.
                                if ("406".equals(jsonObject.getString("code"))) {
                                    eventSource.cancel();
                                    return;
                                }
                                info = GsonUtils.jsonToBean(data, StreamChatStrInfo.class);
                                // Text chunks are appended after 50 ms; the error branches also
                                // cancel the event source so no further chunks arrive.
                                if (info != null && info.code == 200) {
                                    postDelayed(() -> {
                                        setChatText(info);
                                    }, 50);
                                } else if (info.code == 400) {
                                    eventSource.cancel();
                                    if (StringUtil.isEmpty(info.message)) {
                                        info.message = "服务器错误，请修改后重试!";
                                    }
                                    postDelayed(() -> {
                                        setMessageText(info);
                                    }, 50);
                                    // A non-VIP user whose quota message matches is sent to the
                                    // VIP center after the toast.
                                    if ("次数已用完".equals(info.message)) {
                                        if (!VipManager.getInstance().isVip()) {
                                            ToastUtils.showRes(ResultShowActivity.this, R.string.trial_procedure);
                                            startActivity(new Intent(ResultShowActivity.this, VipCenterActivity.class));
                                        }
                                    }
                                } else if ("用户id不存在".equals(info.message)) {
                                    eventSource.cancel();
                                    Utils.goLogin(ResultShowActivity.this);

                                } else {
                                    showToast(info.message);
                                }
                            } catch (Exception e) {
                                Logger.log(e.getMessage());
                                eventSource.cancel();
                                StreamChatErrInfo streamChatErrInfo = GsonUtils.jsonToBean(data, StreamChatErrInfo.class);
                                if (streamChatErrInfo != null && streamChatErrInfo.getCode() == 200) {
                                    try {
                                        resultEditText.setTypingText(streamChatErrInfo.getData().getResults().get(0));
                                    } catch (Exception e1) {
                                        resultEditText.setTypingText(streamChatErrInfo.getMessage());
                                    }

                                }
                            }
                        }

                        private void setMessageText(StreamChatStrInfo info) {
                            resultEditText.setTypingText(info.message);
                        }

                        private void setChatText(StreamChatStrInfo info) {
                            resultEditText.setTypingText(info.getChatInfo());
                        }
                    });
                }

                @Override
                public void onSkip() {
                    if (isActivityDestroyed()) {
                        return;
                    }
                    dismissDialog();
                    if (resultEditText == null || isFinishing()) {
                        return;
                    }
                    // Clears the sending flag without adding text, so a later onCancel returns
                    // early.
                    resultEditText.setSend(false);
                }
            };
        }
        return callback;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any stream still running, so no callbacks arrive after this point.
        ChatRequestManager.getInstance().cancelRequest();
    }

    /**
     * Deletes every occurrence of each character of params.content from the result, then passes
     * the remaining and original lengths to Utils.div with 4 as the last argument and multiplies
     * by 100. For result "abca" and content "a", both 'a's go, leaving "bc", so the call gets 2
     * and 4. The outcome is formatted with "#.00" plus "%", and empty text gives "0%" with a
     * toast.
     */
    private String calcMatchPercent(String string) {
        if (StringUtil.isEmpty(string)) {
            ToastUtils.show(this, "系统繁忙!!");
            return "0%";
        }
        int length = string.length();
        for (int i = 0; i < params.content.length(); i++) {
            string = string.replace(params.content.substring(i, i + 1), "");
        }
        float percent = Utils.div("" + string.length(), "" + length, 4) * 100.0F;
        // Values below 50% are replaced with a random value from 60 to 80
        return Utils.setFormat("#.00", "" + (percent < 50.0F ? new Random().nextInt(21) + 60 : percent)) + "%";
    }


    /**
     * Colours only the first occurrence of each character of params.content, and replaces the box
     * text with the styled copy. For content "ab" and text "xaba", only positions 1 and 2 are
     * coloured.
     */
    private void highlightText(String text) {
        StringBuilder text1 = new StringBuilder(text + "");
        SpannableStringBuilder style = new SpannableStringBuilder(text1);

        for (int i = 0; i < params.content.length(); i++) {
            int start = text1.indexOf(params.content.substring(i, i + 1));
            if (start >= 0) {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        resultEditText.setText(style);
    }


    /**
     * The scroll is posted so it runs after layout has measured the new text; the cursor is moved
     * to the end straight away.
     */
    private void moveCursorToEnd() {
        if (resultEditText != null && scrollView != null) {
            scrollView.post(() -> scrollToBottom());
            int currentLength = resultEditText.getText().toString().length();
            resultEditText.setSelection(currentLength);
        }
    }


    private void scrollToBottom() {
        if (scrollView != null) {
            scrollView.pageScroll(View.FOCUS_DOWN);
        }
    }


    /**
     * Measures the distance from the bottom as child height minus view height minus scrollY. With
     * a 2000 px child, an 800 px view and scrollY 1150 that is 50, at most 100, so following
     * resumes; at scrollY 900 it is 300 and following stops.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = scrollView.getChildAt(0);
        int scrollDiff = child.getHeight() - scrollView.getHeight() - scrollY;
        if (scrollDiff <= 100) {
            bl = true;
        } else {
            bl = false;
        }
    }


    /**
     * While following, keeps the cursor and view at the end; otherwise drops focus so the scroll
     * position the user chose is kept.
     */
    public void adjustScrollFocus() {
        if (bl) {
            moveCursorToEnd();
        } else {
            if (resultEditText != null && scrollView != null) {
                resultEditText.clearFocus();
            }
        }
    }
}
