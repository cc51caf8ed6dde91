package com.bl.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners: a CircleImageView whose shape defaults to the rounded rectangle.
 */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE_ROUND);
    }
}
