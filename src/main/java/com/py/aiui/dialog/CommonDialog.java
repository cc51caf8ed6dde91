package com.py.aiui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.py.app.R;

import host.BackClickListener;
import statusbar.StatusBar;

/**
 * The app's dialog, put together by {@link Builder}: a content layout, its place and size on the
 * screen, a window animation and click handlers that get the dialog.
 */
public class CommonDialog extends android.app.Dialog {
    private BackClickListener backClickListener;

    protected CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onBackPressed() {
        if (backClickListener == null || !backClickListener.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (backClickListener != null) {
            backClickListener.onDetached();
        }
    }

    public interface ClickListener<V extends View> {
        void onClick(CommonDialog dialog, V view);
    }

    public interface OnDialogShowListener {
        void onShow(CommonDialog dialog);
    }

    public interface OnRefreshListener {
        void onRefresh(CommonDialog dialog);
    }

    /**
     * Builds the dialog from the content view; B is the concrete builder the setters return.
     * The content is inflated at once, so its views can be found before show().
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private CommonDialog dialog;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int animStyle;
        private int widthPercent;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dimBehind = true;
        private boolean transparentStatusBar;
        private int statusBarStyle = -1;
        private BackClickListener backClickListener;
        private OnDialogShowListener showListener;
        private OnRefreshListener refreshListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public B setContentView(@LayoutRes int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        public B setLayout(@LayoutRes int layoutId) {
            return setContentView(layoutId);
        }

        public B setLayoutId(@LayoutRes int layoutId) {
            return setContentView(layoutId);
        }

        public B setContentLayout(@LayoutRes int layoutId) {
            return setContentView(layoutId);
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /**
         * The window animation style (R.style.*AnimStyle).
         */
        public B setAnimStyle(int styleId) {
            animStyle = styleId;
            return (B) this;
        }

        public B setAnimation(int styleId) {
            return setAnimStyle(styleId);
        }

        public B setAnimationStyle(int styleId) {
            return setAnimStyle(styleId);
        }

        public B setWindowStyle(int styleId) {
            return setAnimStyle(styleId);
        }

        public B setDialogStyle(int styleId) {
            return setAnimStyle(styleId);
        }

        public B setStyle(int styleId) {
            return setAnimStyle(styleId);
        }

        /**
         * Width as a percentage of the screen width.
         */
        public B setWidth(int percent) {
            widthPercent = percent;
            return (B) this;
        }

        public B setWidthPercent(int percent) {
            return setWidth(percent);
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setCancelOnTouchOutside(boolean cancel) {
            return setCanceledOnTouchOutside(cancel);
        }

        public B isOutSideDismiss(boolean dismiss) {
            return setCanceledOnTouchOutside(dismiss);
        }

        /**
         * Whether the screen behind is dimmed, as behind a menu.
         */
        public B isBackgroundMenu(boolean dim) {
            dimBehind = dim;
            return (B) this;
        }

        public B setTransparentStatusBar(boolean transparent) {
            transparentStatusBar = transparent;
            return (B) this;
        }

        /**
         * {@link StatusBar#DARK} draws dark status bar icons.
         */
        public B setStatusBarStyle(int style) {
            statusBarStyle = style;
            return (B) this;
        }

        public B setBackClickListener(BackClickListener listener) {
            backClickListener = listener;
            return (B) this;
        }

        public B setBackListener(BackClickListener listener) {
            return setBackClickListener(listener);
        }

        public B setOnClickListener(@IdRes int id, ClickListener<View> listener) {
            findViewById(id).setOnClickListener(v -> listener.onClick(getDialog(), v));
            return (B) this;
        }

        public B setClickListener(@IdRes int id, ClickListener<View> listener) {
            return setOnClickListener(id, listener);
        }

        public B addClickListener(@IdRes int id, ClickListener<View> listener) {
            return setOnClickListener(id, listener);
        }

        public B setOnDialogShowListener(OnDialogShowListener listener) {
            showListener = listener;
            return (B) this;
        }

        /**
         * Told when the dialog closes, so the screen can redraw what the dialog changed.
         */
        public B setOnRefreshListener(OnRefreshListener listener) {
            refreshListener = listener;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return contentView.findViewById(id);
        }

        public void startActivity(Intent intent) {
            context.startActivity(intent);
        }

        private CommonDialog getDialog() {
            if (dialog == null) {
                dialog = new CommonDialog(context, R.style.BaseDialogTheme);
                dialog.setContentView(contentView);
                dialog.backClickListener = backClickListener;
                dialog.setOnShowListener(d -> {
                    if (showListener != null) {
                        showListener.onShow(dialog);
                    }
                });
                dialog.setOnDismissListener(d -> {
                    if (refreshListener != null) {
                        refreshListener.onRefresh(dialog);
                    }
                });
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        public CommonDialog show() {
            CommonDialog shown = getDialog();
            restoreWindow();
            shown.show();
            return shown;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void dismissDialog() {
            dismiss();
        }

        /**
         * Whether the dialog window covers the whole screen.
         */
        public boolean isFullscreen() {
            Window window = getDialog().getWindow();
            return window != null && window.getAttributes().height == ViewGroup.LayoutParams.MATCH_PARENT;
        }

        /**
         * Lays the dialog window out again as built: place, size, animation, dim and status bar.
         */
        public void restoreWindow() {
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (widthPercent > 0) {
                params.width = screenWidth * widthPercent / 100;
            } else {
                params.width = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            if (animStyle != 0) {
                params.windowAnimations = animStyle;
            }
            window.setAttributes(params);
            if (dimBehind) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (transparentStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if (statusBarStyle == StatusBar.DARK) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
