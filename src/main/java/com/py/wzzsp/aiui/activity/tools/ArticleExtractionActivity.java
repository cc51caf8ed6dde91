/*
 * Lets the user enter or paste a link of up to 800 characters and extracts article text from it.
 * On submit the input is checked for emptiness, passed through the `Utils.userTools` gate, and
 * then sent with `ApiClient.requestTools` under code "1100". A successful response is parsed into
 * `Data`, and its content opens `ExtractResultActivity`. `initView` caches the views before
 * `initListeners` wires the buttons. It also registers with `RxBus`, which `onDestroy` later
 * unregisters.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.extract.ExtractResultActivity;
import com.py.player.manager.ClipboardHelper;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.Data;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;

import java.util.HashMap;
import java.util.List;

import app.callback.FailableCallback;
import app.callback.VideoActionCallback;
import app.ui.binding.ActivityArticleExtractionBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

public class ArticleExtractionActivity extends BaseVBActivity<ActivityArticleExtractionBinding> {

    LinearLayout contentLayout;
    TextView titleText;
    EditText inputEdit;
    TextView countText;

    private void clearInput(View v) {
        inputEdit.setText("");
    }

    /**
     * An empty input stops here with a toast. Otherwise extraction starts only when the
     * `userTools` callback reaches `onFinish`.
     */
    private void submitExtract(View v) {
        if (StringUtil.isEmpty(inputEdit.getText().toString())) {
            showToast("请输入链接");
            return;
        }
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                // 处理提取
                extractArticle();
            }
        });
    }

    /**
     * The whole input is replaced by the clipboard text. An empty clipboard leaves the input
     * unchanged and only shows a toast.
     */
    private void pasteFromClipboard(View v) {
        if (StringUtil.isNotEmpty(ClipboardHelper.getInstance().getClipboardText())) {
            inputEdit.setText(ClipboardHelper.getInstance().getClipboardText());
        } else {
            showToast("剪切板为空");
        }
    }

    // 提取文章
    final void extractArticle() {
        // The request body has a single key, "url", holding the input exactly as typed, with no
        // trimming.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("url", inputEdit.getText().toString());
        showLoadingDialog("提取中");
        // Every failure overload does the same thing: dismiss the loading dialog and show the same
        // failure toast.
        ApiClient.requestTools(this,"1100", maps, new FailableCallback() {

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                dismissDialog();
                showToast("提取失败");
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                showToast("提取失败");
            }

            @Override
            public void onFailed(String call, List<String> errorMsg) {
                dismissDialog();
                showToast("提取失败");
            }

            @Override
            public void onSuccess(String json) {
                // The dialog is dismissed first, so it closes whatever the response holds.
                // `toolUsedSuccessfully` runs on any success callback, before the response code is
                // checked.
                dismissDialog();
                Logger.log(json);
                Utils.toolUsedSuccessfully();
                Data bean = GsonUtils.jsonToBean(json, Data.class);
                // Only code 200 with non-empty `data.content` opens the result screen, and the
                // content goes under the extra "content". Every other case shows the failure
                // toast.
                if (bean.code == 200) {
                    if (StringUtil.isNotEmpty(bean.data.content)) {
                        showToast("提取成功");
                        Intent intent = new Intent(ArticleExtractionActivity.this, ExtractResultActivity.class);
                        intent.putExtra("content", bean.data.content);
                        startActivity(intent);
                    } else {
                        showToast("提取失败");
                    }
                } else {
                    showToast("提取失败");
                }
            }
        });
    }

    @Override
    protected void initView() {
        contentLayout = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        inputEdit = getBinding().mLinkEt;
        countText = getBinding().tvNum;
        RxBus.get().register(this);
        setupDarkTitleBar(contentLayout);
        titleText.setText("文章提取");

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncating calls `setText`, which fires `afterTextChanged` again. On that pass
                // the length is 800, so nothing is cut and the counter shows "800/800". For
                // example, pasting 805 characters keeps the first 800.
                if (s.length() > 800) {
                    inputEdit.setText(inputEdit.getText().toString().substring(0, 800));
                }
                countText.setText(inputEdit.getText().toString().length() + "/800");
            }
        });
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the `RxBus` registration made in `initView`.
        RxBus.get().unregister(this);
    }

    public void initListeners() {
        getBinding().tvClear.setOnClickListener(this::clearInput);
        getBinding().tvPaste.setOnClickListener(this::pasteFromClipboard);
        getBinding().mExtractTv.setOnClickListener(this::submitExtract);
    }

}
