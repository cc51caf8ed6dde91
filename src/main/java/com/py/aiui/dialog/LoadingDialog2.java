/*
 * Wraps a ZLoadingDialog spinner, configured once in the constructor, and reports completion or
 * cancellation through LoadingListener. Back and outside touches cannot close the spinner. A tap
 * on it calls cancel(), which closes it and fires onCancel2. Progress and completion updates are
 * posted to the UI thread by casting the context to Activity, so the context must be an Activity
 * or those casts throw ClassCastException.
 */
package com.py.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog2 {

    private com.zyao89.view.zloading.ZLoadingDialog loadingView;
    private Context context;
    private Dialog dialog;
    private LoadingListener listener;

    public LoadingDialog2(Context context, String msg, LoadingListener listener) {
        this.context = context;
        this.listener = listener;
        loadingView = new com.zyao89.view.zloading.ZLoadingDialog(context);
        loadingView.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(Color.parseColor("#3A9FFB"))
                .setHintText(msg)
                .setHintTextSize(16.0F)
                .setDurationTime(0.5)
                .setCancelable(false)
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This routes the tap through the outer cancel(), not just the dialog's
                        // own cancel, so the listener is told about it.
                        cancel();
                    }
                });
        loadingView.setCanceledOnTouchOutside(false);
        loadingView.setCancelable(false);
        loadingView.setHintTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Simulates progress on a background thread. It waits 1500 ms, then reports 0 through 100 at
     * 65 ms steps: 101 × 65 ms is about 6.6 s more, roughly 8 s in all. An interrupt ends the
     * count and only prints the stack trace.
     */
    private void startProgressThread() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    for (int i = 0; i <= 100; i++) {
                        Thread.sleep(65);
                        updateProgress(i);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(run).start();
    }

    public void setLoadingText(String msg) {
        loadingView.setHintText(msg);
    }

    /**
     * Can be called off the UI thread because the text change is posted to it. Values below 99
     * show a percentage hint, and 99 or above switch to a fixed closing hint. For example, 42
     * shows the percentage, while 99 and 100 show the fixed text.
     */
    public void updateProgress(final int progress) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress < 99) {
                    loadingView.setHintText("处理中" + progress + "%");
                } else {
                    loadingView.setHintText("即将完成。。。");
                }
            }
        });
    }

    /**
     * Only notifies the listener, on the UI thread; the spinner stays up until dismiss() is
     * called.
     */
    public void onFinished() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete2();
                }
            }
        });
    }

    public void showLoading() {
        loadingView.show();
    }

    /**
     * Closes the spinner without notifying the listener, unlike cancel().
     */
    public void dismiss() {
        loadingView.dismiss();
    }

    public void cancel() {
        loadingView.cancel();
        if (listener != null) {
            listener.onCancel2();
        }
    }

    public interface LoadingListener {
        void onComplete2();

        void onCancel2();
    }
}
