/*
 * A GridLayoutManager that clears the margins of attached children once each layout pass with at
 * least one item has finished. onLayoutChildren runs the normal grid layout first and then calls
 * removeSpacing. removeSpacing zeroes the two margins along the scroll direction of each attached
 * child, and also the two cross-axis margins when spanCount is above 1. With a single span, the
 * cross-axis margins are left as they were.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NoSpacingGridLayoutManager extends GridLayoutManager {

    public NoSpacingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    private void removeSpacing() {
        int orientation = getOrientation();
        int spanCount = getSpanCount();
        int childCount = getChildCount();

        if (orientation == RecyclerView.HORIZONTAL) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // The cast expects each child to carry GridLayoutManager.LayoutParams, which
                // generateDefaultLayoutParams supplies.
                GridLayoutManager.LayoutParams params = (LayoutParams) child.getLayoutParams();

                // For horizontal scrolling
                params.leftMargin = 0;
                params.rightMargin = 0;

                // 处理顶部和底部边距
                if (spanCount > 1) {
                    // i counts the children currently attached, not adapter positions, so this
                    // picks the first spanCount children on screen.
                    if (i < spanCount) { // 第一列
                        params.topMargin = 0;
                        params.bottomMargin = 0;
                    } else { // 后续列
                        params.topMargin = 0; // 去掉顶部间距
                        params.bottomMargin = 0;
                    }
                }


            }
        } else if (orientation == RecyclerView.VERTICAL) { // Vertical
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                GridLayoutManager.LayoutParams params = (LayoutParams) child.getLayoutParams();

                // For vertical scrolling
                params.topMargin = 0;
                params.bottomMargin = 0;

                // 对于垂直滚动，我们仍然需要关注列的边距
                if (spanCount > 1) {
                    // Picks every spanCount-th attached child; for example, with 3 spans that is
                    // children 0, 3 and 6.
                    if (i % spanCount == 0) { // 最左侧的列
                        params.leftMargin = 0; // 去掉左侧间距
                        params.rightMargin = 0;
                    } else {
                        params.leftMargin = 0; // 去掉左侧间距
                        params.rightMargin = 0; // 去掉右侧间距
                    }
                }
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are measured and placed inside super with their old margins, so the zeroed
        // margins apply when they are next laid out.
        super.onLayoutChildren(recycler, state);
        // 确保在布局完成后调用重新调整方法
        if (getItemCount() > 0) {
            removeSpacing(); // 移除边距
        }
    }

    @Override
    public GridLayoutManager.LayoutParams generateDefaultLayoutParams() {
        // Children given the default params wrap their content in both directions.
        return new GridLayoutManager.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
