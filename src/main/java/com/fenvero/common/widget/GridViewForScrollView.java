package com.fenvero.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same expand-to-content grid as the base library's, under the name the layouts of this
 * module use.
 */
public class GridViewForScrollView extends com.bl.baseutils.widget.GridViewForScrollView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
