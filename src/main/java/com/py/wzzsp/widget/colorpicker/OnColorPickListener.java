package com.py.wzzsp.widget.colorpicker;

import com.py.aiui.dialog.ColorPickerDialog;

/**
 * 颜色选择回调: the picker dialog reports the colour confirmed, each colour while the user moves,
 * and its closing.
 */
public interface OnColorPickListener {
    void onColorSelected(ColorPickerDialog dialog, int color);

    void onColorChanged(ColorPickerDialog dialog, int color);

    void onDismiss(ColorPickerDialog dialog);
}
