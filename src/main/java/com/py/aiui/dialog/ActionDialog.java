package com.py.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.py.app.R;

import app.ui.binding.DialogCommonTipsBinding;

/**
 * A message with a confirm and a cancel button (R.layout.dialog_common_tips), or, in style 0, a
 * message over a progress line with only the cancel button.
 */
public class ActionDialog extends Dialog {

    /**
     * The confirm button is reported under every name the screens use for it.
     */
    public interface ActionListener {
        void onCancel();

        default void onConfirm() {
        }

        default void onEnsure() {
        }

        default void onComplete2() {
        }
    }

    private final DialogCommonTipsBinding binding;

    public ActionDialog(Context context, ActionListener listener) {
        super(context, R.style.BaseDialogTheme);
        binding = DialogCommonTipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.dialogCommonTvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
                listener.onEnsure();
                listener.onComplete2();
            }
        });
        View.OnClickListener cancel = v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        };
        binding.dialogCommonTvLeft.setOnClickListener(cancel);
        binding.cancelBtn.setOnClickListener(cancel);
        setStyle(1);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The message with only the cancel button.
     */
    public void show(String msg, String cancelText) {
        show(null, msg, null, cancelText);
    }

    /**
     * The message, with a title and a confirm button where given.
     */
    void show(String title, String msg, String confirmText, String cancelText) {
        binding.dialogCommonTvTitle.setText(title);
        binding.dialogCommonTvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.dialogCommonTvRight.setText(confirmText);
        binding.dialogCommonTvRight.setVisibility(confirmText == null ? View.GONE : View.VISIBLE);
        binding.dialogCommonContent.setText(msg);
        binding.dialogCommonTvLeft.setText(cancelText);
        show();
    }

    /**
     * Style 0 shows the progress line.
     */
    public void setStyle(int style) {
        int progressVisibility = style == 0 ? View.VISIBLE : View.GONE;
        binding.dialogCommonProgressLine.setVisibility(progressVisibility);
        binding.dialogCommonProgressTxt.setVisibility(progressVisibility);
        binding.dialogCommonProgressRound.setVisibility(View.GONE);
        binding.indeterminateProgress.setVisibility(View.GONE);
    }

    public void setProgress(int max, int progress) {
        binding.dialogCommonProgressLine.setMax(max);
        binding.dialogCommonProgressLine.setProgress(progress);
        binding.dialogCommonProgressTxt.setText(max > 0 ? progress * 100 / max + "%" : "");
    }
}
