package com.bl.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave area of the record screen; the layout only places it.
 */
public class WaveView extends View {

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
