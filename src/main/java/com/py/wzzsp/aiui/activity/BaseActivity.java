/*
 * Gives its screens status bar setup over their title bar, toasts, and one loading popup whose
 * show and hide run on the UI thread, so other threads may call them.
 */
package com.py.wzzsp.aiui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.py.aiui.dialog.LoadingDialog;

import host.AIDrawCursesView;

/**
 * Base screen built from a layout id: setContentView(getLayoutId()), then initView.
 */
public abstract class BaseActivity extends AppCompatActivity implements AIDrawCursesView {
    private LoadingDialog loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs after the layout is set, so subclasses can look up their views here.
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setDarkTitleBar(View titleBar) {
        initImmersionBar(titleBar, true, true);
    }

    public void initImmersionBar(View titleBar, boolean darkFont, boolean keyboardEnable) {
        ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont)
                .keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showLoading(String msg) {
        runOnUiThread(() -> {
            // A finishing or destroyed screen can no longer host the popup, so the show is
            // dropped.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Built on the first show and reused afterwards; later shows only change its text.
            if (loadingPopup == null) {
                loadingPopup = new LoadingDialog(this, msg);
            }
            loadingPopup.showWithMessage(msg);
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            // Only destruction is checked, so a popup on a screen that is merely finishing still
            // gets hidden.
            if (loadingPopup != null && !isDestroyed()) {
                loadingPopup.hideLoading();
            }
        });
    }
}
