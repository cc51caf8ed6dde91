/*
 * Holds one bills screen's activity, title, header layout, three type views and a dialog builder,
 * and on each click passes them, with the clicked view, to the static
 * BillsActivity.onSpecialTypeSelected, so all selection logic stays in BillsActivity.
 */
package com.py.wzzsp.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.aiui.dialog.CommonDialog;

public final class BillsClickListener implements View.OnClickListener {

    public final BillsActivity activity;

    public final TextView title;

    public final LinearLayout headerTypeLayout;

    public final TextView typeView1;

    public final TextView typeView2;

    public final CommonDialog.Builder builder;

    public final TextView typeView3;

    /**
     * The argument order differs from the forwarding call only in that typeView3 comes after
     * builder; keep both in step when changing either.
     */
    public BillsClickListener(BillsActivity activity, TextView title, LinearLayout headerTypeLayout, TextView typeView1, TextView typeView2, CommonDialog.Builder builder,
                              TextView typeView3) {
        this.activity = activity;
        this.title = title;
        this.headerTypeLayout = headerTypeLayout;
        this.typeView1 = typeView1;
        this.typeView2 = typeView2;
        this.builder = builder;
        this.typeView3 = typeView3;
    }

    @Override
    public final void onClick(View view) {
        BillsActivity.onSpecialTypeSelected(activity, title, headerTypeLayout, typeView1, typeView2, builder, typeView3, view);
    }
}
