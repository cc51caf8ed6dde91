/*
 * Shows a non-cancelable loading dialog with a stage message, a progress bar and a percent label,
 * and can animate the bar through three stages. startProgress posts a one-step tick on a Handler
 * it creates on first use. Each tick raises progress by one and, once the bar's max is reached,
 * moves to the next stage text and restarts from zero at a slower speed. dismiss resets the stage,
 * progress and labels and clears pending ticks, so it relies on the views that onCreate binds.
 */
package com.py.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.py.app.R;

import listener.BackClickListener;

public class LoadingDialog3 extends AlertDialog implements BackClickListener {
    private static final int MODE_MEDIUM = 1;
    Context context;
    /**
     * Static, so the tick delay chosen by the latest startProgress call is shared by every
     * instance, and a mode other than 0, 1 or 2 reuses whatever delay was set last.
     */
    private static int delayMillis = 60;

    private TextView infoText;
    private TextView percentText;
    private ProgressBar progressBar;
    private boolean showInfo = true;
    private int progress = 0;
    private int stageIndex = 0;
    /**
     * Only onCreate reads this; setMessage changes the label but not this field.
     */
    private String message = "生成中,请稍后";
    private String[] stageTexts = {"生成中,请稍后", "优化中,请稍后", "合并中,请稍后"};
    private Handler handler;

    public LoadingDialog3(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    private void doNothing() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset before the labels are rewritten so a later show starts again at stage one and zero
        // percent.
        stageIndex = 0;
        progress = 0;
        infoText.setText(stageTexts[stageIndex]);
        progressBar.setProgress(progress);
        percentText.setText(String.format("%d%%", progress));
        if (handler != null) {
            // Drops every queued tick; without this the self-reposting chain would keep updating
            // views after the dialog is closed.
            handler.removeCallbacksAndMessages(null);
        }
        doNothing();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public LoadingDialog3(@NonNull Context context, String message) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_loading2);
            infoText = window.findViewById(R.id.txt_info);
            percentText = window.findViewById(R.id.progress_tv);
            progressBar = window.findViewById(R.id.progress_bar);
            // showInfo is read only here, so hideInfo takes effect only if called before the first
            // show creates the views.
            if (!showInfo) infoText.setVisibility(View.GONE);
            infoText.setText(message); //提示文字
        }
        // Back presses and outside touches are ignored until setCancelable(true) is called, which
        // showWithTimeout and mode 2 of startProgress do.
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Does nothing if the dialog is already up; otherwise, ten seconds after showing, the dialog
     * becomes cancelable so a back press can close it.
     */
    public void showWithTimeout() {
        if (!this.isShowing()) {
            this.show();
            this.getWindow().getDecorView().postDelayed(new Runnable() {
                public void run() {
                    LoadingDialog3.this.setCancelable(true);
                }
            }, 10000L);
        }

    }

    /**
     * Before the first show the views are not bound yet, so this text is dropped and onCreate
     * shows the stored message instead; show is called either way.
     */
    public void setMessage(String text) {
        if (infoText != null) {
            infoText.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }


    public void hideInfo() {
        showInfo = false;
    }

    public void startProgress(final int mode) {
        // Created on the first call and bound to the calling thread's looper, which that thread
        // must have.
        if (handler == null) {
            handler = new Handler();
        }

        // The mode sets milliseconds per one-percent step: 0 gives 60, 1 gives 600, 2 gives 1000,
        // so with a bar max of 100 a full stage lasts 6 s, 60 s or 100 s.
        switch (mode) {
            case 0:
                delayMillis = 60;
                break;
            case MODE_MEDIUM:
                delayMillis = 600;
                break;
            case 2:
                delayMillis = 1000;
                break;
        }
        handler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                progress++;
                // In mode 2 progress is held at 99 and the dialog becomes cancelable; while 99
                // stays below the bar's max, the tick keeps re-posting every second at 99.
                if (mode == 2 && progress >= 99) {
                    progress = 99;
                    setCancelable(true);
                }
                progressBar.setProgress(progress);
                percentText.setText(String.format("%d%%", progress));
                if (progress < progressBar.getMax()) {
                    startProgress(mode);
                } else {
                    // Compares mode rather than stageIndex: modes 0 and 1 advance, mode 2 stops.
                    // The next stage runs with stageIndex as its mode, so startProgress(0) steps
                    // every 60 ms, then every 600 ms, then every 1000 ms.
                    if (mode < stageTexts.length - 1) {
                        stageIndex++;
                        infoText.setText(stageTexts[stageIndex]);
                        progress = 0;
                        progressBar.setProgress(progress);
                        startProgress(stageIndex);
                    }
                }
            }
        }, delayMillis);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

}
