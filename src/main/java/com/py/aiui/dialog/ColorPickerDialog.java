package com.py.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.py.app.R;
import com.py.wzzsp.widget.colorpicker.OnColorPickListener;

import app.ui.binding.ColorPickerDialogBinding;

/**
 * 颜色选择: a hue bar, a saturation/brightness plate of that hue and, when alpha is supported, an
 * alpha bar. Each move reports the colour through onColorChanged; the confirm button reports it
 * through onColorSelected and closes the dialog.
 */
public class ColorPickerDialog {
    private final Dialog dialog;
    private final ColorPickerDialogBinding binding;
    private final OnColorPickListener listener;
    private final float[] hsv = new float[3];
    private int alpha;

    /**
     * color is the colour shown first; supportsAlpha adds the alpha bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, OnColorPickListener listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 0xFF;

        binding = ColorPickerDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> listener.onDismiss(this));

        int alphaVisibility = supportsAlpha ? View.VISIBLE : View.GONE;
        binding.imgAlphaBottom.setVisibility(alphaVisibility);
        binding.alphaCursor.setVisibility(alphaVisibility);

        binding.imgHue.setOnTouchListener((v, event) -> {
            // Top of the bar is hue 360, bottom is 0.
            hsv[0] = 360f - 360f * fraction(event.getY(), v.getHeight());
            if (hsv[0] == 360f) {
                hsv[0] = Math.nextDown(360f);
            }
            return onPicked();
        });
        binding.colorPlate.setOnTouchListener((v, event) -> {
            hsv[1] = fraction(event.getX(), v.getWidth());
            hsv[2] = 1f - fraction(event.getY(), v.getHeight());
            return onPicked();
        });
        binding.imgAlphaBottom.setOnTouchListener((v, event) -> {
            alpha = Math.round(255 - 255 * fraction(event.getY(), v.getHeight()));
            return onPicked();
        });
        binding.mCloseIv.setOnClickListener(v -> dialog.dismiss());
        binding.mSureTv.setOnClickListener(v -> {
            listener.onColorSelected(this, getColor());
            dialog.dismiss();
        });
        binding.getRoot().post(this::updateViews);
    }

    public ColorPickerDialog show() {
        dialog.show();
        return this;
    }

    private int getColor() {
        return (alpha << 24) | (Color.HSVToColor(hsv) & 0x00FFFFFF);
    }

    private static float fraction(float position, int size) {
        if (size <= 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, position / size));
    }

    private boolean onPicked() {
        updateViews();
        listener.onColorChanged(this, getColor());
        return true;
    }

    /**
     * Shows the colour and moves each cursor onto its value.
     */
    private void updateViews() {
        binding.colorPlate.setHue(hsv[0]);
        binding.viewNewColor.setBackgroundColor(getColor());
        View hue = binding.imgHue;
        placeCursor(binding.hueCursor, hue, hue.getWidth() / 2f, hue.getHeight() * (1f - hsv[0] / 360f));
        View plate = binding.colorPlate;
        placeCursor(binding.plateCursor, plate, plate.getWidth() * hsv[1], plate.getHeight() * (1f - hsv[2]));
        View alphaBar = binding.imgAlphaBottom;
        placeCursor(binding.alphaCursor, alphaBar, alphaBar.getWidth() / 2f, alphaBar.getHeight() * (1f - alpha / 255f));
    }

    private static void placeCursor(View cursor, View bar, float x, float y) {
        cursor.setX(bar.getX() + x - cursor.getWidth() / 2f);
        cursor.setY(bar.getY() + y - cursor.getHeight() / 2f);
    }
}
