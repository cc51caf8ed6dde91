/*
 * Dialog that shows one picture at full width, centred, with a close control that dismisses it.
 * onCreate inflates the layout, sizes the window, binds picView, loads the image and wires the
 * close button, in that order. picView has to be bound before loadPic runs, because Glide is
 * handed that view both as its lifecycle anchor and as the target.
 */
package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.utils.StringUtil;

/**
 * 类介绍：权益图
 */

public class EquityDialog extends Dialog {

    ImageView picView;

    public EquityDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Fallback image used when AppConfig returns an empty or missing equity picture URL.
     */
    private static final String DEFAULT_PIC_URL = "https://assets.example/images/equity/vip_power.png";

    private void loadPic() {
        String url = AppConfig.getInstance().getEquityPicUrl();
        if (StringUtil.isEmpty(url)) {
            url = DEFAULT_PIC_URL;
        }

        // SIZE_ORIGINAL on both sides makes Glide decode the image at its source pixel size
        // instead of scaling it to the view's measured size.
        Glide.with(picView).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(picView);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void bindViews() {
        picView = findViewById(R.id.show_equity_pic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_equity);
        Window window = getWindow();
        // Full screen width, with the height fitted to the picture and close button.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
        window.setGravity(Gravity.CENTER);
        bindViews();
        loadPic();
        setupListeners();
    }

    public void setupListeners() {
        findViewById(R.id.dialog_equity_close).setOnClickListener(this::onCloseClick);
    }
}
