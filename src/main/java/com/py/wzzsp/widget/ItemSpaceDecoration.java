/*
 * Gives every RecyclerView item the same spacing on each side, converting the four dp values from
 * the constructor to pixels whenever the list asks for offsets.
 */
package com.py.wzzsp.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距: every item gets the given left, top, right and bottom spacing, in dp.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public ItemSpaceDecoration(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the system density, not the view's resources: at density 2.75, 8 dp gives 22 px,
        // and the cast truncates, so 3 dp gives 8 px rather than 8.25.
        float density = Resources.getSystem().getDisplayMetrics().density;
        outRect.set((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
    }
}
