/*
 * Base fragment that runs lazyLoad at most once, on the first show after the fragment is marked
 * prepared, whether it becomes visible through a pager hint or by being unhidden. It also keeps
 * one reusable loading dialog that is shown and cancelled on the UI thread, and it configures the
 * status and navigation bars through ImmersionBar. Subclasses set isPrepared, override lazyLoad
 * and call the status-bar helpers from their own view setup.
 */
package com.py.aiui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.py.aiui.dialog.LoadingDialog2;

import host.AIDrawCursesView;
import host.BackClickListener;
import host.ViewLifecycle;

public class BaseLazyFragment extends Fragment implements AIDrawCursesView, ViewLifecycle, BackClickListener {
    protected LoadingDialog2 loadingDialog;
    /**
     * Set only in onDestroy; isViewDestroyed and dismissLoadingDialog read it so the dialog is not
     * touched after teardown.
     */
    boolean destroyed;


    /**
     * Nothing here sets this to true, so a subclass must set it once its views exist or
     * tryLazyLoad never calls lazyLoad.
     */
    protected boolean isPrepared = false;
    /**
     * Latched to true after the first lazyLoad and never reset, so later show events do nothing.
     */
    protected boolean isLoaded = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.tryLazyLoad();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.tryLazyLoad();
        }

    }

    // Loads once, after the fragment is prepared and visible to the user.
    protected void tryLazyLoad() {
        // All three conditions are checked on each visibility change, so the load fires on
        // whichever event arrives last once preparation is done.
        if (this.isPrepared && this.getUserVisibleHint() && !this.isLoaded) {
            this.lazyLoad();
            this.isLoaded = true;
        }

    }

    public boolean isViewDestroyed() {
        return this.isDetached() || this.destroyed;
    }

    /**
     * The dialog is created on the first call and kept, so later calls only replace its text. Its
     * cancel and complete callbacks are empty.
     */
    public void showLoadingDialog(final String text) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseLazyFragment.this.loadingDialog == null) {
                    BaseLazyFragment.this.loadingDialog = new LoadingDialog2(BaseLazyFragment.this.getActivity(), text, new LoadingDialog2.LoadingListener() {
                        @Override
                        public void onCancel2() {
                        }

                        @Override
                        public void onComplete2() {
                        }
                    });
                } else {
                    BaseLazyFragment.this.loadingDialog.setLoadingText(text);
                }

                BaseLazyFragment.this.loadingDialog.showLoading();
            }
        });
    }

    public void lazyLoad() {
    }

    protected void applyStatusBar(View titleBar, boolean isDarkMode) {
        this.setStatusBar(titleBar, isDarkMode, true);
    }

    protected void applyDefaultStatusBar(View titleBar) {
        this.applyStatusBar(titleBar, true);
    }

    protected void setStatusBar(View titleBar, boolean isDarkMode, boolean keyboardEnable) {
        ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(isDarkMode).navigationBarDarkIcon(isDarkMode).keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    protected void setTitleStatusBar(View titleBar, boolean isDarkMode, boolean keyboardEnable) {
        ImmersionBar.with(this).statusBarView(titleBar).statusBarDarkFont(isDarkMode).navigationBarDarkIcon(isDarkMode).keyboardEnable(keyboardEnable).keyboardMode(16).init();
    }

    public void dismissLoadingDialog() {
        // The dialog is cancelled, not cleared, so the next showLoadingDialog reuses the same
        // instance.
        if (!this.isViewDestroyed() && this.loadingDialog != null && !this.destroyed) {
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseLazyFragment.this.loadingDialog.cancel();
                }
            });
        }

    }

    protected void applyTitleStatusBar(View titleBar, boolean isDarkMode) {
        this.setTitleStatusBar(titleBar, isDarkMode, true);
    }
}
