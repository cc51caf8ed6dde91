/*
 * Splits entered text into consecutive chunks of a user-chosen size and shows them on
 * `ArticleSegmentationResultActivity`. Input length is capped at `maxLength` from `AppConfig`, and
 * a counter tracks it. `startSegment` checks the text, the chunk size and login, then passes
 * through the `userTools` gate. It does the splitting on `TaskExecutor` and hands the list over as
 * a parcelable extra. The `segments` field is cleared and refilled on every run.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.ChineseNumberEditText;

import java.util.ArrayList;

import app.callback.VideoActionCallback;
import app.ui.binding.ActivityArticleSegmentationBinding;

public class ArticleSegmentationActivity extends BaseVBActivity<ActivityArticleSegmentationBinding> {

    int maxLength = AppConfig.getInstance().getMaxTextSize();

    ArrayList<TextBean> segments = new ArrayList<>();

    private void initListeners() {
        getBinding().delTv.setOnClickListener(this::clearInput);
        getBinding().tvApply.setOnClickListener(this::startSegment);
    }

    private void startSegment(View view) {
        String text = getBinding().inputEt.getText().toString();
        // The chunk size is read from `textSizeTv`, which `initView` sets to "20".
        int size = Integer.parseInt(getBinding().textSizeTv.getNumberText());
        if (StringUtil.isEmpty(text)) {
            showToast("请输入文案");
            return;
        }
        if (size < 1) {
            showToast("最大字数异常");
            return;
        }
        // Text no longer than the chunk size would give only one segment, so it is rejected. For
        // example, size 20 with 20 characters shows "分段失败".
        if (text.length() <= size) {
            showToast("分段失败");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Utils.goLogin(this);
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                // start cut text
                showLoadingDialog("分段中");
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        segments.clear();
                        // Each pass advances `count` by `size` and clamps the end index to the
                        // text length. Trace for 45 characters with size 20: [0,20), [20,40), then
                        // [40,45). Each `TextBean` gets its start offset, `count - size`, here 0,
                        // 20 and 40.
                        int count = 0;
                        while (count < text.length()) {
                            count += size;
                            int max = count;
                            if (max > text.length()) {
                                max = text.length();
                            }
                            segments.add(new TextBean(count - size, text.substring(count - size, max)));
                        }
                        // More than 2000 segments ends the run here, and the result screen is not
                        // opened.
                        if (segments.size() > 2000) {
                            showToast("分段过多");
                            dismissDialog();
                            return;
                        }
                        // Dismissing the dialog and starting the next screen go through `post`
                        // instead of running directly on the executor thread.
                        post(() -> {
                            dismissDialog();
                            //jump to result page
                            Intent intent = new Intent(ArticleSegmentationActivity.this, ArticleSegmentationResultActivity.class);
                            intent.putParcelableArrayListExtra("key", segments);
                            startActivity(intent);
                        });
                    }
                });
            }
        });
    }

    private void clearInput(View view) {
        getBinding().inputEt.setText("");
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(getBinding().includeTitle.titleTv).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();
        setTitleText("文章内容分段");
        getBinding().inputEt.setMaxLength(maxLength);
        // Shows the starting length against `maxLength`. After that, the listener below updates
        // the counter on each length change.
        getBinding().textNumTv.setText(String.format("%s/%d", getBinding().inputEt.getText() == null ? "0" : getBinding().inputEt.getText().toString().length(), maxLength));
        getBinding().inputEt.setOnEditListener(new ChineseNumberEditText.TextLengthListener() {
            @Override
            public void onTextLengthChanged(int length) {
                getBinding().textNumTv.setText(length + "/" + maxLength);
            }
        });
        // The default chunk size is 20 characters.
        getBinding().textSizeTv.setText("20");
        initListeners();
    }

}
