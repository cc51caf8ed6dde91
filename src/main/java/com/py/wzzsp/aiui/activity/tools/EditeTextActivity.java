/*
 * Lets the user edit a piece of text passed in under the "key" extra and hands the result back to
 * the caller as an activity result. initView reads the incoming text, shows its length against the
 * configured maximum, and then wires the listeners. Confirming returns RESULT_OK with the text
 * under "key". The hardware back button and the title back icon both return RESULT_CANCELED. While
 * the screen is open it stays registered on RxBus, and a "refresh" event of type "textChange"
 * replaces the field with the event's getTradeNo value. Two extra buttons open ExtractCopyActivity
 * with index 0 or 1.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.extract.ExtractCopyActivity;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.StringUtil;

import app.ui.binding.EditTextBinding;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class EditeTextActivity extends BaseVBActivity<EditTextBinding> {
    private String text;
    /**
     * Read once when the activity is constructed, then read again in initView before the filter
     * and counter are built, so the later value is the one they use.
     */
    int maxLength = AppConfig.getInstance().getMaxTextSize();

    private void onOpenExtractClick(View view) {
        openExtractCopy(0);
    }

    private void bindListeners() {
        getBinding().delIv.setOnClickListener(view -> onClearClick(view));
        getBinding().includeTitle.backIv.setOnClickListener(view -> onCancelClick(view));
        getBinding().submitTv.setOnClickListener(view -> onConfirmClick(view));
        // LengthFilter cuts off typed, pasted or programmatically set text beyond maxLength
        // characters, so the counter never goes past maxLength/maxLength.
        getBinding().inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // 添加TextWatcher监听输入的文本变化，并实时显示已输入的字符数
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts the whole field, not just the changed span; e.g. 12 characters with a
                // maximum of 500 shows "12/500".
                int leng = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(leng + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().tvLinkDrop.setOnClickListener(view -> onOpenExtractClick(view));
        getBinding().tvAudioDrop.setOnClickListener(view -> onExtractClick(view));
    }

    /**
     * Both back paths go through here, so the caller always receives a cancel result with an empty
     * intent.
     */
    private void cancel() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    // 取消编辑
    private void onCancelClick(View view) {
        cancel();
    }

    private void onConfirmClick(View view) {
        String content = getBinding().inputEt.getText().toString();
        // Whitespace-only input is rejected with a toast and the screen stays open; the untrimmed
        // text is what gets returned.
        if (StringUtil.isEmpty(content.trim())) {
            showToast("请输入文案");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key", content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onClearClick(View view) {
        getBinding().inputEt.setText("");
    }


    /**
     * The link button passes 0 and the audio button passes 1, sent as an int under the same "key"
     * name this activity reads as a string.
     */
    private void openExtractCopy(int index) {
        Intent intent = new Intent(this, ExtractCopyActivity.class);
        intent.putExtra("key", index);
        startActivity(intent);
    }

    private void onExtractClick(View view) {
        openExtractCopy(1);
    }

    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        RxBus.get().register(this);
        text = getIntent().getStringExtra("key");
        getBinding().includeTitle.titleTv.setText("编辑文案");
        maxLength = AppConfig.getInstance().getMaxTextSize();
        getBinding().inputEt.setMaxLength(maxLength);
        // The extra may be absent, in which case the counter starts at 0.
        if (StringUtil.isNotEmpty(text)) {
            // The text is set before bindListeners attaches the TextWatcher, so the counter has to
            // be filled in by hand on the next lines.
            getBinding().inputEt.setText(text);
            int leng = getBinding().inputEt.getText().toString().length();
            getBinding().textNumTv.setText(leng + "/" + maxLength);
        } else {
            getBinding().textNumTv.setText("0/" + maxLength);
        }
        // Listeners are attached last, after maxLength has been refreshed, so the filter and
        // counter use the current configured limit.
        bindListeners();
    }

    // 点击手机返回键直接退出编辑，并不做任何改变
    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RxEvent event) {
        // Only "textChange" events touch the field; the new text passes through the length filter,
        // and the watcher updates the counter.
        if (event.type.equals("textChange")) {
            getBinding().inputEt.setText(event.getTradeNo());
        }
    }
}
