/*
 * Shows extracted text from the "content" intent extra in an editable field, so the user can
 * change it before acting. Each button reads the field's current text and stops with a toast when
 * it is empty. One copies through ClipboardHelper with a permission check and stays open. The
 * other copies with a completion callback that posts a "textChange" event on the "refresh" RxBus
 * tag, then closes. A touch listener lets the field scroll inside its scrolling parent.
 */
package com.py.wzzsp.aiui.extract;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.ToastUtils;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.player.manager.ClipboardHelper;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

import app.ui.binding.ExtractResultBinding;

import app.callback.VideoActionCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

import com.py.wzzsp.rxbus.RxEvent;

public class ExtractResultActivity extends BaseVBActivity<ExtractResultBinding> {


    LinearLayout bottomBar;
    TextView titleText;
    EditText contentEdit;
    /**
     * copiedText holds the text read at the latest button press and is what the copy callback
     * sends; content keeps the original extra.
     */
    String copiedText,content;

    // Lets the EditText scroll its own content while it sits inside a scrolling parent.
    private boolean handleTouch(View v, MotionEvent event) {
        boolean isScroll = Utils.canVerticalScroll(contentEdit);
        Logger.d(isScroll);
        if (isScroll) {
            // While the field can scroll, the parent may not intercept the gesture; lifting the
            // finger releases that block so the next gesture starts fresh.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the EditText still handles cursor
        // placement and its own scrolling.
        return false;
    }
    private void copyText(View view) {
        copiedText = contentEdit.getText().toString();
        // When StringUtil.isEmpty reports the text empty, only a toast is shown and nothing is
        // copied.
        if (StringUtil.isEmpty(copiedText)){
            ToastUtils.show(this,"无效文案");
            return;
        }
        UmengUtil.useEvent("","文案提取,本地音视频-复制文案");
        ClipboardHelper.getInstance().copyWithCallback(this, copiedText, new VideoActionCallback() {
            @Override
            public void onFinish() {
                RxEvent event = new RxEvent("textChange");
                // The copied text travels in the event through setTradeNo.
                event.setTradeNo(copiedText);
                RxBus.get().post("refresh",event);
                // Closing after the post means ExtractCopyActivity also finishes on the same
                // event, so both screens close together.
                finish();
            }
        });
    }
    private void shareText(View view) {
        copiedText = contentEdit.getText().toString();
        if (StringUtil.isEmpty(copiedText)){
            ToastUtils.show(this,"无效文案");
            return;
        }
        UmengUtil.useEvent("","文案提取,本地音视频-复制文案");
        // No callback here, so no event is posted and the screen stays open.
        ClipboardHelper.getInstance().copyWithPermissionCheck(this, copiedText);
    }





    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        bottomBar = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        contentEdit = getBinding().resultEt;
        setupDarkTitleBar(bottomBar);
        RxBus.get().register(this);
        titleText.setText("提取结果");
        // A missing extra gives null, which setText shows as an empty field.
        content = getIntent().getStringExtra("content");
        contentEdit.setText(content);
        contentEdit.setOnTouchListener((v, event) -> handleTouch(v,event));
        bindClicks();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public void bindClicks() {
        // copyTv runs shareText, the copy that stays open; extractTv runs copyText, the copy that
        // posts the event and closes.
        getBinding().copyTv.setOnClickListener(this::shareText);
        getBinding().extractTv.setOnClickListener(this::copyText);
    }




}
