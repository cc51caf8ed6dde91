package com.bl.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed scale of the speed screen; the layout only places it.
 */
public class ScaleView extends View {

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
