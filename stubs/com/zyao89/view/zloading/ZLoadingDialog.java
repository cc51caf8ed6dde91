// Stand-in for ZLoading's loading dialog ZLoadingDialog (com.zyao89.view.zloading, not served
// here): a dialog with a turning clock and a hint line under it, set up through
// chained setters (worked out from LoadingDialog2: animation type, colour, hint text, hint size,
// turn duration, cancelable, background, click, touch-outside, hint colour) and shown, dismissed
// or cancelled. The hint can be changed while it shows.
package com.zyao89.view.zloading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds, on first show, a rounded panel holding a rotating ring-and-hand clock with a hint line
 * below, and reuses that Dialog afterwards. Setters only store values, except the hint text, hint
 * colour, cancelable and touch-outside setters, which also change a dialog already created. Other
 * settings take effect only if set before the first show, because create reads them once.
 */
public class ZLoadingDialog {
    private final Context context;
    private int loadingColor = Color.WHITE;
    private String hintText;
    private float hintTextSize = 14;
    private int hintTextColor = Color.WHITE;
    private double durationTime = 1;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int backgroundColor = Color.parseColor("#cc111111");
    private View.OnClickListener onClickListener;
    private Dialog dialog;
    private TextView hintView;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /** The animation shown; the clock is the only kind. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type is ignored in this stub, which always draws the clock, whereas ZLoading builds
        // whichever animation the Z_TYPE names.
        return this;
    }

    /** The animation's colour. */
    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    /** The hint under the animation; also updates a showing dialog. */
    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        if (hintView != null) {
            hintView.setText(text);
            hintView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /** The hint's text size in sp. */
    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    /** How long one turn takes, in seconds. */
    public ZLoadingDialog setDurationTime(double seconds) {
        durationTime = seconds;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /** The dialog's background colour. */
    public ZLoadingDialog setDialogBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Called on a tap on the dialog. */
    public ZLoadingDialog setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        if (hintView != null) {
            hintView.setTextColor(color);
        }
        return this;
    }

    public Dialog show() {
        if (dialog == null) {
            dialog = create();
        }
        dialog.show();
        return dialog;
    }

    private Dialog create() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        // The duration is converted from seconds to milliseconds. For example, 1.5 gives 1500 ms
        // per turn.
        ClockView clock = new ClockView(context, loadingColor, (long) (durationTime * 1000));
        int size = (int) (48 * density);
        content.addView(clock, new LinearLayout.LayoutParams(size, size));
        hintView = new TextView(context);
        hintView.setTextColor(hintTextColor);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
        hintView.setPadding(0, pad / 2, 0, 0);
        setHintText(hintText);
        content.addView(hintView);
        if (onClickListener != null) {
            content.setOnClickListener(onClickListener);
        }
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(content);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return d;
    }

    /** Closes the dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Closes the dialog as cancelled. */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /** The clock: a ring with one hand, turning while shown. */
    private static final class ClockView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ObjectAnimator turn;

        ClockView(Context context, int color, long duration) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            turn = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            turn.setDuration(Math.max(1, duration));
            turn.setInterpolator(new LinearInterpolator());
            turn.setRepeatCount(ValueAnimator.INFINITE);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            turn.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            turn.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float c = getWidth() / 2f;
            float r = c - paint.getStrokeWidth();
            canvas.drawCircle(c, c, r, paint);
            canvas.drawLine(c, c, c, c - r * 0.7f, paint);
        }
    }
}
