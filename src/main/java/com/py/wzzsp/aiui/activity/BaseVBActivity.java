package com.py.wzzsp.aiui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.py.aiui.dialog.LoadingDialog;
import com.py.app.R;

import host.AIDrawCursesView;

/**
 * Base screen: inflates the view binding named by the generic argument, then runs
 * initImmersionBar, bindBackButton and initView. Offers the loading popup, toasts and the
 * status bar setup its screens share.
 */
public class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity implements AIDrawCursesView {
    protected VB binding;
    private LoadingDialog loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        initImmersionBar();
        bindBackButton();
        initView();
    }

    protected void initView() {
    }

    /**
     * Screens that are not translucent keep portrait.
     */
    protected boolean isPortraitOnly() {
        return true;
    }

    /**
     * The status bar is set up with the title bar (setupDarkTitleBar/setupImmersionBar); screens
     * that need it earlier do it here.
     */
    protected void initImmersionBar() {
    }

    /**
     * The title bar's back arrow goes back.
     */
    protected void bindBackButton() {
        View back = findViewById(R.id.m_back_iv);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    public VB getBinding() {
        return binding;
    }

    protected void setTitleText(String title) {
        TextView titleView = findViewById(R.id.m_title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected String getTitleText() {
        TextView titleView = findViewById(R.id.m_title_tv);
        return titleView == null ? "" : titleView.getText().toString();
    }

    /**
     * Dark status bar icons over a title bar that starts below the status bar.
     */
    public void setupDarkTitleBar(View titleBar) {
        setupImmersionBar(titleBar, true, true);
    }

    public void initTitleBar(View titleBar) {
        setupDarkTitleBar(titleBar);
    }

    public void setupImmersionBar(View titleBar, boolean darkFont, boolean keyboardEnable) {
        ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont)
                .keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * One loading popup per screen, created on the first call and reused with the new text.
     */
    public void showLoadingDialog(String msg) {
        runOnUiThread(() -> {
            if (isActivityDestroyed()) {
                return;
            }
            if (loadingPopup == null) {
                loadingPopup = new LoadingDialog(this, msg);
            }
            loadingPopup.showWithMessage(msg);
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (loadingPopup != null && !isDestroyed()) {
                loadingPopup.hideLoading();
            }
        });
    }

    public void hideLoadingDialog() {
        dismissDialog();
    }

    /**
     * Drops the loading popup with the screen so its window does not outlive it.
     */
    public void releaseResources() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    public void showResultMessage(String msg) {
        showToast(msg);
    }

    public void showExitHint(String msg) {
        showToast(msg);
    }

    public void showToastDenied(String msg) {
        showToast(msg);
    }

    protected void showSuccessToast(String msg) {
        showToast(msg);
    }

    public void showToastRes(@StringRes int resId) {
        showToast(getString(resId));
    }

    public void showToastResource(@StringRes int resId) {
        showToastRes(resId);
    }
}
