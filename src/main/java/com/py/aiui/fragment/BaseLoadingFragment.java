/*
 * Gives fragments a loading dialog for the LoadingCallback show and dismiss calls. Both calls do
 * their work inside runnables handed to post, so show and dismiss act in the order they were
 * called. One LoadingDialog3 is created lazily and kept in loadingDialog2 for reuse.
 */
package com.py.aiui.fragment;

import com.py.aiui.dialog.LoadingDialog3;

import host.BackClickListener;
import host.LoadingCallback;
import androidx.viewbinding.ViewBinding;

/**
 * 加载等待popup
 */
public abstract class BaseLoadingFragment<VB extends ViewBinding>
        extends BaseVBFragment<VB>
        implements BackClickListener, LoadingCallback {
    protected LoadingDialog3 loadingDialog2;

    @Override
    public void showLoadingDialog(String title) {
        post(new Runnable() {
            @Override
            public void run() {
                // The dialog is built on the first show only; requireActivity throws if the
                // fragment is detached when the runnable runs.
                if (loadingDialog2 == null) {
                    loadingDialog2 = new LoadingDialog3(requireActivity());
                }

                // Each show restarts progress at 0, so a reused dialog does not keep the previous
                // value.
                loadingDialog2.startProgress(0);
                loadingDialog2.show();
            }
        });
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created. The check runs in the post, after a show
        // posted before it.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
            }
        });

    }
}
