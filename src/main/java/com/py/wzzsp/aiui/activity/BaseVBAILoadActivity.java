package com.py.wzzsp.aiui.activity;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.py.aiui.dialog.LoadingDialog3;
import com.py.wzzsp.utils.UmengUtil;

/**
 * Base of the AI generation screens: their loading popup shows the generation progress.
 */
public class BaseVBAILoadActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {
    private LoadingDialog3 progressPopup;

    @Override
    public void showLoadingDialog(String title) {
        post(() -> {
            if (isActivityDestroyed()) {
                return;
            }
            // Created on the first show and reused; progress restarts at 0 on every show.
            if (progressPopup == null) {
                progressPopup = new LoadingDialog3(this);
            }
            progressPopup.startProgress(0);
            progressPopup.show();
        });
    }

    @Override
    public void dismissDialog() {
        // The check runs in the post, after a show posted before it.
        post(() -> {
            if (progressPopup != null) {
                progressPopup.dismissIfShowing();
            }
        });
    }

    public void showTrialMessage(@StringRes int resId) {
        showToastRes(resId);
    }

    /**
     * Records that the user left the screen.
     */
    public void reportExit() {
        UmengUtil.exportEvent(getClass().getSimpleName(), "exit");
    }
}
