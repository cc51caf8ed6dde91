/*
 * Shows a non-cancelable loading dialog with an animated image and an optional line of text. The
 * text and its visibility are applied in onCreate, which runs on the first show, so the
 * constructor message and hideInfo only take effect if set before that. After the view exists,
 * showWithMessage(String) changes the text in place. onStart restarts the animation on each show.
 * The show and hide helpers check isShowing, so repeated calls neither show twice nor dismiss a
 * hidden dialog.
 */
package com.py.aiui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.py.app.R;
import androidx.annotation.NonNull;

public class LoadingDialog extends AlertDialog {

    private ImageView loadingImage;
    private ProgressBar progressBar;
    private TextView infoText;
    /**
     * Read only in onCreate; calling hideInfo after the first show leaves the text visible.
     */
    private boolean infoVisible = true;
    private String message = "合成中...";
    Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.message = message;
    }

    private void reset() {

    }

    /**
     * Because onCreate makes the dialog non-cancelable, the back key passed to super does not
     * close it; only hideLoading or dismiss does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);//设置外部不可取消
        setCanceledOnTouchOutside(false);
        final Window window = getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_loading);//加载布局
            infoText = (TextView) window.findViewById(R.id.txt_info);
            loadingImage = (ImageView) window.findViewById(R.id.imageView);
            if (!infoVisible) {
                infoText.setVisibility(View.GONE);
            }
            infoText.setText(message);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animation is reloaded on every start, so each show spins from the beginning;
        // loadingImage must already be set by onCreate.
        Animation animtion= AnimationUtils.loadAnimation(context, R.anim.load_animation);
        animtion.start();
        loadingImage.startAnimation(animtion);  // 开始动画
    }

    /**
     * Before the first show infoText is still null, so msg is not applied and onCreate shows the
     * stored message instead; new LoadingDialog(ctx).showWithMessage("A") therefore shows the
     * default text.
     */
    public void showWithMessage(String msg) {
        if (infoText != null) {
            infoText.setText(msg);
        }
        if (!isShowing())
            show();
    }

    /**
     * Shows the dialog with this text, also on its first show.
     */
    public void showMessage(String msg) {
        // Storing the text first means onCreate uses it if this call triggers the first show.
        message = msg;
        showWithMessage(msg);
    }

    public void dismissDialog() {
        hideLoading();
    }

    /**
     * Unlike the overload, this leaves the current text unchanged.
     */
    public void showWithMessage() {
        displayLoading();
    }

    public void displayLoading() {
        if (!isShowing())
            show();
    }

    /**
     * Must be called before the first show to have any effect.
     */
    public void hideInfo() {
        infoVisible = false;
    }

    public void hideLoading() {
        if (isShowing())
            dismiss();
    }
}
