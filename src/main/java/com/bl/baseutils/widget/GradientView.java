package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.py.app.R;

/**
 * A text button on a rounded left-to-right gradient of the theme colours, unless the layout gives
 * it a background of its own.
 */
public class GradientView extends AppCompatTextView {

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.colorAccent)});
            gradient.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            setBackground(gradient);
        }
    }
}
